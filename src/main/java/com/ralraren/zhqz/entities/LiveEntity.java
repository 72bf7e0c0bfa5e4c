/*
 * Describes one live channel in a list result, with a nested LiveEntityPlayNow giving the current
 * program's name and start time.
 */
package com.ralraren.zhqz.entities;

public class LiveEntity extends BaseListResult<LiveEntity> {

    private static final long serialVersionUID = -7960214528943961577L;

    public String id;
    public String class_name;
    public String class_intro;
    public String class_image;
    public String is_audio;
    public String mms_addr;
    public long timestamp;
    public String comment_count;
    /**
     * A nested object here, whereas LiveVideoList uses an int of the same name as a 0/1 flag.
     */
    public LiveEntityPlayNow play_now;

    @Override
    public String toString() {
        return "LiveEntity [id=" + id + ", class_name=" + class_name + ", class_intro=" + class_intro
                + ", class_image=" + class_image + ", is_audio=" + is_audio + ", mms_addr=" + mms_addr + ", timestamp="
                + timestamp + ", comment_count=" + comment_count + ", play_now=" + play_now + ", d=" + data + ", s="
                + status + ", i=" + info + "]";
    }

}
