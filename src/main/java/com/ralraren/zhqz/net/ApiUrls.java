/*
 * Builds request URLs by appending fixed endpoint paths and caller-supplied query values to a host
 * read from a system property, and wraps most of them in RestEntity objects that carry the HTTP
 * method. Every builder goes through absoluteUrl, so changing the host setting at run time
 * redirects all later requests. Query values are concatenated as given, so callers must supply
 * text that is already valid inside a URL. RestClient takes the returned entities and uses the
 * full URL both as the request address and as the key for its in-flight and saved-response
 * bookkeeping.
 */
package com.ralraren.zhqz.net;

import com.android.volley.Request;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.tg.TgFilterParams;

public final class ApiUrls {
    private static ApiUrls instance;

    /**
     * Lazily creates the shared instance on first call; every member is static, so the instance
     * holds no state of its own.
     */
    public static ApiUrls getInstance() {
        if (instance == null) {
            instance = new ApiUrls();
        }
        return instance;
    }

    /** The setting that names the API host; runs and tests point it at the stand-in server. */
    public static final String HOST_SETTING = "zhqz.api.host";

    /**
     * Reads the property on every call rather than caching it, so the built-in default applies
     * whenever the setting is unset.
     */
    public static String host() {
        return System.getProperty(HOST_SETTING, "http://api.portal.example");
    }

    /**
     * Plain concatenation: url must begin with '/' and the host must not end with one, or the
     * result has a missing or doubled slash.
     */
    public static String absoluteUrl(String url) {
        return host() + url;
    }

    /**
     * Gives the same result as absoluteUrl; the request builders below call this one.
     */
    public static String baseUrl(String url) {
        return absoluteUrl(url);
    }

    /**
     * With withFlag true a fixed first query parameter is appended so callers can add more with
     * '&'; pass false when endPoint already contains '?'. Example: urlWithFlag("/user/del_fav.r",
     * true) gives host + "/user/del_fav.r?a=a".
     */
    public static String urlWithFlag(String endPoint, boolean withFlag) {
        String base = absoluteUrl(endPoint);
        if (withFlag) {
            return base + "?a=a";
        } else {
            return base;
        }
    }

    /**
     * Example: voteUrl("7", 1) yields host + "/vote/index?id=7&is_survey=1".
     */
    public static String voteUrl(String voteId, int isSurvey) {
        return baseUrl("/vote/index?id=" + voteId + "&is_survey=" + isSurvey);
    }

    public static RestEntity loginRequest(String username, String password) {
        String url = baseUrl("/main/login?phone=" + username + "&password=" + password);
        return new RestEntity(Request.Method.GET, url);
    }

    public static RestEntity weatherRequest() {
        return new RestEntity(Request.Method.GET, baseUrl("/weather/all"));
    }

    public static RestEntity addressListRequest() {
        return new RestEntity(Request.Method.GET, baseUrl("/qingzhou/address_list"));
    }

    public static RestEntity catRequest(String fid) {
        String url = baseUrl("/qingzhou/cat.r?fid=" + fid);
        return new RestEntity(Request.Method.GET, url);
    }

    public static RestEntity forbidRequest(String uid, String tiebaClassId, String forbidHours) {
        String url = baseUrl("/lexiang/forbid?uid=" + uid + "&tieba_class_id=" + tiebaClassId + "&forbid_hours=" + forbidHours);
        return new RestEntity(Request.Method.GET, url);
    }

    public static RestEntity unlockRequest(String uid, String tiebaClassId) {
        String url = baseUrl("/lexiang/unlock?uid=" + uid + "&tieba_class_id=" + tiebaClassId);
        return new RestEntity(Request.Method.GET, url);
    }

    public static RestEntity forumForbidRequest(String uid, String tiebaClassId, String forbidHours) {
        String url = baseUrl("/gh_forum/forbid?uid=" + uid + "&tieba_class_id=" + tiebaClassId + "&forbid_hours=" + forbidHours);
        return new RestEntity(Request.Method.GET, url);
    }


    public static RestEntity forumUnlockRequest(String uid, String tiebaClassId) {
        String url = baseUrl("/gh_forum/unlock?uid=" + uid + "&tieba_class_id=" + tiebaClassId);
        return new RestEntity(Request.Method.GET, url);
    }

    public static RestEntity contentViewRequest(String aid) {
        String url = baseUrl("/qingzhou/content_view?id=" + aid);
        return new RestEntity(Request.Method.GET, url);
    }

    public static RestEntity delFavRequest(String aid) {
        String url = baseUrl("/qingzhou/delfav?aid=" + aid);
        return new RestEntity(Request.Method.GET, url);
    }

    public static RestEntity delTuanFavRequest(String fid) {
        // Relies on urlWithFlag(..., true) having opened the query string, so the appended
        // "&tuanid=" forms a valid second parameter.
        String url = urlWithFlag("/user/del_fav.r",true);
        url += "&tuanid=" + fid;
        return new RestEntity(Request.Method.GET, url);
    }

    public static RestEntity delShopFavRequest(String fid) {
        String url = urlWithFlag("/user/del_fav.r",true);
        url += "&shopid=" + fid;
        return new RestEntity(Request.Method.GET, url);
    }

    public static RestEntity onlineCommentsRequest(int page, String onlineClassId) {
        String url = baseUrl("/qingzhou/online_comment_list.r?p=" + page + "&online_class_id=" + onlineClassId);
        return new RestEntity(Request.Method.GET, url);
    }

    public static RestEntity ghCatRequest(String fid) {
        String url = baseUrl("/gh/cat.r?fid=" + fid);
        return new RestEntity(Request.Method.GET, url);
    }

    public static RestEntity ghArticlesRequest(int page, String vid) {
        String url = baseUrl("/gh/articles.r?page=" + page + "&vid=" + vid);
        return new RestEntity(Request.Method.GET, url);
    }

    public static RestEntity tuanListRequest(TgFilterParams params) {
        // The path already opens the query with '?', hence withFlag is false; each TgFilterParams
        // field is inserted through string concatenation, so a null field appears as the text
        // null.
        String url = urlWithFlag("/mtuan/list_tuan.r?cid=" + params.categoryId + "&fid=" + params.subCategoryId + "&p=" + params.page + "&px=" + params.sortType + "&lat=" + params.latitude + "&lng=" + params.longitude + "&area_id=" + params.distanceLabel, false);
        return new RestEntity(Request.Method.GET, url);
    }

    public static RestEntity myFavsRequest(int page, String column) {
        String url = baseUrl("/qingzhou/myfavs.r?model=" + column + "&page=" + page);
        return new RestEntity(Request.Method.GET, url);
    }
}
