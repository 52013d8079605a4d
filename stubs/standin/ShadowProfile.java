// Stand-in for the native Go struct behind core.Profile (gomobile bindings): a Robolectric shadow keeping its fields in Java.
package standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "core.Profile", isInAndroidSdk = false)
public class ShadowProfile {
    private String name;
    private String endpoint;
    private String awg;

    @Implementation
    protected static int __New() {
        return ShadowCore.newRef();
    }

    @Implementation
    protected String getName() {
        return name;
    }

    @Implementation
    protected void setName(String v) {
        name = v;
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
    protected String getAWG() {
        return awg;
    }

    @Implementation
    protected void setAWG(String v) {
        awg = v;
    }
}
