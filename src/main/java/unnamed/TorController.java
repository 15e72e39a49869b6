package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The Tor side of the main view model (its torController): the current TorState (state),
 * the connection to the Tor service, and onChange, run when Tor stops being
 * active so the model leaves Tor mode. proxy is the SOCKS proxy of the ready Tor for the whole
 * process, null while there is none.
 */
public final class TorController {
    public static volatile TorProxy proxy;
    public final Context context;
    public final ObservableValue state;
    public ValueSupplier onChange;
    /** The bound Tor service, null while unbound. */
    public IBinder service;
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = binder;
            // A running Tor service with its SOCKS port makes Tor ready in the main space too.
            int port = binder instanceof org.torproject.jni.TorService.LocalBinder
                    ? ((org.torproject.jni.TorService.LocalBinder) binder).getService().getSocksPort() : -1;
            if (port > 0) {
                setState(new TorState(TorStatus.READY, "127.0.0.1", true, port, null, null));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            setState(TorStatus.STOPPED);
        }
    };

    public TorController(Context context) {
        this.context = context;
        // Bit 0 of the defaults: status STOPPED, nothing else set.
        this.state = new ObservableValue(new TorState(null, 63));
        bind();
    }

    /** Follows the Tor service: flag 0 binds without starting it, and connects once it runs. */
    public final void bind() {
        try {
            context.bindService(new android.content.Intent(context, org.torproject.jni.TorService.class), connection, 0);
        } catch (RuntimeException e) {
            // not bound; getInfo binds again
        }
    }

    /**
     * Sets a TorState as it is, or a TorStatus as the current state with that status (active only
     * when READY).
     */
    public final void setState(Object newState) {
        TorState old = (TorState) state.getValue();
        TorState next;
        if (newState instanceof TorStatus) {
            TorStatus status = (TorStatus) newState;
            next = TorState.copyOf(old, status, null, status == TorStatus.READY, 0, null, null, 58);
        } else {
            next = (TorState) newState;
        }
        state.update(null, next);
        proxy = next.active && next.socksPort > 0
                ? new TorProxy(next.socksHost == null ? "127.0.0.1" : next.socksHost, next.socksPort) : null;
        ValueSupplier listener = onChange;
        if (old.active && !next.active && listener != null) {
            listener.getValue();
        }
    }

    /**
     * Tor's answer to GETINFO key (its control port), asked of the Tor service this side is bound
     * to; null while unbound (the call then binds, without starting Tor) or when Tor has no answer.
     */
    public final String getInfo(String key) {
        IBinder bound = service;
        if (bound == null) {
            try {
                context.bindService(new android.content.Intent(context, org.torproject.jni.TorService.class), connection, 0);
            } catch (RuntimeException e) {
                // not bound; asked again next time
            }
            return null;
        }
        return bound instanceof org.torproject.jni.TorService.LocalBinder
                ? ((org.torproject.jni.TorService.LocalBinder) bound).getService().getInfo(key) : null;
    }
}
