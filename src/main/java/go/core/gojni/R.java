package go.core.gojni;

public final class R {
	private R() {}
}
