package com.valrovan.sdk.dto;

/**
 * A fusion request: signed and posted as the official SDK's requests are.
 */
abstract public class BaseRequest extends com.valrovan.official.dto.BaseRequest {
}
