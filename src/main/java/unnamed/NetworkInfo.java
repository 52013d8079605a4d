package unnamed;

/** What the network lets through, as the network check classifies it. */
public enum NetworkInfo {
    /**
     * Declaration order fixes ordinal() and compareTo for these constants.
     */
    UNKNOWN,
    OPEN,
    PARTIAL,
    BLACKLIST,
    WHITELIST,
    OFFLINE,
    OTHER_VPN
}
