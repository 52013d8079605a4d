// Stand-in for Compose ComposeStackTraceFrame.
package unnamed;

public final class TraceFrame {
    public final String functionName;

    public TraceFrame(String functionName) {
        this.functionName = functionName;
    }

    @Override
    public String toString() {
        return functionName;
    }
}
