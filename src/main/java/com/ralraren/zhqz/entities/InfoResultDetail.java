/*
 * Holds the single-result form of an article, with the same fields as InfoResult plus a faved
 * flag, and toInfoResult converts it to the list form. The classification and read methods use the
 * same codes as InfoResult.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

public class InfoResultDetail extends BaseSingleResult<InfoResultDetail> {

    private static final long serialVersionUID = -2115613119527344434L;

    public String id;
    public String cid;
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
    /**
     * Shadows the inherited status; toString prints this one as status and the inherited one as s
     * via super.status.
     */
    public String status;
    public ArrayList<String> pics;
    public ArrayList<String> pics_info;
    public String videos;
    public int viewed;
    public String pic_index;
    public String pic_num;
    public String video_num;

    public int faved;

    public boolean isFaved() {
        return 1 == faved;
    }

    public boolean isReaded() {
        return 1 == viewed;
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
     * Subtracts from 1, so 0 becomes 1 and 1 becomes 0; a value outside those two, such as 2,
     * becomes -1, which isFaved also reads as false.
     */
    public void reversalFaved() {
        faved = 1 - faved;
    }

    public void setReadState() {
        viewed = 1;
    }

    /**
     * Passes every shared field in constructor order; faved is dropped and is_home_page_pic on the
     * result stays null, while the pics lists are shared rather than copied.
     */
    public InfoResult toInfoResult() {
        return new InfoResult(id, cid, add_time, fav_time, content, title, source, hits, comment_count, fav_count,
                content_type, is_slide, is_hot, is_recommend, is_top, comment_open, status, pics, pics_info, videos,
                viewed, pic_index, pic_num, video_num);
    }

    @Override
    public String toString() {
        return "NewsResult [id=" + id + ", cid=" + cid + ", add_time=" + add_time + ", fav_time=" + fav_time
                + ", content=" + content + ", title=" + title + ", source=" + source + ", hits=" + hits
                + ", comment_count=" + comment_count + ", fav_count=" + fav_count + ", content_type=" + content_type
                + ", is_slide=" + is_slide + ", is_hot=" + is_hot + ", is_recommend=" + is_recommend + ", is_top="
                + is_top + ", comment_open=" + comment_open + ", status=" + status + ", pics=" + pics + ", pics_info="
                + pics_info + ", videos=" + videos + ", viewed=" + viewed + ", pic_index=" + pic_index + ", pic_num="
                + pic_num + ", video_num=" + video_num + ", d=" + data + ", s=" + super.status + ", i=" + info + "]";
    }

}
