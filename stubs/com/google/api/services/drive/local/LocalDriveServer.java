// Stand-in for Google Drive's server (Drive v3 REST): a small HTTP server on 127.0.0.1 that the app's
// Drive client is pointed at through the "drive.root.url" system property (see DriveHelper.rootUrl).
// It keeps files in a folder on this machine and answers the calls the served Drive client makes:
// files list (q: "mimeType = '...'" clauses joined by "and"), create (metadata only, or resumable
// upload), get with alt=media (Range aware), delete. Requests without a Bearer token get 401.
package com.google.api.services.drive.local;

import com.google.gson.Gson;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalDriveServer implements AutoCloseable {
    private static final Pattern MIME_CLAUSE = Pattern.compile("mimeType\\s*(!?=)\\s*'([^']*)'");
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final File store;
    /** File id to metadata; the content of file id lives in store/id. */
    private final Map<String, JsonObject> files = new LinkedHashMap<>();
    private final Map<String, JsonObject> pendingUploads = new LinkedHashMap<>();

    /** Starts on a free loopback port, keeping content in the given folder. */
    public LocalDriveServer(File store) throws IOException {
        this.store = store;
        store.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The root URL to give Drive.Builder.setRootUrl. */
    public String rootUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public synchronized int fileCount() {
        return files.size();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Any non-empty Bearer token passes; Drive checks the token and answers 401 to one it
            // does not accept.
            if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7) {
                send(ex, 401, error(401, "Login Required"));
                return;
            }
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            if (path.equals("/upload/drive/v3/files")) {
                upload(ex, method, query);
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(ex, query.get("q"));
            } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                JsonObject meta = gson.fromJson(new String(body(ex), StandardCharsets.UTF_8), JsonObject.class);
                send(ex, 200, gson.toJson(add(meta, new byte[0])));
            } else if (path.startsWith("/drive/v3/files/")) {
                String id = path.substring("/drive/v3/files/".length());
                JsonObject meta = files.get(id);
                if (meta == null) {
                    send(ex, 404, error(404, "File not found: " + id));
                } else if (method.equals("DELETE")) {
                    files.remove(id);
                    new File(store, id).delete();
                    ex.sendResponseHeaders(204, -1);
                } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                    media(ex, id);
                } else if (method.equals("GET")) {
                    send(ex, 200, gson.toJson(meta));
                } else {
                    send(ex, 405, error(405, method));
                }
            } else {
                send(ex, 404, error(404, path));
            }
        } catch (RuntimeException e) {
            send(ex, 400, error(400, String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void upload(HttpExchange ex, String method, Map<String, String> query) throws IOException {
        byte[] body = body(ex);
        if (!"resumable".equals(query.get("uploadType"))) {
            send(ex, 400, error(400, "only resumable uploads are served here"));
        } else if (method.equals("POST")) {
            String uploadId = UUID.randomUUID().toString();
            pendingUploads.put(uploadId, body.length == 0 ? new JsonObject() : gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class));
            ex.getResponseHeaders().set("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
            ex.sendResponseHeaders(200, -1);
        } else {
            JsonObject meta = pendingUploads.remove(query.get("upload_id"));
            if (meta == null) {
                send(ex, 404, error(404, "no such upload"));
            } else {
                send(ex, 200, gson.toJson(add(meta, body)));
            }
        }
    }

    private JsonObject add(JsonObject meta, byte[] content) throws IOException {
        String id = UUID.randomUUID().toString().replace("-", "");
        JsonObject file = meta.deepCopy();
        file.addProperty("kind", "drive#file");
        file.addProperty("id", id);
        if (!file.has("mimeType")) file.addProperty("mimeType", "application/octet-stream");
        SimpleDateFormat rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        rfc3339.setTimeZone(TimeZone.getTimeZone("UTC"));
        file.addProperty("createdTime", rfc3339.format(new Date()));
        file.addProperty("size", String.valueOf(content.length));
        Files.write(new File(store, id).toPath(), content);
        files.put(id, file);
        return file;
    }

    /**
     * All matches come back in one response with every stored field; Drive pages files.list
     * results behind nextPageToken and, without a fields parameter, gives each file only a short
     * default set such as id, name and mimeType.
     */
    private void list(HttpExchange ex, String q) throws IOException {
        JsonArray found = new JsonArray();
        for (JsonObject file : files.values()) {
            if (matches(file, q)) found.add(file);
        }
        JsonObject list = new JsonObject();
        list.addProperty("kind", "drive#fileList");
        list.add("files", found);
        send(ex, 200, gson.toJson(list));
    }

    private static boolean matches(JsonObject file, String q) {
        if (q == null || q.trim().isEmpty()) return true;
        for (String clause : q.split("\\s+and\\s+")) {
            Matcher m = MIME_CLAUSE.matcher(clause.trim());
            if (!m.matches()) throw new IllegalArgumentException("query not served here: " + clause);
            boolean same = file.get("mimeType").getAsString().equals(m.group(2));
            if (same != m.group(1).equals("=")) return false;
        }
        return true;
    }

    private void media(HttpExchange ex, String id) throws IOException {
        byte[] content = Files.readAllBytes(new File(store, id).toPath());
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0, to = content.length - 1;
        if (range != null && range.startsWith("bytes=")) {
            String[] parts = range.substring(6).split("-", -1);
            from = Integer.parseInt(parts[0]);
            if (!parts[1].isEmpty()) to = Math.min(to, Integer.parseInt(parts[1]));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + content.length);
        }
        int length = Math.max(0, to - from + 1);
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(range != null ? 206 : 200, length == 0 ? -1 : length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(content, from, length);
        }
    }

    /** The request body, unzipped when the client sent it gzip-encoded (as google-http-client does). */
    private static byte[] body(HttpExchange ex) throws IOException {
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            return new java.util.zip.GZIPInputStream(ex.getRequestBody()).readAllBytes();
        }
        return ex.getRequestBody().readAllBytes();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String error(int code, String message) {
        return "{\"error\":{\"code\":" + code + ",\"message\":\"" + message.replace("\"", "'") + "\"}}";
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
