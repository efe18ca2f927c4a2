// Stand-in for the app's content server (startup config, effect, sticker and song lists, and their
// files). A small HTTP server on 127.0.0.1 over the JDK's com.sun.net.httpserver: a request for
// /<path> answers with stubs/server/data/<path>, whatever the method; in text files (.json, .php)
// each ${server} becomes this server's own address, so the URLs it hands out point at itself.
// Run it alone with `java stubs/server/java/server/ContentServer.java [port]`; tests start it on a
// free port and set the system property app.server to its address.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ContentServer {
    private final HttpServer http;
    private final File root;
    public final String address;

    private ContentServer(int port, File root) throws IOException {
        this.root = root;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        address = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            File file = new File(root, exchange.getRequestURI().getPath());
            byte[] body;
            int status = 200;
            if (!file.isFile() || !file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            } else {
                body = Files.readAllBytes(file.toPath());
                String name = file.getName();
                if (name.endsWith(".json") || name.endsWith(".php")) {
                    body = new String(body, StandardCharsets.UTF_8).replace("${server}", address)
                            .getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json");
                }
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
    }

    /** Starts a server on the port (0 picks a free one) over stubs/server/data. */
    public static ContentServer start(int port) throws IOException {
        return new ContentServer(port, new File(System.getProperty("server.data", "stubs/server/data")));
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("content server at " + server.address);
    }
}
