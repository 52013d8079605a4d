// Stand-in for an unknown library token that holders mark invalid.
package unnamed;

public final class Token {
    public boolean valid = true;
}
