// Stand-in for the Compose runtime Composer (ComposerImpl): a slot table of groups, remembered values and
// nodes, shown through Android views.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class Composer {
    // A remembered value told when it enters and leaves the composition (Compose's RememberObserver).
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    public static final class ChangeWriter {
        public final ChangeList changeList = new ChangeList();
    }

    public static final class ChangeList {
        public final OperationStack operations = new OperationStack();
    }

    static final int NODE_KEY = 125;
    static final int VIEW_KEY = 126;
    static final int PROVIDER_KEY = 201;
    private static final ThreadLocal<Composer> COMPOSING = new ThreadLocal<>();

    static final class Group {
        final int key;
        final Object data;
        final boolean node;
        final ArrayList<Object> slots = new ArrayList<>(0);
        final ArrayList<Object> keys = new ArrayList<>(0);
        final ArrayList<Group> children = new ArrayList<>(0);
        ViewNode viewNode;

        Group(int key, Object data, boolean node) {
            this.key = key;
            this.data = data;
            this.node = node;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        Locals locals;
        int child;
        int slot;
        int key;
        int lastRead = -1;

        Frame(Group group, boolean inserting, long hash, Locals locals) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
        }
    }

    static final class Locals implements LocalMap, LocalsMap {
        final Map<Object, Object> values;

        Locals(Map<Object, Object> values) {
            this.values = values;
        }
    }

    public boolean inserting;
    public long compoundKeyHash;
    public CoroutineCtx coroutineContext;
    public final ChangeWriter changeWriter = new ChangeWriter();

    private final Context context;
    private final ViewGroup host;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private kotlinx.coroutines.Job job;
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private Group root = new Group(0, null, false);
    private Object content;
    private volatile boolean scheduled;
    private boolean disposed;

    Composer(ViewGroup host) {
        this.host = host;
        this.context = host.getContext();
    }

    static Composer composing() {
        return COMPOSING.get();
    }

    public Context getContext() {
        return context;
    }

    // ---- composition

    public void setContent(Object content) {
        this.content = content;
        if (job == null) {
            job = SupervisorKt.SupervisorJob(null);
            coroutineContext = CoroutineCtx.of(Dispatchers.getMain().plus(job));
        }
        disposed = false;
        compose();
    }

    /**
     * Any invalidation recomposes the whole tree on the next main-looper message; the Compose
     * Recomposer reruns only the invalidated scopes, on the next frame.
     */
    void invalidate() {
        if (scheduled || disposed) {
            return;
        }
        scheduled = true;
        handler.post(this::compose);
    }

    public void compose() {
        scheduled = false;
        if (disposed || content == null) {
            return;
        }
        Composer previous = COMPOSING.get();
        COMPOSING.set(this);
        stack.clear();
        // Only the context, the configuration and a density are provided at the root; Compose's
        // AndroidComposeView also provides others, such as LocalView and LocalLifecycleOwner.
        Map<Object, Object> rootLocals = new HashMap<>();
        rootLocals.put(CompositionLocals.localContext, context);
        rootLocals.put(CompositionLocals.localConfiguration, context.getResources().getConfiguration());
        float density = context.getResources().getDisplayMetrics().density;
        rootLocals.put(CompositionLocals.ENVIRONMENT, (Density) () -> density);
        boolean fresh = root.children.isEmpty() && root.slots.isEmpty();
        push(new Frame(root, fresh, 0L, new Locals(rootLocals)));
        try {
            ComposableLambdaImpl.call(content, null, this, 0, false);
            while (stack.size() > 1) {
                endGroupImpl();
            }
            endGroupImpl();
        } finally {
            stack.clear();
            COMPOSING.set(previous);
        }
        show(host, collect(root, new ArrayList<>()));
        applyObservers();
        changeWriter.changeList.operations.runAll();
    }

    public void dispose() {
        disposed = true;
        forgetGroup(root);
        root = new Group(0, null, false);
        applyObservers();
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }

    private void applyObservers() {
        while (!forgetting.isEmpty() || !remembering.isEmpty()) {
            ArrayList<RememberObserver> gone = new ArrayList<>(forgetting);
            forgetting.clear();
            for (int i = gone.size() - 1; i >= 0; i--) {
                gone.get(i).onForgotten();
            }
            ArrayList<RememberObserver> added = new ArrayList<>(remembering);
            remembering.clear();
            for (RememberObserver observer : added) {
                observer.onRemembered();
            }
        }
    }

    // ---- groups

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void push(Frame frame) {
        stack.add(frame);
        syncFlags(frame);
    }

    private void syncFlags(Frame frame) {
        inserting = frame.inserting;
        compoundKeyHash = frame.hash;
    }

    private Frame startGroupImpl(int key, Object data, boolean node) {
        Frame parent = top();
        List<Group> children = parent.group.children;
        Group group = null;
        if (!parent.inserting) {
            for (int i = parent.child; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && candidate.node == node && Objects.equals(candidate.data, data)) {
                    group = candidate;
                    for (int j = i - 1; j >= parent.child; j--) {
                        forgetGroup(children.remove(j));
                    }
                    break;
                }
            }
        }
        boolean fresh = group == null;
        if (fresh) {
            group = new Group(key, data, node);
            children.add(parent.child, group);
        }
        parent.child++;
        Frame frame = new Frame(group, fresh, Long.rotateLeft(parent.hash, 3) ^ (data != null ? data.hashCode() : key),
                parent.locals);
        push(frame);
        return frame;
    }

    private void endGroupImpl() {
        if (stack.isEmpty()) {
            return;
        }
        Frame frame = stack.remove(stack.size() - 1);
        List<Group> children = frame.group.children;
        while (children.size() > frame.child) {
            forgetGroup(children.remove(children.size() - 1));
        }
        if (!stack.isEmpty()) {
            syncFlags(top());
        }
    }

    private void forgetGroup(Group group) {
        for (Object slot : group.slots) {
            if (slot instanceof RememberObserver) {
                forgetting.add((RememberObserver) slot);
            }
        }
        for (Group child : group.children) {
            forgetGroup(child);
        }
    }

    public void startRestartGroup(int key) {
        startGroupImpl(key, null, false);
    }

    /**
     * This always returns a new scope that nothing reruns; ComposerImpl returns null when the
     * group read no state, and otherwise returns the scope whose updateScope block recomposes it.
     */
    public RestartScope endRestartGroup() {
        endGroupImpl();
        return new RestartScope();
    }

    public void startReplaceGroup(int key) {
        startGroupImpl(key, null, false);
    }

    public void startReplaceableGroup(int key) {
        startGroupImpl(key, null, false);
    }

    public void startGroup(int key) {
        startGroupImpl(key, null, false);
    }

    public void endReplaceGroup() {
        endGroupImpl();
    }

    public void endGroup(boolean node) {
        endGroupImpl();
    }

    public void end(boolean node) {
        endGroupImpl();
    }

    public void endNode() {
        endGroupImpl();
    }

    public void startDefaults() {
        startGroupImpl(-127, null, false);
    }

    public void endDefaults() {
        endGroupImpl();
    }

    public boolean defaultsInvalid() {
        return false;
    }

    // Recomposition reruns from the root, so every group runs its body.
    public boolean shouldExecute(int force, boolean changed) {
        return true;
    }

    public boolean shouldSkip(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public void skipToGroupEnd() {
        Frame frame = top();
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
        frame.key = frame.group.keys.size();
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public boolean isInserting() {
        return inserting;
    }

    // ---- remembered values

    public Object rememberedValue() {
        Frame frame = top();
        frame.lastRead = -1;
        if (frame.slot < frame.group.slots.size()) {
            frame.lastRead = frame.slot;
            return frame.group.slots.get(frame.slot++);
        }
        return Remembered.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame frame = top();
        if (frame.lastRead >= 0 && frame.lastRead == frame.slot - 1) {
            Object old = frame.group.slots.set(frame.lastRead, value);
            if (old == value) {
                frame.lastRead = -1;
                return;
            }
            if (old instanceof RememberObserver) {
                forgetting.add((RememberObserver) old);
            }
        } else {
            frame.group.slots.add(frame.slot++, value);
        }
        frame.lastRead = -1;
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
        }
    }

    // Keys compared by changed* are kept apart from remembered values, so a compare that runs only on
    // some passes cannot shift the remembered slots.
    private boolean changedImpl(Object value, boolean identity) {
        Frame frame = top();
        List<Object> keys = frame.group.keys;
        if (frame.key < keys.size()) {
            Object old = keys.get(frame.key);
            boolean same = identity ? old == value : Objects.equals(old, value);
            if (!same) {
                keys.set(frame.key, value);
            }
            frame.key++;
            return !same;
        }
        keys.add(frame.key++, value);
        return true;
    }

    public boolean changed(Object value) {
        return changedImpl(value, false);
    }

    public boolean changedInstance(Object value) {
        return changedImpl(value, true);
    }

    public boolean changedBoolean(boolean value) {
        return changedImpl(value, false);
    }

    public boolean changedInt(int value) {
        return changedImpl(value, false);
    }

    // ---- composition locals

    public Object consume(Object local) {
        Map<Object, Object> values = top().locals.values;
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local instanceof ProvidableLocal ? ((ProvidableLocal) local).defaultValue() : null;
    }

    // CompositionLocalProvider(local provides value) { ... endProviders() }
    public void startProviders(Object local, Object value) {
        Frame frame = startGroupImpl(PROVIDER_KEY, null, false);
        Map<Object, Object> values = new HashMap<>(frame.locals.values);
        values.put(local, value);
        frame.locals = new Locals(values);
    }

    public void endProviders() {
        endGroupImpl();
    }

    public LocalMap currentLocalMap() {
        return top().locals;
    }

    public LocalMap localMap() {
        return top().locals;
    }

    public LocalsMap currentLocals() {
        return top().locals;
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return top().locals;
    }

    // ---- nodes

    public void startReusableNode() {
        startGroupImpl(NODE_KEY, null, true);
    }

    public void startNode() {
        startReusableNode();
    }

    public void createNode() {
        top().group.viewNode = new ViewNode();
    }

    public void useNode() {
        Group group = top().group;
        if (group.viewNode == null) {
            group.viewNode = new ViewNode();
        }
    }

    ViewNode currentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ViewNode node = stack.get(i).group.viewNode;
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    public <V extends View> V emitView(Object key, Function<Context, V> create, Object modifier) {
        V view = startView(key, create, modifier);
        endGroupImpl();
        return view;
    }

    public <G extends ViewGroup> G startViewGroup(Object key, Function<Context, G> create, Object modifier) {
        G group = startView(key, create, modifier);
        top().group.viewNode.leaf = false;
        return group;
    }

    public void endViewGroup() {
        endGroupImpl();
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V startView(Object key, Function<Context, V> create, Object modifier) {
        Group group = startGroupImpl(VIEW_KEY, key, true).group;
        ViewNode node = group.viewNode;
        if (node == null || node.view == null) {
            node = new ViewNode(create.apply(context));
            group.viewNode = node;
        }
        node.leaf = true;
        node.modifier = modifier;
        node.detached = false;
        return (V) node.view;
    }

    public void markDetached(View view) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ViewNode node = stack.get(i).group.viewNode;
            if (node != null && node.view == view) {
                node.detached = true;
                return;
            }
        }
    }

    // ---- views

    private static List<ViewNode> collect(Group group, List<ViewNode> out) {
        for (Group child : group.children) {
            ViewNode node = child.viewNode;
            if (node != null) {
                node.children.clear();
                collect(child, node.children);
                out.add(node);
            } else {
                collect(child, out);
            }
        }
        return out;
    }

    private void show(ViewGroup parent, List<ViewNode> nodes) {
        ArrayList<View> views = new ArrayList<>(nodes.size());
        for (ViewNode node : nodes) {
            View view = show(node);
            if (!node.detached && view != null) {
                views.add(view);
            }
        }
        boolean same = parent.getChildCount() == views.size();
        for (int i = 0; same && i < views.size(); i++) {
            same = parent.getChildAt(i) == views.get(i);
        }
        if (same) {
            return;
        }
        parent.removeAllViews();
        for (View view : views) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            parent.addView(view);
        }
    }

    private View show(ViewNode node) {
        if (!node.ready && (node.view == null || !Objects.equals(node.shownPolicy, node.measurePolicy))) {
            ViewGroup group = ViewPolicies.createGroup(context, node.measurePolicy);
            if (node.view == null || node.view.getClass() != group.getClass()
                    || group instanceof LinearLayout
                    && ((LinearLayout) group).getOrientation() != ((LinearLayout) node.view).getOrientation()) {
                node.view = group;
            } else if (group instanceof LinearLayout) {
                ((LinearLayout) node.view).setGravity(((LinearLayout) group).getGravity());
            }
            node.shownPolicy = node.measurePolicy;
        }
        if (!node.leaf && node.view instanceof ViewGroup) {
            show((ViewGroup) node.view, node.children);
        }
        return ViewModifiers.apply(node.view, node.modifier);
    }
}
