// Stand-in for Compose ui DataPointAtTime.
package unnamed;

public final class VelocitySample {
    public long time;
    public float value;
}
