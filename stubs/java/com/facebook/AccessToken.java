/*
 * Stand-in for the Facebook SDK (a sign-in and social service that is not rebuilt here): the token
 * a successful Facebook login leaves, kept in memory.
 */
package com.facebook;

public class AccessToken {

    private static AccessToken current;

    private final String graphDomain;

    public AccessToken(String graphDomain) {
        this.graphDomain = graphDomain;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public String getGraphDomain() {
        return graphDomain;
    }
}
