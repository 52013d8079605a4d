// Stand-in for a merged holder: kotlinx Job.Key, the ComposeUiNode setters (SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) and the Alignment constants Start, Top and
// CenterVertically.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class StringKeys implements CoroutineContext.Key<Job> {
    public static final StringKeys JOB = new StringKeys();
    public static final KeyTag SET_MEASURE_POLICY = new KeyTag(KeyTag.SET_MEASURE_POLICY);
    public static final KeyTag SET_LOCAL_MAP = new KeyTag(KeyTag.SET_LOCAL_MAP);
    public static final KeyTag SET_COMPOSITE_HASH = new KeyTag(KeyTag.SET_COMPOSITE_HASH);
    public static final KeyTag SET_MODIFIER = new KeyTag(KeyTag.SET_MODIFIER);
    public static final Object COLUMN_START = new Alignment(-1f);
    public static final VerticalAlignment ROW_TOP = new Alignment(-1f);
    public static final VerticalAlignment CENTER_VERTICALLY = new Alignment(0f);
}
