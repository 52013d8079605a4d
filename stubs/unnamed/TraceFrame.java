// Stand-in for Compose ComposeStackTraceFrame.
package unnamed;

public final class TraceFrame {
}
