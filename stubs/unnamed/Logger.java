// Stand-in for a library (Throwable) -> Unit callback receiver (not core.Logger).
package unnamed;

public interface Logger {
    void report(Throwable cause);
}
