// Part of the stand-in for the shop's API server, which can't be had: a small working replacement
// that tests and local runs talk to instead of it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The shop's API server in small: an HTTP server on 127.0.0.1 answering every path of the app's
 * ApiInterface (POST /API/&lt;Name&gt; with a JSON body) from an in-memory {@link Store} loaded
 * from seed.json, plus GET of images (/images/...), order invoices (/invoice/&lt;orderId&gt;) and
 * shared product links (/p?ref=...&amp;id=&lt;productId&gt;).
 *
 * <pre>
 *   StubServer server = StubServer.start(0);   // a free port
 *   String base = server.baseUrl();            // "http://127.0.0.1:PORT/API/"
 *   ...
 *   server.stop();
 * </pre>
 */
public final class StubServer {
    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final OrdersApi ordersApi;
    private final BuyingApi buyingApi;
    private volatile boolean verbose;

    private StubServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
        this.store = Store.load("http://127.0.0.1:" + http.getAddress().getPort());
        new AccountApi(store).register(routes);
        new HomeApi(store).register(routes);
        buyingApi = new BuyingApi(store);
        buyingApi.register(routes);
        ordersApi = new OrdersApi(store);
        ordersApi.register(routes);
        new WalletApi(store).register(routes);
        new ProductsApi(store).register(routes);
        new SupportApi(store).register(routes);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
    }

    /**
     * Starts a server with fresh seed data on 127.0.0.1 at the given port (0 picks a free one).
     *
     * @throws UncheckedIOException when the port cannot be bound
     */
    public static StubServer start(int port) {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on 127.0.0.1:" + port, e);
        }
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        });
        StubServer server = new StubServer(http, executor);
        http.start();
        return server;
    }

    /** The port the server listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The API base URL the app's Retrofit client takes: "http://127.0.0.1:PORT/API/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/API/";
    }

    /** Stops listening and ends the server's threads. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts a server on the port in args[0] (default 8080), prints its base URL and keeps running. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        server.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
        System.out.flush();
        // The server's threads are daemons (so tests never hang on them): keep this one waiting.
        new java.util.concurrent.CountDownLatch(1).await();
    }

    // ---- dispatch ------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if (verbose) {
                System.err.println(method + " " + ex.getRequestURI());
            }
            if (path.startsWith("/API/")) {
                if (!"POST".equals(method)) {
                    sendJson(ex, 405, Json.reply("0", "Use POST for " + path, null));
                    return;
                }
                String name = path.substring("/API/".length());
                if (name.endsWith("/")) {
                    name = name.substring(0, name.length() - 1);
                }
                Endpoint endpoint = routes.get(name);
                if (endpoint == null) {
                    sendJson(ex, 404, Json.reply("0", "Unknown endpoint " + name, null));
                    return;
                }
                JsonObject body;
                try {
                    body = parseBody(ex.getRequestBody());
                } catch (JsonParseException | IllegalStateException e) {
                    sendJson(ex, 400, Json.reply("0", "Request body is not a JSON object", null));
                    return;
                }
                JsonObject reply;
                synchronized (store) {
                    reply = endpoint.handle(body);
                }
                sendJson(ex, 200, reply);
            } else if (("GET".equals(method) || "HEAD".equals(method)) && path.startsWith("/images/")) {
                serveImage(ex, path.substring(1));
            } else if (("GET".equals(method) || "HEAD".equals(method)) && path.startsWith("/invoice/")) {
                String page;
                synchronized (store) {
                    page = ordersApi.invoicePage(path.substring("/invoice/".length()));
                }
                sendText(ex, page == null ? 404 : 200, page == null ? "No such invoice" : page, page == null ? "text/plain" : "text/html");
            } else if (("GET".equals(method) || "HEAD".equals(method)) && (path.equals("/p") || path.equals("/p/"))) {
                String page;
                synchronized (store) {
                    page = buyingApi.productPage(ex.getRequestURI().getRawQuery());
                }
                sendText(ex, page == null ? 404 : 200, page == null ? "No such product" : page, page == null ? "text/plain" : "text/html");
            } else {
                sendText(ex, 404, "Not found", "text/plain");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, Json.reply("0", "Server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    private static JsonObject parseBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = Json.GSON.fromJson(text, JsonElement.class);
        if (e == null || !e.isJsonObject()) {
            throw new IllegalStateException("not an object");
        }
        return e.getAsJsonObject();
    }

    private void serveImage(HttpExchange ex, String path) throws IOException {
        Store.Image uploaded;
        synchronized (store) {
            uploaded = store.image(path);
        }
        if (uploaded != null) {
            send(ex, 200, uploaded.data, uploaded.contentType);
        } else if (path.startsWith("images/uploads/")) {
            sendText(ex, 404, "No such image", "text/plain");
        } else {
            // Seeded product and slider images, and any other image path: a plain placeholder.
            send(ex, 200, Png.placeholderFor(path), "image/png");
        }
    }

    private static void sendJson(HttpExchange ex, int code, JsonObject body) throws IOException {
        send(ex, code, Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void sendText(HttpExchange ex, int code, String text, String type) throws IOException {
        send(ex, code, text.getBytes(StandardCharsets.UTF_8), type + "; charset=utf-8");
    }

    private static void send(HttpExchange ex, int code, byte[] data, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : data.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }
}
