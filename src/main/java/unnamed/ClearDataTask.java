package unnamed;

import net.alvorix.browserapp.tor.TorActivity;

/**
 * Runs on the Tor space's UI thread when browsing data was cleared (TorStatusReceiver's
 * CLEAR_DATA): the space drops its Tor tabs, wipes the Tor engine's site data and closes.
 */
public final class ClearDataTask implements Runnable {
    public final TorActivity activity;
    public final TorStatusReceiver receiver;

    public ClearDataTask(TorActivity activity, TorStatusReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        activity.clearData();
    }
}
