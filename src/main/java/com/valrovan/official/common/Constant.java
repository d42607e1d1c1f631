/*
 * Holds the fixed user-facing messages that the SDK's network code attaches to the exceptions it
 * raises.
 */
package com.valrovan.official.common;

public class Constant {

    public static class Message {
        public static final String HTTP_ERROR = "Network error, please try again";
        public static final String PARSE_ERROR = "Unexpected answer from the server";
        public static final String CANCELED = "Canceled";
    }
}
