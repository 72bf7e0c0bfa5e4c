/*
 * Holds one article entry in a list result, filled either from parsed data or through the full
 * constructor that InfoResultDetail and InfoVoteList call. The is* methods classify it by
 * comparing string codes with the literal first, so a null field gives false rather than throwing.
 * setReadState sets the read flag that isReaded reports.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

public class InfoResult extends BaseListResult<InfoResult> {

    private static final long serialVersionUID = 780037935559797584L;

    public String id;
    public String cid; // 分类ID
    public String add_time;
    public String fav_time;
    public String content;
    public String title;
    public String source; // 来源
    public String hits;
    public String comment_count;
    public String fav_count;
    public String content_type; // 文章类型
    public String is_slide;
    public String is_hot;
    public String is_recommend;
    public String is_top;
    public String comment_open;
    /**
     * Shadows the inherited status field; toString reaches the inherited one through super.status,
     * so the two are printed separately.
     */
    public String status;
    public ArrayList<String> pics;
    public ArrayList<String> pics_info;
    public String videos; // 视频地址
    /**
     * Only 1 counts as read; setReadState writes 1, so isReaded returns true after it.
     */
    public int viewed; // 阅读状态
    public String pic_index; // 图集选中的 图片索引
    public String pic_num; // 图片数目
    public String video_num;

    /**
     * Not a constructor parameter, so objects built by the constructor keep null here and
     * isTopShow returns false until it is set.
     */
    public String is_home_page_pic; // 1头条

    /**
     * Copies all 24 arguments into the matching fields; the two lists are stored by reference, so
     * later changes to the caller's lists show through here.
     */
    public InfoResult(String id, String cid, String add_time, String fav_time, String content, String title,
            String source, String hits, String comment_count, String fav_count, String content_type, String is_slide,
            String is_hot, String is_recommend, String is_top, String comment_open, String status,
            ArrayList<String> pics, ArrayList<String> pics_info, String videos, int viewed, String pic_index,
            String pic_num, String video_num) {
        super();
        this.id = id;
        this.cid = cid;
        this.add_time = add_time;
        this.fav_time = fav_time;
        this.content = content;
        this.title = title;
        this.source = source;
        this.hits = hits;
        this.comment_count = comment_count;
        this.fav_count = fav_count;
        this.content_type = content_type;
        this.is_slide = is_slide;
        this.is_hot = is_hot;
        this.is_recommend = is_recommend;
        this.is_top = is_top;
        this.comment_open = comment_open;
        this.status = status;
        this.pics = pics;
        this.pics_info = pics_info;
        this.videos = videos;
        this.viewed = viewed;
        this.pic_index = pic_index;
        this.pic_num = pic_num;
        this.video_num = video_num;
    }

    public boolean isReaded() {
        return 1 == viewed;
    }

    public boolean isTopShow() {
        return "1".equals(is_home_page_pic);
    }

    /**
     * content_type codes: "1" is checked by isTuWen, "2" by isTuJi and "3" by isVideo; any other
     * value, including null, makes all three false.
     */
    public boolean isTuJi() {
        return "2".equals(content_type);
    }

    public boolean isTuWen() {
        return "1".equals(content_type);
    }

    public boolean isVideo() {
        return "3".equals(content_type);
    }

    public void setReadState() {
        viewed = 1;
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
