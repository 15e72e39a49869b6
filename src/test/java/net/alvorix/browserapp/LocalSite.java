package net.alvorix.browserapp;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A web site on this machine's loopback address for the tests: path -> (content type, body). */
public final class LocalSite implements AutoCloseable {
    private final HttpServer server;

    public LocalSite(Map<String, String[]> pages) throws Exception {
        // Port 0 lets the system choose a free port; url reads the actual port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String[] page = pages.get(exchange.getRequestURI().getPath());
            byte[] body = (page == null ? "<html><title>Not found</title></html>" : page[1]).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", page == null ? "text/html" : page[0]);
            // Pairs start at index 2, and an odd last element is ignored: a length of 5 adds only
            // indexes 2 and 3.
            for (int i = 2; page != null && i + 1 < page.length; i += 2) {
                exchange.getResponseHeaders().add(page[i], page[i + 1]);
            }
            // The UTF-8 byte count is sent as the fixed content length.
            exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public static String[] html(String title, String body) {
        return new String[] {"text/html", "<html><head><title>" + title + "</title></head><body>" + body + "</body></html>"};
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
