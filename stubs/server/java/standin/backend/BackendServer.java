/*
 * Backend stand-in (not the product's backend): a small HTTP server on 127.0.0.1 that answers
 * every path the app calls with the envelope the app parses, {"code":0,"msg":...,"data":...},
 * under the header Content-Type: application/json;charset=UTF-8.
 *
 * The answer for a path comes from the JSON file named after it in the data folder
 * (/start/getAdInfo -> <data>/start/getAdInfo.json): a file whose top-level object has a "code"
 * key is the whole body, any other file is the "data" of a success envelope. A path without a
 * file gets a plain success envelope with null data. There is no per-path logic.
 *
 * Every request is printed (method, path, parameters, headers) and kept, so that tests can check
 * what the app sent.
 *
 * Run: java -cp <classes> standin.backend.BackendServer <dataDir> <port>
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    public static final String CONTENT_TYPE = "application/json;charset=UTF-8";

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        /** The path without its leading slash, e.g. "start/getAdInfo". */
        public final String path;
        /** Query and form parameters (multipart fields too); file parts are named, valued "<file>". */
        public final Map<String, String> params;
        /** Header names in lower case. */
        public final Map<String, String> headers;
        /** The body when it is neither a form nor multipart (a JSON body, say), else "". */
        public final String body;

        Request(String method, String path, Map<String, String> params, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
            this.headers = Collections.unmodifiableMap(headers);
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " /" + path + " params=" + params + " headers=" + headers + (body.isEmpty() ? "" : " body=" + body);
        }
    }

    private final File dataDir;
    private final HttpServer server;
    private final List<Request> requests = new ArrayList<>();

    /** A server for the data folder given, on port (0 takes a free one); start() opens it. */
    public BackendServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
    }

    public BackendServer start() {
        server.start();
        System.out.println("[backend] serving " + dataDir.getAbsolutePath() + " at " + baseUrl());
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/", the form the app's backend setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests to one path (without its leading slash). */
    public List<Request> requestsTo(String path) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests()) {
            if (request.path.equals(path)) found.add(request);
        }
        return found;
    }

    public void clear() {
        synchronized (requests) {
            requests.clear();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey().toLowerCase(), String.join(",", header.getValue()));
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String body = "";
            byte[] raw = readAll(exchange.getRequestBody());
            String contentType = headers.getOrDefault("content-type", "");
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(raw, StandardCharsets.UTF_8), params);
            } else if (contentType.startsWith("multipart/")) {
                parseMultipart(raw, contentType, params);
            } else if (raw.length > 0) {
                body = new String(raw, StandardCharsets.UTF_8);
            }
            Request request = new Request(method, path, params, headers, body);
            synchronized (requests) {
                requests.add(request);
            }
            System.out.println("[backend] " + request);

            byte[] answer = answer(path).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", CONTENT_TYPE);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    /** The body for a path, from its file in the data folder. */
    String answer(String path) throws IOException {
        File file = new File(dataDir, path + ".json");
        boolean inside = file.getCanonicalPath().startsWith(dataDir.getCanonicalPath() + File.separator);
        if (path.isEmpty() || !inside || !file.isFile()) {
            return "{\"code\":0,\"msg\":\"success\",\"data\":null}";
        }
        String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        if (topLevelKeys(content).contains("code")) {
            return content;
        }
        return "{\"code\":0,\"msg\":\"success\",\"data\":" + content + "}";
    }

    /** The keys of a JSON object's top level; empty for anything that is not an object. */
    static List<String> topLevelKeys(String json) {
        List<String> keys = new ArrayList<>();
        if (!json.startsWith("{")) return keys;
        int depth = 0;
        boolean expectKey = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"') {
                int end = i + 1;
                StringBuilder text = new StringBuilder();
                while (end < json.length() && json.charAt(end) != '"') {
                    if (json.charAt(end) == '\\') end++;
                    if (end < json.length()) text.append(json.charAt(end));
                    end++;
                }
                if (depth == 1 && expectKey) keys.add(text.toString());
                expectKey = false;
                i = end;
            } else if (c == '{' || c == '[') {
                depth++;
                expectKey = depth == 1;
            } else if (c == '}' || c == ']') {
                depth--;
            } else if (c == ',' && depth == 1) {
                expectKey = true;
            }
        }
        return keys;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");

    /** Text fields by value; file parts as "<file name>". */
    private static void parseMultipart(byte[] raw, String contentType, Map<String, String> into) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) return;
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher matcher = PART_NAME.matcher(part.substring(0, split));
            if (!matcher.find()) continue;
            String value;
            if (matcher.group(3) != null) {
                value = "<" + matcher.group(3) + ">";
            } else {
                String content = part.substring(split + 4).replaceAll("\r\n$", "");
                value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
            into.put(matcher.group(1), value);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: BackendServer <dataDir> <port>");
            System.exit(2);
        }
        new BackendServer(new File(args[0]), Integer.parseInt(args[1])).start();
        Thread.currentThread().join();
    }
}
