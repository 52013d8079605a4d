/*
 * Serializable holder whose kind 1 compiles a regular expression at construction, and whose
 * toString gives the pattern source. Kind 0 sets no pattern, so its toString prints "null".
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class TimeParser implements Serializable {
    public final byte kind;
    public Object pattern;

    public TimeParser(byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                // Group 1 captures the digits and dots right after "time=".
                Pattern compile = Pattern.compile("time=([0-9.]+)");
                this.pattern = compile;
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return String.valueOf(this.pattern);
            default:
                String pattern = ((Pattern) this.pattern).toString();
                return pattern;
        }
    }
}
