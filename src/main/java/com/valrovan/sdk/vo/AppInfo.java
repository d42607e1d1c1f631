package com.valrovan.sdk.vo;

/**
 * The fusion app the game inits with: its id and secret, held as the official SDK's AppInfo holds
 * them.
 */
public class AppInfo extends com.valrovan.official.vo.AppInfo {
}
