/*
 * Holds IDs for three XML resources; 2131492864 is 0x7f0c0000, so these use type byte 0x0c.
 */
package com.unity3d.player;

public final class R$xml {
    public static final int ln4_fileprovider = 2131492864;
    public static final int lnfusion_fileprovider = 2131492865;
    public static final int network_security_config = 2131492866;

    private R$xml() {
    }
}
