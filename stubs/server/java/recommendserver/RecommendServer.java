// Stands in for the app's recommendation server, which the app reaches at
// http://app.example/v1/topic/recommend_list.json (see
// src/main/java/com/elrara/apps/babycare/baby/main/recommend/RecommendApi.java).
// A local HTTP server on a free port; the JVM's http.proxyHost/http.proxyPort route the app's
// requests for http://app.example/... to it. It answers recommend_list.json?fid=N with the topics
// of that fid from recommend_topics.json (an unknown fid: no topics) and serves the cover images
// under covers/, both read from the class path.
package recommendserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class RecommendServer {

    private final HttpServer server;

    private RecommendServer(HttpServer server) {
        this.server = server;
    }

    public static RecommendServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new RequestHandler());
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return new RecommendServer(server);
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static final class RequestHandler implements HttpHandler {

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            // Through the proxy the request line holds the full URL; only its path is matched.
            String path = exchange.getRequestURI().getPath();
            if ("/v1/topic/recommend_list.json".equals(path)) {
                send(exchange, 200, "application/json; charset=utf-8", list(exchange.getRequestURI().getQuery()));
            } else if (path.matches("/covers/[0-9]+\\.png") && read(path.substring(1)) != null) {
                send(exchange, 200, "image/png", read(path.substring(1)));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] list(String query) throws IOException {
        String fid = query != null && query.startsWith("fid=") ? query.substring(4) : "";
        try {
            JSONObject topics = new JSONObject(new String(read("recommend_topics.json"), StandardCharsets.UTF_8));
            JSONArray items = topics.optJSONArray(fid);
            JSONObject data = new JSONObject().put("items", items != null ? items : new JSONArray());
            return new JSONObject().put("data", data).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] read(String name) throws IOException {
        InputStream in = RecommendServer.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            return null;
        }
        try {
            return in.readAllBytes();
        } finally {
            in.close();
        }
    }
}
