/*
 * Stand-in for the Facebook SDK (a sign-in and social service that is not rebuilt here): a
 * successful login's result; the token it made is AccessToken's current one.
 */
package com.facebook.login;

public class LoginResult {

    LoginResult() {
    }
}
