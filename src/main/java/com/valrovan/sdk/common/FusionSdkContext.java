package com.valrovan.sdk.common;

import com.valrovan.sdk.vo.InitResult;

/**
 * The fusion SDK's state: the server it talks to, the app the game inits with, and the init answer.
 */
public class FusionSdkContext {

    /** The server's address, ln_host in assets/channel.properties. */
    public static String host;
    public static String language;
    public static String fusionAppId;
    public static String fusionAppKey;
    /** The fusion init's answer, set before the platform's init starts. */
    public static InitResult initResult;
}
