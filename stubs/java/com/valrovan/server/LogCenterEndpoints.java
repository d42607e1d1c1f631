/*
 * Part of the stand-in for the SDK's own server (see SdkServer): the log center, where the game's
 * steps are reported. A report is a form whose sign is md5("time=<time>&key=<log_key>"), log_key
 * being the app's setting; a good one is kept in records, a bad one is refused.
 */
package com.valrovan.server;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LogCenterEndpoints {

    /** The reports the log center took, oldest first. */
    public static final List<Map<String, String>> records = new CopyOnWriteArrayList<>();

    static void register() {
        SdkServer.server.createContext("/log/report", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String expected = SdkServer.md5("time=" + form.get("time") + "&key=" + SdkServer.settings.getProperty("log_key", ""));
            String answer;
            if (form.get("time") != null && expected.equals(form.get("sign"))) {
                records.add(form);
                answer = "{\"code\":0,\"msg\":\"success\"}";
            } else {
                answer = "{\"code\":" + SdkServer.BAD_SIGN + ",\"msg\":\"sign error\"}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }
}
