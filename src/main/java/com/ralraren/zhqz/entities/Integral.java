/*
 * One points log entry; isCost reads its signed num string.
 */
package com.ralraren.zhqz.entities;

import java.io.Serializable;

public class Integral implements Serializable {

    private static final long serialVersionUID = 537795300172526639L;

    public String id;
    public String uid;
    public String type;
    public String num;
    public String times;

    /**
     * Parses num as an int: "-5" gives true, "0" or "10" gives false, and a null or non-integer
     * value throws NumberFormatException.
     */
    public boolean isCost() {
        return Integer.parseInt(num) < 0;
    }

    @Override
    public String toString() {
        return "Integral [id=" + id + ", uid=" + uid + ", type=" + type + ", num=" + num + ", times=" + times + "]";
    }

}
