// Stand-in for Compose ui polyFitLeastSquares (VelocityTracker.kt), degree 2: QR decomposition by Gram-Schmidt.
package unnamed;

public final class ComplexMath {
    private ComplexMath() {
    }

    public static float[] leastSquaresFit(float[] x, float[] y, int sampleCount, float[] coefficients) {
        if (sampleCount == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int n = Math.min(2, sampleCount - 1) + 1;
        float[][] a = new float[n][sampleCount];
        for (int h = 0; h < sampleCount; h++) {
            a[0][h] = 1.0f;
            for (int i = 1; i < n; i++) {
                a[i][h] = a[i - 1][h] * x[h];
            }
        }
        float[][] q = new float[n][sampleCount];
        float[][] r = new float[n][n];
        for (int j = 0; j < n; j++) {
            float[] w = q[j];
            System.arraycopy(a[j], 0, w, 0, sampleCount);
            for (int i = 0; i < j; i++) {
                float dot = dot(q[i], w, sampleCount);
                for (int h = 0; h < sampleCount; h++) {
                    w[h] -= dot * q[i][h];
                }
            }
            float norm = (float) Math.sqrt(dot(w, w, sampleCount));
            if (norm < 0.000001f) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution.");
            }
            for (int h = 0; h < sampleCount; h++) {
                w[h] /= norm;
            }
            for (int i = 0; i < n; i++) {
                r[j][i] = i < j ? 0.0f : dot(w, a[i], sampleCount);
            }
        }
        for (int i = n - 1; i >= 0; i--) {
            float c = dot(q[i], y, sampleCount);
            for (int j = n - 1; j > i; j--) {
                c -= r[i][j] * coefficients[j];
            }
            coefficients[i] = c / r[i][i];
        }
        return coefficients;
    }

    private static float dot(float[] a, float[] b, int count) {
        float sum = 0.0f;
        for (int i = 0; i < count; i++) {
            sum += a[i] * b[i];
        }
        return sum;
    }
}
