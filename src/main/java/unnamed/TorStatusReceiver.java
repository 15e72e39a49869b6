/*
 * Receives broadcasts for the Tor activity and acts on three actions. A clear-data request is
 * posted to the UI thread as a task; a status report either reports Tor coming on or fails the
 * activity closed; and an error report always fails it closed with the best detail available. A
 * null intent, or any other action, does nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import net.alvorix.browserapp.tor.TorActivity;

public final class TorStatusReceiver extends BroadcastReceiver {
    public final TorActivity activity;

    public TorStatusReceiver(TorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "net.alvorix.ogrebrowser.action.CLEAR_DATA")) {
            this.activity.runOnUiThread(new ClearDataTask(this.activity, this));
            return;
        }
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "org.torproject.android.intent.action.STATUS")) {
            String status = intent.getStringExtra("org.torproject.android.intent.extra.STATUS");
            // A status broadcast without the status extra is ignored.
            if (status == null) {
                return;
            }
            TorActivity torActivity = this.activity;
            // Losing the ON status while the space is READY closes it.
            if (torActivity.statusState.getValue() != TorStatus.READY || status.equals("ON")) {
                if (status.equals("ON")) {
                    torActivity.onTorOn();
                }
                return;
            }
            String message = torActivity.getString(StringResourceIds.tor_failed_proxy_lost);
            // getClass throws if the resource lookup returned null.
            message.getClass();
            torActivity.failClosed(message, new TorFailure(FailureStage.SOCKS_PROBE, StringJoin.concat("Tor status left ON while space was READY (now: ", status, ")")));
            return;
        }
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "org.torproject.android.intent.action.ERROR")) {
            // The detail falls back from the text extra to the status extra, and then to a fixed
            // message.
            String detail = intent.getStringExtra("android.intent.extra.TEXT");
            if (detail == null) {
                detail = intent.getStringExtra("org.torproject.android.intent.extra.STATUS");
            }
            if (detail == null) {
                detail = "Tor service reported an error with no message";
            }
            TorActivity torActivity = this.activity;
            String message = torActivity.getString(StringResourceIds.tor_failed_generic);
            message.getClass();
            torActivity.failClosed(message, new TorFailure(FailureStage.SERVICE_START, detail));
        }
    }
}
