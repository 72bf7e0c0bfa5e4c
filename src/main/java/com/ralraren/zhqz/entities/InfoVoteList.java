/*
 * Combines vote data (title, intro, options, voter count, whether the user voted) with the article
 * fields of InfoResult in one serializable object. getInfoResult projects the article fields into
 * an InfoResult, and the remaining methods turn string or int codes into booleans, comparing
 * against literals first so null fields do not throw.
 */
package com.ralraren.zhqz.entities;

import java.io.Serializable;
import java.util.ArrayList;

public class InfoVoteList implements Serializable {

    private static final long serialVersionUID = -8498598327258438020L;

    public String id;
    public String cid;
    public String vote_title;
    public String vote_intro;
    public String vote_pics;
    /**
     * Used both by isFinish and as the status passed to InfoResult, so one value drives the vote
     * state and the article's own status.
     */
    public String status;
    public String single;
    public String is_home_page_pic;
    public int voted;
    public int voters_num;
    public ArrayList<VoteOption> options;

    public String add_time;
    public String fav_time;
    public String content;
    public String title;
    public String source;
    public String hits;
    public String comment_count;
    public String fav_count;
    public String content_type;
    public String is_slide;
    public String is_hot;
    public String is_recommend;
    public String is_top;
    public String comment_open;
    public ArrayList<String> pics;
    public ArrayList<String> pics_info;
    public String videos;
    public int viewed;
    public String pic_index;
    public String pic_num;
    public String video_num;

    /**
     * Vote fields such as options and voted, and also is_home_page_pic, are not passed on, so the
     * new InfoResult's isTopShow is false even when this object's isTopShow is true.
     */
    public InfoResult getInfoResult() {
        return new InfoResult(id, cid, add_time, fav_time, content, title, source, hits, comment_count, fav_count,
                content_type, is_slide, is_hot, is_recommend, is_top, comment_open, status, pics, pics_info, videos,
                viewed, pic_index, pic_num, video_num);
    }

    /**
     * Inverted check: only "1" means open, so null, "0" or any other value counts as finished.
     */
    public boolean isFinish() {
        return !"1".equals(status);
    }

    public boolean isReaded() {
        return 1 == viewed;
    }

    /**
     * True only for "1"; null or any other value means the vote is not single.
     */
    public boolean isSingle() {
        return "1".equals(single);
    }

    public boolean isTopShow() {
        return "1".equals(is_home_page_pic);
    }

    public boolean isTuJi() {
        return "2".equals(content_type);
    }

    public boolean isTuWen() {
        return "1".equals(content_type);
    }

    public boolean isVideo() {
        return "3".equals(content_type);
    }

    /**
     * As with viewed, only 1 counts; 0 or any other number means not voted.
     */
    public boolean isVoted() {
        return 1 == voted;
    }

    public void setReadState() {
        viewed = 1;
    }

    @Override
    public String toString() {
        return "InfoVoteList [id=" + id + ", cid=" + cid + ", vote_title=" + vote_title + ", vote_intro=" + vote_intro
                + ", vote_pics=" + vote_pics + ", status=" + status + ", single=" + single + ", is_home_page_pic="
                + is_home_page_pic + ", voted=" + voted + ", voters_num=" + voters_num + ", options=" + options
                + ", add_time=" + add_time + ", fav_time=" + fav_time + ", content=" + content + ", title=" + title
                + ", source=" + source + ", hits=" + hits + ", comment_count=" + comment_count + ", fav_count="
                + fav_count + ", content_type=" + content_type + ", is_slide=" + is_slide + ", is_hot=" + is_hot
                + ", is_recommend=" + is_recommend + ", is_top=" + is_top + ", comment_open=" + comment_open + ", pics="
                + pics + ", pics_info=" + pics_info + ", videos=" + videos + ", viewed=" + viewed + ", pic_index="
                + pic_index + ", pic_num=" + pic_num + ", video_num=" + video_num + "]";
    }

}
