/*
 * Exposes the one array resource ID, cert_type, as a named constant.
 */
package com.unity3d.player;

public final class R$array {

    public static final int cert_type = 0x7f010000;

    private R$array() {}
}
