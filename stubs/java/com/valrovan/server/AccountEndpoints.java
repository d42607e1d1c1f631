/*
 * Part of the stand-in for the SDK's own server (see SdkServer): the account SDK's endpoints.
 * Init answers the Google client id and the user-center page of the app; a Google login reads the
 * email from the id token (a JWT whose payload has email and aud, aud being that client id) and
 * answers an account made from it with a random token; a role sent with that token is kept.
 */
package com.valrovan.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountEndpoints {

    public static final int BAD_ID_TOKEN = 2001, NOT_LOGGED_IN = 2002;

    /** Login token -> account, and role id -> the role's params as last sent. */
    public static final Map<String, String> accounts = new ConcurrentHashMap<>();
    public static final Map<String, Map<String, String>> roles = new ConcurrentHashMap<>();

    static void register() {
        SdkServer.endpoint("/official/init", params -> {
            Map<String, String> data = new HashMap<>();
            data.put("server_client_id", clientId(params.get("app_id")));
            data.put("float_url", SdkServer.settings.getProperty("ln_host") + "/official/user-center?app_id=" + params.get("app_id"));
            return data;
        });
        SdkServer.endpoint("/official/google/login", params -> {
            String email;
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder()
                        .decode(params.get("id_token").split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                if (!clientId(params.get("app_id")).equals(claims.get("aud").getAsString())) {
                    throw new IllegalArgumentException("aud");
                }
                email = claims.get("email").getAsString();
            } catch (RuntimeException e) {
                throw new SdkServer.Refused(BAD_ID_TOKEN, "invalid id token");
            }
            Map<String, String> data = new HashMap<>();
            data.put("account", "gg_" + email);
            data.put("union_uid", SdkServer.md5(params.get("app_id") + ":" + email).substring(0, 16));
            data.put("token", SdkServer.newToken(params.get("app_id")));
            accounts.put(data.get("token"), data.get("account"));
            return data;
        });
        SdkServer.endpoint("/official/role", params -> {
            if (!accounts.containsKey(params.getOrDefault("token", ""))) {
                throw new SdkServer.Refused(NOT_LOGGED_IN, "not logged in");
            }
            roles.put(params.get("roleid"), params);
            return null;
        });
    }

    static String clientId(String appId) {
        return "web-client-" + appId;
    }
}
