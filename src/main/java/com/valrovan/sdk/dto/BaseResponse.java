package com.valrovan.sdk.dto;

/**
 * The server's answer: code 0 is success, any other code comes with a message (as the official
 * SDK's).
 */
public class BaseResponse extends com.valrovan.official.dto.BaseResponse {
}
