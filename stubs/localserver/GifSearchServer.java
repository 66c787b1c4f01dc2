// Stand-in for the GIF search service (Giphy's HTTP API), which cannot be reached here: a small HTTP
// server on this machine that searches a local folder of .gif files and serves them. The app is
// pointed at it with the system property "giphy.api.url" (see OnlineGifsActivityViewModel).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * GET /v1/stickers/search?q=words&offset=n (also /v1/gifs/search) answers in Giphy's JSON form
 * with the folder's GIFs whose file name contains one of the words, 25 a page, sorted by name;
 * GET /files/NAME.gif serves a GIF. Anything else is 404.
 */
public final class GifSearchServer {
    public static final int PAGE_SIZE = 25;

    private final File folder;
    private final HttpServer server;

    /** Starts serving the folder on a free port of the loopback interface. */
    public GifSearchServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base address to give in "giphy.api.url", e.g. http://127.0.0.1:40123. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/search")) {
                byte[] body = search(exchange.getRequestURI().getRawQuery()).toString().getBytes(StandardCharsets.UTF_8);
                send(exchange, 200, "application/json", body);
            } else if (path.startsWith("/files/") && new File(folder, path.substring(7)).isFile()
                    && !path.substring(7).contains("/")) {
                send(exchange, 200, "image/gif", Files.readAllBytes(new File(folder, path.substring(7)).toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject search(String rawQuery) {
        String q = "";
        int offset = 0;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                if (key.equals("q")) {
                    q = value.toLowerCase(Locale.ROOT).trim();
                } else if (key.equals("offset")) {
                    // Giphy's limit parameter and its required api_key are not read, so every page
                    // holds up to 25 results, Giphy's default limit.
                    offset = Integer.parseInt(value);
                }
            }
        }
        List<File> matches = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null && !q.isEmpty()) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                if (!name.endsWith(".gif")) {
                    continue;
                }
                for (String word : q.split("\\s+")) {
                    if (name.contains(word)) {
                        matches.add(file);
                        break;
                    }
                }
            }
        }
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(matches.size(), offset + PAGE_SIZE); i++) {
            File file = matches.get(i);
            String id = file.getName().substring(0, file.getName().length() - 4);
            // Giphy's original rendition also carries width and height; this server gives only url
            // and size.
            JsonObject original = new JsonObject();
            original.addProperty("url", baseUrl() + "/files/" + file.getName());
            original.addProperty("size", String.valueOf(file.length()));
            JsonObject images = new JsonObject();
            images.add("original", original);
            JsonObject gif = new JsonObject();
            gif.addProperty("type", "gif");
            gif.addProperty("id", id);
            gif.addProperty("title", id);
            gif.add("images", images);
            data.add(gif);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_count", matches.size());
        pagination.addProperty("count", data.size());
        pagination.addProperty("offset", offset);
        JsonObject meta = new JsonObject();
        meta.addProperty("status", 200);
        meta.addProperty("msg", "OK");
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.add("pagination", pagination);
        result.add("meta", meta);
        return result;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
