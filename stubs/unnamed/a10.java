package unnamed;

// Stand-in for kotlin Function0 (an onClick) under its shrunk name; see ValueProvider.
public interface a10 extends ValueProvider {
}
