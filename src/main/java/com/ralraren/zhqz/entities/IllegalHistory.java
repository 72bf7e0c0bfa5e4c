/*
 * Holds one stored query record with its list of IllegalEntity results, and getTimeString turns
 * the query time into a date for display.
 */
package com.ralraren.zhqz.entities;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class IllegalHistory extends BaseListResult<IllegalHistory> {

    private static final long serialVersionUID = -506253901229963271L;

    public String id;
    public String uid;
    public String hpzl;
    public String hphm;
    public String classno;
    public ArrayList<IllegalEntity> result;
    public String query_time;

    /**
     * query_time is read as whole seconds, so it is scaled by 1000 into milliseconds; for example
     * "86400" gives 86400000 ms, shown as 1970-01-02 under a UTC default time zone. A null or
     * non-numeric value throws NumberFormatException, and a new formatter is built on each call,
     * so no instance is shared between calls.
     */
    @SuppressLint("SimpleDateFormat")
    public String getTimeString() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(Long.parseLong(query_time) * 1000));
    }

    @Override
    public String toString() {
        return "IllegalHistory [id=" + id + ", uid=" + uid + ", hpzl=" + hpzl + ", hphm=" + hphm + ", classno="
                + classno + ", result=" + result + ", query_time=" + query_time + ", d=" + data + ", s=" + status
                + ", i=" + info + "]";
    }

}
