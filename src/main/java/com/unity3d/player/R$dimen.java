/*
 * Lists the integer resource IDs of the dp* and sp* dimension resources: type byte 0x04, entries
 * 0x0000 through 0x0081, 130 in all. Code passes one of these IDs to a resource lookup to get a
 * size. The constant is only an identifier, not a length. Using dp16 directly as a width would
 * give 0x7f04000a, which is 2130968586, rather than sixteen density-independent pixels. The number
 * in a name says nothing about the entry's position in the sequence.
 */
package com.unity3d.player;

/**
 * Entries are ordered as strings, not as numbers: dp1 (0x0000), dp10 (0x0001), dp100 (0x0002),
 * dp11 (0x0003). Comparing characters left to right puts a shorter prefix first and '0' before
 * '1'. So dp2 appears only at 0x000e, after every name that starts with dp1. All sp entries come
 * after all dp entries, because 'd' sorts before 's'. A new dp101 would sort between dp100 and
 * dp11, take 0x0003, and move dp11 and every later entry up by one.
 */
public final class R$dimen {

    /**
     * Each field is a static final int with a constant initializer, so javac writes the number
     * straight into any class that reads it. A class compiled against an older copy keeps the
     * older ID until it is recompiled as well.
     */
    public static final int dp1 = 0x7f040000;

    /**
     * This is entry 1, even though ten is not the second size in numeric order. Finding one size
     * by arithmetic on another's ID therefore fails. For example, dp1 plus 9 gives 0x7f040009,
     * which is dp150, not dp10.
     */
    public static final int dp10 = 0x7f040001;

    // aapt resource value: 0x7f040002
    public static final int dp100 = 0x7f040002;

    // aapt resource value: 0x7f040003
    public static final int dp11 = 0x7f040003;

    // aapt resource value: 0x7f040004
    public static final int dp12 = 0x7f040004;

    // aapt resource value: 0x7f040005
    public static final int dp13 = 0x7f040005;

    // aapt resource value: 0x7f040006
    public static final int dp14 = 0x7f040006;

    // aapt resource value: 0x7f040007
    public static final int dp140 = 0x7f040007;

    // aapt resource value: 0x7f040008
    public static final int dp15 = 0x7f040008;

    // aapt resource value: 0x7f040009
    public static final int dp150 = 0x7f040009;

    // aapt resource value: 0x7f04000a
    public static final int dp16 = 0x7f04000a;

    // aapt resource value: 0x7f04000b
    public static final int dp17 = 0x7f04000b;

    // aapt resource value: 0x7f04000c
    public static final int dp18 = 0x7f04000c;

    // aapt resource value: 0x7f04000d
    public static final int dp19 = 0x7f04000d;

    // aapt resource value: 0x7f04000e
    public static final int dp2 = 0x7f04000e;

    // aapt resource value: 0x7f04000f
    public static final int dp20 = 0x7f04000f;

    // aapt resource value: 0x7f040010
    public static final int dp200 = 0x7f040010;

    // aapt resource value: 0x7f040011
    public static final int dp21 = 0x7f040011;

    // aapt resource value: 0x7f040012
    public static final int dp22 = 0x7f040012;

    // aapt resource value: 0x7f040013
    public static final int dp23 = 0x7f040013;

    // aapt resource value: 0x7f040014
    public static final int dp24 = 0x7f040014;

    // aapt resource value: 0x7f040015
    public static final int dp25 = 0x7f040015;

    // aapt resource value: 0x7f040016
    public static final int dp250 = 0x7f040016;

    // aapt resource value: 0x7f040017
    public static final int dp26 = 0x7f040017;

    // aapt resource value: 0x7f040018
    public static final int dp27 = 0x7f040018;

    // aapt resource value: 0x7f040019
    public static final int dp28 = 0x7f040019;

    // aapt resource value: 0x7f04001a
    public static final int dp29 = 0x7f04001a;

    // aapt resource value: 0x7f04001b
    public static final int dp3 = 0x7f04001b;

    // aapt resource value: 0x7f04001c
    public static final int dp30 = 0x7f04001c;

    // aapt resource value: 0x7f04001d
    public static final int dp300 = 0x7f04001d;

    // aapt resource value: 0x7f04001e
    public static final int dp31 = 0x7f04001e;

    // aapt resource value: 0x7f04001f
    public static final int dp32 = 0x7f04001f;

    // aapt resource value: 0x7f040020
    public static final int dp33 = 0x7f040020;

    // aapt resource value: 0x7f040021
    public static final int dp34 = 0x7f040021;

    // aapt resource value: 0x7f040022
    public static final int dp35 = 0x7f040022;

    // aapt resource value: 0x7f040023
    public static final int dp350 = 0x7f040023;

    // aapt resource value: 0x7f040024
    public static final int dp36 = 0x7f040024;

    // aapt resource value: 0x7f040025
    public static final int dp37 = 0x7f040025;

    // aapt resource value: 0x7f040026
    public static final int dp38 = 0x7f040026;

    // aapt resource value: 0x7f040027
    public static final int dp39 = 0x7f040027;

    // aapt resource value: 0x7f040028
    public static final int dp4 = 0x7f040028;

    // aapt resource value: 0x7f040029
    public static final int dp40 = 0x7f040029;

    // aapt resource value: 0x7f04002a
    public static final int dp400 = 0x7f04002a;

    // aapt resource value: 0x7f04002b
    public static final int dp41 = 0x7f04002b;

    // aapt resource value: 0x7f04002c
    public static final int dp42 = 0x7f04002c;

    // aapt resource value: 0x7f04002d
    public static final int dp43 = 0x7f04002d;

    // aapt resource value: 0x7f04002e
    public static final int dp44 = 0x7f04002e;

    // aapt resource value: 0x7f04002f
    public static final int dp45 = 0x7f04002f;

    // aapt resource value: 0x7f040030
    public static final int dp450 = 0x7f040030;

    // aapt resource value: 0x7f040031
    public static final int dp46 = 0x7f040031;

    // aapt resource value: 0x7f040032
    public static final int dp47 = 0x7f040032;

    // aapt resource value: 0x7f040033
    public static final int dp48 = 0x7f040033;

    // aapt resource value: 0x7f040034
    public static final int dp49 = 0x7f040034;

    // aapt resource value: 0x7f040035
    public static final int dp5 = 0x7f040035;

    // aapt resource value: 0x7f040036
    public static final int dp50 = 0x7f040036;

    // aapt resource value: 0x7f040037
    public static final int dp500 = 0x7f040037;

    // aapt resource value: 0x7f040038
    public static final int dp51 = 0x7f040038;

    // aapt resource value: 0x7f040039
    public static final int dp52 = 0x7f040039;

    // aapt resource value: 0x7f04003a
    public static final int dp53 = 0x7f04003a;

    // aapt resource value: 0x7f04003b
    public static final int dp54 = 0x7f04003b;

    // aapt resource value: 0x7f04003c
    public static final int dp55 = 0x7f04003c;

    // aapt resource value: 0x7f04003d
    public static final int dp56 = 0x7f04003d;

    // aapt resource value: 0x7f04003e
    public static final int dp57 = 0x7f04003e;

    // aapt resource value: 0x7f04003f
    public static final int dp58 = 0x7f04003f;

    // aapt resource value: 0x7f040040
    public static final int dp59 = 0x7f040040;

    // aapt resource value: 0x7f040041
    public static final int dp6 = 0x7f040041;

    // aapt resource value: 0x7f040042
    public static final int dp60 = 0x7f040042;

    // aapt resource value: 0x7f040043
    public static final int dp61 = 0x7f040043;

    // aapt resource value: 0x7f040044
    public static final int dp62 = 0x7f040044;

    // aapt resource value: 0x7f040045
    public static final int dp63 = 0x7f040045;

    // aapt resource value: 0x7f040046
    public static final int dp64 = 0x7f040046;

    // aapt resource value: 0x7f040047
    public static final int dp65 = 0x7f040047;

    // aapt resource value: 0x7f040048
    public static final int dp66 = 0x7f040048;

    // aapt resource value: 0x7f040049
    public static final int dp67 = 0x7f040049;

    // aapt resource value: 0x7f04004a
    public static final int dp68 = 0x7f04004a;

    // aapt resource value: 0x7f04004b
    public static final int dp69 = 0x7f04004b;

    // aapt resource value: 0x7f04004c
    public static final int dp7 = 0x7f04004c;

    // aapt resource value: 0x7f04004d
    public static final int dp70 = 0x7f04004d;

    // aapt resource value: 0x7f04004e
    public static final int dp71 = 0x7f04004e;

    // aapt resource value: 0x7f04004f
    public static final int dp72 = 0x7f04004f;

    // aapt resource value: 0x7f040050
    public static final int dp73 = 0x7f040050;

    // aapt resource value: 0x7f040051
    public static final int dp74 = 0x7f040051;

    // aapt resource value: 0x7f040052
    public static final int dp75 = 0x7f040052;

    // aapt resource value: 0x7f040053
    public static final int dp76 = 0x7f040053;

    // aapt resource value: 0x7f040054
    public static final int dp77 = 0x7f040054;

    // aapt resource value: 0x7f040055
    public static final int dp78 = 0x7f040055;

    // aapt resource value: 0x7f040056
    public static final int dp79 = 0x7f040056;

    // aapt resource value: 0x7f040057
    public static final int dp8 = 0x7f040057;

    // aapt resource value: 0x7f040058
    public static final int dp80 = 0x7f040058;

    // aapt resource value: 0x7f040059
    public static final int dp81 = 0x7f040059;

    // aapt resource value: 0x7f04005a
    public static final int dp82 = 0x7f04005a;

    // aapt resource value: 0x7f04005b
    public static final int dp83 = 0x7f04005b;

    // aapt resource value: 0x7f04005c
    public static final int dp84 = 0x7f04005c;

    // aapt resource value: 0x7f04005d
    public static final int dp85 = 0x7f04005d;

    // aapt resource value: 0x7f04005e
    public static final int dp86 = 0x7f04005e;

    // aapt resource value: 0x7f04005f
    public static final int dp87 = 0x7f04005f;

    // aapt resource value: 0x7f040060
    public static final int dp88 = 0x7f040060;

    // aapt resource value: 0x7f040061
    public static final int dp89 = 0x7f040061;

    // aapt resource value: 0x7f040062
    public static final int dp9 = 0x7f040062;

    // aapt resource value: 0x7f040063
    public static final int dp90 = 0x7f040063;

    // aapt resource value: 0x7f040064
    public static final int dp91 = 0x7f040064;

    // aapt resource value: 0x7f040065
    public static final int dp92 = 0x7f040065;

    // aapt resource value: 0x7f040066
    public static final int dp93 = 0x7f040066;

    // aapt resource value: 0x7f040067
    public static final int dp94 = 0x7f040067;

    // aapt resource value: 0x7f040068
    public static final int dp95 = 0x7f040068;

    // aapt resource value: 0x7f040069
    public static final int dp96 = 0x7f040069;

    // aapt resource value: 0x7f04006a
    public static final int dp97 = 0x7f04006a;

    // aapt resource value: 0x7f04006b
    public static final int dp98 = 0x7f04006b;

    // aapt resource value: 0x7f04006c
    public static final int dp99 = 0x7f04006c;

    // aapt resource value: 0x7f04006d
    public static final int sp10 = 0x7f04006d;

    // aapt resource value: 0x7f04006e
    public static final int sp11 = 0x7f04006e;

    // aapt resource value: 0x7f04006f
    public static final int sp12 = 0x7f04006f;

    // aapt resource value: 0x7f040070
    public static final int sp13 = 0x7f040070;

    // aapt resource value: 0x7f040071
    public static final int sp14 = 0x7f040071;

    // aapt resource value: 0x7f040072
    public static final int sp15 = 0x7f040072;

    // aapt resource value: 0x7f040073
    public static final int sp16 = 0x7f040073;

    // aapt resource value: 0x7f040074
    public static final int sp17 = 0x7f040074;

    // aapt resource value: 0x7f040075
    public static final int sp18 = 0x7f040075;

    // aapt resource value: 0x7f040076
    public static final int sp19 = 0x7f040076;

    // aapt resource value: 0x7f040077
    public static final int sp20 = 0x7f040077;

    // aapt resource value: 0x7f040078
    public static final int sp21 = 0x7f040078;

    // aapt resource value: 0x7f040079
    public static final int sp22 = 0x7f040079;

    // aapt resource value: 0x7f04007a
    public static final int sp23 = 0x7f04007a;

    // aapt resource value: 0x7f04007b
    public static final int sp24 = 0x7f04007b;

    // aapt resource value: 0x7f04007c
    public static final int sp25 = 0x7f04007c;

    // aapt resource value: 0x7f04007d
    public static final int sp26 = 0x7f04007d;

    // aapt resource value: 0x7f04007e
    public static final int sp27 = 0x7f04007e;

    // aapt resource value: 0x7f04007f
    public static final int sp28 = 0x7f04007f;

    // aapt resource value: 0x7f040080
    public static final int sp29 = 0x7f040080;

    // aapt resource value: 0x7f040081
    public static final int sp30 = 0x7f040081;

    /**
     * The private constructor, together with the final class, means R$dimen cannot be created or
     * extended; it can only be read through its static fields.
     */
    private R$dimen() {}
}
