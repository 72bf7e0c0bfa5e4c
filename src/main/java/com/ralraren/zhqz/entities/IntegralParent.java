/*
 * Wraps a total allcoin value with the coinlog list of Integral entries; its toString prints only
 * these two fields, not inherited ones.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

public class IntegralParent extends BaseSingleResult<IntegralParent> {

    private static final long serialVersionUID = 1646961408888405602L;

    public String allcoin;
    public ArrayList<Integral> coinlog;

    @Override
    public String toString() {
        return "IntegralParent [allcoin=" + allcoin + ", coinlog=" + coinlog + "]";
    }

}
