/*
 * Single result holding one ad's position, title, picture, code, add time and type as strings;
 * toString also prints the inherited data, status and info.
 */
package com.ralraren.zhqz.entities;

public class SplashAd extends BaseSingleResult<SplashAd> {

    private static final long serialVersionUID = -7029143498386648019L;

    public String id;
    public String ad_pos;
    public String ad_title;
    public String ad_pic;
    public String ad_code;
    public String addtime;
    public String ad_type;

    @Override
    public String toString() {
        return "SplashAd [id=" + id + ", ad_pos=" + ad_pos + ", ad_title=" + ad_title + ", ad_pic=" + ad_pic
                + ", ad_code=" + ad_code + ", addtime=" + addtime + ", ad_type=" + ad_type + ", d=" + data + ", s="
                + status + ", i=" + info + "]";
    }

}
