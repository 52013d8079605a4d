/*
 * Shares one DefaultHelper; class initialization also builds an unreferenced MultiKindPolicy.
 */
package unnamed;

public abstract class Defaults {
    public static final DefaultHelper HELPER = new DefaultHelper((byte) 26);

    static {
        new MultiKindPolicy();
    }
}
