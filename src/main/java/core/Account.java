/*
 * Java handle for an account record that lives in the native core and is reached through go.Seq by
 * an integer reference number. None of the ten string fields are stored in Java: each getter and
 * setter goes to native code. So equals, hashCode and toString call into native code for every
 * field each time they run. The no-argument constructor allocates a new native object, while the
 * int constructor wraps one the core already holds.
 */
package core;

import go.Seq;

import java.util.Arrays;

/**
 * Account — данные аккаунта.
 */
public final class Account implements Seq.Proxy {
    static { Core.touch(); }
    
    /**
     * Number that identifies the native object; both constructors register it with Seq together
     * with this wrapper.
     */
    private final int refnum;
    
    /**
     * Used when this wrapper is handed back to native code: it raises the native reference count
     * and returns the number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * __New creates the native account first, and only then is its number tracked against this
     * wrapper.
     */
    public Account() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public Account(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Fields are compared in a fixed order, returning false at the first mismatch. Null equals
     * only null. Values are fetched live, so two wrappers of one native object are equal, and a
     * setter run between calls can change the result.
     */
    @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof Account)) {
        return false;
    }
    Account that = (Account)o;
    
    boolean eq = true;
    
    eq = true;
    if (getPrivateKey()==null) {
            eq = (that.getPrivateKey()==null);
    } else {
                eq = getPrivateKey().equals(that.getPrivateKey());
        }
    if (!eq) { return false; }
    
    eq = true;
    if (getPeerKey()==null) {
            eq = (that.getPeerKey()==null);
    } else {
                eq = getPeerKey().equals(that.getPeerKey());
        }
    if (!eq) { return false; }
    
    eq = true;
    if (getAddressV4()==null) {
            eq = (that.getAddressV4()==null);
    } else {
                eq = getAddressV4().equals(that.getAddressV4());
        }
    if (!eq) { return false; }
    
    eq = true;
    if (getAddressV6()==null) {
            eq = (that.getAddressV6()==null);
    } else {
                eq = getAddressV6().equals(that.getAddressV6());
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
    if (getID()==null) {
            eq = (that.getID()==null);
    } else {
                eq = getID().equals(that.getID());
        }
    if (!eq) { return false; }
    
    eq = true;
    if (getToken()==null) {
            eq = (that.getToken()==null);
    } else {
                eq = getToken().equals(that.getToken());
        }
    if (!eq) { return false; }
    
    eq = true;
    if (getAccountType()==null) {
            eq = (that.getAccountType()==null);
    } else {
                eq = getAccountType().equals(that.getAccountType());
        }
    if (!eq) { return false; }
    
    eq = true;
    if (getLicense()==null) {
            eq = (that.getLicense()==null);
    } else {
                eq = getLicense().equals(that.getLicense());
        }
    if (!eq) { return false; }
    
    eq = true;
    if (getSource()==null) {
            eq = (that.getSource()==null);
    } else {
                eq = getSource().equals(that.getSource());
        }
    if (!eq) { return false; }
    
    return true;
}

/**
 * Hashes the same ten fields in the same order as equals, so equal accounts hash alike;
 * Arrays.hashCode treats a null entry as 0.
 */
@Override public int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {getPrivateKey(), getPeerKey(), getAddressV4(), getAddressV6(), getEndpoint(), getID(), getToken(), getAccountType(), getLicense(), getSource()
        });
}

/**
 * Prints every field as Name:value followed by a comma, so the last field leaves a trailing comma,
 * as in Account{PrivateKey:a,...,Source:b,}; null fields print as null.
 */
@Override public String toString() {
      StringBuilder b = new StringBuilder();
      b.append("Account").append("{");
              b.append("PrivateKey:").append(getPrivateKey()).append(",");
              b.append("PeerKey:").append(getPeerKey()).append(",");
              b.append("AddressV4:").append(getAddressV4()).append(",");
              b.append("AddressV6:").append(getAddressV6()).append(",");
              b.append("Endpoint:").append(getEndpoint()).append(",");
              b.append("ID:").append(getID()).append(",");
              b.append("Token:").append(getToken()).append(",");
              b.append("AccountType:").append(getAccountType()).append(",");
              b.append("License:").append(getLicense()).append(",");
              b.append("Source:").append(getSource()).append(",");
      return b.append("}").toString();
}

    
    /**
     * Each getter and setter pair reads or writes one field of the native object directly, with
     * nothing cached on the Java side.
     */
    public final native String getPrivateKey();
    public final native void setPrivateKey(String v);
    
    
    public final native String getPeerKey();
    public final native void setPeerKey(String v);
    
    
    public final native String getAddressV4();
    public final native void setAddressV4(String v);
    
    
    public final native String getAddressV6();
    public final native void setAddressV6(String v);
    
    
    public final native String getEndpoint();
    public final native void setEndpoint(String v);
    
    
    public final native String getID();
    public final native void setID(String v);
    
    
    public final native String getToken();
    public final native void setToken(String v);
    
    
    public final native String getAccountType();
    public final native void setAccountType(String v);
    
    
    public final native String getLicense();
    public final native void setLicense(String v);
    
    
    public final native String getSource();
    public final native void setSource(String v);
    
    
}
