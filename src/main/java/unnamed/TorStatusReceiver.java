package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import net.alvorix.browserapp.tor.TorActivity;

/**
 * Handles clear-data, Tor status and Tor error broadcasts. Any other action, or a null intent, is
 * ignored.
 */
public final class TorStatusReceiver extends BroadcastReceiver {
    public final TorActivity activity;

    public TorStatusReceiver(TorActivity torActivity) {
        this.activity = torActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "net.alvorix.ogrebrowser.action.CLEAR_DATA")) {
            // The clear-data work is posted to the UI thread through the activity.
            this.activity.runOnUiThread(new ClearDataTask(this.activity, this));
            return;
        }
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "org.torproject.android.intent.action.STATUS")) {
            String stringExtra = intent.getStringExtra("org.torproject.android.intent.extra.STATUS");
            // A status broadcast that lacks the status extra is ignored.
            if (stringExtra == null) {
                return;
            }
            TorActivity torActivity = this.activity;
            // Losing the ON status while the space is READY closes it.
            if (torActivity.statusState.getValue() != TorStatus.READY || stringExtra.equals("ON")) {
                if (stringExtra.equals("ON")) {
                    torActivity.onTorOn();
                }
                return;
            }
            FailureStage stage = FailureStage.SOCKS_PROBE;
            String string = torActivity.getString(StringResourceIds.tor_failed_proxy_lost);
            // getClass acts as a null check: a null resource string throws here, before failClosed
            // is reached.
            string.getClass();
            // For a new status X, the failure detail ends with "(now: X)".
            torActivity.failClosed(string, new TorFailure(stage, StringJoin.concat("Tor status left ON while space was READY (now: ", stringExtra, ")")));
            return;
        }
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "org.torproject.android.intent.action.ERROR")) {
            // The message falls back from the TEXT extra to the status extra, then to fixed text,
            // so failClosed always receives a non-null detail.
            String stringExtra2 = intent.getStringExtra("android.intent.extra.TEXT");
            if (stringExtra2 == null) {
                stringExtra2 = intent.getStringExtra("org.torproject.android.intent.extra.STATUS");
            }
            if (stringExtra2 == null) {
                stringExtra2 = "Tor service reported an error with no message";
            }
            TorActivity torActivity3 = this.activity;
            FailureStage stage2 = FailureStage.SERVICE_START;
            String string2 = torActivity3.getString(StringResourceIds.tor_failed_generic);
            string2.getClass();
            torActivity3.failClosed(string2, new TorFailure(stage2, stringExtra2));
        }
    }
}
