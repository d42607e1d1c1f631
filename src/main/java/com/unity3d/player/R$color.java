/*
 * Declares integer resource IDs for the lnsdk_* colors under type byte 0x03, entries 0x0000 to
 * 0x000e, fifteen colors in name order.
 */
package com.unity3d.player;

public final class R$color {

    /**
     * This is entry index 0, because "background" sorts before "blue" ("a" comes before "l").
     */
    public static final int lnsdk_background_color = 0x7f030000;

    public static final int lnsdk_blue = 0x7f030001;

    /**
     * Use the name exactly as it is spelled; renaming it changes the identifier that every caller
     * must use.
     */
    public static final int lnsdk_brack = 0x7f030002;

    public static final int lnsdk_gray = 0x7f030003;

    // aapt resource value: 0x7f030004
    public static final int lnsdk_login_text_color = 0x7f030004;

    // aapt resource value: 0x7f030005
    public static final int lnsdk_orange = 0x7f030005;

    // aapt resource value: 0x7f030006
    public static final int lnsdk_red = 0x7f030006;

    // aapt resource value: 0x7f030007
    public static final int lnsdk_text_color = 0x7f030007;

    // aapt resource value: 0x7f030008
    public static final int lnsdk_title_background_color = 0x7f030008;

    // aapt resource value: 0x7f030009
    public static final int lnsdk_title_color = 0x7f030009;

    // aapt resource value: 0x7f03000a
    public static final int lnsdk_transparent_brack = 0x7f03000a;

    // aapt resource value: 0x7f03000b
    public static final int lnsdk_transparent_red = 0x7f03000b;

    // aapt resource value: 0x7f03000c
    public static final int lnsdk_transparent_white = 0x7f03000c;

    // aapt resource value: 0x7f03000d
    public static final int lnsdk_white = 0x7f03000d;

    // aapt resource value: 0x7f03000e
    public static final int lnsdk_yellor = 0x7f03000e;

    /**
     * The private constructor blocks instances of this constants-only holder.
     */
    private R$color() {}
}
