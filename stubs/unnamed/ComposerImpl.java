// Stand-in for Compose's ComposerImpl: runs every composable body on each pass, keeps
// remembered values by group path in call order, and shows what the bodies emit as plain Android
// views in the host. A pass is re-run (on the main looper) when a state it read changes.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

public class ComposerImpl implements Composer {
    /** Compositions showing in a window; a state write re-runs those whose last pass read it. */
    static final ArrayList<ComposerImpl> active = new ArrayList<>();
    /** The composition running a pass, or null. */
    static ComposerImpl current;
    static final Handler main = new Handler(Looper.getMainLooper());

    /** Every pass builds its nodes anew, so the composer is always inserting. */
    public boolean inserting = true;
    /** Hash of the current group path. */
    public int compoundKeyHash;

    public final Context context;
    public final ViewGroup host;
    public final Object content;
    /** CompositionLocal values provided around the running body. */
    final HashMap<Object, Object> locals = new HashMap<>();
    private HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    private HashMap<String, ArrayList<Object>> passSlots = new HashMap<>();
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<ComposeUiNode> nodes = new ArrayList<>();
    private final IdentityHashMap<Object, Object> reads = new IdentityHashMap<>();
    private final IdentityHashMap<ObservableValue, Runnable> watched = new IdentityHashMap<>();
    private boolean scheduled;
    private boolean disposed;

    /** A group: its path, its remembered values and a count of the child keys seen this pass. */
    private static final class Group {
        final String path;
        final ArrayList<Object> slots;
        final HashMap<Integer, Integer> seen = new HashMap<>();
        int cursor;

        Group(String path, ArrayList<Object> slots) {
            this.path = path;
            this.slots = slots;
        }
    }

    public ComposerImpl(ViewGroup host, Object content) {
        this.context = host.getContext();
        this.host = host;
        this.content = content;
    }

    /** Runs the content from the root and replaces the host's views with the ones it emitted. */
    public final void compose() {
        scheduled = false;
        if (disposed) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            dispose();
            return;
        }
        if (!active.contains(this)) {
            active.add(this);
        }
        View focused = host.findFocus();
        IdentityHashMap<ObservableValue, Runnable> unread = new IdentityHashMap<>(watched);
        ComposerImpl outer = current;
        current = this;
        reads.clear();
        groups.clear();
        nodes.clear();
        passSlots = new HashMap<>();
        ComposeUiNode root = new ComposeUiNode();
        root.policy = new BoxMeasurePolicy(0);
        nodes.add(root);
        startGroup(0);
        try {
            ComposeRuntime.call(content, null, this, 1);
            endGroup();
        } finally {
            current = outer;
            slots = passSlots;
        }
        for (ObservableValue listener : unread.keySet()) {
            if (!reads.containsKey(listener)) {
                listener.removeListener(watched.remove(listener));
            }
        }
        host.removeAllViews();
        root.addChildrenTo(host, context);
        if (focused != null && focused.isAttachedToWindow()) {
            focused.requestFocus();
        }
    }

    /** Schedules a new pass on the main looper (once, however often it is asked). */
    public final void invalidate() {
        synchronized (this) {
            if (scheduled || disposed) {
                return;
            }
            scheduled = true;
        }
        main.post(this::compose);
    }

    /** Stops re-running: drops the listeners and leaves the active list. */
    public final void dispose() {
        disposed = true;
        active.remove(this);
        for (java.util.Map.Entry<ObservableValue, Runnable> entry : watched.entrySet()) {
            entry.getKey().removeListener(entry.getValue());
        }
        watched.clear();
    }

    /** Notes that the running pass read state (a MutableState or ObservableValue). */
    static void recordRead(Object state) {
        ComposerImpl composer = current;
        if (composer != null) {
            composer.reads.put(state, Boolean.TRUE);
        }
    }

    /** A state was written: every composition whose last pass read it runs again. */
    static void stateChanged(Object state) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> stateChanged(state));
            return;
        }
        for (ComposerImpl composer : new ArrayList<>(active)) {
            if (composer.reads.containsKey(state)) {
                composer.invalidate();
            }
        }
    }

    /** Value of an ObservableValue (collectAsState): its later changes re-run this composition. */
    final Object collect(ObservableValue listener) {
        if (!watched.containsKey(listener)) {
            Runnable onChange = this::invalidate;
            watched.put(listener, onChange);
            listener.addListener(onChange);
        }
        recordRead(listener);
        return listener.getValue();
    }

    // ---- groups and remembered values

    public final void startGroup(int key) {
        String path;
        if (groups.isEmpty()) {
            path = "0";
        } else {
            Group parent = groups.get(groups.size() - 1);
            Integer seen = parent.seen.get(key);
            int n = seen == null ? 0 : seen;
            parent.seen.put(key, n + 1);
            path = parent.path + '/' + key + '#' + n;
        }
        ArrayList<Object> values = passSlots.get(path);
        if (values == null) {
            ArrayList<Object> old = slots.get(path);
            values = old == null ? new ArrayList<>() : old;
            passSlots.put(path, values);
        }
        groups.add(new Group(path, values));
        compoundKeyHash = path.hashCode();
    }

    public final void endGroup() {
        groups.remove(groups.size() - 1);
        compoundKeyHash = groups.isEmpty() ? 0 : groups.get(groups.size() - 1).path.hashCode();
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key);
    }

    /** Ends the current group; isNode also ends the node started with startReusableNode. */
    public final void end(boolean isNode) {
        if (isNode) {
            ComposeUiNode node = nodes.remove(nodes.size() - 1);
            emit(node.build(context), node.modifier);
        }
        endGroup();
    }

    public final void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    /** The next remembered value of the current group, or ComposerDefaults.Empty. */
    public final Object rememberedValue() {
        Group group = groups.get(groups.size() - 1);
        int index = group.cursor++;
        return index < group.slots.size() ? group.slots.get(index) : ComposerDefaults.Empty;
    }

    /** Stores value in the slot rememberedValue just read. */
    public final void updateRememberedValue(Object value) {
        Group group = groups.get(groups.size() - 1);
        int index = group.cursor - 1;
        while (group.slots.size() <= index) {
            group.slots.add(ComposerDefaults.Empty);
        }
        group.slots.set(index, value);
    }

    /** Keeps value in the next slot; true when it differs (equals) from the one kept last pass. */
    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != ComposerDefaults.Empty && Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /** As changed, comparing by identity. */
    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    /** Bodies always run here: nothing is ever skipped. */
    public final boolean getSkipping() {
        return false;
    }

    public final void skipToGroupEnd() {
    }

    public final void skipCurrentGroup() {
    }

    // ---- composition locals

    /** The value provided for local around the caller, else its default. */
    public final Object consume(CompositionLocal local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    public final CompositionLocalMap currentCompositionLocalMap() {
        return new CompositionLocalMap(new HashMap<>(locals));
    }

    // ---- nodes and views

    /** Starts a node group; createNode then pushes the node. */
    public final void startReusableNode() {
        startGroup(125);
    }

    public final void createNode(Function0 factory) {
        nodes.add((ComposeUiNode) factory.invoke());
    }

    public final void useNode() {
        nodes.add(new ComposeUiNode());
    }

    /** The node being built (its setters run through Updater.set). */
    final ComposeUiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Adds view to the node being built; a view kept from an earlier pass is moved here. */
    public final void emit(View view, Modifier modifier) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (modifier != null) {
            modifier.applyTo(view);
        }
        currentNode().add(view, modifier);
    }

    /** Emits a node laid out by policy, with modifier, whose children content emits. */
    public final void layout(MeasurePolicy policy, Modifier modifier, Object content, Object scope) {
        startReusableNode();
        createNode(ComposeUiNodeCompanion.Constructor);
        ComposeUiNode node = currentNode();
        node.policy = policy;
        node.modifier = modifier;
        ComposeRuntime.call(content, scope, this, 0);
        end(true);
    }

    /** Converts dp to pixels. */
    public final int px(float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
