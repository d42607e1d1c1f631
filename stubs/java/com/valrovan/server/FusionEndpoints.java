/*
 * Part of the stand-in for the SDK's own server (see SdkServer): the fusion SDK's endpoints. Init
 * answers an access token, the server's time, the app's notice and is_update "1" when the app's
 * newest version is newer than the version sent; the fusion login takes a login the account
 * endpoints issued and answers the game's account with a new token (is_new_user the first time);
 * an order answers its order_id and config.sku (the goods' name); a Google Play notify is taken
 * only for a known order of that sku with a pay token; SDK log lines are kept.
 */
package com.valrovan.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class FusionEndpoints {

    public static final int BAD_LOGIN = 3001, BAD_ORDER = 3002;

    /** Order id -> sku of the orders made, order id -> pay token of the paid ones, the log lines. */
    public static final Map<String, String> orders = new ConcurrentHashMap<>();
    public static final Map<String, String> paid = new ConcurrentHashMap<>();
    public static final List<Map<String, String>> logs = new CopyOnWriteArrayList<>();
    /** App id -> the notice its init answers (none unless set). */
    public static final Map<String, String> notices = new ConcurrentHashMap<>();
    /** App id -> the app's newest version (none unless set). */
    public static final Map<String, String> versions = new ConcurrentHashMap<>();
    private static final Set<String> users = Collections.synchronizedSet(new HashSet<>());
    private static final AtomicInteger nextOrder = new AtomicInteger(1);

    static void register() {
        SdkServer.endpoint("/sdk/fusion/init", params -> {
            Map<String, String> data = new HashMap<>();
            data.put("access_token", SdkServer.newToken(params.get("app_id")));
            data.put("current_time", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("is_sdk_log", "1");
            data.put("config", "{}");
            data.put("notice", notices.getOrDefault(params.get("app_id"), ""));
            data.put("is_update", newer(versions.getOrDefault(params.get("app_id"), "0"), params.get("version")) ? "1" : "0");
            return data;
        });
        SdkServer.endpoint("/sdk/fusion/login", params -> {
            String account, unionUid;
            try {
                JsonObject login = JsonParser.parseString(params.get("login_param")).getAsJsonObject();
                account = login.get("account").getAsString();
                unionUid = login.get("union_uid").getAsString();
                if (!account.equals(AccountEndpoints.accounts.get(login.get("login_token").getAsString()))) {
                    throw new IllegalArgumentException("login_token");
                }
            } catch (RuntimeException e) {
                throw new SdkServer.Refused(BAD_LOGIN, "invalid login");
            }
            Map<String, Object> data = new HashMap<>();
            data.put("account", account);
            data.put("union_id", unionUid);
            data.put("token", SdkServer.newToken(params.get("app_id")));
            data.put("is_new_user", users.add(params.get("app_id") + ":" + account) ? 1 : 0);
            return data;
        });
        SdkServer.endpoint("/sdk/order/create", params -> {
            String orderId = "GP" + System.currentTimeMillis() + "-" + nextOrder.getAndIncrement();
            orders.put(orderId, params.get("good_name"));
            Map<String, Object> data = new HashMap<>();
            data.put("order_id", orderId);
            data.put("config", Collections.singletonMap("sku", params.get("good_name")));
            return data;
        });
        SdkServer.endpoint("/sdk/google/notify", params -> {
            String sku = orders.get(params.getOrDefault("ext", ""));
            if (sku == null || !sku.equals(params.get("product_id")) || params.getOrDefault("pay_token", "").isEmpty()) {
                throw new SdkServer.Refused(BAD_ORDER, "order not found");
            }
            paid.put(params.get("ext"), params.get("pay_token"));
            return null;
        });
        SdkServer.endpoint("/sdk/android/sdkLog", params -> {
            logs.add(params);
            return null;
        });
    }

    /** Whether the dotted version newest is above sent, part by part (a missing part is 0). */
    static boolean newer(String newest, String sent) {
        String[] a = newest.split("\\."), b = sent.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
