/*
 * Carries a list of keyword strings in its own d field alongside the inherited status and info,
 * which toString prints.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

public class HotKeyword extends Base {

    private static final long serialVersionUID = 3886991560832979245L;

    public ArrayList<String> d;

    @Override
    public String toString() {
        return "HotKeyword [d=" + d + ", s=" + status + ", i=" + info + "]";
    }

}
