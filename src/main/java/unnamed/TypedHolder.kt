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
     * Fixed at construction; each member casts value to the kind that this type stores, so calling
     * a member meant for another type fails with ClassCastException.
     */
    val type: Byte
    @JvmField var value: Any? = null
    constructor(value: Any?, type: Byte) {
        this.type = type
        this.value = value
    }
    constructor(type: Byte) {
        this.type = type
        when (type) {
            // Starts with room for 16 pending requests; cancelRequests and clearNodes read this
            // vector.
            6.toByte() -> value = ObjectVector(arrayOfNulls<PendingRequest>(16))
            11.toByte() -> {
                ListFactory.create(DefaultInitializer.INSTANCE)
                val p = NodeComparator(6)
                value = SortedNodeSet(p)
            }
            15.toByte() -> value = BoundedMap(5, 1.0F, false, 0)
            17.toByte() -> value = SparseArray<Any?>(10)
            // Only the PlatformImpl argument depends on whether SDK_INT is at least 28.
            23.toByte() -> value = if (Build.VERSION.SDK_INT >= 28) PlatformImpl(9) else PlatformImpl(10)
            else -> value = CopyOnWriteArrayList<Any?>()
        }
    }
    /**
     * Leaves value null; for sDefault, loadSignInCreator fills it on first use and reuses it
     * afterwards.
     */
    constructor(type: Byte, marker: Boolean) {
        this.type = type
    }
    constructor(client: com.google.android.gms.common.internal.a) {
        this.type = 4
        // Fails here on a null client rather than at a later cast.
        Objects.requireNonNull(client)
        this.value = client
    }
    constructor(list: ArrayList<*>) {
        this.type = 29
        // Read-only view, not a copy: later changes to list still show through it.
        this.value = Collections.unmodifiableList(list)
    }
    constructor(context: Context) {
        this.type = 13
        // Keeps the application context, so a passed Activity is not retained.
        this.value = context.applicationContext
    }

companion object {
    @Volatile
    var cachedInstance: TypedHolder? = null
    val sDefault = TypedHolder(1, false)
    val lock = LockHolder()
    fun getSignInButton(
        context: Context,
        i: Int,
        i2: Int
    ): View {
        val k = Companion.sDefault
        return try {
            val tw = SignInButtonConfig(1, i, i2, null)
            val te2 = RemoteObjectWrapper(context)
            RemoteObjectWrapper.unwrap(
                (
                    k.loadSignInCreator(
                        context
                    ) as SignInButtonCreator
                ).newSignInButton(te2, tw)
            ) as View
        } catch (e: Exception) {
            // Any failure, including one from loadSignInCreator, is rethrown with the requested
            // size and color.
            throw RemoteCreatorException(
                "Could not get button with size " + i + " and color " + i2,
                e
            )
        }
    }
    /**
     * Nanoseconds become milliseconds, e.g. 1_500_000_000 ns gives 1500 ms; without a log site
     * nothing goes to stderr.
     */
    fun logError(s: String, y: LogRecord) {
        val builder = StringBuilder()
        builder.append(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(
                Date(
                    y.timestampNanos / 1000000L
                )
            )
        )
        builder.append(": logging error [")
        val d = y.site
        if (d != null) {
            Result.appendTo(
                1,
                d,
                builder
            )
            System.err.println(builder.append("]: " + s))
            System.err.flush()
        } else {
            Log2.error("cannot request log site information prior to postProcess()")
        }
    }

    fun asSignInButtonCreator(binder: IBinder?): SignInButtonCreator? {
        if (binder == null) {
            return null
        }
        // In-process binders return their local object; remote ones get a proxy for the same
        // descriptor.
        val ii = binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator")
        return if (ii is SignInButtonCreator) ii
        else SignInButtonCreator(
            binder,
            "com.google.android.gms.common.internal.ISignInButtonCreator",
            0
        )
    }


}

    override fun initialize(pt: AbstractMessageBase) {
        val ay1 = NamedThreadFactory("EmojiCompatInitializer", 0)
        val deque = LinkedBlockingDeque<Runnable>()
        val unit = TimeUnit.SECONDS
        // No core threads and at most one worker, which exits after 15 idle seconds.
        val executor =
            ThreadPoolExecutor(0, 1, 15, unit, deque, ay1)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(
            LoadTask(
                this,
                pt,
                executor,
                1
            )
        )
    }

    override fun onContinueLoadingRequested(u: LoaderSource) {
        val i = value as MergedPeriod
        i.callback.onContinueLoading(i)
    }

    override fun onInstallResult(resultCode: Int, serializable: Serializable?) {
        val s0 = when (resultCode) {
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
        // Codes 6 to 8 are logged as errors, so for them serializable must be a Throwable or null;
        // unknown codes log an empty message.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", s0)
        } else {
            Log.e("ProfileInstaller", s0, serializable as Throwable?)
        }
        (value as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override suspend fun runSuspending(pg: ValueCollector) {
        val hx = CheckedCollector(pg, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (value as suspend ValueCollector.() -> Unit).invoke(hx)
        } finally {
            // Runs even if the block throws or is cancelled.
            hx.release()
        }
    }

    override fun handleConnectionResult(gy1: ConnectionStatus) {
        // A status code of 0 is success; a failure is dropped when there is no listener.
        val i = if (gy1.statusCode == 0) 1 else 0
        val i1 = value as com.google.android.gms.common.internal.a
        if (i != 0) i1.g(
            null,
            i1.x
        )
        else {
            val o = i1.o
            if (o != null) (o.listener as FailedListener).onConnectionFailed(gy1)
        }
    }

    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun addNode(gw: TreeNode) {
        // Unattached nodes are reported and then rejected with NullPointerException.
        if (gw.isAttached()) (value as SortedNodeSet).add(gw)
        else {
            ErrorReporter.fail("DepthSortedSet.add called on an unattached node")
           throw NullPointerException()
        }
    }

    fun cancelRequests(e: CancellationException) {
        val i = value as ObjectVector
        val j = i.size
        // Continuations are copied out first, so cancel handlers that change the vector don't
        // disturb the loop; afterwards the vector should be empty.
        val holders = arrayOfNulls<RequestContinuation>(j)
        var i1 = 0
        for (i2 in 0 until j) holders[i2] =
            (i.content[i2] as PendingRequest).continuation
        while (i1 < j) holders[i1++]
            ?.cancel(e)
        if (!i.isEmpty()) Log2.error("uncancelled requests present")
    }

    fun writeByte2(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    fun writeFloat2(f: Float) {
        (value as Parcel).writeFloat(f)
    }

    // Writes a type tag (0, 1 or 2), then the float value unless the tag is 0.
    fun writeCompressedLong(l: Long) {
        var b2: Byte = 0
        val b = PackedUnit.typeOf(l)
        if (!PackedUnitType.matches(b, 0))
                // The type constants are 1 and 2 shifted left by 32; readers must read this tag
                // before the float.
                b2 = if (PackedUnitType.matches(b, 4294967296L)) 1 else if(PackedUnitType.matches(b, 8589934592L)) 2 else 0
        writeByte2(b2)
        if (!PackedUnitType.matches(PackedUnit.typeOf(l), 0)) writeFloat2(PackedUnit.valueOf(l))
    }

    fun whenReady(): State {
        val bc = EmojiRegistry.get()
        // Already loaded (state 1) means an immediately completed state with no callback
        // registered.
        if (bc.loadState() == 1) return FixedState(true)
        val ij = Preconditions.createState(
            false,
            StructuralEqualityPolicy.INSTANCE
        )
        val m = EmojiInitCallback(
            ij,
            this
        )
        (bc.lock as ReadWriteLock).writeLock().lock()
        // The state check and the queueing happen under the write lock, so a state change can't
        // slip between them; in states 1 and 2 the callback is posted to the main handler instead.
        try {
            if (bc.state != 1 && bc.state != 2) bc.pendingCallbacks.add(m)
            else bc.mainHandler.post(
                CallbackDispatch(
                    Arrays.asList(m),
                    bc.state,
                    null
                )
            )
        } finally {
            (bc.lock as ReadWriteLock).writeLock().unlock()
        }
        return ij
    }

    fun loadSignInCreator(context: Context): Any? {
        var i = value as SignInButtonCreator?
        if (i == null) {
            Checks.notNull(context)
            val c = SharedFlags.versionCode
            var context2: Context? = null
            try {
                // Flag 3 is CONTEXT_INCLUDE_CODE plus CONTEXT_IGNORE_SECURITY, needed to load
                // classes from that package.
                context2 = context.createPackageContext(
                    "com.google.android.gms",
                    3
                )
            } catch (unused: PackageManager.NameNotFoundException) {
            }
            // A missing package is swallowed above and reported here.
            if (context2 == null) throw RemoteCreatorException(
                "Could not get remote context."
            )
            val classLoader =
                context2.classLoader
            try {
                value = Companion.asSignInButtonCreator(
                    classLoader.loadClass(
                        "com.google.android.gms.common.ui.SignInButtonCreatorImpl"
                    ).newInstance() as IBinder?
                )
                i = value as SignInButtonCreator?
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
        return i
    }

    fun hideKeyboard() {
        val i = value as View?
        if (i != null) {
            val context = i.context
            (context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                i.windowToken, 0
            )
        }
    }

    fun resizeBounds(f: Float, f2: Float, f3: Float, f4: Float) {
        val i = value as CanvasDrawContext
        val nq1 = i.canvas()
        val d = SizeMath.pack(
            SizeBits.width(i.size()) - (f3 + f),
            SizeBits.height(i.size()) - (f4 + f2)
        )
        // Insets are subtracted from the size, e.g. 100x80 with left 10, top 5, right 20, bottom
        // 15 gives 70x60 and a translation of (10, 5); a negative result changes nothing.
        if (SizeBits.width(d) < 0.0f || SizeBits.height(d) < 0.0f) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero")
        } else {
            i.setSize(d)
            nq1.translate(f, f2)
        }
    }

    fun onCameraSessionCreated(m: CaptureSession) {
        (value as CameraCapturerCore).checkThread()
        val s = (value as CameraCapturerCore).switchState
        Logging.b(
            2,
            "CameraCapturer",
            "Create session done. Switch state: " + when (s) {
                1 -> "IDLE"
                2 -> "PENDING"
                3 -> "IN_PROGRESS"
                else -> "null"
            }
        )
        val i = value as CameraCapturerCore
        // The open timeout is cancelled before taking the state lock.
        i.handler.removeCallbacks(i.openTimeout)
        synchronized((value as CameraCapturerCore).stateLock) {
            val i2 = (value as CameraCapturerCore).videoCapture
            i2.succeeded = true
            // Releases whoever waits on videoCapture, marking success.
            i2.done.countDown()
            val i3 = value as CameraCapturerCore
            i3.opening = false
            i3.session = m
            i3.statistics = SessionStatistics(
                i3.surfaceHelper,
                i3.eventsHandler
            )
            val i4 = value as CameraCapturerCore
            i4.firstFrameReceived = false
            (i4.stateLock as java.lang.Object).notifyAll()
            val i5 = value as CameraCapturerCore
            val i7 = i5.switchState
            // An in-progress switch (3) just returns to idle; a pending one (2) returns to idle
            // and then starts the queued switch.
            if (i7 == 3) {
                i5.switchState = 1
            } else if (i7 == 2) {
                i5.switchState = 1
                i5.switchPendingCamera()
            }
        }
    }

    fun onCameraOpenFailed(i: Int, str: String) {
        (value as CameraCapturerCore).checkThread()
        val i4 = value as CameraCapturerCore
        i4.handler.removeCallbacks(i4.openTimeout)
        synchronized((value as CameraCapturerCore).stateLock) {
            val i6 = (value as CameraCapturerCore).videoCapture
            i6.succeeded = false
            // Released on every failure, including ones that will be retried.
            i6.done.countDown()
            val up = value as CameraCapturerCore
            up.openAttemptsLeft--
            if (up.openAttemptsLeft <= 0) {
                Logging.b(
                    3,
                    "CameraCapturer",
                    "Opening camera failed, passing: " + str
                )
                val i7 = value as CameraCapturerCore
                i7.opening = false
                (i7.stateLock as java.lang.Object).notifyAll()
                val i8 = value as CameraCapturerCore
                if (i8.switchState != 1) i8.switchState =
                    1
            } else {
                Logging.b(3, "CameraCapturer", "Opening camera failed, retry: $str")
                (value as CameraCapturerCore).retryOpen(500)
            }
        }
    }

    override fun toString(): String {
        return when (type) {
            11.toByte() -> (value as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    fun finishLoading() {
        val i = value as MergedPeriod
        // Only the last child to finish builds the track groups.
        i.pendingChildren--
        if (i.pendingChildren > 0) return
        var i2 = 0
        // First pass counts, second copies in child order, e.g. children with 2 and 3 groups give
        // 5 entries.
        for (uo in i.children) {
            uo.assertPrepared()
            i2 += uo.trackInfo.length
        }
        val fragments =
            arrayOfNulls<TrackSet>(i2)
        var j = 0
        for (uo in i.children) {
            uo.assertPrepared()
            val count = uo.trackInfo.length
            var i7 = 0
            while (i7 < count) {
                uo.assertPrepared()
                fragments[j++] = uo.trackInfo.get(i7)
                i7++
            }
        }
        @Suppress("UNCHECKED_CAST")
        i.trackGroups = TrackSetArray((fragments as Array<TrackSet>?)!!)
        i.callback.onPrepared(i)
    }

    fun removeNode(gw: TreeNode): Boolean {
        if (gw.isAttached()) return (value as SortedNodeSet).remove(gw)
        ErrorReporter.fail("DepthSortedSet.remove called on an unattached node")
        throw NullPointerException()
    }

    // Resumes every pending request, then empties the queue.
    fun clearNodes() {
        val i = value as ObjectVector
        var i2 = 0
        // For an empty vector the last index is -1, so the loop is skipped.
        val i3 = IntRange(0, i.size - 1).last
        if (i3 >= 0) {
            while (true) {
                (i.content[i2] as PendingRequest).continuation.resume(Unit)
                if (i2 == i3) break
                i2++
            }
        }
        // Cleared only after every request has been resumed in index order.
        i.clear()
    }

    fun rotateAt(f: Float, f2: Float, l: Long) {
        val nq1 = (value as CanvasDrawContext).canvas()
        // Scales about the point packed in l: move to it, scale, move back.
        nq1.translate(OffsetBits.x(l), OffsetBits.y(l))
        nq1.scale(f, f2)
        nq1.translate(
            -OffsetBits.x(l),
            -OffsetBits.y(l)
        )
    }

    fun focusView() {
        val i = value as View?
        if (i != null) {
            val findFocus =
                if (i.isInEditMode || i.onCheckIsTextEditor()) {
                    i.requestFocus()
                    i
                } else {
                    i.rootView.findFocus()
                }
            val findViewById =
                findFocus ?: i.rootView.findViewById<View>(android.R.id.content)
            // The IME is only requested when that view's window has focus.
            if (findViewById != null && findViewById.hasWindowFocus()) {
                findViewById.post(
                    ShowImeRunnable(
                        findViewById,
                        3
                    )
                )
            }
        }
    }

    fun translate(f: Float, f2: Float) {
        (value as CanvasDrawContext).canvas().translate(f, f2)
    }
}
