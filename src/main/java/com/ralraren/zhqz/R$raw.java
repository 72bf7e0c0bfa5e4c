/*
 * Three raw constants sharing the high half 0x7f05, with low halves 0x0000 to 0x0002 in line
 * order.
 */
package com.ralraren.zhqz;

public final class R$raw {
    public static final int beep = 0x7f050000;
    public static final int libarm = 0x7f050001;
    public static final int realm_properties = 0x7f050002;
}
