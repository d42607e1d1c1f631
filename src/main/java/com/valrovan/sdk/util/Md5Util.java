package com.valrovan.sdk.util;

/**
 * getMd5 is the official SDK's (com.valrovan.official.util.Md5Util).
 */
public class Md5Util extends com.valrovan.official.util.Md5Util {
}
