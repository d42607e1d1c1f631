/*
 * Stand-in for the Facebook SDK (a sign-in and social service that is not rebuilt here): a share's
 * result.
 */
package com.facebook.share;

public interface Sharer {

    class Result {
    }
}
