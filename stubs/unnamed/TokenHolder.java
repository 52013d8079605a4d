// Stand-in for an unknown library holder of a Token.
package unnamed;

public final class TokenHolder {
    public Token token;
}
