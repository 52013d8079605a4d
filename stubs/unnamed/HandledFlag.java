// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (a captured var Boolean).
package unnamed;

public final class HandledFlag {
    public boolean handled;
}
