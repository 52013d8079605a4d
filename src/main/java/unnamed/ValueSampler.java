/*
 * Single-method interface that maps a long gesture type and a density to a float value.
 */
package unnamed;

public interface ValueSampler {

    float sampleValue(long gestureType, Density density);
}
