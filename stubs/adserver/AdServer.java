// Stand-in for the app's ad server (adserver.example), for tests and local runs.
// Serves, from a data directory:
//   POST /adservice/get_hrs_apps.php       (form field packagename) -> ad config,
//        {"success":1,"data":<dataDir>/get_hrs_apps/<package>.json} or {"success":0}
//   POST /localadservice/getalladsnew.php  (form field packagename) -> "more apps" list,
//        {"success":1,"data":<dataDir>/getalladsnew/<package>.json} or {"success":0}
//   GET  /icons/<name>                     -> <dataDir>/icons/<name> (image/png), 404 if missing
// Each <package>.json holds a JSON array, wrapped as-is (not parsed).
// Run alone from the project root: java stubs/adserver/AdServer.java [dataDir]  (port 80)
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AdServer {
    private static final String SAFE_NAME = "[A-Za-z0-9_][A-Za-z0-9._-]*";
    private final Path dataDir;
    private HttpServer server;

    public AdServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    public void start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/adservice/get_hrs_apps.php", ex -> lookup(ex, "get_hrs_apps"));
        server.createContext("/localadservice/getalladsnew.php", ex -> lookup(ex, "getalladsnew"));
        server.createContext("/icons/", this::icon);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void lookup(HttpExchange ex, String dir) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", new byte[0]);
            return;
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String pkg = null;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && "packagename".equals(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8))) {
                pkg = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        String json = "{\"success\":0}";
        if (pkg != null && pkg.matches(SAFE_NAME)) {
            Path file = dataDir.resolve(dir).resolve(pkg + ".json");
            if (Files.isRegularFile(file)) {
                json = "{\"success\":1,\"data\":" + Files.readString(file).trim() + "}";
            }
        }
        send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private void icon(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/icons/".length());
        Path file = dataDir.resolve("icons").resolve(name);
        if ("GET".equals(ex.getRequestMethod()) && name.matches(SAFE_NAME) && Files.isRegularFile(file)) {
            send(ex, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/adserver/data");
        new AdServer(dir).start(80);
        System.out.println("AdServer serving " + dir.toAbsolutePath() + " on 127.0.0.1:80");
    }
}
