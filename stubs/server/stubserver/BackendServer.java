// Stands in for the app's REST back end and its HTTPS update server, which are unavailable here.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.net.ssl.*;

/**
 * In-memory server on 127.0.0.1: the API under /api/ (the app's base URL), uploads under /files/up/,
 * and on a separate HTTPS port the update check and its APK under /app_version/. System properties
 * stubserver.seed (default stubs/server/seed.json) and stubserver.keystore (default
 * stubs/server/localhost.p12, password KEYSTORE_PASSWORD) are resolved against the working directory.
 */
public final class BackendServer {
  public static final String KEYSTORE_PASSWORD = "changeit";
  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

  private final List<String> log = Collections.synchronizedList(new ArrayList<>());
  private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "stubserver");
    t.setDaemon(true);
    return t;
  });
  private HttpServer http;
  private HttpsServer https;
  private Backend backend;

  /** args[0] = HTTP port, args[1] = HTTPS (update) port, both optional (0 or absent = free port). */
  public static void main(String[] args) throws Exception {
    int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
    int httpsPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
    BackendServer server = start(httpPort, httpsPort);
    Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    System.out.println("API base URL: " + server.baseUrl());
    System.out.println("Update URL:   " + server.updateUrl());
    Thread.currentThread().join();
  }

  public static BackendServer start(int httpPort, int httpsPort) throws IOException {
    BackendServer s = new BackendServer();
    SSLContext ssl = sslContext();
    Backend.Seed seed = Backend.loadSeed();
    InetAddress lo = InetAddress.getByName("127.0.0.1");
    s.http = HttpServer.create(new InetSocketAddress(lo, httpPort), 0);
    s.https = HttpsServer.create(new InetSocketAddress(lo, httpsPort), 0);
    s.https.setHttpsConfigurator(new HttpsConfigurator(ssl));
    s.backend = new Backend(seed, s::log, "http://127.0.0.1:" + s.http.getAddress().getPort());
    s.http.createContext("/api/", s::api);
    s.http.createContext("/files/", s::files);
    s.https.createContext("/app_version/", s::update);
    s.http.setExecutor(s.pool);
    s.https.setExecutor(s.pool);
    s.http.start();
    s.https.start();
    s.log("started: api " + s.baseUrl() + " update " + s.updateUrl());
    return s;
  }

  /** The value for ApiConfig's base URL; the app's paths (client/m001/..., app/...) follow it. */
  public String baseUrl() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
  }

  /** The full HTTPS URL that UpdateChecker opens. */
  public String updateUrl() {
    return "https://127.0.0.1:" + https.getAddress().getPort() + "/app_version/app/getVersionAndLink";
  }

  public void stop() {
    http.stop(0);
    https.stop(0);
    pool.shutdownNow();
  }

  /** A copy of the log so far; SMS codes appear as {@code SMS to <phone>: code <6 digits> ...}. */
  public List<String> log() {
    synchronized (log) {
      return new ArrayList<>(log);
    }
  }

  void log(String line) {
    log.add(line);
    System.out.println("[stubserver] " + line);
  }

  // ---- handlers ----

  private void api(HttpExchange ex) throws IOException {
    try {
      Req r = Req.read(ex, ex.getRequestURI().getPath().substring("/api/".length()));
      JsonObject answer = backend.call(r);
      if (answer == null) {
        log(ex.getRequestMethod() + " /api/" + r.path + " -> 404");
        send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
        return;
      }
      String msg = answer.has("message") ? " " + answer.get("message").getAsString() : "";
      log(ex.getRequestMethod() + " /api/" + r.path + " -> " + answer.get("status").getAsString() + msg);
      sendJson(ex, 200, answer);
    } catch (Exception e) {
      log("error on " + ex.getRequestURI() + ": " + e);
      JsonObject err = new JsonObject();
      err.addProperty("status", "-1");
      err.addProperty("message", "服务器内部错误");
      sendJson(ex, 500, err);
    }
  }

  private void files(HttpExchange ex) throws IOException {
    String name = ex.getRequestURI().getPath().substring("/files/".length());
    Part up = name.startsWith("up/") ? backend.upload(name.substring(3)) : null;
    if (up == null) {
      send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    } else {
      send(ex, 200, up.contentType, up.data);
    }
  }

  private void update(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    Map<String, String> upd = backend.updateInfo();
    String apkName = "app-" + upd.get("ver") + ".apk";
    if (path.equals("/app_version/apk/" + apkName)) {
      log("GET " + path + " (APK download)");
      send(ex, 200, "application/vnd.android.package-archive", apk(upd.get("verCode")));
      return;
    }
    if (!path.equals("/app_version/app/getVersionAndLink")) {
      send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      return;
    }
    Req r = Req.read(ex, path);
    JsonObject answer = new JsonObject();
    if (!upd.get("packageName").equals(r.p("packageName")) || !upd.get("platform").equals(r.p("platform"))) {
      answer.addProperty("status", "-1");
      answer.addProperty("message", "未找到该应用的版本信息");
    } else {
      String link = "https://127.0.0.1:" + https.getAddress().getPort() + "/app_version/apk/" + apkName;
      answer.addProperty("status", "0");
      answer.addProperty("message", "ok");
      answer.add("response", backend.versionJson(link));
    }
    log("POST " + path + " -> " + answer.get("status").getAsString());
    sendJson(ex, 200, answer);
  }

  // ---- helpers ----

  private static void sendJson(HttpExchange ex, int code, JsonElement body) throws IOException {
    send(ex, code, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  private static SSLContext sslContext() throws IOException {
    Path p = Paths.get(System.getProperty("stubserver.keystore", "stubs/server/localhost.p12"));
    if (!Files.exists(p) && Files.exists(Paths.get("localhost.p12"))) p = Paths.get("localhost.p12");
    try (InputStream in = Files.newInputStream(p)) {
      KeyStore ks = KeyStore.getInstance("PKCS12");
      ks.load(in, KEYSTORE_PASSWORD.toCharArray());
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
      SSLContext ctx = SSLContext.getInstance("TLS");
      ctx.init(kmf.getKeyManagers(), null, null);
      return ctx;
    } catch (GeneralSecurityException e) {
      throw new IOException("cannot load keystore " + p.toAbsolutePath(), e);
    }
  }

  /** An APK-shaped zip, built in memory: a manifest entry and some KB of filler. */
  private static byte[] apk(String verCode) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
      // The manifest here is plain-text XML and classes.dex is filler from a fixed-seed Random,
      // with no signature entries. A real APK has a compiled binary-XML manifest and must be
      // signed before Android will install it, so this download cannot be installed. Only its MIME
      // type, its size and the versionCode text inside it match what the download should carry.
      zip.write(("<manifest package=\"com.example.client\" versionCode=\"" + verCode + "\"/>")
          .getBytes(StandardCharsets.UTF_8));
      zip.putNextEntry(new ZipEntry("classes.dex"));
      byte[] filler = new byte[24 * 1024];
      new Random(42).nextBytes(filler);
      zip.write(filler);
      zip.closeEntry();
    }
    return bytes.toByteArray();
  }

  /** One uploaded part of a multipart body. */
  static final class Part {
    String name, filename, contentType;
    byte[] data;
  }

  /** A request: path below the context, headers, query/form/multipart fields, uploaded files. */
  static final class Req {
    String path;
    Headers headers;
    boolean multipart;
    final Map<String, String> params = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();

    /** The field's trimmed value, or "" when absent. */
    String p(String key) {
      String v = params.get(key);
      return v == null ? "" : v.trim();
    }

    boolean has(String key) {
      return !p(key).isEmpty();
    }

    String header(String key) {
      String v = headers.getFirst(key);
      return v == null ? "" : v.trim();
    }

    static Req read(HttpExchange ex, String path) throws IOException {
      Req r = new Req();
      r.path = path;
      r.headers = ex.getRequestHeaders();
      String query = ex.getRequestURI().getRawQuery();
      if (query != null) parseForm(query, r.params);
      byte[] body;
      try (InputStream in = ex.getRequestBody()) {
        body = in.readAllBytes();
      }
      String type = r.header("Content-Type").toLowerCase();
      if (type.startsWith("multipart/")) {
        r.multipart = true;
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE)
            .matcher(r.header("Content-Type"));
        if (m.find()) parseMultipart(body, m.group(1), r);
      } else {
        parseForm(new String(body, StandardCharsets.UTF_8).trim(), r.params);
      }
      return r;
    }

    private static void parseForm(String s, Map<String, String> into) {
      for (String pair : s.split("&")) {
        if (pair.isEmpty()) continue;
        int eq = pair.indexOf('=');
        String k = eq < 0 ? pair : pair.substring(0, eq);
        String v = eq < 0 ? "" : pair.substring(eq + 1);
        into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
      }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
      byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
      byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
      Pattern nameP = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
      Pattern fileP = Pattern.compile("filename=\"([^\"]*)\"");
      int pos = indexOf(body, delim, 0);
      while (pos >= 0) {
        int start = pos + delim.length;
        if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
        start += 2; // CRLF after the delimiter
        int next = indexOf(body, delim, start);
        if (next < 0) break;
        int end = Math.max(start, next - 2); // CRLF before the next delimiter
        int hdrEnd = indexOf(body, blank, start);
        if (hdrEnd >= 0 && hdrEnd < end + 2) {
          String hdrs = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
          Part part = new Part();
          part.data = Arrays.copyOfRange(body, Math.min(hdrEnd + 4, end), end);
          for (String line : hdrs.split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
              Matcher n = nameP.matcher(line);
              if (n.find()) part.name = n.group(1);
              Matcher f = fileP.matcher(line);
              if (f.find()) part.filename = f.group(1);
            } else if (lower.startsWith("content-type:")) {
              part.contentType = line.substring(line.indexOf(':') + 1).trim();
            }
          }
          if (part.filename != null) {
            r.files.add(part);
          } else if (part.name != null) {
            r.params.put(part.name, new String(part.data, StandardCharsets.UTF_8));
          }
        }
        pos = next;
      }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
      outer:
      for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
        for (int j = 0; j < needle.length; j++) {
          if (hay[i + j] != needle[j]) continue outer;
        }
        return i;
      }
      return -1;
    }
  }
}
