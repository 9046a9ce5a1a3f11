// Stand-in for the launcher's backend (not part of this code): a small local HTTP server, built on the
// JDK's com.sun.net.httpserver, that tests start on a free port of 127.0.0.1 and point the backend
// base address setting (app.core.BackendAddress) at.
package dralalio.launcher.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the backend requests from what they carry (JSON bodies):
 * <ul>
 * <li>POST /sync: 200, the sent state back as stored.</li>
 * <li>POST /takeout: 202 with the takeout's address when the body names an "email"; else 400 with an error.</li>
 * <li>POST /pricing: 200 with the overview for the sent "currency"; 400 without one.</li>
 * <li>POST /verification: 200 when the sent "code" is six digits; else 422 with an error.</li>
 * </ul>
 * Any other path is 404. The User-Agent of the last request is kept for the tests to read.
 */
public final class LocalBackend implements AutoCloseable {
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"([^\"]*)\"");

    private final HttpServer server;
    /** The User-Agent header of the last request, or null before the first. */
    public volatile String lastUserAgent;

    private LocalBackend(HttpServer server) {
        this.server = server;
    }

    /** Starts a backend on a free port of 127.0.0.1. */
    public static LocalBackend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LocalBackend backend = new LocalBackend(server);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    /** The base address to give the client, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        lastUserAgent = exchange.getRequestHeaders().getFirst("User-Agent");
        String body = read(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{\"error\":\"method_not_allowed\"}");
            return;
        }
        switch (path) {
            case "/sync":
                answer(exchange, 200, body);
                break;
            case "/takeout": {
                String email = field(body, "email");
                if (email == null || email.isEmpty()) {
                    answer(exchange, 400, "{\"error\":\"missing_email\"}");
                } else {
                    answer(exchange, 202, "{\"email\":\"" + email + "\"}");
                }
                break;
            }
            case "/pricing": {
                String currency = field(body, "currency");
                if (currency == null) {
                    answer(exchange, 400, "{\"error\":\"missing_currency\"}");
                } else {
                    answer(exchange, 200, "{\"currency\":\"" + currency + "\",\"offers\":[]}");
                }
                break;
            }
            case "/verification": {
                String code = field(body, "code");
                if (code != null && code.matches("\\d{6}")) {
                    answer(exchange, 200, "{\"verified\":true}");
                } else {
                    answer(exchange, 422, "{\"error\":\"invalid_code\"}");
                }
                break;
            }
            default:
                answer(exchange, 404, "{\"error\":\"not_found\"}");
        }
    }

    private static String field(String json, String name) {
        Matcher m = FIELD.matcher(json);
        while (m.find()) {
            if (m.group(1).equals(name)) {
                return m.group(2);
            }
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
