package com.valrovan.official.common;

import com.valrovan.official.dto.InitResponse;
import com.valrovan.official.vo.AppInfo;

/**
 * The account SDK's state: what init was given and answered, and the signed-in user's token.
 */
public class ValroVanContext {

    /** Set by Api.valroVanInit; OkHttpAsyncTask posts to its host. */
    public static AppInfo appInfo;
    public static InitResponse.InitResultBean initResultBean = new InitResponse.InitResultBean();
    /** The user-center page the init answer gives, or null. */
    public static String floatUrl;
    /** The server's token of the signed-in user, or null. */
    public static String loginToken;
}
