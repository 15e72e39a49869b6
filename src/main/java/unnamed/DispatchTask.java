/*
 * Runs one of many unrelated small jobs on whatever thread executes it: the constructor stores a
 * kind byte and a target object, and run switches on the kind, casts the target to the type that
 * branch expects and acts on it. Most branches forward to a single method of the target. The
 * longer ones diff tracked semantics property values between snapshots, tear down EGL contexts,
 * deliver a pending player message, load emoji font metadata, update an audio session id, or reset
 * a bandwidth meter after a network type change. Kinds with no case, including negative bytes,
 * fall to the network-type branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;

import kotlin.jvm.internal.Intrinsics;
import org.mozilla.gecko.media.GeckoMediaDrmBridge;
import org.mozilla.gecko.process.GeckoProcessManager;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoView;

public final class DispatchTask implements Runnable {
   /**
    * Selects the branch of run; the target must be of the type that branch casts to, or run throws
    * ClassCastException.
    */
   public final byte kind;
   public final Object target;

   /**
    * Kind 19 task: run sends an analytics event through the listener's analytics field; the int
    * argument is ignored.
    */
   public DispatchTask(PlayerComponentListener listener, int unused) {
      this.kind = 19;
      this.target = listener;
   }

   /**
    * Kind 20 task: only the message is stored, so run delivers it and the listener argument is not
    * kept.
    */
   public DispatchTask(PlayerComponentListener listener, PendingMessage message) {
      this.kind = 20;
      this.target = message;
   }

   /**
    * Any other kind; the caller must pair the kind with a target of the type its branch casts to.
    */
   public DispatchTask(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Hands the message's type and payload to its handler target on the current thread, then marks
    * it processed in a finally block, so it is marked even when the handler throws; a
    * PlaybackFailure is logged and rethrown unchecked.
    */
   private final void deliverMessage() {
      PendingMessage message = (PendingMessage)this.target;
      try {
         synchronized(message) {
         }

         try {
            message.handlerTarget.handleMessage(message.type, message.payload);
         } finally {
            message.markProcessed(true);
         }
      } catch (PlaybackFailure e) {
         Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
         throw new RuntimeException(e);
      }
   }

   /**
    * Loads the emoji font for the loader and reports the result to its callback: fetch the font,
    * build a typeface from it, map the font file and read the metadata from the mapping. Every
    * failure, including a non-zero result code, lands in the catch and goes to onFailed, and
    * cleanUp runs after either outcome.
    */
   private final void loadEmojiMetadata() {
      FontLoader loader = (FontLoader)this.target;
      synchronized(loader.lock) {
         // A null callback means nobody receives the result, so no font is fetched at all.
         if (loader.callback == null) {
            return;
         }
      }

      try {
         FontInfo font = loader.fetchFont();
         int resultCode = font.resultCode;
         if (resultCode == 2) {
            synchronized(loader.lock) {
            }
         }

         // Any result code other than 0 is turned into an exception so the shared catch reports it
         // through onFailed.
         if (resultCode != 0) {
            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
         }

         EmojiMetadata metadata;
         // every begun trace section is ended again, also when loading fails
         try {
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
            Context context = loader.context;
            FontInfo[] fonts = new FontInfo[]{font};
            Tracing.begin("TypefaceCompat.createFromFontInfo");
            Typeface typeface;
            try {
               typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts);
            } finally {
               Trace.endSection();
            }

            MappedByteBuffer buffer = FileMapper.map(loader.context, font.source);
            // Both the typeface and the mapped buffer are needed to build the metadata, so either
            // being null is a failure.
            if (buffer == null || typeface == null) {
               throw new RuntimeException("Unable to open file.");
            }

            try {
               Trace.beginSection("EmojiCompat.MetadataRepo.create");
               metadata = new EmojiMetadata(typeface, LoadCallback.readMetadata(buffer));
            } finally {
               Trace.endSection();
            }
         } finally {
            Trace.endSection();
         }

         // The callback is read again under the lock because loading ran unlocked and the field
         // may have changed; a null callback drops the result.
         synchronized(loader.lock) {
            LoadCallback callback = loader.callback;
            if (callback != null) {
               callback.onLoaded(metadata);
            }
         }

         loader.cleanUp();
      } catch (Throwable e) {
         synchronized(loader.lock) {
            LoadCallback callback = loader.callback;
            if (callback != null) {
               callback.onFailed(e);
            }
         }

         loader.cleanUp();
      }
   }

   /**
    * Tears down an EGL14 context: unbinds and destroys it under the same lock that kind 16 takes,
    * then releases the thread's EGL state, terminates the display and stores EGL_NO_SURFACE in the
    * holder.
    */
   private final void releaseEgl() {
      EglContextHolder holder = (EglContextHolder)this.target;
      synchronized(org.webrtc.b.a) {
         EGLDisplay display = (EGLDisplay)holder.display;
         EGLSurface surface = EGL14.EGL_NO_SURFACE;
         // The context must not be current when it is destroyed, so no surface and no context are
         // made current first.
         EGL14.eglMakeCurrent(display, surface, surface, EGL14.EGL_NO_CONTEXT);
         EGL14.eglDestroyContext((EGLDisplay)holder.display, (EGLContext)holder.context);
      }

      EGL14.eglReleaseThread();
      EGL14.eglTerminate((EGLDisplay)holder.display);
      holder.surface = EGL14.EGL_NO_SURFACE;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      switch(kind) {
      case 0: {
         AndroidComposeView view = (AndroidComposeView)this.target;
         view.A0 = false;
         MotionEvent event = view.u0;
         // 10 is MotionEvent.ACTION_HOVER_EXIT; the stored event is dispatched only if it is still
         // that exit, otherwise an error is logged.
         if (event.getActionMasked() == 10) {
            view.F(event);
            return;
         } else {
            FailureLog.e("The ACTION_HOVER_EXIT event was not cleared.");
            return;
         }
      }
      case 1: {
         // Lays out the view before diffing semantics so the check sees the current tree; the
         // scheduled flag is cleared only after both steps and stays set if either throws.
         SemanticsChecker checker = (SemanticsChecker)this.target;
         Trace.beginSection("measureAndLayout");
         try {
            checker.view.r(true);
         } finally {
            Trace.endSection();
         }

         Trace.beginSection("checkForSemanticsChanges");
         try {
            checker.checkForSemanticsChanges();
         } finally {
            Trace.endSection();
         }

         checker.checkScheduled = false;
         return;
      }
      case 2: {
         SemanticsChangeTracker tracker = (SemanticsChangeTracker)this.target;
         boolean enabled = tracker.isEnabled();
         IntMap previousNodes = tracker.previousNodes;
         AndroidComposeView view = tracker.view;
         // Only runs while the tracker is enabled; otherwise the pending flag stays set and the
         // snapshots are untouched.
         if (enabled) {
            view.r(true);
            // Structure and subtree checks compare the fresh root against the previous root
            // snapshot before the per-node value diff below.
            tracker.checkStructureChanges(view.getSemanticsOwner().a(), tracker.previousRoot);
            tracker.checkSubtreeChanges(view.getSemanticsOwner().a(), tracker.previousRoot);
            IntMap currentNodes = tracker.currentNodes();
            // Walks the current node map's table directly: metadata holds one byte per slot, eight
            // to a long, and keys holds each slot's key at the same index.
            int[] keys = currentNodes.keys;
            long[] metadata = currentNodes.metadata;
            // The last group scanned is metadata.length - 2; a metadata array of length 1 gives -1
            // and skips the loop.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;

               while(true) {
                  long slots = metadata[group];
                  // skips groups of eight slots in which no slot is in use
                  if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                     // 8 for every group before the last and 7 for the last: with lastGroup 2,
                     // group 0 gives 8 - (~(-2) >>> 31) = 8 and group 2 gives 8 - (~0 >>> 31) = 7,
                     // so that group's final byte is never read.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);

                     for(int slot = 0; slot < slotCount; ++slot) {
                        // A low byte below 128 (high bit clear) counts as an occupied slot; its
                        // index is group * 8 + slot, so group 2 slot 3 reads keys[19].
                        if ((slots & 0xffL) < 128L) {
                           int key = keys[(group << 3) + slot];
                           NodeSnapshot previous = (NodeSnapshot)previousNodes.get(key);
                           NodeEntry current = (NodeEntry)currentNodes.get(key);
                           UiNode node;
                           if (current != null) {
                              node = current.node;
                           } else {
                              node = null;
                           }

                           // Every occupied key must map to a node; a missing one fails hard.
                           if (node == null) {
                              Errors.fail("no value for specified key");
                              throw null;
                           }

                           int nodeId = node.id;
                           StateSink config = node.config;
                           LinkedHashMap props = config.props;
                           // A node with no previous snapshot reports the first tracked value as
                           // changed; a missing list reaches String.valueOf as null and is
                           // reported as the text null.
                           if (previous == null) {
                              for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                 Object entryKey = entry.getKey();
                                 PropertyDescriptor tracked = PropertyKeys.tracked;
                                 if (Intrinsics.areEqual(entryKey, tracked)) {
                                    Object value = props.get(tracked);
                                    List list = (List)value;
                                    tracker.onValueChanged(nodeId, String.valueOf(list != null ? (PropertyValue)CollectionUtils.firstOrNull(list) : null));
                                 }
                              }
                           } else {
                              // For a known node only the first element of the tracked list is
                              // compared, and a change is reported with the new item's text.
                              for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                 PropertyDescriptor entryKey = (PropertyDescriptor)entry.getKey();
                                 PropertyDescriptor tracked = PropertyKeys.tracked;
                                 if (Intrinsics.areEqual(entryKey, tracked)) {
                                    Object oldValue = previous.config.props.get(tracked);
                                    List oldList = (List)oldValue;
                                    PropertyValue oldItem = oldList != null ? (PropertyValue)CollectionUtils.firstOrNull(oldList) : null;
                                    Object newValue = props.get(tracked);
                                    List newList = (List)newValue;
                                    PropertyValue newItem;
                                    if (newList != null) {
                                       newItem = (PropertyValue)CollectionUtils.firstOrNull(newList);
                                    } else {
                                       newItem = null;
                                    }

                                    if (!Intrinsics.areEqual(oldItem, newItem)) {
                                       tracker.onValueChanged(nodeId, String.valueOf(newItem));
                                    }
                                 }
                              }
                           }
                        }

                        // Shifts the next slot's byte into the low position.
                        slots >>= 8;
                     }

                     // Only the last group has fewer than eight slots, so this ends the scan
                     // there.
                     if (slotCount != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  ++group;
               }
            }

            // The previous snapshots are rebuilt from scratch, so nodes that disappeared are
            // dropped before the next diff.
            previousNodes.clear();
            IntMap nodes = tracker.currentNodes();
            int[] nodeKeys = nodes.keys;
            Object[] values = nodes.values;
            long[] nodeMetadata = nodes.metadata;
            int lastNodeGroup = nodeMetadata.length - 2;
            if (lastNodeGroup >= 0) {
               int group = 0;

               while(true) {
                  long slots = nodeMetadata[group];
                  if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                     int slotCount = 8 - (~(group - lastNodeGroup) >>> 31);

                     for(int slot = 0; slot < slotCount; ++slot) {
                        if ((slots & 0xffL) < 128L) {
                           int index = (group << 3) + slot;
                           int key = nodeKeys[index];
                           NodeEntry entry = (NodeEntry)values[index];
                           // Each snapshot is built from the node and the current node map, for
                           // comparison on the next run.
                           previousNodes.set(key, new NodeSnapshot(entry.node, tracker.currentNodes()));
                        }

                        slots >>= 8;
                     }

                     if (slotCount != 8) {
                        break;
                     }
                  }

                  if (group == lastNodeGroup) {
                     break;
                  }

                  ++group;
               }
            }

            tracker.previousRoot = new NodeSnapshot(view.getSemanticsOwner().a(), tracker.currentNodes());
            // Cleared only after the node snapshots and the root snapshot have been replaced.
            tracker.checkPending = false;
         }

         return;
      }
      case 3: {
         ViewUpdater updater = (ViewUpdater)this.target;
         updater.update();
         return;
      }
      // Same work as kind 3.
      case 4:
         ((ViewUpdater)this.target).update();
         return;
      case 5: {
         PendingCounter counter = (PendingCounter)this.target;
         // Counts one completion under the counter's lock unless cancelled: remaining 1 becomes 0
         // and completes; remaining 0 becomes -1 and records an IllegalStateException as the
         // failure instead of completing.
         synchronized(counter.lock) {
            if (!counter.cancelled) {
               long remaining = counter.remaining -= 1L;
               if (remaining <= 0L) {
                  if (remaining < 0L) {
                     IllegalStateException failure = new IllegalStateException();
                     // Same monitor as the outer block, re-entered by this thread.
                     synchronized(counter.lock) {
                        counter.failure = failure;
                     }
                  } else {
                     counter.complete();
                  }
               }
            }
         }

         return;
      }
      case 6: {
         ReceiverHandle handle = (ReceiverHandle)this.target;
         Context context = (Context)handle.context;
         // Unregisters the receiver from the context it was stored with.
         context.unregisterReceiver((EventReceiver)handle.receiver);
         return;
      }
      case 7: {
         EventReceiver receiver = (EventReceiver)this.target;
         // Acts only while the receiver's state says it is registered.
         if (receiver.state.registered) {
            receiver.owner.player.setState(3, false);
         }

         return;
      }
      case 8:
         ((PendingNotifier)this.target).dispatch();
         return;
      case 9: {
         ThreadQueue queue = (ThreadQueue)this.target;
         // Throws NullPointerException for a null target before anything else.
         queue.getClass();
         // Enqueues the follow-up command only when run on the queue's own thread; on any other
         // thread the task does nothing.
         if (Thread.currentThread() == queue.thread) {
            queue.enqueue(-1, new QueuedCommand((byte)11));
         }

         return;
      }
      case 10: {
         DeferredAction deferred = (DeferredAction)this.target;
         // The action runs at most once per assignment: it is cleared after a normal return, and
         // stays set if it throws.
         Runnable action = deferred.action;
         if (action != null) {
            action.run();
            deferred.action = null;
         }

         return;
      }
      case 11:
         ScheduledWork.execute((ScheduledWork)this.target);
         return;
      case 12: {
         Listener listener = (Listener)this.target;
         listener.send(listener.createEventTime(), 1028, new ListenerEvent((byte)15));
         // Flushes the listener set after the event is sent.
         listener.listeners.flush();
         return;
      }
      case 13: {
         DataSource2 source = (DataSource2)this.target;
         long elapsed = source.elapsedMs;
         // After at least 300000 ms (five minutes) the state is flagged for refresh and the
         // counter restarts from 0; shorter times leave both alone.
         if (elapsed >= 300000L) {
            ((RefreshState)source.holder.state).refreshNeeded = true;
            source.elapsedMs = 0L;
         }

         return;
      }
      case 14:
         ((Refresher)this.target).refresh();
         return;
      case 15:
         ((DelegateWrapper)this.target).delegate.invoke();
         return;
      case 16: {
         // EGL10 counterpart of releaseEgl: unbinds under the same lock, then destroys the context
         // and terminates the display outside it, and stores EGL_NO_SURFACE into f.
         org.webrtc.a egl = (org.webrtc.a)this.target;
         javax.microedition.khronos.egl.EGLSurface surface;
         synchronized(org.webrtc.b.a) {
            EGL10 egl10 = egl.a;
            javax.microedition.khronos.egl.EGLDisplay display = egl.c;
            surface = EGL10.EGL_NO_SURFACE;
            egl10.eglMakeCurrent(display, surface, surface, EGL10.EGL_NO_CONTEXT);
         }

         egl.a.eglDestroyContext(egl.c, egl.b_2);
         egl.a.eglTerminate(egl.c);
         egl.f = surface;
         return;
      }
      case 17:
         this.releaseEgl();
         return;
      case 18: {
         PlayerImpl player = (PlayerImpl)this.target;
         SessionIdHolder holder = player.sessionIdState;
         Context context = player.context;
         int sessionId = SystemUtil.getAudioManager(context).generateAudioSessionId();
         // A -1 result is replaced by 0 before it is compared or stored.
         if (sessionId == -1) {
            sessionId = 0;
         }

         holder.getClass();
         Looper looper = Looper.myLooper();
         Object currentValue;
         // Reads the copy that belongs to the calling thread: the callback copy on the callback
         // looper, the main value on the update looper; any other looper passes false to
         // checkState and then reads the main value.
         if (looper == ((HandlerWrapper)holder.callbackHandler).handler.getLooper()) {
            currentValue = holder.callbackValue;
         } else if (looper == ((HandlerWrapper)holder.updateHandler).handler.getLooper()) {
            currentValue = holder.value;
         } else {
            Preconditions.checkState(false);
            currentValue = holder.value;
         }

         int current = (Integer)currentValue;
         // Nothing is sent when the id is unchanged. Otherwise the value is stored, the update is
         // posted to the callback handler only if its thread is alive, and message 40 carrying the
         // id goes to the front of the internal player's queue, ahead of work already queued.
         if (current != sessionId) {
            Integer boxedId = sessionId;
            holder.value = boxedId;
            ValueUpdate update = new ValueUpdate(holder, boxedId, (byte)0);
            HandlerWrapper callbackHandler = (HandlerWrapper)holder.callbackHandler;
            if (callbackHandler.handler.getLooper().getThread().isAlive()) {
               callbackHandler.post(update);
            }

            HandlerWrapper playerHandler = player.internalPlayer.handler;
            playerHandler.getClass();
            MessageHolder messageHolder = HandlerWrapper.obtainHolder();
            Handler handler = playerHandler.handler;
            Message message = handler.obtainMessage(40, sessionId, 0);
            messageHolder.message = message;
            message.getClass();
            handler.sendMessageAtFrontOfQueue(message);
            messageHolder.recycle();
         }

         return;
      }
      case 19: {
         Listener listener = ((PlayerComponentListener)this.target).analytics;
         listener.send(listener.createEventTime(), 1034, new ListenerEvent((byte)9));
         return;
      }
      case 20:
         this.deliverMessage();
         return;
      case 21:
         this.loadEmojiMetadata();
         return;
      case 22:
         GeckoMediaDrmBridge.a((GeckoMediaDrmBridge)this.target);
         return;
      case 23:
         GeckoProcessManager.e((GeckoProcessManager)this.target);
         return;
      case 24:
         GeckoResult.k((ArrayList)this.target);
         return;
      case 25:
         GeckoRuntime.c((GeckoRuntime)this.target);
         return;
      case 26:
         ((GeckoSession)this.target).onCompositorReady();
         return;
      case 27:
         GeckoView.c((GeckoView)this.target);
         return;
      case 28:
         ((TypedHolder)this.target).finishLoading();
         return;
      default:
         NetworkCallbackHandle callback = (NetworkCallbackHandle)this.target;
         // A null from the listener reference makes this branch do nothing.
         NetworkListener listener = (NetworkListener)callback.listenerRef.get();
         if (listener != null) {
            int networkType = callback.monitor.getNetworkType();
            BandwidthEstimator meter = listener.meter;
            synchronized(meter) {
               int previousType = meter.networkType;
               // Skips when a type is already known and reset-on-change is off, or when the type
               // is unchanged and a country code is set; a previous type of 0 only skips when the
               // new type is also 0 and a country is known.
               if (previousType != 0 && !meter.resetOnNetworkTypeChange || previousType == networkType && meter.countryCode != null) {
                  return;
               }

               meter.networkType = networkType;
               // The new type is stored even for types 1, 0 and 8, but for them the estimate and
               // samples are not reset.
               if (networkType == 1 || networkType == 0 || networkType == 8) {
                  return;
               }

               // The country code is looked up once: the network country from the telephony
               // service when present and non-empty, otherwise the default locale's country, both
               // normalized.
               if (meter.countryCode == null) {
                  Context context = meter.context;
                  String countryCode;
                  TelephonyManager telephonyManager;
                  String networkCountryIso;
                  if (context != null && (telephonyManager = (TelephonyManager)context.getSystemService("phone")) != null && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                     countryCode = SystemUtil.normalize(networkCountryIso);
                  } else {
                     countryCode = SystemUtil.normalize(Locale.getDefault().getCountry());
                  }

                  meter.countryCode = countryCode;
               }

               // Resets the estimate to the initial value for the new type, then reports the
               // partial sample collected so far with that estimate.
               meter.bitrateEstimate = meter.initialBitrateEstimate(networkType);
               meter.clock.getClass();
               long now = SystemClock.elapsedRealtime();
               long sampleElapsed;
               // With no active streams the reported elapsed time is 0; the long difference is
               // cast to int when reported.
               if (meter.streamCount > 0) {
                  sampleElapsed = now - meter.sampleStartTimeMs;
               } else {
                  sampleElapsed = 0L;
               }

               meter.maybeNotifyBandwidthSample((int)sampleElapsed, meter.sampleBytesTransferred, meter.bitrateEstimate);
               // Starts a fresh sample window and clears the byte and time totals and the sliding
               // percentile's samples, weight and indices.
               meter.sampleStartTimeMs = now;
               meter.sampleBytesTransferred = 0L;
               meter.totalBytesTransferred = 0L;
               meter.totalElapsedTimeMs = 0L;
               SlidingPercentile percentile = meter.slidingPercentile;
               percentile.samples.clear();
               percentile.sortOrder = -1;
               percentile.nextSampleIndex = 0;
               percentile.totalWeight = 0;
               return;
            }
         }
      }
   }
}
