/*
 * Serializable pair of an image string and an id, with no inherited result fields, printed as both
 * by toString.
 */
package com.ralraren.zhqz.entities;

import java.io.Serializable;

public class InfoImg implements Serializable {

    private static final long serialVersionUID = 1753989495099352786L;

    public String img;
    public String id;

    @Override
    public String toString() {
        return "InfoImg [img=" + img + ", id=" + id + "]";
    }

}
