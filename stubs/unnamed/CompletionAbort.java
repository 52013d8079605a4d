// Stand-in for Compose DiagnosticComposeException: the composition stack attached to a failure.
package unnamed;

public final class CompletionAbort extends RuntimeException {
    public final TraceSnapshot trace;

    public CompletionAbort(TraceSnapshot trace) {
        super("Composition stack when thrown: " + trace.frames);
        this.trace = trace;
    }
}
