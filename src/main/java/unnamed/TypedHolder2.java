/*
 * Serves many unrelated jobs through one object whose kind byte and two untyped fields, primary
 * and secondary, are set by the chosen constructor. Each method casts those fields to the types a
 * particular constructor stored, so a method works only on a holder built for it: node sets for
 * addNode and containsNode, a file for the JSON reader and writer, a reference count with a
 * release Runnable for retain and release, an edit buffer for applyEdits. Several methods cache
 * results back into secondary, such as the variable-rate offload flag or the last wrapped error.
 * The static helpers invalidateNodeTree and retainOnlyKeys use no instance state.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import org.json.JSONObject;

/**
 * Fields mean different things per kind, so a method called on a holder of the wrong kind fails
 * with ClassCastException at its first cast, or NullPointerException where the field is null.
 */
public final class TypedHolder2 implements DataSourceFactory, EmojiCallback, ParserFactory, Parser, ConnectionListener, DuplicateFilter {

    /**
     * Fixed at construction and read only by toString, which uses it to pick the key=value format
     * of kind 25.
     */
    public final byte kind;
    public Object primary;
    public Object secondary;

    /**
     * Allocates fresh containers per kind: a map with an empty Config for 14, a byte stream plus a
     * data writer over it for 13, two TypedHolder sets for 10, two linked maps for 29, a 16-slot
     * vector for 26, and otherwise a 500-byte direct buffer.
     */
    public TypedHolder2(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.primary = new HashMap();
                this.secondary = Config.EMPTY;
                break;
            case 13:
                // The data writer in secondary writes through to this stream, whose 512 bytes are
                // only the starting capacity and grow as needed.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.primary = stream;
                this.secondary = new DataOutputStream(stream);
                break;
            case 10:
                this.primary = new TypedHolder((byte)11);
                this.secondary = new TypedHolder((byte)11);
                break;
            case 29:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                break;
            case 26:
                this.primary = new ObjectVector(new LayoutNode[16]);
                break;
            default:
                this.primary = ByteBuffer.allocateDirect(500);
        }

    }

    /**
     * Kind 25: appendKeyValue fills the list in primary, and toString prints it after the simple
     * class name of value.
     */
    public TypedHolder2(Object value) {
        this.kind = 25;
        this.secondary = value;
        this.primary = new ArrayList();
    }

    /**
     * Sets only kind; both fields stay null until a method fills them, as applySpan does for
     * primary.
     */
    public TypedHolder2(byte kind, boolean unused) {
        this.kind = kind;
    }

    public TypedHolder2(String name, Payload payload, StructuralEqualityPolicy policy) {
        this.kind = 3;
        this.secondary = name;
        this.primary = payload;
    }

    /**
     * Kind 19: the state is wrapped by Preconditions.createState with structural equality and read
     * back by getWindowInsets.
     */
    public TypedHolder2(LayoutNode node, NodeState state) {
        this.kind = 19;
        this.primary = node;
        this.secondary = Preconditions.createState(state, StructuralEqualityPolicy.INSTANCE);
    }

    /**
     * Kinds 15 and 16 start secondary as the shared immutable empty list.
     */
    public TypedHolder2(DefaultFactory factory) {
        this.kind = 15;
        this.primary = factory;
        this.secondary = Collections.EMPTY_LIST;
    }

    public TypedHolder2(Parser parser) {
        this.kind = 16;
        this.primary = parser;
        this.secondary = Collections.EMPTY_LIST;
    }

    /**
     * Kind 0: the Lazy in secondary is evaluated on the first getInputMethodManager call and its
     * value reused after that.
     */
    public TypedHolder2(View view) {
        this.kind = 0;
        this.primary = view;
        this.secondary = LazyKt.lazy(new LazyServiceLambda(this, (byte)10));
    }

    /**
     * Kind 20: a null secondary means writeJsonAtomically puts no suffix in the temp file name.
     */
    public TypedHolder2(File file) {
        this.kind = 20;
        this.primary = file;
        this.secondary = null;
    }

    /**
     * Stores the application context; a null context leaves primary null, which getOffloadSupport
     * treats as no variable-rate support.
     */
    public TypedHolder2(Context context) {
        this.kind = 7;
        this.primary = context == null ? null : context.getApplicationContext();
    }

    public TypedHolder2(Context context, UpstreamFactory upstreamFactory) {
        this.kind = 8;
        this.primary = context.getApplicationContext();
        // getClass throws NullPointerException on a null factory before anything is stored.
        upstreamFactory.getClass();
        this.secondary = upstreamFactory;
    }

    public TypedHolder2(ContentCaptureSession session, View view) {
        this.kind = 5;
        this.secondary = session;
        this.primary = view;
    }

    /**
     * Builds a copy holding, for each key present in flagSet.flags, the value stored under that
     * key in values; a key with no value throws NullPointerException at getClass.
     */
    public TypedHolder2(FlagSet flagSet, SparseArray values) {
        this.kind = 1;
        this.primary = flagSet;
        SparseBooleanArray flags = flagSet.flags;
        SparseArray copy = new SparseArray(flags.size());

        for (int index = 0; index < flags.size(); ++index) {
            Preconditions.checkIndex(index, flags.size());
            int key = flags.keyAt(index);
            CounterKey value = (CounterKey) values.get(key);
            value.getClass();
            copy.append(key, value);
        }

        this.secondary = copy;
    }

    public TypedHolder2(KeyMapper mapper) {
        this.kind = 21;
        this.primary = mapper;
        this.secondary = new LinkedHashMap();
    }

    public TypedHolder2(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 6;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public TypedHolder2(LaunchScope scope) {
        this.kind = 2;
        this.secondary = scope;
        this.primary = new LaunchHandle(scope);
    }

    public TypedHolder2(HolderConfig config) {
        this.kind = 9;
        this.secondary = config;
    }

    /**
     * Kind 28: the count starts at 1 for the creator; retain and release move it, and onRelease
     * runs when release brings it to 0.
     */
    public TypedHolder2(Runnable onRelease) {
        this.kind = 28;
        this.primary = new AtomicInteger(1);
        this.secondary = onRelease;
    }

    /**
     * Needs kind 25. The builder is sized exactly for key, '=' and value, and String.valueOf turns
     * a null value into "null". Example: key id with value 7 adds "id=7".
     */
    public final void appendKeyValue(String key, Object value) {
        int keyLength = key.length();
        String formattedValue = String.valueOf(value);
        int valueLength = formattedValue.length();
        String entry = Builders.appendAll(new StringBuilder(keyLength + 1 + valueLength), key, "=", formattedValue);
        ((ArrayList) this.primary).add(entry);
    }

    @Override
    public final boolean applySpan(CharSequence editable, int start, int end, EmojiMetadata displayDimension) {
        if (((displayDimension.flags & 4) > 0)) {
            return true;
        } else {
            if ((Spannable) this.primary == null) {
                Spannable spannable = editable instanceof Spannable ? (Spannable)editable : (Spannable) new SpannableString(editable);
                this.primary = spannable;
            }
            ((DefaultFactory) this.secondary).getClass();
            EmojiSpan span = new EmojiSpan(displayDimension);
            ((Spannable) this.primary).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return true;
        }
    }

    @Override
    public final Object emitTo(Collector collector, Continuation continuation) {
        Object result = ((UpstreamFlow) this.primary).collect(new DropWhileCollector(new Ref.ObjectRef(), collector, (SuspendTask) this.secondary, (byte) 1), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object getEditable() {
        return (Spannable)this.primary;
    }

    /**
     * True when either set still holds a node; false only when both are empty.
     */
    public final boolean hasPendingNodes() {
        return !(((NodeSet) ((TypedHolder) this.secondary).value).isEmpty() && ((NodeSet) ((TypedHolder) this.primary).value).isEmpty());
    }

    /**
     * Recursively visits node and every descendant. For a node whose layoutState is 5, with no
     * layout or measure pending, not deactivated and attached, each modifier node carrying bit
     * 0x100, directly or through delegates, gets onPositioned with its coordinator; positionDirty
     * is cleared on every visited node either way.
     */
    public static void invalidateNodeTree(LayoutNode node) {
        LayoutDelegate layoutDelegate = node.layoutDelegate;
        int layoutState = layoutDelegate.layoutState;
        int index = 0;
        if (layoutState == 5 && !layoutDelegate.layoutPending && !layoutDelegate.measurePending && !node.deactivated && node.isAttached()) {
            ModifierNode head = (ModifierNode) node.nodes.head;
            // 0x100 marks nodes that want to be told about their global position.
            if ((head.childKinds & 0x100) != 0) {
                // Walks the chain from head and stops once childKinds shows no 0x100 node further
                // along.
                for (; head != null; head = head.child) {
                    if ((head.kinds & 0x100) != 0) {
                        ModifierNode current = head;
                        ObjectVector stack = null;
                        while (current != null) {
                            if (current instanceof PositionAwareNode) {
                                PositionAwareNode aware = (PositionAwareNode) current;
                                aware.onPositioned(NodeUtils.requireCoordinator(aware, 256));
                            } else if ((current.kinds & 0x100) != 0 && current instanceof DelegatingNode) {
                                ModifierNode inner = ((DelegatingNode) current).delegate;
                                int count = 0;
                                for (; inner != null; inner = inner.child) {
                                    if ((inner.kinds & 0x100) != 0) {
                                        if (++count == 1) {
                                            current = inner;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObjectVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(inner);
                                        }
                                    }
                                }
                                // With exactly one match the loop goes on with that delegate;
                                // otherwise the next node comes from the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.pop(stack);
                        }
                    }
                    if ((head.childKinds & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // Reached for every node, including those whose callbacks were skipped.
        node.positionDirty = false;
        ObjectVector children = node.getChildren();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;

            // The do-while is entered only after size was checked to be positive.
            do {
                invalidateNodeTree((LayoutNode) content[index]);
            } while (++index < size);
        }

    }

    /**
     * With affectsLookahead the node goes into both sets; otherwise it goes into secondary only
     * when primary does not already hold it.
     */
    public final void addNode(LayoutNode node, boolean affectsLookahead) {
        TypedHolder secondarySet = (TypedHolder) this.secondary;
        TypedHolder primarySet = (TypedHolder) this.primary;
        if (affectsLookahead) {
            primarySet.addNode(node);
            secondarySet.addNode(node);
            return;
        }
        if (!((NodeSet) primarySet.value).contains(node)) {
            secondarySet.addNode(node);
        }
    }

    /**
     * When primaryOnly is true, only primary is checked.
     */
    public final boolean containsNode(LayoutNode node, boolean primaryOnly) {
        boolean inPrimary = ((NodeSet) ((TypedHolder) this.primary).value).contains(node);
        if (primaryOnly) {
            return inPrimary;
        }
        // Otherwise a hit in either set counts.
        return inPrimary || ((NodeSet) ((TypedHolder) this.secondary).value).contains(node);
    }

    @Override
    public final DataSource createDataSource() {
        return new DefaultDataSource((Context) this.primary, ((UpstreamFactory) this.secondary).createDataSource());
    }

    /**
     * Stores in secondary a WrappedError for each event of type 1, so after the loop only the last
     * such event's wrapper remains; with none, secondary is unchanged.
     */
    public final void wrapPendingErrors(ArrayList indexes) {
        for (int index = 0; index < indexes.size(); ++index) {
            if (((PendingEvent) indexes.get(index)).type == 1) {
                PendingEvent event = (PendingEvent) indexes.get(index);
                WrappedError wrapped = null;
                try {
                    if (false) {
                        throw (WrapException) null;
                    }
                    wrapped = new WrappedError(event);
                } catch (WrapException ignored) {
                }
                this.secondary = wrapped;
            }
        }

    }

    @Override
    public final void countByKey(ItemStack stack) {
        LinkedHashMap itemCounts = (LinkedHashMap) this.secondary;
        itemCounts.clear();
        Iterator iterator = stack.items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Object key = ((KeyMapper) this.primary).keyOf(item);
            Integer count = (Integer) itemCounts.get(key);
            // At most seven items per key are kept.
            if ((count != null ? count : 0) == 7) {
                iterator.remove();
            } else {
                itemCounts.put(key, (count == null ? 0 : count) + 1);
            }
        }
    }

    @Override
    public final Parser createPlaylistParser() {
        Parser parser = ((DefaultFactory) this.primary).createPlaylistParser();
        return new TypedHolder2(parser);
    }

    @Override
    public final boolean isSameKey(Object one, Object two) {
        KeyMapper mapping = (KeyMapper) this.primary;
        return Intrinsics.areEqual(mapping.keyOf(one), mapping.keyOf(two));
    }

    @Override
    public final Object parse(Uri uri, DataInputSource dataSpec) throws IOException {
        Playlist source = (Playlist) ((Parser) this.primary).parse(uri, dataSpec);
        List keys = Collections.EMPTY_LIST;
        return keys != null && !keys.isEmpty() ? (Playlist) source.copy() : source;
    }

    @Override
    public final Parser copy(MainPlaylist config, PreviousPlaylist provider) {
        ((DefaultFactory) this.primary).getClass();
        PlaylistParser limiter = new PlaylistParser(config, provider);
        return new TypedHolder2(limiter);
    }

    /**
     * Walks a snapshot copy of the map. An entry with a null key compares the new and current
     * configs restricted to its key list; any non-null key calls BundleMapper.unsupported and
     * returns before secondary is touched, so secondary becomes newConfig only after the whole
     * loop passes.
     */
    public final void replaceConfig(Config newConfig) {
        Iterator keyIterator = (new HashMap<Object, Object>((HashMap<Object, Object>) this.primary)).entrySet().iterator();

        while (keyIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)keyIterator.next();
            if (entry.getKey() == null) {
                List keysToRetain = (List)entry.getValue();
                Config updatedConfig = retainOnlyKeys(newConfig, keysToRetain);
                Config oldConfig = retainOnlyKeys((Config)this.secondary, keysToRetain);
                if (!updatedConfig.equals(oldConfig)) {
                    throw null;
                }
            } else {
                BundleMapper.unsupported();
                return;
            }
        }

        this.secondary = newConfig;
    }

    /**
     * Looks up index as a key in the SparseBooleanArray; an absent key reads as false.
     */
    public final boolean getSparseFlag(int index) {
        return ((FlagSet)this.primary).flags.get(index);
    }

    /**
     * Applies the commands in order to the buffer in secondary, then stores and returns a new
     * EditorValue with the buffer's text, selection and composition. On any exception it throws a
     * RuntimeException whose message gives buffer length, composition and selection, followed by
     * the batch joined through CommandFormatter with a limit of 60.
     */
    public final EditorValue applyEdits(List edits) {
        TextRange keptRange = null;
        EditCommand command = null;
        try {
            int size = edits.size();
            // command lives outside the loop so the error path knows which command was running
            // when it failed.
            command = null;
            for (int i = 0; i < size; i++) {
                command = (EditCommand) edits.get(i);
                command.applyTo((EditBuffer) this.secondary);
            }
        } catch (Exception exception) {
            StringBuilder errMsg = new StringBuilder();
            int length = ((GapText) ((EditBuffer) this.secondary).buffer).length();
            String composition = String.valueOf(((EditBuffer) this.secondary).getComposition());
            EditBuffer failedBuffer = (EditBuffer) this.secondary;
            errMsg.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + TextRange.toDisplayString(RangePacker.pack(failedBuffer.selectionStart, failedBuffer.selectionEnd)) + "):");
            errMsg.append('\n');
            CollectionHelpers.joinTo(edits, errMsg, new CommandFormatter(command, this), 60);
            String errorString = errMsg.toString();
            throw new RuntimeException(errorString, exception);
        }

        EditBuffer editBuffer = (EditBuffer) this.secondary;
        editBuffer.getClass();
        String prevText = ((GapText) editBuffer.buffer).toString();
        AnnotatedText newText = new AnnotatedText(prevText, null, 6);
        EditBuffer current = (EditBuffer) this.secondary;
        long selection = RangePacker.pack(current.selectionStart, current.selectionEnd);
        TextRange currentRange = new TextRange(selection);
        // A collapsed previous selection yields a normalized range.
        if (!TextRange.isCollapsed(((EditorValue) this.primary).selection)) {
            keptRange = currentRange;
        }
        // Example: a buffer selection from 5 to 2 stays 5 to 2 when the previous selection was not
        // collapsed, and becomes 2 to 5 when it was.
        long newSelection = keptRange != null ? keptRange.packed : RangePacker.pack(TextRange.getMin(selection), TextRange.getMax(selection));
        TextRange composition = ((EditBuffer) this.secondary).getComposition();
        EditorValue newState = new EditorValue(newText, newSelection, composition);
        this.primary = newState;
        return newState;
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager)((Lazy)this.secondary).getValue();
    }

    public final NodeState getWindowInsets() {
        return (NodeState)((ParcelableMutableState)this.secondary).getValue();
    }

    /**
     * Returns UNSUPPORTED unless the SDK is 29 or higher, the sample rate is not -1, the MIME type
     * maps to a nonzero encoding available at this SDK, a channel mask is found, and the platform
     * both builds the AudioFormat and reports offload for it.
     */
    public final OffloadSupport getOffloadSupport(TrackFormat format, AudioAttrs audioAttributes) {
        format.getClass();
        int sampleRate = format.sampleRate;
        audioAttributes.getClass();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29 && sampleRate != -1) {
            Context context = (Context)this.primary;
            Boolean offloadVariableRateSupported = (Boolean)this.secondary;
            // The variable-rate answer is cached in secondary on first use: true only when the
            // audio manager returns exactly "offloadVariableRateSupported=1", false otherwise or
            // with no context.
            if (offloadVariableRateSupported == null) {
                boolean supported;
                if (context != null) {
                    String offloadVariableRateParameter = AudioHelpers.getAudioManager(context).getParameters("offloadVariableRateSupported");
                    supported = offloadVariableRateParameter != null && offloadVariableRateParameter.equals("offloadVariableRateSupported=1");
                    this.secondary = supported;
                } else {
                    this.secondary = Boolean.FALSE;
                }
            }

            offloadVariableRateSupported = (Boolean)this.secondary;
            String mimeType = format.mimeType;
            mimeType.getClass();
            int audioEncoding = MimeHelpers.getEncoding(mimeType, format.codecs);
            if (audioEncoding != 0 && sdkInt >= TimeUtils.minSdkForEncoding(audioEncoding)) {
                int channelConfig = format.channelMask;
                // A mask of -1 is replaced by one derived from channelCount; a mask of 0 ends in
                // UNSUPPORTED.
                if (channelConfig == -1) {
                    channelConfig = TimeUtils.channelMaskForCount(format.channelCount);
                }

                if (channelConfig == 0) {
                    return OffloadSupport.UNSUPPORTED;
                } else {
                    AudioFormat audioFormat;
                    // An invalid combination makes the builder throw IllegalArgumentException,
                    // which is reported as UNSUPPORTED.
                    try {
                        audioFormat = (new AudioFormat.Builder()).setSampleRate(sampleRate).setChannelMask(channelConfig).setEncoding(audioEncoding).build();
                    } catch (IllegalArgumentException invalidFormat) {
                        return OffloadSupport.UNSUPPORTED;
                    }
                    boolean gaplessSupported;
                    // From API 33 one bitmask answers both offload and gapless support.
                    if (sdkInt >= 33) {
                        int playbackOffloadSupport = AudioManager.getDirectPlaybackSupport(audioFormat, audioAttributes.getPlatformAttributes());
                        if ((playbackOffloadSupport & AudioManager.DIRECT_PLAYBACK_OFFLOAD_SUPPORTED) == 0) {
                            return OffloadSupport.UNSUPPORTED;
                        } else {
                            gaplessSupported = (playbackOffloadSupport & AudioManager.DIRECT_PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED) == AudioManager.DIRECT_PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED;
                            OffloadSupportBuilder builder = new OffloadSupportBuilder();
                            builder.formatSupported = true;
                            builder.gaplessSupported = gaplessSupported;
                            builder.speedChangeSupported = ( offloadVariableRateSupported );
                            return builder.build();
                        }
                    } else if (sdkInt >= 31) {
                        // On 31 and 32 the platform returns a single level, and anything other
                        // than not-supported counts as offload support.
                        int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes.getPlatformAttributes());
                        if (playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
                            return OffloadSupport.UNSUPPORTED;
                        } else {
                            boolean gapless = false;
                            OffloadSupportBuilder builder = new OffloadSupportBuilder();
                            if (sdkInt > 32 && playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED) {
                                gapless = true;
                            }

                            builder.formatSupported = true;
                            builder.gaplessSupported = gapless;
                            builder.speedChangeSupported = ( offloadVariableRateSupported );
                            return builder.build();
                        }
                    } else if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes.getPlatformAttributes())) {
                        return OffloadSupport.UNSUPPORTED;
                    } else {
                        OffloadSupportBuilder builder = new OffloadSupportBuilder();
                        builder.formatSupported = true;
                        builder.speedChangeSupported = ( offloadVariableRateSupported );
                        return builder.build();
                    }
                }
            } else {
                return OffloadSupport.UNSUPPORTED;
            }
        } else {
            return OffloadSupport.UNSUPPORTED;
        }
    }

    /**
     * A missing file, a read error or invalid JSON all yield an empty JSONObject; any Throwable is
     * captured as an ErrorResult rather than thrown.
     */
    public final JSONObject readJsonFile() {
        File file = (File) this.primary;
        if (file.exists()) {
            Object result;
            try {
                result = new JSONObject(FileNames.readText(file));
            } catch (Throwable error) {
                result = new ErrorResult(error);
            }

            return (JSONObject) (ResultUtils.exceptionOrNull(result) != null ? new JSONObject() : result);
        } else {
            return new JSONObject();
        }
    }

    /**
     * Decrements the count; exactly 0 runs the Runnable in secondary, and a negative count is
     * reported through FailureLog.fail instead.
     */
    public final void release() {
        int ref = ((AtomicInteger) this.primary).decrementAndGet();
        if (ref >= 0) {
            if (ref == 0) {
                ((Runnable) this.secondary).run();
            }
        } else {
            FailureLog.fail("release() called on an object with refcount < 1");
        }
    }

    /**
     * A result below 2 means the count was 0 or less, that is already released, and is reported;
     * the increment is not undone.
     */
    public final void retain() {
        int ref = ((AtomicInteger) this.primary).incrementAndGet();
        if (ref >= 2) {
            return;
        } else {
            FailureLog.fail("retain() called on an object with refcount < 1");
        }
    }

    /**
     * When the ThreadCheck in primary returns true the block runs inline. Otherwise a LatchTask
     * holding the reference, block and latch is posted through secondary and the caller waits up
     * to 30000 ms; the stored outcome must be non-null, and Checks.throwOnFailure runs on its
     * value before it is returned.
     */
    public final Object runOnMainThread(ValueSupplier block) throws InterruptedException {
        if ((Boolean) ((ThreadCheck) this.primary).get()) {
            return block.getValue();
        }
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference reference = new AtomicReference<>(null);
        ((Poster) this.secondary).post(new LatchTask(reference, block, latch, (byte) 8));
        if (latch.await(30000L, TimeUnit.MILLISECONDS)) {
            Object outcome = reference.get();
            outcome.getClass();
            Object value = ((ResultUtils) outcome).value;
            Checks.throwOnFailure(value);
            return value;
        }
        // On timeout the failure is reported, and null is returned only if FailureLog.fail
        // returns.
        FailureLog.fail("main thread did not run the posted block within 30000ms");
        return null;
    }

    @Override
    public final String toString() {
        Object result;
        StringBuilder s;
        ArrayList metadata;
        switch(this.kind) {
            case 25:
                s = new StringBuilder((int)100);
                String className = this.secondary.getClass().getSimpleName();
                s.append(className);
                s.append('{');
                metadata = (ArrayList)this.primary;
                int size = metadata.size();
                for (int index = 0; index < size; ++index) {
                    s.append((String)metadata.get(index));
                    if (index < size - 1) {
                        s.append(", ");
                    }
                }
                s.append('}');
                result = s.toString();
                break;
            default:
                result = super.toString();
        }

        return (String) result;
    }

    /**
     * Writes the JSON to a temp file beside the target, then renames it over the target, so the
     * target changes only through the rename. Example: target state.json with suffix a uses
     * state.json.a.tmp; a null or blank suffix uses state.json.tmp. A failed rename throws
     * IllegalStateException and leaves the temp file in place.
     */
    public final void writeJsonAtomically(JSONObject json) throws IOException {
        File target = (File)this.primary;
        String suffix = (String)this.secondary;
        File parentFile = target.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }

        File tempFile = new File(target.getParentFile(), suffix != null && !StringUtils.isBlank(suffix) ? target.getName() + "." + suffix + ".tmp" : target.getName() + ".tmp");
        String text = json.toString();
        text.getClass();
        FileNames.writeText(tempFile, text);
        if (!tempFile.renameTo(target)) {
            String message = StringConcat.concat("atomic rename failed for ", target.getName());
            throw new IllegalStateException(message.toString());
        }
    }

    /**
     * Returns a new Config holding only entries whose keys are listed; listed keys missing from
     * config are ignored, and config itself is untouched because a copy is trimmed. Example:
     * values a, b and c with keys a and x give just a.
     */
    public static Config retainOnlyKeys(Config config, List keys) {
        config.getClass();
        Map values = config.values;
        HashMap retained = new HashMap<>(values);
        HashSet keySet = new HashSet<>(keys);
        for (String key : (Set<String>) values.keySet()) {
            if (!keySet.contains(key)) {
                retained.remove(key);
            }
        }

        return new Config(retained);
    }
}
