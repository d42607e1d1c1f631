package com.valrovan.official.oknet;

import com.valrovan.official.common.ValroVanContext;
import com.valrovan.official.dto.BaseRequest;
import com.valrovan.official.dto.ParamsRequest;
import com.valrovan.official.vo.AppInfo;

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
}
