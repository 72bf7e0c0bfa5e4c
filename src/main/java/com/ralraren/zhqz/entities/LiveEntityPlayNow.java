/*
 * Serializable name and start time of the program now playing, held by LiveEntity.play_now and
 * printed as both fields by toString.
 */
package com.ralraren.zhqz.entities;

import java.io.Serializable;

public class LiveEntityPlayNow implements Serializable {

    private static final long serialVersionUID = 6570172524919617829L;

    public String online_name;
    public String start_time;

    @Override
    public String toString() {
        return "LiveEntityPlayNow [online_name=" + online_name + ", start_time=" + start_time + "]";
    }

}
