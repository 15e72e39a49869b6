/*
 * Checks history and downloads end to end under Robolectric. Each test starts MainActivity and
 * drives it through the menu. It then compares the screen with the JSON files the app writes in
 * its files directory and, for downloads, with the files in the app's external Downloads folder.
 * LocalSite serves ordinary pages and a complete attachment. ChunkedSite, a one-shot raw socket
 * server, serves a response that either waits until released or breaks partway, so cancelling and
 * failing mid-transfer can be reproduced. One test seeds downloads.json before start-up to see how
 * a left-over active entry is handled.
 */
package net.alvorix.browserapp;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** History (recorded visits, the list, clearing) and downloads (the file, the list, interrupted, cancel, failure). */
@RunWith(RobolectricTestRunner.class)
public class HistoryDownloadsTest {
    private static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    /**
     * Parses the whole named file as one JSON object and returns the array under key. It throws if
     * the file is absent, is not such an object, or lacks the key.
     */
    private static JSONArray array(String name, String key) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8)).getJSONArray(key);
    }

    /**
     * The directory the tests expect downloads in; saved and removed files are checked by name
     * there.
     */
    private static File downloadsDir() {
        return RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * A null url gives a plain ACTION_MAIN launch. Otherwise an ACTION_VIEW intent for the url is
     * sent, as a link from another app would be.
     */
    private static ActivityController<MainActivity> start(String url) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                url == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup();
        Screen.settle();
        return controller;
    }

    @Test
    public void recordsVisitsOpensOneAndClearsAfterConfirming() throws Exception {
        try (LocalSite site = new LocalSite(Map.of("/a", LocalSite.html("Page A", "hello"), "/b", LocalSite.html("Page B", "world")))) {
            ActivityController<MainActivity> controller = start(site.url("/a"));
            MainActivity activity = controller.get();
            // Visiting B after A leaves two entries, newest first: index 0 holds B's URL and index
            // 1 holds A with its page title.
            Screen.typeAndSubmit(activity, site.url("/b"));
            JSONArray saved = array("history.json", "history");
            assertEquals(2, saved.length());
            assertEquals(site.url("/b"), saved.getJSONObject(0).getString("url"));
            assertEquals("Page A", saved.getJSONObject(1).getString("title"));

            Screen.click(activity, "Menu");
            Screen.click(activity, "History");
            List<String> texts = Screen.texts(activity);
            // The list keeps the same order: B's row comes before A's.
            assertTrue(texts.toString(), texts.indexOf("Page B") < texts.lastIndexOf("Page A"));
            Screen.click(activity, "Page A");
            assertEquals(site.url("/a"), Screen.model(activity).tabList.selected().url);

            Screen.click(activity, "Menu");
            Screen.click(activity, "History");
            // Clearing goes through a confirmation dialog. Its Clear button empties both the shown
            // list and history.json.
            Screen.click(activity, "Clear history");
            assertNotNull(Screen.find(activity, "Delete all browsing history?"));
            Screen.click(activity, "Clear");
            assertNotNull(Screen.find(activity, "No history yet"));
            assertEquals(0, array("history.json", "history").length());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void downloadsAnAttachmentIntoTheDownloadsFolder() throws Exception {
        // Content type, body, then one extra header name and value. The Content-Disposition
        // filename names both the saved file and the list row.
        String[] attachment = {"text/plain", "hello download", "Content-Disposition", "attachment; filename=\"report.txt\""};
        try (LocalSite site = new LocalSite(Map.of("/get", attachment))) {
            ActivityController<MainActivity> controller = start(site.url("/get"));
            MainActivity activity = controller.get();
            Screen.click(activity, "Menu");
            Screen.click(activity, "Downloads");
            List<String> texts = Screen.texts(activity);
            // 14 B is the byte length of 'hello download' (5 + 1 + 8), and the same value is
            // stored as totalBytes.
            assertTrue(texts.toString(), texts.containsAll(List.of("report.txt", "Completed \u2014 14 B")));
            File saved = new File(downloadsDir(), "report.txt");
            assertEquals("hello download", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
            JSONObject entry = array("downloads.json", "downloads").getJSONObject(0);
            assertEquals("COMPLETED", entry.getString("state"));
            assertEquals(14, entry.getLong("totalBytes"));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aDownloadStillActiveAtTheNextStartShowsAsInterrupted() throws Exception {
        // An entry still marked ACTIVE with 10 of 100 bytes written. At the next start it must be
        // turned into FAILED with error 'interrupted', both on screen and in the file.
        Files.write(file("downloads.json").toPath(), ("{\"downloads\":[{\"id\":\"d1\",\"url\":\"http://127.0.0.1:9/big.zip\",\"fileName\":\"big.zip\","
                + "\"startedAtMs\":1,\"state\":\"ACTIVE\",\"bytesWritten\":10,\"totalBytes\":100,\"error\":\"\"}]}").getBytes(StandardCharsets.UTF_8));
        ActivityController<MainActivity> controller = start(null);
        MainActivity activity = controller.get();
        Screen.click(activity, "Menu");
        Screen.click(activity, "Downloads");
        assertNotNull(Screen.texts(activity).toString(), Screen.find(activity, "Failed: interrupted"));
        JSONObject entry = array("downloads.json", "downloads").getJSONObject(0);
        assertEquals("FAILED", entry.getString("state"));
        assertEquals("interrupted", entry.getString("error"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theCancelButtonStopsARunningDownload() throws Exception {
        // Holds the server after its first chunk, so the download is still running when Remove is
        // clicked.
        CountDownLatch release = new CountDownLatch(1);
        try (ChunkedSite site = new ChunkedSite(release, true)) {
            ActivityController<MainActivity> controller = start(site.url("/slow.bin"));
            MainActivity activity = controller.get();
            Screen.click(activity, "Menu");
            Screen.click(activity, "Downloads");
            assertNotNull(Screen.texts(activity).toString(), Screen.find(activity, "slow.bin"));
            // Remove cancels the running download. The release afterwards only lets the server
            // thread finish its side.
            Screen.click(activity, "Remove");
            release.countDown();
            // Waits for the server thread to end, then gives the app's download work a short extra
            // moment before the screen and files are checked.
            site.done.await(5, TimeUnit.SECONDS);
            Thread.sleep(200);
            Screen.settle();
            // A cancelled download leaves no row, no entry in downloads.json and no file in the
            // Downloads folder.
            assertNotNull(Screen.texts(activity).toString(), Screen.find(activity, "No downloads yet"));
            assertEquals(0, array("downloads.json", "downloads").length());
            assertFalse(new File(downloadsDir(), "slow.bin").exists());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aBrokenResponseEndsAsAFailedDownloadWithoutItsPartialFile() throws Exception {
        // A latch of 0 releases at once. With finish false, the connection is closed after the
        // first chunk, without the terminating chunk.
        try (ChunkedSite site = new ChunkedSite(new CountDownLatch(0), false)) {
            ActivityController<MainActivity> controller = start(site.url("/broken.bin"));
            MainActivity activity = controller.get();
            site.done.await(5, TimeUnit.SECONDS);
            Thread.sleep(200);
            Screen.settle();
            Screen.click(activity, "Menu");
            Screen.click(activity, "Downloads");
            JSONObject entry = array("downloads.json", "downloads").getJSONObject(0);
            assertEquals("FAILED", entry.getString("state"));
            // The error text is whatever the failure produced. The test only needs it non-empty
            // and shown after 'Failed: '.
            assertFalse(entry.getString("error").isEmpty());
            assertNotNull(Screen.texts(activity).toString(), Screen.find(activity, "Failed: " + entry.getString("error")));
            // The partial file written before the break must be gone.
            assertFalse(new File(downloadsDir(), "broken.bin").exists());
            controller.pause().stop().destroy();
        }
    }

    /**
     * One loopback response in chunks: the first chunk, then (after release) a second one and the
     * end when finish, or a cut connection without the end when not.
     */
    private static final class ChunkedSite implements AutoCloseable {
        /**
         * Port 0 picks a free port, backlog 1, bound to loopback; the thread accepts exactly one
         * connection.
         */
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        final CountDownLatch done = new CountDownLatch(1);

        ChunkedSite(CountDownLatch release, boolean finish) throws Exception {
            Thread thread = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                    // Reads and discards request lines until the blank line that ends the head, or
                    // until the stream ends.
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                        // the request's head
                    }
                    OutputStream out = socket.getOutputStream();
                    // Chunk sizes are hex lines: 5 matches 'first' here, and 6 matches 'second'
                    // below.
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nTransfer-Encoding: chunked\r\n"
                            + "Connection: close\r\n\r\n5\r\nfirst\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    // Waits at most 10 seconds, so the thread still ends if a test never releases
                    // it.
                    release.await(10, TimeUnit.SECONDS);
                    if (finish) {
                        // The 0-size chunk and blank line end the body. Without them, leaving the
                        // try closes the socket mid-body, which is the broken case.
                        out.write("6\r\nsecond\r\n0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                        out.flush();
                    }
                } catch (Exception ignored) {
                } finally {
                    // Counted down on every path, failures included, so the tests waiting on done
                    // are not held until their timeout.
                    done.countDown();
                }
            });
            // A daemon thread still blocked in accept or await does not keep the JVM running.
            thread.setDaemon(true);
            thread.start();
        }

        String url(String path) {
            return "http://127.0.0.1:" + server.getLocalPort() + path;
        }

        @Override
        public void close() throws Exception {
            // Closing the socket makes a pending accept throw; the thread swallows that and still
            // counts down done.
            server.close();
        }
    }
}
