// Stand-in for Compose ui VelocityTracker1D.Strategy.
package unnamed;

public enum Estimator {
    Lsq2, Impulse
}
