/*
 * Estimates velocity along one axis. addSample writes values and times into a 20-slot ring buffer.
 * computeVelocity walks back from the newest slot, keeps a run of recent, closely spaced samples,
 * and turns them into a slope with either a least-squares fit or a stepwise energy sum, chosen by
 * the estimator's ordinal. The slope is scaled by 1000 and clamped to plus or minus the given
 * maximum. values, times and coefficients are scratch arrays that every call reuses.
 */
package unnamed;

// Estimates the velocity along one axis from the recent samples in a ring buffer
public final class VelocityTracker {
    public final boolean differential;
    public final Estimator axis;
    // minimum number of samples the estimator needs
    public final int order;
    public final VelocitySample[] samples;
    public final float[] values;
    public final float[] times;
    public final float[] coefficients;
    /**
     * Holds the slot of the newest sample. It advances before each write, so the first sample
     * lands in slot 1, and after slot 19 it wraps to 0.
     */
    public int index;

    public VelocityTracker(final boolean differential, final Estimator axis) {
        this.differential = differential;
        this.axis = axis;
        if (differential && axis.equals(Estimator.Lsq2)) {
            CoroutineGuard.illegalArgument("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        final int ordinal = axis.ordinal();
        int minSamples;
        // Ordinal 0 needs at least three samples and ordinal 1 at least two. Any other ordinal is
        // passed to noWhenBranch.
        if (ordinal != 0) {
            if (ordinal != 1) {
                CoroutineGuard.noWhenBranch();
                throw null;
            }
            minSamples = 2;
        } else {
            minSamples = 3;
        }
        this.order = minSamples;
        this.samples = new VelocitySample[20];
        this.values = new float[20];
        this.times = new float[20];
        this.coefficients = new float[3];
    }

    public VelocityTracker() {
        this(false, Estimator.Lsq2);
    }

    /**
     * n is not used: this form always builds a differential tracker with Impulse.
     */
    public VelocityTracker(final int n) {
        this(true, Estimator.Impulse);
    }

    public final void addSample(final float value, final long time) {
        // Once every slot has been filled, existing sample objects are overwritten in place
        // instead of new ones being created.
        this.index = (this.index + 1) % 20;
        final VelocitySample[] samples = this.samples;
        final VelocitySample sample = samples[this.index];
        if (sample == null) {
            final VelocitySample created = new VelocitySample();
            created.time = time;
            created.value = value;
            samples[this.index] = created;
        }
        else {
            sample.time = time;
            sample.value = value;
        }
    }

    public final float computeVelocity(final float maximumVelocity) {
        // A NaN or non-positive maximum fails this test and is reported through illegalArgument.
        if (!(maximumVelocity > 0.0f)) {
            CoroutineGuard.illegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int index = this.index;
        final VelocitySample[] samples = this.samples;
        final VelocitySample newest = samples[index];
        final float[] values = this.values;
        final float[] times = this.times;
        float velocity;
        if (newest != null) {
            int count = 0;
            VelocitySample previous = newest;
            // walk back from the newest sample while samples are recent and close together
            do {
                final VelocitySample sample = samples[index];
                if (sample == null) {
                    break;
                }
                // Ages are measured back from the newest sample. A sample older than 100 time
                // units, or more than 40 units away from the sample it is compared with, ends the
                // run.
                final float age = newest.time - sample.time;
                final float gap = Math.abs(sample.time - previous.time);
                // The gap is measured against the previous sample when the estimator is Lsq2 or
                // the tracker is differential. In every other case it is measured against the
                // newest sample.
                previous = this.axis != Estimator.Lsq2 && !this.differential ? newest : sample;
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                values[count] = sample.value;
                // times stores negative ages, so the newest sample sits at 0 and a sample 30 units
                // older sits at -30.
                times[count] = -age;
                // The index steps backwards and wraps from 0 to 19. The do-while stops after at
                // most 20 samples.
                index = (index == 0 ? 20 : index) - 1;
            } while (++count < 20);
            if (count >= this.order) {
                final int ordinal = this.axis.ordinal();
                float slope;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        CoroutineGuard.noWhenBranch();
                        return 0.0f;
                    }
                    // Walks from the oldest kept sample toward the newest. For example, values 5
                    // at time 0 and 0 at time -10 give current (0-5)/(-10-0) = 0.5. That makes
                    // work 0.25, halved to 0.125 because it is the first step, so slope is
                    // sqrt(0.25) = 0.5 and the velocity is 500.
                    final int last = count - 1;
                    float nextTime = times[last];
                    int position = last;
                    float work = 0.0f;
                    while (position > 0) {
                        final int before = position - 1;
                        final float time = times[before];
                        // Pairs with equal times are skipped, so the division below never divides
                        // by zero.
                        if (nextTime != time) {
                            // A differential tracker uses the negated earlier value on its own,
                            // while other trackers use the difference between the two values.
                            final float current = (this.differential ? -values[before] : values[position] - values[before]) / (nextTime - time);
                            final float delta = current - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                            work += Math.abs(current) * delta;
                            if (position == last) {
                                work *= 0.5f;
                            }
                        }
                        position--;
                        nextTime = time;
                    }
                    slope = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                } else {
                    slope = 0.0f;
                    try {
                        final float[] coefficients = this.coefficients;
                        // Fits the first count entries of times and values, and takes coefficient
                        // 1 as the slope.
                        ComplexMath.leastSquaresFit(times, values, count, coefficients);
                        slope = coefficients[1];
                    } catch (IllegalArgumentException ex) {
                        // a failed fit leaves the velocity at zero
                    }
                }
                // Scales by 1000, so a slope of 0.5 per time unit becomes 500.
                velocity = slope * 1000.0f;
            } else {
                velocity = 0.0f;
            }
        } else {
            velocity = 0.0f;
        }
        // NaN and zero both become 0. Any other value is clamped, so -900 with a maximum of 600
        // becomes -600.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            velocity = 0.0f;
        } else if (velocity > 0.0f) {
            if (velocity > maximumVelocity) {
                velocity = maximumVelocity;
            }
        } else {
            final float minimumVelocity = -maximumVelocity;
            if (velocity < minimumVelocity) {
                velocity = minimumVelocity;
            }
        }
        return velocity;
    }
}
