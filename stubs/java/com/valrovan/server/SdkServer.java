/*
 * Stand-in for the SDK's own server (a game's server is not rebuilt here): one small HTTP server on
 * 127.0.0.1, at the port of ln_host in src/main/assets/channel.properties, that every area's
 * endpoints go into. A request is the app's "mode=0&data=<json>" body (see the app's BaseRequest);
 * its sign (md5 of the sorted, URL-encoded params and the app secret) is checked against the
 * secret of its app_id, or of the app that issued its access_token, before the endpoint sees it.
 * The answer is {"code":0,"msg":"success","data":<what the endpoint returns>}, or a code and a
 * message. Each area puts its endpoints in a file of its own with a static register() and adds
 * one line to start() below.
 * Run: mvn -B -q compile exec:java -Dexec.mainClass=com.valrovan.server.SdkServer -Dexec.classpathScope=compile
 */
package com.valrovan.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;

public class SdkServer {

    public static final int BAD_REQUEST = 1000, UNKNOWN_APP = 1001, BAD_SIGN = 1002;

    /** An endpoint: the checked request's params (URL-decoded) in, the answer's data out. */
    public interface Endpoint {
        Object answer(Map<String, String> params) throws Refused;
    }

    /** Thrown by an endpoint to answer with an error code and message. */
    public static class Refused extends Exception {
        final int code;

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The settings (channel.properties), app id -> secret, and issued token -> app id. */
    public static final Properties settings = new Properties();
    public static final Map<String, String> apps = Collections.synchronizedMap(new HashMap<>());
    public static final Map<String, String> tokens = Collections.synchronizedMap(new HashMap<>());
    static HttpServer server;

    /** Starts the server once in this JVM; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        try (InputStream in = new FileInputStream("src/main/assets/channel.properties")) {
            settings.load(in);
        }
        apps.put(settings.getProperty("ln_appid"), settings.getProperty("ln_appkey"));
        int port = URI.create(settings.getProperty("ln_host")).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        AccountEndpoints.register();
        LogCenterEndpoints.register();
        FusionEndpoints.register();
        RebateEndpoints.register();
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("SDK server stand-in on " + settings.getProperty("ln_host"));
    }

    /** A random token of appId, known to the server from now on. */
    public static String newToken(String appId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, appId);
        return token;
    }

    public static void endpoint(String path, final Endpoint endpoint) {
        server.createContext(path, exchange -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            try {
                Object data = endpoint.answer(checked(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                answer.put("code", 0);
                answer.put("msg", "success");
                answer.put("data", data);
            } catch (Refused e) {
                answer.put("code", e.code);
                answer.put("msg", e.getMessage());
            }
            byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** The params of a "mode=0&data=<json>" body, once its app and sign are checked. */
    static Map<String, String> checked(String body) throws Refused {
        TreeMap<String, String> raw = new TreeMap<>();
        String sign;
        try {
            JsonObject json = JsonParser.parseString(body.substring(body.indexOf("data=") + 5)).getAsJsonObject();
            for (String key : json.keySet()) {
                raw.put(key, json.get(key).getAsString());
            }
            sign = raw.remove("sign");
        } catch (RuntimeException e) {
            throw new Refused(BAD_REQUEST, "bad request");
        }
        String appId = raw.containsKey("app_id") ? raw.get("app_id") : tokens.get(raw.get("access_token"));
        String secret = apps.get(appId);
        if (secret == null) {
            throw new Refused(UNKNOWN_APP, "unknown app");
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : raw.entrySet()) {
            text.append(text.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        }
        if (!md5(text + "&" + secret).equals(sign)) {
            throw new Refused(BAD_SIGN, "sign error");
        }
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, String> e : raw.entrySet()) {
            params.put(e.getKey(), URLDecoder.decode(e.getValue(), StandardCharsets.UTF_8));
        }
        params.put("app_id", appId);
        return params;
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
