/*
 * Acts as a tagged adapter: the byte tag picks what `value` holds, and most members cast `value`
 * to the one type they expect. Calling a member on a holder built for another tag therefore fails
 * with a ClassCastException. The tag-only constructor builds a default container for some tags,
 * and the other constructors store a given object. The companion's shared `sDefault` starts with a
 * null value and caches the sign-in button creator there after the first load. Camera, emoji,
 * profile-install, media-loading and connection callbacks all arrive through the implemented
 * interfaces and reach the object in `value`.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.profileinstaller.ProfileInstallReceiver

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock

import kotlin.coroutines.coroutineContext

import org.webrtc.Logging

// Multi-purpose holder; [type] decides what [value] holds and which members apply.
class TypedHolder : InitCallback, InstallResultListener, LoaderCallback, CameraEventListener, ConnectionListener {
    /**
     * Fixed at construction. In the shown code only `toString` reads it.
     */
    val type: Byte
    /**
     * Exposed as a plain field to Java callers. `loadSignInCreator` replaces it after
     * construction.
     */
    @JvmField var value: Any? = null
    constructor(value: Any?, type: Byte) {
        this.type = type
        this.value = value
    }
    /**
     * Builds a default container per tag: 6 gets a 16-slot request vector, 11 a sorted node set,
     * 15 a bounded map, 17 a sparse array of capacity 10, and 23 a platform object whose argument
     * depends on the API level. Any other tag gets a CopyOnWriteArrayList.
     */
    constructor(type: Byte) {
        this.type = type
        when (type) {
            6.toByte() -> value = ObjectVector(arrayOfNulls<PendingRequest>(16))
            11.toByte() -> {
                lazy(DefaultInitializer.INSTANCE)
                value = SortedNodeSet(NodeComparator(6))
            }
            15.toByte() -> value = BoundedMap(5, 1.0F, false, 0)
            17.toByte() -> value = SparseArray<Any?>(10)
            23.toByte() -> value = if (Build.VERSION.SDK_INT >= 28) PlatformImpl(9) else PlatformImpl(10)
            else -> value = CopyOnWriteArrayList<Any?>()
        }
    }
    /**
     * Leaves `value` null. `loadSignInCreator` relies on that null to trigger its first remote
     * load.
     */
    constructor(type: Byte, marker: Boolean) {
        this.type = type
    }
    /**
     * Tag 4. `requireNonNull` throws a NullPointerException on a null client, so
     * `handleConnectionResult` can cast without a null check.
     */
    constructor(client: com.google.android.gms.common.internal.a) {
        this.type = 4
        Objects.requireNonNull(client)
        this.value = client
    }
    /**
     * Tag 29. This stores a read-only view, so later changes to the passed list still show through
     * it.
     */
    constructor(list: ArrayList<*>) {
        this.type = 29
        this.value = Collections.unmodifiableList(list)
    }
    /**
     * Tag 13. This keeps the application context instead of the passed one, so a short-lived
     * context is not retained.
     */
    constructor(context: Context) {
        this.type = 13
        this.value = context.applicationContext
    }

companion object {
    /**
     * Volatile makes a write from one thread visible to readers on other threads.
     */
    @Volatile
    var cachedInstance: TypedHolder? = null
    val sDefault = TypedHolder(1, false)
    val lock = LockHolder()
    /**
     * Gets the creator through the shared holder, which loads it once. The context is wrapped for
     * the remote side, and the returned object is unwrapped as a View. Any failure, including one
     * from loading, is rethrown as a RemoteCreatorException naming the size and colour.
     */
    fun getSignInButton(
        context: Context,
        size: Int,
        color: Int
    ): View {
        val holder = Companion.sDefault
        return try {
            val config = SignInButtonConfig(1, size, color, null)
            val wrapper = RemoteObjectWrapper(context)
            RemoteObjectWrapper.unwrap(
                (
                    holder.loadSignInCreator(
                        context
                    ) as SignInButtonCreator
                ).newSignInButton(wrapper, config)
            ) as View
        } catch (e: Exception) {
            throw RemoteCreatorException(
                "Could not get button with size " + size + " and color " + color,
                e
            )
        }
    }
    /**
     * The timestamp is in nanoseconds and is divided down to milliseconds for Date, so 1500000000
     * becomes 1500 ms. If the record has no site, this throws IllegalStateException and nothing
     * reaches stderr.
     */
    fun logError(message: String, record: LogRecord) {
        val builder = StringBuilder()
        builder.append(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(
                Date(
                    record.timestampNanos / 1000000L
                )
            )
        )
        builder.append(": logging error [")
        val site = record.site
        if (site != null) {
            LogSiteFormatter.appendTo(
                1,
                site,
                builder
            )
            System.err.println(builder.append("]: " + message))
            System.err.flush()
        } else {
            error("cannot request log site information prior to postProcess()")
        }
    }

    /**
     * Returns null for a null binder. A binder that answers with a local implementation is used
     * directly, and anything else is wrapped with the interface descriptor.
     */
    fun asSignInButtonCreator(binder: IBinder?): SignInButtonCreator? {
        if (binder == null) {
            return null
        }
        val local = binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator")
        return if (local is SignInButtonCreator) local
        else SignInButtonCreator(
            binder,
            "com.google.android.gms.common.internal.ISignInButtonCreator",
            0
        )
    }


}

    /**
     * The pool has zero core threads, at most one worker, and a 15-second keep-alive. With
     * `allowCoreThreadTimeOut`, the single loader thread exits once idle instead of lingering.
     */
    override fun initialize(loader: AbstractMessageBase) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer", 0)
        val deque = LinkedBlockingDeque<Runnable>()
        val executor =
            ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, deque, threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(
            LoadTask(
                this,
                loader,
                executor,
                1
            )
        )
    }

    /**
     * The source argument is ignored. The request is forwarded to the merged period's own
     * callback.
     */
    override fun onContinueLoadingRequested(source: LoaderSource) {
        val period = value as MergedPeriod
        period.callback.onContinueLoading(period)
    }

    /**
     * Maps the result code to its name, and an unknown code logs an empty string. Codes 6, 7 and 8
     * are logged as errors, so `serializable` must then be a Throwable or null. The code is passed
     * to the receiver in every case.
     */
    override fun onInstallResult(resultCode: Int, serializable: Serializable?) {
        val name = when (resultCode) {
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            else -> ""
        }
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", name)
        } else {
            Log.e("ProfileInstaller", name, serializable as Throwable?)
        }
        (value as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Runs the stored suspend block with a checked wrapper bound to the current coroutine context.
     * The `finally` releases the wrapper even when the block throws or is cancelled.
     */
    override suspend fun runSuspending(collector: ValueCollector) {
        val checked = CheckedCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (value as suspend ValueCollector.() -> Unit).invoke(checked)
        } finally {
            checked.release()
        }
    }

    /**
     * Status code 0 takes the first branch. Any other code reaches the failure listener, but only
     * when the client's listener holder is non-null.
     */
    override fun handleConnectionResult(status: ConnectionStatus) {
        val success = if (status.statusCode == 0) 1 else 0
        val client = value as com.google.android.gms.common.internal.a
        if (success != 0) client.g(
            null,
            client.x
        )
        else {
            val listeners = client.o
            if (listeners != null) (listeners.listener as FailedListener).onConnectionFailed(status)
        }
    }

    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Only attached nodes may enter the set. Otherwise the failure is reported and a
     * NullPointerException ends the call.
     */
    fun addNode(node: TreeNode) {
        if (node.isAttached()) (value as SortedNodeSet).add(node)
        else {
            ErrorReporter.fail("DepthSortedSet.add called on an unattached node")
           throw NullPointerException()
        }
    }

    /**
     * Snapshots every continuation before cancelling any, so changes cancellation makes to the
     * vector cannot disturb the walk. The final check expects each cancel to have removed its
     * request, and throws IllegalStateException if any remain.
     */
    fun cancelRequests(e: CancellationException) {
        val requests = value as ObjectVector
        val size = requests.size
        val holders = arrayOfNulls<RequestContinuation>(size)
        var next = 0
        for (i in 0 until size) holders[i] =
            (requests.content[i] as PendingRequest).continuation
        while (next < size) holders[next++]
            ?.cancel(e)
        if (!requests.isEmpty()) error("uncancelled requests present")
    }

    /**
     * Valid only when `value` holds a Parcel.
     */
    fun writeByte(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    fun writeFloat(f: Float) {
        (value as Parcel).writeFloat(f)
    }

    // Writes a type tag (0, 1 or 2), then the float value unless the tag is 0.
    fun writeCompressedLong(l: Long) {
        var tag: Byte = 0
        val unitType = PackedUnit.typeOf(l)
        if (!PackedUnitType.matches(unitType, 0))
                tag = if (PackedUnitType.matches(unitType, 4294967296L)) 1 else if(PackedUnitType.matches(unitType, 8589934592L)) 2 else 0
        // Any other non-zero unit type also writes tag 0, but the float still follows because the
        // next check only tests for zero.
        writeByte(tag)
        if (!PackedUnitType.matches(PackedUnit.typeOf(l), 0)) writeFloat(PackedUnit.valueOf(l))
    }

    /**
     * If emoji loading already succeeded, this returns a fixed true state. Otherwise it returns a
     * mutable false state, which the callback updates later. The write lock makes checking the
     * registry state and queueing the callback atomic. In states 1 and 2 the callback is posted
     * straight to the main handler with that state. In all other states it waits in the pending
     * list.
     */
    fun whenReady(): State {
        val registry = EmojiRegistry.get()
        if (registry.loadState() == 1) return FixedState(true)
        val state = Preconditions.createState(
            false,
            StructuralEqualityPolicy.INSTANCE
        )
        val callback = EmojiInitCallback(
            state,
            this
        )
        (registry.lock as ReadWriteLock).writeLock().lock()
        try {
            if (registry.state != 1 && registry.state != 2) registry.pendingCallbacks.add(callback)
            else registry.mainHandler.post(
                CallbackDispatch(
                    Arrays.asList(callback),
                    registry.state,
                    null
                )
            )
        } finally {
            (registry.lock as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    /**
     * Returns the cached creator when present. Otherwise it builds the Play services package
     * context with flags 3, which means include code and ignore security. A missing package is
     * swallowed and reported as a RemoteCreatorException. The implementation class is then loaded
     * reflectively and cached in `value`.
     */
    fun loadSignInCreator(context: Context): Any? {
        var creator = value as SignInButtonCreator?
        if (creator == null) {
            Checks.notNull(context)
            var remoteContext: Context? = null
            try {
                remoteContext = context.createPackageContext(
                    "com.google.android.gms",
                    3
                )
            } catch (unused: PackageManager.NameNotFoundException) {
            }
            if (remoteContext == null) throw RemoteCreatorException(
                "Could not get remote context."
            )
            val classLoader =
                remoteContext.classLoader
            try {
                value = Companion.asSignInButtonCreator(
                    classLoader.loadClass(
                        "com.google.android.gms.common.ui.SignInButtonCreatorImpl"
                    ).newInstance() as IBinder?
                )
                creator = value as SignInButtonCreator?
            } catch (e: ClassNotFoundException) {
                throw RemoteCreatorException(
                    "Could not load creator class.",
                    e
                )
            } catch (e: InstantiationException) {
                throw RemoteCreatorException(
                    "Could not instantiate creator.",
                    e
                )
            } catch (e: IllegalAccessException) {
                throw RemoteCreatorException(
                    "Could not access creator.",
                    e
                )
            }
        }
        return creator
    }

    /**
     * Does nothing when no view is held. Flags 0 request an unconditional hide.
     */
    fun hideKeyboard() {
        val view = value as View?
        if (view != null) {
            val context = view.context
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view.windowToken, 0
            )
        }
    }

    /**
     * Shrinks the drawing size by the insets and shifts the origin. For example, 100×80 with left
     * 10, right 20, top 5 and bottom 5 becomes 70×70, translated by (10, 5). A negative result
     * fails without touching the size or canvas.
     */
    fun resizeBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val context = value as CanvasDrawContext
        val canvas = context.canvas()
        val size = SizeMath.pack(
            SizeBits.width(context.size()) - (right + left),
            SizeBits.height(context.size()) - (bottom + top)
        )
        if (SizeBits.width(size) < 0.0f || SizeBits.height(size) < 0.0f) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero")
        } else {
            context.setSize(size)
            canvas.translate(left, top)
        }
    }

    /**
     * Cancels the open timeout, then updates state under `stateLock`. Counting down the latch and
     * calling `notifyAll` wake threads waiting for the open to finish. Switch state 3 returns to
     * 1. State 2 returns to 1 before `switchPendingCamera` runs, so that switch starts from state
     * 1.
     */
    fun onCameraSessionCreated(session: CaptureSession) {
        (value as CameraCapturerCore).checkThread()
        val switchState = (value as CameraCapturerCore).switchState
        Logging.b(
            2,
            "CameraCapturer",
            "Create session done. Switch state: " + when (switchState) {
                1 -> "IDLE"
                2 -> "PENDING"
                3 -> "IN_PROGRESS"
                else -> "null"
            }
        )
        val capturer = value as CameraCapturerCore
        capturer.handler.removeCallbacks(capturer.openTimeout)
        synchronized(capturer.stateLock) {
            val capture = capturer.videoCapture
            capture.succeeded = true
            capture.done.countDown()
            capturer.opening = false
            capturer.session = session
            capturer.statistics = SessionStatistics(
                capturer.surfaceHelper,
                capturer.eventsHandler
            )
            capturer.firstFrameReceived = false
            (capturer.stateLock as java.lang.Object).notifyAll()
            val state = capturer.switchState
            if (state == 3) {
                capturer.switchState = 1
            } else if (state == 2) {
                capturer.switchState = 1
                capturer.switchPendingCamera()
            }
        }
    }

    /**
     * Each failure uses up one attempt. With 3 attempts left, the first two failures retry after
     * 500 and the third gives up. Giving up clears `opening`, wakes waiters and resets the switch
     * state to 1.
     */
    fun onCameraOpenFailed(failure: Int, error: String) {
        (value as CameraCapturerCore).checkThread()
        val capturer = value as CameraCapturerCore
        capturer.handler.removeCallbacks(capturer.openTimeout)
        synchronized(capturer.stateLock) {
            val capture = capturer.videoCapture
            capture.succeeded = false
            capture.done.countDown()
            capturer.openAttemptsLeft--
            if (capturer.openAttemptsLeft <= 0) {
                Logging.b(
                    3,
                    "CameraCapturer",
                    "Opening camera failed, passing: " + error
                )
                capturer.opening = false
                (capturer.stateLock as java.lang.Object).notifyAll()
                if (capturer.switchState != 1) capturer.switchState =
                    1
            } else {
                Logging.b(3, "CameraCapturer", "Opening camera failed, retry: $error")
                capturer.retryOpen(500)
            }
        }
    }

    /**
     * Only tag 11 prints its node set. Every other tag uses the default Object text.
     */
    override fun toString(): String {
        return when (type) {
            11.toByte() -> (value as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Each prepared child calls this, and only the last, which brings the pending count to 0,
     * continues. The children's track groups are then concatenated in child order. For lengths 2
     * and 3, this gives an array of 5, with the first child in slots 0–1. The prepared callback is
     * then notified.
     */
    fun finishLoading() {
        val period = value as MergedPeriod
        period.pendingChildren--
        if (period.pendingChildren > 0) return
        var total = 0
        for (child in period.children) {
            child.assertPrepared()
            total += child.trackInfo.length
        }
        val fragments =
            arrayOfNulls<TrackSet>(total)
        var j = 0
        for (child in period.children) {
            child.assertPrepared()
            val count = child.trackInfo.length
            var k = 0
            while (k < count) {
                child.assertPrepared()
                fragments[j++] = child.trackInfo.get(k)
                k++
            }
        }
        @Suppress("UNCHECKED_CAST")
        period.trackGroups = TrackSetArray((fragments as Array<TrackSet>?)!!)
        period.callback.onPrepared(period)
    }

    /**
     * As in `addNode`, an unattached node is reported and ends in a NullPointerException.
     */
    fun removeNode(node: TreeNode): Boolean {
        if (node.isAttached()) return (value as SortedNodeSet).remove(node)
        ErrorReporter.fail("DepthSortedSet.remove called on an unattached node")
        throw NullPointerException()
    }

    // Resumes every pending request, then empties the queue.
    fun clearNodes() {
        val requests = value as ObjectVector
        var index = 0
        // For an empty vector, `last` is -1 and the loop is skipped.
        val last = IntRange(0, requests.size - 1).last
        if (last >= 0) {
            while (true) {
                (requests.content[index] as PendingRequest).continuation.resume(Unit)
                if (index == last) break
                index++
            }
        }
        // Clearing comes after resuming, so every resumed request is dropped together.
        requests.clear()
    }

    fun scaleAt(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as CanvasDrawContext).canvas()
        // Scales about the point packed in pivot: move to it, scale, move back.
        canvas.translate(OffsetBits.x(pivot), OffsetBits.y(pivot))
        canvas.scale(scaleX, scaleY)
        canvas.translate(
            -OffsetBits.x(pivot),
            -OffsetBits.y(pivot)
        )
    }

    /**
     * A text editor, or a view in edit mode, takes focus itself. Otherwise the view already
     * focused in the hierarchy is used, falling back to the content view. The keyboard request is
     * posted only when the target has window focus, and is dropped otherwise.
     */
    fun focusView() {
        val view = value as View?
        if (view != null) {
            val focused =
                if (view.isInEditMode || view.onCheckIsTextEditor()) {
                    view.requestFocus()
                    view
                } else {
                    view.rootView.findFocus()
                }
            val target =
                focused ?: view.rootView.findViewById<View>(android.R.id.content)
            if (target != null && target.hasWindowFocus()) {
                target.post(
                    ShowImeRunnable(
                        target,
                        3
                    )
                )
            }
        }
    }

    fun translate(dx: Float, dy: Float) {
        (value as CanvasDrawContext).canvas().translate(dx, dy)
    }
}
