// Stand-in for the native Go struct behind core.Account (gomobile bindings): a Robolectric shadow keeping its fields in Java.
package standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "core.Account", isInAndroidSdk = false)
public class ShadowAccount {
    private String privateKey;
    private String peerKey;
    private String addressV4;
    private String addressV6;
    private String endpoint;
    private String id;
    private String token;
    private String accountType;
    private String license;
    private String source;

    /**
     * No Go struct is allocated: the reference number is a counter from ShadowCore, and every
     * field below lives only in this shadow, null until set.
     */
    @Implementation
    protected static int __New() {
        return ShadowCore.newRef();
    }

    @Implementation
    protected String getPrivateKey() {
        return privateKey;
    }

    @Implementation
    protected void setPrivateKey(String v) {
        privateKey = v;
    }

    @Implementation
    protected String getPeerKey() {
        return peerKey;
    }

    @Implementation
    protected void setPeerKey(String v) {
        peerKey = v;
    }

    @Implementation
    protected String getAddressV4() {
        return addressV4;
    }

    @Implementation
    protected void setAddressV4(String v) {
        addressV4 = v;
    }

    @Implementation
    protected String getAddressV6() {
        return addressV6;
    }

    @Implementation
    protected void setAddressV6(String v) {
        addressV6 = v;
    }

    @Implementation
    protected String getEndpoint() {
        return endpoint;
    }

    @Implementation
    protected void setEndpoint(String v) {
        endpoint = v;
    }

    @Implementation
    protected String getID() {
        return id;
    }

    @Implementation
    protected void setID(String v) {
        id = v;
    }

    @Implementation
    protected String getToken() {
        return token;
    }

    @Implementation
    protected void setToken(String v) {
        token = v;
    }

    @Implementation
    protected String getAccountType() {
        return accountType;
    }

    @Implementation
    protected void setAccountType(String v) {
        accountType = v;
    }

    @Implementation
    protected String getLicense() {
        return license;
    }

    @Implementation
    protected void setLicense(String v) {
        license = v;
    }

    @Implementation
    protected String getSource() {
        return source;
    }

    @Implementation
    protected void setSource(String v) {
        source = v;
    }
}
