package com.valrovan.official.oknet;

import com.valrovan.official.common.ValroVanContext;
import com.valrovan.official.dto.BaseRequest;
import com.valrovan.official.dto.ParamsRequest;
import com.valrovan.official.vo.AppInfo;
import com.valrovan.official.vo.GameRoleBean;

/**
 * Builds the account SDK's requests, each signed with the app secret init was given.
 */
public class NetMsgHandler {

    /** A request to apiUrl carrying the app id and the time in seconds. */
    private static ParamsRequest create(String apiUrl) {
        AppInfo appInfo = ValroVanContext.appInfo;
        ParamsRequest request = new ParamsRequest()
                .put("app_id", appInfo.getAppId())
                .put("time", String.valueOf(System.currentTimeMillis() / 1000));
        request.setApiUrl(apiUrl);
        request.setAppsecret(appInfo.getAppSeceret());
        return request;
    }

    public static BaseRequest createInitRequest() {
        AppInfo appInfo = ValroVanContext.appInfo;
        return create("/official/init")
                .put("version", appInfo.getAdVer())
                .put("language", appInfo.getLanguage());
    }

    public static BaseRequest createGoogleLoginRequest(String idToken) {
        return create("/official/google/login").put("id_token", idToken);
    }

    /** The role, sent with the signed-in user's token. */
    public static BaseRequest createRoleRequest(GameRoleBean role) {
        return create("/official/role")
                .put("token", ValroVanContext.loginToken)
                .put("balance", role.getBalance())
                .put("channel", role.getChannel())
                .put("level", role.getLevel())
                .put("mount", role.getMount())
                .put("partyname", role.getPartyname())
                .put("roleid", role.getRoleid())
                .put("rolename", role.getRolename())
                .put("server_id", role.getServer_id())
                .put("sex", role.getSex())
                .put("sword", role.getSword())
                .put("type", role.getType())
                .put("vip", role.getVip());
    }

    /** A rebate claim of the role, sent with the token the float icon was given. */
    public static BaseRequest createRedBateGetRequest(String token, String level, String roleId, String roleName,
                                                      String serverNo, String serverName, String tk) {
        return create("/official/rebate/get")
                .put("access_token", token)
                .put("level", level)
                .put("role_id", roleId)
                .put("role_name", roleName)
                .put("server_no", serverNo)
                .put("server_name", serverName)
                .put("tk", tk);
    }
}
