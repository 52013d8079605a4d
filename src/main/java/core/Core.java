/*
 * Static entry points into the native core. Loading the class runs Seq.touch and the native _init
 * once, and touch lets other classes force that load. The calls cover config parsing, endpoint and
 * disguise strings, account registration and licensing, starting and stopping a tunnel on a file
 * descriptor, and stats. The two nested proxies wrap native-side Logger and Protector objects so
 * Java can call them like local ones.
 */
package core;

import go.Seq;

/** Core — обвязка над нативным ядром: конфиг, старт/стоп, статистика и защита сокетов. */
public abstract class Core {
    private Core() {}
    
    static { Seq.touch(); _init(); }
    
    /**
     * Its body is empty; calling it only makes sure the static initializer, and with it the native
     * _init, has run, which Account and Profile rely on from their own static blocks.
     */
    public static void touch() {}
    
    private static native void _init();
    
    public static native void bindUpdate();
    public static native String chaosEndpoint(boolean mixchaos);
    public static native String makeDisguise(String input, boolean flag);
    
    public static native String parseConf(String conf);
    
    public static native void setLogger(Logger logger);
    
    public static native void setProtector(Protector protector);
    
    public static native void start(long fd, String profileName, String endpoint);
    public static native void stop();
    
    public static native String stats();
    
    /**
     * Wraps a Logger that lives in native code; log forwards the message there through the
     * reference number.
     */
    public static final class proxyLogger implements Seq.Proxy, Logger {
        private final int refnum;
        
        public proxyLogger(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override public final int incRefnum() {      Seq.incGoRef(refnum, this);
            return refnum;
        }
        
          @Override public native void log(String msg);
    }
    
    public static final class proxyProtector implements Seq.Proxy, Protector {
        private final int refnum;
        
        public proxyProtector(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override public final int incRefnum() {      Seq.incGoRef(refnum, this);
            return refnum;
        }
        
          @Override public native boolean protect(long fd);
    }
        public static native String setLicense(String account, String key);
    public static native String publicKey(String privateKey);
    public static native String register();
    public static native String randomEndpoint();
    public static native void setEndpoint(String account, String endpoint);
}
