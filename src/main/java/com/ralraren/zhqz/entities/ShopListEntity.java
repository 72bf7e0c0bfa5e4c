/*
 * List-result form of a shop used for map markers and ratings: cid picks the marker icon assets,
 * rating is parsed leniently, and isVip combines the uid and isvip checks.
 */
package com.ralraren.zhqz.entities;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.ralraren.zhqz.media.BitmapUtils;

public class ShopListEntity extends BaseListResult<ShopListEntity> {

    private static final long serialVersionUID = 7038693670063495624L;

    public String id;
    public String uid;
    public String shopname;
    public String area_id;
    public String cid;
    public String fid;
    public String tags;
    public String tels;
    public String homeshow;
    public String address;
    public String lat;
    public String lng;
    public String imgs;
    public String des;
    public String tese;
    public String isvip;
    public String top_price;
    public String top_endtime;
    public String create_time;
    public String islock;
    public String adduser;

    public String rating;

    /**
     * Builds a fixed absolute address for the logo rather than going through ApiUrls, so changes
     * there do not affect it; id "12" ends in files/shops/logo/12.png.
     */
    public String getImagePath() {
        return "http://shop-api.example/files/shops/logo/" + id + ".png";
    }

    public Bitmap getMapIconChecked(Context context) {
        return BitmapUtils.loadAssetBitmap(context, getMapIconCheckedAssetPath());
    }

    /**
     * Asset path built from cid, e.g. cid "3" gives shop/mapicon_shop_3_checked.png;
     * getMapIconChecked loads it through BitmapUtils.loadAssetBitmap.
     */
    public String getMapIconCheckedAssetPath() {
        return "shop/mapicon_shop_" + cid + "_checked.png";
    }

    public Bitmap getMapIconNormal(Context context) {
        return BitmapUtils.loadAssetBitmap(context, getMapIconNormalAssetPath());
    }

    public String getMapIconNormalAssetPath() {
        return "shop/mapicon_shop_" + cid + "_normal.png";
    }

    /**
     * Returns 0 when rating is null, empty or unparsable: "4.5" gives 4.5f, while "abc" prints a
     * stack trace and still returns 0.
     */
    public float getRating() {
        float f = 0;
        if (!TextUtils.isEmpty(rating)) {
            try {
                f = Float.parseFloat(rating);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return f;
    }

    public boolean isVip() {
        // && binds tighter than ||, so this is (uid set and not "0") or (isvip is "1"); uid "0"
        // with isvip "1" gives true, as does uid "7" with isvip null.
        return !TextUtils.isEmpty(uid) && !"0".equals(uid) || !TextUtils.isEmpty(isvip) && "1".equals(isvip);
    }

    @Override
    public String toString() {
        return "ShopListEntity [id=" + id + ", uid=" + uid + ", shopname=" + shopname + ", area_id=" + area_id
                + ", cid=" + cid + ", fid=" + fid + ", tags=" + tags + ", tels=" + tels + ", homeshow=" + homeshow
                + ", address=" + address + ", lat=" + lat + ", lng=" + lng + ", imgs=" + imgs + ", des=" + des
                + ", tese=" + tese + ", isvip=" + isvip + ", top_price=" + top_price + ", top_endtime=" + top_endtime
                + ", create_time=" + create_time + ", islock=" + islock + ", adduser=" + adduser + ", rating=" + rating
                + "]";
    }

}
