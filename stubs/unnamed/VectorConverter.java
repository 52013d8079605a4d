// Stand-in for Compose animation-core TwoWayConverterImpl: a value to an animation vector (float[]) and back.
package unnamed;

public final class VectorConverter {
    public final ConverterFunction convertToVector;
    public final ConverterFunction convertFromVector;

    public VectorConverter(ConverterFunction convertToVector, ConverterFunction convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
