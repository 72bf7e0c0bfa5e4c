/*
 * One scheduled program with start and end times in a list result.
 */
package com.ralraren.zhqz.entities;

public class LiveVideoList extends BaseListResult<LiveVideoList> {

    private static final long serialVersionUID = 8226827611091246537L;

    public String online_name;
    public String start_time;
    public String end_time;
    public int play_now;

    /**
     * play_now is an int flag here, and only the value 1 means playing; 0 or any other number
     * gives false.
     */
    public boolean isPlaying() {
        return 1 == play_now;
    }

    @Override
    public String toString() {
        return "LiveVideoList [online_name=" + online_name + ", start_time=" + start_time + ", end_time=" + end_time
                + ", play_now=" + play_now + ", d=" + data + ", s=" + status + ", i=" + info + "]";
    }

}
