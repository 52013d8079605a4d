// Stand-in for androidx.profileinstaller DexProfileData.
package unnamed;

import java.util.TreeMap;

public final class DexProfile {
    public final String apkName;
    public final String dexName;
    public final long dexChecksum;
    public long typeIdCount;
    public int classSetSize;
    public final int hotMethodRegionSize;
    public final int numMethodIds;
    public int[] classes;
    public final TreeMap methods;

    /**
     * Unlike DexProfileData, the type id count is not passed in; it stays 0 until assigned.
     */
    public DexProfile(String apkName, String dexName, long dexChecksum, int classSetSize, int hotMethodRegionSize,
            int numMethodIds, int[] classes, TreeMap methods) {
        this.apkName = apkName;
        this.dexName = dexName;
        this.dexChecksum = dexChecksum;
        this.classSetSize = classSetSize;
        this.hotMethodRegionSize = hotMethodRegionSize;
        this.numMethodIds = numMethodIds;
        this.classes = classes;
        this.methods = methods;
    }
}
