/*
 * Part of the stand-in for the SDK's own server (see SdkServer): the rebate claim. A role's first
 * claim answers code "0", a message and the next target (ten levels up); a later claim of the same
 * role is refused with its own code and message, and so is a claim whose level is not a number
 * (the role stays unclaimed). The answers sit in data, as the claim dialog reads them.
 */
package com.valrovan.server;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RebateEndpoints {

    public static final String ALREADY_CLAIMED = "3001", BAD_LEVEL = "3002";

    /** The roles that have claimed: app id, server and role id. */
    public static final Set<String> claimed = ConcurrentHashMap.newKeySet();

    static void register() {
        SdkServer.endpoint("/official/rebate/get", params -> {
            Map<String, String> data = new HashMap<>();
            int level;
            try {
                level = Integer.parseInt(params.get("level"));
            } catch (NumberFormatException e) {
                data.put("code", BAD_LEVEL);
                data.put("msg", "The level of " + params.get("role_name") + " is not a number");
                return data;
            }
            if (!claimed.add(params.get("app_id") + "/" + params.get("server_no") + "/" + params.get("role_id"))) {
                data.put("code", ALREADY_CLAIMED);
                data.put("msg", params.get("role_name") + " has already claimed this rebate");
                return data;
            }
            data.put("code", "0");
            data.put("msg", "Rebate claimed for " + params.get("role_name") + " at level " + level);
            data.put("next_target", "Reach level " + (level + 10) + " for the next rebate");
            return data;
        });
    }
}
