// Replacement for the app's server, which cannot be had: serves the app's API on loopback.
// GET /api/NAME answers with the file NAME.json of the data folder it is given, 404 when there is none.
package apiserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ApiServer {
    /** The data set that ships with the server. */
    public static final File DEFAULT_DATA = new File("stubs/apiserver/data");

    private final HttpServer server;

    /** Starts serving the files of dataDir on a free loopback port. */
    public ApiServer(File dataDir) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/api/".length());
            File file = new File(dataDir, name + ".json");
            byte[] body = file.isFile() && !name.contains("/") ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address to give the app as its "api.base.url" setting. */
    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }
}
