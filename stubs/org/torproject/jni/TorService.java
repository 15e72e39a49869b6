// Stand-in for the Tor daemon's Android service (tor-android's TorService): no Tor network; it serves a plain SOCKS5 proxy on 127.0.0.1 that connects directly.
package org.torproject.jni;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Unlike tor-android's TorService, runs no Tor: it announces only ON or OFF, and its SOCKS5 proxy
 * connects each client straight to the target.
 */
public class TorService extends Service {
    public static final String ACTION_STATUS = "org.torproject.android.intent.action.STATUS";
    public static final String EXTRA_STATUS = "org.torproject.android.intent.extra.STATUS";
    public static final String STATUS_ON = "ON";
    public static final String STATUS_OFF = "OFF";

    /** What a bound client gets: the running service. */
    public class LocalBinder extends Binder {
        public TorService getService() {
            return TorService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private volatile ServerSocket socks;

    /** The SOCKS port on 127.0.0.1, or -1 while the proxy is not listening. */
    public int getSocksPort() {
        ServerSocket server = socks;
        return server == null || server.isClosed() ? -1 : server.getLocalPort();
    }

    /**
     * The control port's GETINFO answer for key: this stand-in builds no circuits, so
     * "circuit-status" and "stream-status" are empty; other keys have no answer (null).
     */
    public String getInfo(String key) {
        if ("circuit-status".equals(key) || "stream-status".equals(key)) {
            return "";
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Port 0 lets the system pick a free port, so clients must read it from getSocksPort
            // after each creation.
            ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            socks = server;
            Thread accept = new Thread(() -> acceptLoop(server), "tor-stand-in-socks");
            accept.setDaemon(true);
            accept.start();
        } catch (IOException e) {
            Log.w("TorService", "SOCKS proxy could not listen", e);
        }
    }

    /** Every start (re)announces the status, so a new listener learns it. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // ON is sent as soon as the proxy listens, with no bootstrap to wait for.
        sendStatus(getSocksPort() > 0 ? STATUS_ON : STATUS_OFF);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        ServerSocket server = socks;
        socks = null;
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
        }
        sendStatus(STATUS_OFF);
        super.onDestroy();
    }

    private void sendStatus(String status) {
        sendBroadcast(new Intent(ACTION_STATUS).putExtra(EXTRA_STATUS, status).setPackage(getPackageName()));
    }

    private static void acceptLoop(ServerSocket server) {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                Thread t = new Thread(() -> serve(client), "tor-stand-in-socks-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One SOCKS5 client: no authentication, CONNECT only, then bytes are relayed both ways. */
    private static void serve(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            OutputStream out = c.getOutputStream();
            if (in.read() != 5) {
                return;
            }
            int methods = in.read();
            for (int i = 0; i < methods; i++) {
                in.read();
            }
            // Method 0 (no authentication) is chosen without checking that the client offered it.
            out.write(new byte[] {5, 0});
            byte[] head = readFully(in, 4);
            String host;
            if (head[3] == 1) {
                host = InetAddress.getByAddress(readFully(in, 4)).getHostAddress();
            } else if (head[3] == 3) {
                host = new String(readFully(in, in.read()), java.nio.charset.StandardCharsets.US_ASCII);
            } else if (head[3] == 4) {
                host = InetAddress.getByAddress(readFully(in, 16)).getHostAddress();
            } else {
                reply(out, 8);
                return;
            }
            byte[] p = readFully(in, 2);
            int port = ((p[0] & 0xff) << 8) | (p[1] & 0xff);
            // Only CONNECT (1) is served; every other command gets reply 7.
            if (head[1] != 1) {
                reply(out, 7);
                return;
            }
            try (Socket target = new Socket()) {
                try {
                    // Names are resolved on the device and connected to directly, with a 30 second
                    // timeout.
                    target.connect(new InetSocketAddress(host, port), 30000);
                } catch (IOException e) {
                    reply(out, 4);
                    return;
                }
                reply(out, 0);
                Thread up = new Thread(() -> pipe(in, target), "tor-stand-in-socks-up");
                up.setDaemon(true);
                up.start();
                pipe(target.getInputStream(), c);
            }
        } catch (IOException ignored) {
        }
    }

    private static void reply(OutputStream out, int code) throws IOException {
        out.write(new byte[] {5, (byte) code, 0, 1, 0, 0, 0, 0, 0, 0});
        out.flush();
    }

    private static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] buffer = new byte[Math.max(n, 0)];
        int done = 0;
        while (done < buffer.length) {
            int r = in.read(buffer, done, buffer.length - done);
            if (r < 0) {
                throw new IOException("SOCKS client closed");
            }
            done += r;
        }
        return buffer;
    }

    /** Copies from in to to until either side ends, then shuts to's output. */
    private static void pipe(InputStream in, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            int r;
            while ((r = in.read(buffer)) >= 0) {
                out.write(buffer, 0, r);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }
}
