// Stand-in for the app's backend, which can't be had here: one small HTTPS server on loopback
// port 443 (every placeholder host of the app is mapped to 127.0.0.1 by stubs/hosts), routing by
// path and keeping its state in memory. Tests and the start run it in-process.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class Backend {
    public static final ObjectMapper JSON = new ObjectMapper();

    /** Answers one request: returns the reply's data, or throws {@link Fail}. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** One domain of the backend: registers its routes and clears its state. */
    public interface Module {
        void routes(Backend backend);

        void reset();
    }

    private static Backend instance;
    private static JsonNode refData;

    private final Map<String, Route> exact = new LinkedHashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();
    private final List<Module> modules = List.of(new Accounts(), new Home(), new Settings(),
            new Hall(), new Orders(), new Money());
    private final Store store = new Store();

    private Backend() {
        for (Module m : modules) m.routes(this);
    }

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized Backend start() throws IOException {
        if (instance == null) {
            Backend b = new Backend();
            b.listen();
            instance = b;
        }
        return instance;
    }

    public static Backend get() {
        return instance;
    }

    public static Store store() {
        return instance.store;
    }

    /** Forgets every account, order and record, so each test starts from an empty backend. */
    public static synchronized void reset() {
        instance.store.reset();
        for (Module m : instance.modules) m.reset();
    }

    public void on(String path, Route route) {
        exact.put(path, route);
    }

    /** A path that ends with an id or other value: the rest of the path is {@link Req#rest}. */
    public void onPrefix(String prefix, Route route) {
        prefixes.put(prefix, route);
    }

    private void listen() throws IOException {
        List<String> hosts = new ArrayList<>();
        for (String line : Files.readAllLines(hostsFile())) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] parts = line.trim().split("\\s+");
            for (int i = 1; i < parts.length; i++) hosts.add(parts[i]);
        }
        HeldCertificate.Builder cert = new HeldCertificate.Builder().commonName("localhost")
                .addSubjectAlternativeName("localhost");
        for (String host : hosts) cert.addSubjectAlternativeName(host);
        HeldCertificate held = cert.build();
        HandshakeCertificates tls = new HandshakeCertificates.Builder()
                .heldCertificate(held).build();
        trust(held);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls.sslContext()));
        server.createContext("/", this::serve);
        server.start();
    }

    /** The JVM's default trust store holds this server's certificate, as a device trusts the real server's. */
    private static void trust(HeldCertificate held) throws IOException {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("backend", held.certificate());
            Path file = Files.createTempFile("backend-trust", ".p12");
            file.toFile().deleteOnExit();
            try (OutputStream out = Files.newOutputStream(file)) {
                store.store(out, "backend".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.toString());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", "backend");
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** A reference list a real backend would hold, from stubs/server/data.json (beside the hosts file). */
    public static synchronized JsonNode data(String key) throws IOException {
        if (refData == null) refData = JSON.readTree(hostsFile().resolveSibling("server/data.json").toFile());
        return refData.get(key);
    }

    /** A reply object from key/value pairs, in order. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Path hostsFile() {
        String file = System.getProperty("jdk.net.hosts.file", "stubs/hosts");
        return Path.of(file);
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> reply;
        try {
            Req req = read(ex);
            Route route = exact.get(req.path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixes.entrySet()) {
                    if (req.path.startsWith(e.getKey())) {
                        req.rest = req.path.substring(e.getKey().length());
                        route = e.getValue();
                        break;
                    }
                }
            }
            if (route == null) {
                System.out.println("[backend] no route for " + req.method + " " + req.path);
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            Object data = route.handle(req);
            if (data instanceof Raw) {
                Raw raw = (Raw) data;
                ex.getResponseHeaders().add("Content-Type", raw.type);
                ex.sendResponseHeaders(200, raw.body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(raw.body);
                }
                return;
            }
            reply = data instanceof Envelope ? ((Envelope) data).map : ok(data);
        } catch (Fail f) {
            reply = new LinkedHashMap<>();
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = new LinkedHashMap<>();
            reply.put("code", 500);
            reply.put("msg", "服务异常");
        }
        byte[] body = JSON.writeValueAsBytes(reply);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getRawPath();
        req.headers = ex.getRequestHeaders();
        req.store = store;
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                req.query.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                        URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            req.raw = in.readAllBytes();
        }
        String type = req.headers.getFirst("Content-Type");
        if (req.raw.length > 0 && (type == null || !type.startsWith("multipart/"))) {
            String text = new String(req.raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) req.json = JSON.readTree(text);
        }
        return req;
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", "success");
        if (data != null) m.put("data", data);
        return m;
    }

    /** A reply whose fields are given whole (for endpoints that answer outside {@code data}). */
    public static final class Envelope {
        final Map<String, Object> map = new LinkedHashMap<>();

        public Envelope put(String key, Object value) {
            map.put(key, value);
            return this;
        }

        public static Envelope ok() {
            return new Envelope().put("code", 200).put("msg", "success");
        }
    }

    /** A reply sent as it is, outside the envelope (a stored file). */
    public static final class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** The backend's refusal: sent as {@code {"code": code, "msg": message}}. */
    public static final class Fail extends Exception {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
