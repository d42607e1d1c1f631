/*
 * Holds five consecutive int constants, 2131296256 through 2131296260, all with the ln4_py_
 * prefix.
 */
package com.unity3d.player;

public final class R$raw {
    public final static int ln4_py_a = 2131296256;
    public final static int ln4_py_h = 2131296257;
    public final static int ln4_py_u = 2131296258;
    public final static int ln4_py_w = 2131296259;
    public final static int ln4_py_y = 2131296260;

    private R$raw() {}
}
