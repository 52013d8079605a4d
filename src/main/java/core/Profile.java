/*
 * Java handle for a saved connection profile held in native code through go.Seq, with three string
 * fields: name, endpoint and AWG. The values exist only on the native side, so equality, hashing
 * and printing read them through native getters on every call.
 */
package core;

import go.Seq;

import java.util.Arrays;

/**
 * Profile — сохранённый профиль подключения.
 */
public final class Profile implements Seq.Proxy {
    static { Core.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public Profile() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public Profile(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Compares name, then endpoint, then AWG, stopping at the first difference; a null field
     * matches only another null.
     */
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof Profile)) {
        return false;
    }
    Profile that = (Profile)o;
    
    boolean eq = true;
    
    eq = true;
    if (getName()==null) {
            eq = (that.getName()==null);
    } else {
                eq = getName().equals(that.getName());
        }
    if (!eq) { return false; }
    
    eq = true;
    if (getEndpoint()==null) {
            eq = (that.getEndpoint()==null);
    } else {
                eq = getEndpoint().equals(that.getEndpoint());
        }
    if (!eq) { return false; }
    
    eq = true;
    if (getAWG()==null) {
            eq = (that.getAWG()==null);
    } else {
                eq = getAWG().equals(that.getAWG());
        }
    if (!eq) { return false; }
    
    return true;
}

/**
 * Uses the same three fields as equals, so equal profiles give equal hashes; null fields count as
 * 0.
 */
@Override public int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {getName(), getEndpoint(), getAWG()
        });
}

/**
 * For name a, endpoint b and a null AWG the result is Profile{Name:a,Endpoint:b,AWG:null,}, with a
 * trailing comma after the last field.
 */
@Override public String toString() {
      StringBuilder b = new StringBuilder();
      b.append("Profile").append("{");
              b.append("Name:").append(getName()).append(",");
              b.append("Endpoint:").append(getEndpoint()).append(",");
              b.append("AWG:").append(getAWG()).append(",");
      return b.append("}").toString();
}

    
    public final native String getName();
    public final native void setName(String v);
    
    
    public final native String getEndpoint();
    public final native void setEndpoint(String v);
    
    
    public final native String getAWG();
    public final native void setAWG(String v);
    
    
}
