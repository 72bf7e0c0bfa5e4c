/*
 * Single-result form of a shop, filled from parsed data or from the six-field constructor that
 * ShopDetailSingle uses. Its helpers derive a logo address from id and turn the string and int
 * flags into booleans, using TextUtils.isEmpty so that null and empty strings count as absent.
 */
package com.ralraren.zhqz.entities;

import android.text.TextUtils;

import com.ralraren.zhqz.net.ApiUrls;

import java.util.ArrayList;

public class ShopDetail extends BaseSingleResult<ShopDetail> {

    private static final long serialVersionUID = 7038693670063495624L;

    public String id;
    public String uid;
    public String shopname;
    public String area_id;
    public String cid;
    public String fid;
    public String tags;
    public String tels;
    public String address;
    public String lat;
    public String lng;
    public String imgs;
    public String des;
    public String tese;
    public String isvip;

    /**
     * Only 1 means favourited; setFav writes 1 or 0, so isFav reports back what was set.
     */
    public int is_fav;
    public String views; // 浏览次数
    public int mtuan_nums;
    public String rating;
    public int comment_num; // 评论次数
    public String area;

    public String cid_name;
    public String fid_name;

    public ArrayList<Comment> comments;
    public ArrayList<TgListEntity> mtuans;

    /**
     * Sets only id, shopname, tels, address, lat and lng; all other fields stay null or 0.
     */
    public ShopDetail(String id, String shopname, String tels, String address, String lat, String lng) {
        super();
        this.id = id;
        this.shopname = shopname;
        this.tels = tels;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * For id "12" the relative path "files/shops/logo/12.png" is handed to ApiUrls.absoluteUrl; a
     * null id gives "null.png".
     */
    public String getImagePath() {
        return ApiUrls.absoluteUrl("files/shops/logo/" + id + ".png");
    }

    public boolean haveCarousel() {
        return !TextUtils.isEmpty(imgs);
    }

    /**
     * Certified when uid is set and not "0", so null, "" and "0" all give false.
     */
    public boolean isCertified() {
        return !TextUtils.isEmpty(uid) && !"0".equals(uid);
    }

    public boolean isFav() {
        return 1 == is_fav;
    }

    /**
     * True only when isvip is exactly "1".
     */
    public boolean isVip() {
        return !TextUtils.isEmpty(isvip) && "1".equals(isvip);
    }

    public void setFav(boolean b) {
        is_fav = b ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ShopDetail [id=" + id + ", uid=" + uid + ", shopname=" + shopname + ", area_id=" + area_id + ", cid="
                + cid + ", fid=" + fid + ", tags=" + tags + ", tels=" + tels + ", address=" + address + ", lat=" + lat
                + ", lng=" + lng + ", imgs=" + imgs + ", des=" + des + ", tese=" + tese + ", isvip=" + isvip
                + ", is_fav=" + is_fav + ", views=" + views + ", mtuan_nums=" + mtuan_nums + ", rating=" + rating
                + ", comment_num=" + comment_num + ", area=" + area + ", cid_name=" + cid_name + ", fid_name="
                + fid_name + ", comments=" + comments + ", mtuans=" + mtuans + "]";
    }

}
