/*
 * Holds one menu constant, 0x7f0e0000, distinct from R$layout.main.
 */
package com.ralraren.zhqz;

public final class R$menu {
    public static final int main = 0x7f0e0000;
}
