/*
 * Creates, checks and recovers the GeckoView runtime used for Tor browsing, keeping process-wide
 * status in volatile static fields. createRuntime prepares the profile directory for a
 * LaunchVariant and builds the runtime on mainRunner. applyPrefs waits for the engine and sends
 * the prefs batch, and a failure goes through resumeEngine or startRecovery into recoverEngine.
 * recoverEngine either plans a process recycle with a further variant, plans a corpse clear, or
 * gives up; each path records a TorFailure, forensics text and an evidence file.
 * tor-engine-config.txt holds the app version together with either a proven winner or a resume
 * count.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import net.alvorix.browserapp.tor.TorActivity;

import org.mozilla.gecko.GeckoThread;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoRuntimeSettings;
import org.mozilla.geckoview.StorageController;

public final class TorRuntime {
    /**
     * Text from the last profile directory step in createRuntime, reported as mkdirs in forensics
     * and evidence.
     */
    public static volatile String runStatus = "not run";
    /**
     * Reported as the configuration part of every forensics string.
     */
    public static volatile String configuration = "no attempt yet";
    /**
     * runtime, engineHandle and started are reset together when recoverEngine plans a recycle;
     * whether runtime is non-null decides the failure phase in startRecovery.
     */
    public static volatile GeckoRuntime runtime;
    public static volatile EngineHandle engineHandle;
    public static volatile boolean runtimeCreated;
    public static volatile boolean started;
    /**
     * Set to the newest TorFailure by recoverEngine and by resumeEngine.
     */
    public static volatile TorFailure lastFailure;
    public static final TorRuntime INSTANCE = new TorRuntime();
    public static final RuntimeState runtimeState = new RuntimeState();
    public static final Coordinator mainRunner = new Coordinator(new TaskLambda((byte) 7), new KindLambda((byte) 17), (byte) 22);

    /**
     * Any exception from the package lookup, or a null versionName, yields an empty string;
     * ErrorResult only marks the failed lookup.
     */
    public static String appVersionName(Context context) {
        Object fallback = "";
        Object versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (versionName == null) {
                versionName = "";
            }
        } catch (Throwable e) {
            versionName = new ErrorResult(e);
        }
        return (String) (!(versionName instanceof ErrorResult) ? versionName : fallback);
    }

    /**
     * Waits up to 45000 ms for the engine to be ready. If it never is, the batch is not sent, and
     * the outcome is recyclable only when the reached state counts as terminal. When the engine is
     * ready, up to three attempts are made: applied, refused or failed ends the loop at once, and
     * only a missing answer leads to a pause and another try.
     */
    public static PrefsOutcome applyPrefs(EngineHandle handle, String detail, PrefsRequest request) {
        ReadyWaiter waiter = new ReadyWaiter(request, (byte) 14);
        // From its use below: sender sends the batch, delays lists the pause lengths, and pause
        // waits between attempts.
        RetrySchedule schedule = new RetrySchedule(waiter, new HandleLambda(handle, (byte) 4), new KindLambda((byte) 18));
        ReadyWait ready = (ReadyWait) waiter.await(45000L);
        long waitedMs = ready.waitedMs;
        String engineState = ready.state;
        String readyLine = "engine ready wait " + waitedMs + "ms (state " + engineState + ")";
        PrefsVerdict verdict;
        if (ready.ready) {
            ArrayList attemptLog = CollectionsKt.arrayListOf(readyLine);
            int attempt = 1;
            while (true) {
                ApplyOutcome answer = ((PrefsPending) schedule.sender.send()).result();
                boolean applied = answer instanceof AppliedResult;
                String label;
                if (applied) {
                    label = "applied";
                } else if (answer instanceof PrefsRefused) {
                    label = "refused";
                } else if (answer instanceof PrefsFailed) {
                    label = "failed";
                } else {
                    if (!(answer instanceof PrefsUnanswered)) {
                        Branches.noWhenBranchMatched();
                        return null;
                    }
                    label = "no answer";
                }
                // Each attempt extends one log line, for example engine ready wait 800ms (state
                // X); attempt 1 no answer in 15000ms; attempt 2 applied in 40ms.
                attemptLog.add("attempt " + attempt + " " + label + " in " + answer.getElapsedMs() + "ms");
                String joined = CollectionUtils.joinToString(attemptLog, "; ", null, null, null, 62);
                if (applied) {
                    verdict = new PrefsVerdict("", joined, engineState, true, false);
                    break;
                }
                if (answer instanceof PrefsRefused) {
                    verdict = new PrefsVerdict(((PrefsRefused) answer).reason, joined, engineState, false, false);
                    break;
                }
                if (answer instanceof PrefsFailed) {
                    verdict = new PrefsVerdict(((PrefsFailed) answer).reason, joined, engineState, false, false);
                    break;
                }
                if (answer instanceof PrefsUnanswered) {
                    // No pause follows the third attempt, because the loop ends right after it.
                    if (attempt < 3) {
                        // back off before the next attempt: the delay for this attempt, else the last one
                        int delayIndex = attempt - 1;
                        List delays = schedule.delays;
                        Object delay;
                        if (delayIndex >= 0 && delayIndex < delays.size()) {
                            delay = delays.get(delayIndex);
                        } else {
                            Long lastDelay = (Long) CollectionsKt.lastOrNull(delays);
                            // An empty delay list gives a pause of 0.
                            delay = lastDelay != null ? lastDelay.longValue() : 0L;
                        }
                        schedule.pause.accept(delay);
                    }
                    if (attempt != 3) {
                        attempt++;
                        continue;
                    }
                    // All three attempts went unanswered; the reason names the fixed limits, and
                    // the joined log records each attempt.
                    verdict = new PrefsVerdict("prefs batch did not answer within 15s after 3 attempts",
                            CollectionUtils.joinToString(attemptLog, "; ", null, null, null, 62), engineState, false, false);
                    break;
                }
                Branches.noWhenBranchMatched();
                return null;
            }
        } else {
            // Only this path can be recyclable; every verdict built in the attempt loop passes
            // false.
            verdict = new PrefsVerdict(StringJoin.concat("Tor engine did not finish starting within 45s (stuck at ", engineState,
                    "); the prefs batch was never sent"), readyLine, engineState, false, EngineStates.isTerminal(engineState));
        }
        boolean wasApplied = verdict.applied;
        boolean recyclable = verdict.recyclable;
        String verdictState = verdict.state;
        String log = verdict.log;
        if (wasApplied) {
            Log.i("TorRuntime", "Tor prefs batch applied [" + log + "; " + detail + "]");
            return new PrefsOutcome(true, "", verdictState, recyclable);
        }
        // A failure message has the form R [L; D] for reason R, attempt log L and the caller's
        // detail D.
        return new PrefsOutcome(false, verdict.reason + " [" + log + "; " + detail + "]", verdictState, recyclable);
    }

    /**
     * Does nothing when no runtime exists or the runtime has no storage controller.
     */
    public static void clearSiteData(String sessionContext) {
        GeckoRuntime current = runtime;
        if (current != null) {
            StorageController storageController = current.getStorageController();
            if (storageController != null) {
                storageController.clearDataForSessionContext(sessionContext);
            }
        }
    }

    /**
     * The profile step reports one of three outcomes: mkdirs failed (including when it throws),
     * the directory already existed, or mkdirs created it; variants that do not create the
     * directory report that it is unused. The -profile argument is passed through the settings
     * builder when builderArguments is set, otherwise through RuntimeSettingsFactory when
     * profileArgument is set; otherwise no arguments are given.
     */
    public static GeckoRuntime createRuntime(Context context, LaunchVariant variant, File profileDir) throws InterruptedException {
        String mkdirsOutcome;
        if (variant.createsProfileDir) {
            boolean wasDir = profileDir.isDirectory();
            Object created;
            try {
                created = profileDir.mkdirs() || profileDir.isDirectory();
            } catch (Throwable e) {
                created = new ErrorResult(e);
            }
            mkdirsOutcome = !((Boolean) (created instanceof ErrorResult ? Boolean.FALSE : created)).booleanValue()
                    ? "mkdirs FAILED (profile directory still absent)"
                    : wasDir ? "profile directory already existed" : "profile directory created by mkdirs";
        } else {
            mkdirsOutcome = "not used by this variant";
        }
        runStatus = mkdirsOutcome;
        GeckoRuntimeSettings settings;
        if (variant.builderArguments) {
            settings = new GeckoRuntimeSettings.Builder().arguments(new String[]{"-profile", profileDir.getAbsolutePath()})
                    .build();
        } else if (variant.profileArgument) {
            settings = RuntimeSettingsFactory.create(new String[]{"-profile", profileDir.getAbsolutePath()});
        } else {
            settings = RuntimeSettingsFactory.create(null);
        }
        // The runtime itself is built through mainRunner.runBlocking with the prepared settings.
        return (GeckoRuntime) mainRunner.runBlocking(new ContextLambda(context, settings, (byte) 9));
    }

    /**
     * A plan is chosen first. With recycleNow, the next variant runs if one remains and fewer than
     * 3 recycles are used, and the profile is wiped when the failed variant passed a profile
     * argument; for example, index 1 of three variants moves to index 2, but index 2 gives up.
     * Without recycleNow, a corpse clear restarts at variant 0 without wiping, but only while
     * corpseCleared is false. A retry resets the runtime fields and returns RetryResult; no plan
     * returns TerminalResult. Both paths write evidence.
     */
    public static RecoveryResult recoverEngine(Context context, File profileDir, RecoveryChain chain, ProfileAttempts attempts,
            FailureStage phase, String cause, Engine engine, boolean recycleNow) {
        NoAction none = NoAction.INSTANCE;
        Object plan;
        if (recycleNow) {
            if (attempts.index < CollectionsKt.getLastIndex(attempts.variants) && chain.recycles < 3) {
                plan = new RetryAction(ProfileAttempts.copy(attempts, attempts.index + 1, 13), attempts.current().profileArgument, false);
            } else {
                plan = none;
            }
        } else {
            if (!attempts.corpseCleared && chain.recycles < 3) {
                plan = new RetryAction(ProfileAttempts.copy(attempts, 0, 7), false, true);
            } else {
                plan = none;
            }
        }
        RecoveryResult result;
        if (plan instanceof RetryAction) {
            RetryAction action = (RetryAction) plan;
            // The snapshot is taken before any wipe, so the forensics describe the profile as it
            // was at the failure.
            ProfileSnapshot recording = FileNames.snapshot(profileDir);
            if (action.wipeProfile) {
                try {
                    // children before their directory, so each directory is empty when its turn comes
                    java.util.Iterator iterator = kotlin.io.FilesKt.walkBottomUp(profileDir).iterator();
                    // Each entry still gets a delete attempt after an earlier one fails; an
                    // exception ends the walk and is ignored.
                    outer: while (true) {
                        int allDeleted = 1;
                        while (iterator.hasNext()) {
                            File child = (File) iterator.next();
                            if ((child.delete() || !child.exists()) && allDeleted != 0) {
                                continue outer;
                            }
                            allDeleted = 0;
                        }
                        break;
                    }
                } catch (Throwable e) {}
            }
            String actionText;
            if (action.corpse) {
                // recycles + 1 is the recycle about to happen; for example, 0 used gives recycle 1
                // of 3.
                actionText = "clearing the corpse :tor process (no variant attempted in it); recycling (recycle " + (chain.recycles + 1)
                        + " of 3) to run " + action.next.current().name;
            } else {
                String failedName = attempts.current().name;
                int recycle = chain.recycles + 1;
                boolean wiped = action.wipeProfile;
                String nextName = action.next.current().name;
                ProfileAttempts next = action.next;
                actionText = "variant " + failedName + " died terminally; recycling the :tor process (recycle " + recycle
                        + " of 3; profile wiped: " + wiped + ") to run " + nextName + " (attempt " + (next.index + 1) + " of "
                        + next.variants.size() + ")";
            }
            String forensics = buildForensics(chain, engine, recording, actionText);
            TorFailure record = new TorFailure(phase, new StringBuilder(cause).append(" [").append(forensics).append("]").toString());
            writeEvidence(context, chain, attempts, record, engine, recording);
            // These fields are cleared so that nothing in this process still looks started once
            // the recycle is planned.
            runtime = null;
            started = false;
            engineHandle = null;
            lastFailure = record;
            Log.w("TorRuntime", "Tor engine recovery recycle: ".concat(record.describe()));
            result = new RetryResult(record, action.wipeProfile, action.next);
        } else {
            if (!plan.equals(none)) {
                Branches.noWhenBranchMatched();
                return null;
            }
            // When recycling was wanted but no variant or recycle remains, tor-engine-config.txt,
            // where recordWinner and writeResumeConfig write, is removed; failures are ignored.
            if (recycleNow) {
                try {
                    new File(context.getFilesDir(), "tor-engine-config.txt").delete();
                } catch (Throwable e) {}
            }
            ProfileSnapshot recording = FileNames.snapshot(profileDir);
            String forensics = buildForensics(chain, engine, recording,
                    StringJoin.joinInt(chain.recycles, "no further attempt permitted in this open (recycles used ",
                    " of 3); failing with evidence"));
            TorFailure record = new TorFailure(phase, new StringBuilder(cause).append(" [").append(forensics).append("]").toString());
            writeEvidence(context, chain, attempts, record, engine, recording);
            lastFailure = record;
            result = new TerminalResult(record);
        }
        return result;
    }

    /**
     * Returns null when the current engine state is not terminal, and no recovery starts. A
     * created runtime makes this a PREFS failure with recycleNow true. Otherwise it is a RUNTIME
     * failure in a process where no runtime was created, which recoverEngine handles as a corpse
     * to clear.
     */
    public static RecoveryResult startRecovery(Context context, File profileDir, RecoveryChain chain, ProfileAttempts attempts) {
        String currentState = getCurrentState();
        if (!EngineStates.isTerminal(currentState)) {
            return null;
        }
        boolean created = runtime != null;
        FailureStage failurePhase;
        String suffix;
        if (created) {
            failurePhase = FailureStage.PREFS;
            suffix = " at entry with a created runtime; a launched GeckoThread can never restart in this process";
        } else {
            failurePhase = FailureStage.RUNTIME;
            suffix = " at entry before any create in this chain (corpse process); a launched GeckoThread can never restart in-process";
        }
        return recoverEngine(context, profileDir, chain, attempts, failurePhase, StringJoin.concat("Tor engine is ", currentState, suffix), null,
                created);
    }

    /**
     * Returns the name of the first GeckoThread.State, in enum order, that GeckoThread.isState
     * reports, or UNKNOWN if none does.
     */
    public static String getCurrentState() {
        GeckoThread.State[] states = GeckoThread.State.values();
        int length = states.length;
        int index = 0;
        GeckoThread.State state;
        while (true) {
            if (index >= length) {
                state = null;
                break;
            }
            state = states[index];
            if (GeckoThread.isState(state)) {
                break;
            }
            index++;
        }
        if (state != null) {
            String name = state.name();
            if (name != null) {
                return name;
            }
        }
        return "UNKNOWN";
    }

    /**
     * Acts only when the tor-wipe-pending marker exists: it clears data for the sentinel-tor
     * session context, then deletes the marker. The two steps are tried separately, so a failed
     * clear still removes the marker.
     */
    public static void wipePendingProfile(TorActivity activity, GeckoRuntime geckoRuntime) {
        File file = new File(activity.getFilesDir(), "tor-wipe-pending");
        if (file.exists()) {
            try {
                geckoRuntime.getStorageController().clearDataForSessionContext("sentinel-tor");
            } catch (Throwable th) {
            }
            try {
                file.delete();
            } catch (Throwable th2) {
            }
        }
    }

    /**
     * The trajectory is copied while holding the engine's monitor, joined with >, and replaced by
     * not recorded when it is empty or there is no engine. A died from clause is added only if the
     * engine reports a cause. The parts follow in order: configuration, mkdirs, chain id, recycles
     * of 3, trajectory, cause, snapshot text and the action.
     */
    public static String buildForensics(RecoveryChain chain, Engine engine, ProfileSnapshot recording, String action) {
        String trajectory;
        if (engine != null) {
            List steps;
            synchronized (engine) {
                steps = CollectionsKt.toList(engine.trajectory);
            }
            trajectory = CollectionUtils.joinToString(steps, ">", null, null, new KindLambda((byte) 4), 30);
            if (trajectory.length() <= 0) {
                trajectory = null;
            }
            if (trajectory == null) {
                trajectory = "not recorded";
            }
        } else {
            trajectory = "not recorded";
        }
        String diedClause;
        String diedFrom;
        if (engine != null && (diedFrom = engine.diedFrom()) != null) {
            diedClause = "; died from ".concat(diedFrom);
        } else {
            diedClause = "";
        }
        StringBuilder builder = StringJoin.builderOf("configuration: ", configuration, "; mkdirs: ", runStatus, "; recovery chain ");
        StringJoin.appendParts(builder, chain.id, "; recycles used ", chain.recycles, " of 3; trajectory ");
        StringJoin.appendAll(builder, trajectory, diedClause, "; forensics: ", recording.text());
        return StringJoin.finish(builder, "; action: ", action);
    }

    /**
     * Records app=version and resume=n as two lines; any write failure is ignored.
     */
    public static void writeResumeConfig(Context context, int resume) {
        try {
            FileNames.writeText(new File(context.getFilesDir(), "tor-engine-config.txt"),
                    "app=" + appVersionName(context) + "\nresume=" + resume + "\n");
        } catch (Throwable th) {
        }
    }

    /**
     * The success line is logged even when the file write fails.
     */
    public static void recordWinner(Context context, LaunchVariant winner) {
        String name = winner.name;
        try {
            FileNames.writeText(new File(context.getFilesDir(), "tor-engine-config.txt"),
                    "app=" + appVersionName(context) + "\nwinner=" + name + "\n");
        } catch (Throwable th) {
        }
        Log.i("TorRuntime", "Tor engine startup configuration proven: ".concat(name));
    }

    /**
     * A recyclable outcome goes to recoverEngine with recycleNow true; any other outcome becomes a
     * terminal PREFS failure with no evidence file written.
     */
    public static RecoveryResult resumeEngine(Context context, File profileDir, RecoveryChain chain, ProfileAttempts attempts,
            PrefsOutcome outcome, Engine engine) {
        FailureStage failurePhase = FailureStage.PREFS;
        if (outcome.recyclable) {
            return recoverEngine(context, profileDir, chain, attempts, failurePhase, outcome.message, engine, true);
        }
        TorFailure failureRecord = lastFailure = new TorFailure(failurePhase, outcome.message);
        return new TerminalResult(failureRecord);
    }

    /**
     * Writes one block of key=value lines per call: timestamp, chain, variant position, mkdirs
     * text, failure, trajectory, an optional diedFrom line and the profile snapshot. Any failure
     * while building or writing is ignored.
     */
    public static void writeEvidence(Context context, RecoveryChain chain, ProfileAttempts attempts, TorFailure failure, Engine engine,
            ProfileSnapshot recording) {
        try {
            StringBuilder builder = new StringBuilder("=== Ogre Browser Tor engine evidence (1.3.4) ===\n");
            builder.append("timestampMs=" + System.currentTimeMillis());
            builder.append('\n');
            builder.append("chain=" + chain.id + " recyclesUsed=" + chain.recycles + " maxRecycles=3");
            builder.append('\n');
            builder.append("variant=" + attempts.current().name + " attempt=" + (attempts.index + 1) + " of " + attempts.variants.size()
                    + " fromWinner=" + attempts.fromWinner + " corpseCleared=" + attempts.corpseCleared);
            builder.append('\n');
            builder.append("mkdirs=".concat(runStatus));
            builder.append('\n');
            builder.append("failure=".concat(failure.describe()));
            builder.append('\n');
            String trajectory;
            if (engine != null) {
                List steps;
                synchronized (engine) {
                    steps = CollectionsKt.toList(engine.trajectory);
                }
                trajectory = CollectionUtils.joinToString(steps, ">", null, null, new KindLambda((byte) 4), 30);
                if (trajectory.length() <= 0) {
                    trajectory = null;
                }
                if (trajectory == null) {
                    trajectory = "not recorded";
                }
            } else {
                trajectory = "not recorded";
            }
            builder.append("trajectory=".concat(trajectory));
            builder.append('\n');
            if (engine != null) {
                String diedFrom = engine.diedFrom();
                if (diedFrom != null) {
                    builder.append("diedFrom=".concat(diedFrom));
                    builder.append('\n');
                }
            }
            String text = builder.append("forensics=".concat(recording.text())).append('\n').toString();
            File file = new File(context.getFilesDir(), "tor-engine-evidence.txt");
            Charset charset = kotlin.text.Charsets.UTF_8;
            // appended, so every recovery in the file's lifetime stays on record
            FileOutputStream stream = new FileOutputStream(file, true);
            try {
                FileNames.writeString(stream, text, charset);
            } catch (Throwable e) {
                // On a write error, the stream is closed with that error kept as the primary one,
                // and the error propagates to the outer catch.
                CloseableKt.closeFinally(stream, e);
                throw e;
            }
            stream.close();
        } catch (Throwable th) {
        }
    }
}
