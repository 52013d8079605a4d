/*
 * Text style subtype whose font size getter throws NullPointerException on every call.
 */
package unnamed;

import java.io.Serializable;

public final class UnsupportedTextStyle extends TextStyleBase implements Serializable {
    @Override
    public final float getFontSize() {
        throw null;
    }
}
