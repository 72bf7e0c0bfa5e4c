/*
 * Starts the app's screens, with each method building an explicit Intent for one activity and
 * passing its data as extras. Receivers read the data back by shared key names: intent_entity
 * carries a serializable or parcelable entity, intent_key an id or key, intent_string a URL or
 * text, and intent_key_second a boolean flag. Three methods start for a result with fixed request
 * codes, and the starting activity's onActivityResult must compare against the same numbers.
 * Methods that take an Activity start from it, and those that take a Context start from whatever
 * context is passed.
 */
package com.ralraren.zhqz.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralraren.zhqz.App;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.entities.ShopDetail;
import com.ralraren.zhqz.entities.TgAddress;
import com.ralraren.zhqz.entities.TgOrderSingle;
import com.ralraren.zhqz.entities.XlzxDoctor;
import com.ralraren.zhqz.module.base.WebShowActivity;
import com.ralraren.zhqz.module.gonghui.info.GHInfoActivity;
import com.ralraren.zhqz.module.gonghui.info.GHInfoImageActivity;
import com.ralraren.zhqz.module.gonghui.xlzx.XlzxSubmitActivity;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.module.home.bid.imagelode.TouchImageActivity;
import com.ralraren.zhqz.module.home.forum.ForumDetailActivity;
import com.ralraren.zhqz.module.home.info.CommentsActivity;
import com.ralraren.zhqz.module.home.info.InfoActivity;
import com.ralraren.zhqz.module.home.info.InfoImageActivity;
import com.ralraren.zhqz.module.home.map.MapActivity;
import com.ralraren.zhqz.module.home.video.VideoPlayActivity;
import com.ralraren.zhqz.module.tg.TgAddressCreateActivity;
import com.ralraren.zhqz.module.tg.TgDetailActivity;
import com.ralraren.zhqz.module.tg.TgListActivity;
import com.ralraren.zhqz.module.tg.TgSearchActivity;
import com.ralraren.zhqz.module.tg.TgSimpleListActivity;
import com.ralraren.zhqz.module.tg.order.CouponsDetailActivity;
import com.ralraren.zhqz.module.tg.order.OrderDetailActivity;
import com.ralraren.zhqz.module.tg.pay.PayOrderMoneyActivity;
import com.ralraren.zhqz.module.tg.shop.ShopDetailActivity;

/**
 * Activity启动以及页面导航相关的工具类
 *
 */
public final class IntentNavigator {

    // START APP

    public static void startHomeBehindRight(Activity activity) {
        Intent intent = new Intent(activity, HomeBehindRightActivity.class);
        activity.startActivity(intent);
    }


    public static void startVideoPlay(Activity activity, InfoResult infoResult) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("intent_entity", infoResult);
        activity.startActivity(intent);
    }

    public static void startAddressCreate(Activity activity, TgAddress address) {
        Intent intent = new Intent(activity, TgAddressCreateActivity.class);
        intent.putExtra("intent_entity", address);

        // 9999 is the request code the calling activity's onActivityResult must match to receive
        // this screen's result.
        activity.startActivityForResult(intent, 9999);
    }

    /**
     * 到支付页面
     * @param activity
     * @param order
     * @param tgId
     */
    public static void startPayOrderMoney(Activity activity, TgOrderSingle order, String tgId) {
        Intent intent = new Intent(activity, PayOrderMoneyActivity.class);
        intent.putExtra("intent_entity", order);
        intent.putExtra("intent_string", tgId);

        // Request code 1017 identifies the payment screen's result; the order goes under
        // intent_entity and the id under intent_string.
        activity.startActivityForResult(intent, 1017);
    }


    public static void startXlzxSubmit(Activity activity, XlzxDoctor doctor) {
        // The application context only names the target class, while the activity itself starts
        // the screen, so the screen opens in the activity's task.
        Intent intent = new Intent(App.getInstance(), XlzxSubmitActivity.class);
        intent.putExtra("intent_entity", doctor);
        activity.startActivity(intent);
    }

    public static void startInfo(Activity activity, String id) {
        Intent intent = new Intent(activity, InfoActivity.class);
        // InfoActivity also receives an entity under intent_entity from startInfoDetail; here only
        // an id string is sent under intent_key.
        intent.putExtra("intent_key", id);
        activity.startActivity(intent);
    }

    public static void startComments(Activity activity, String id, int commentType) {
        Intent intent = new Intent(App.getInstance(), CommentsActivity.class);
        intent.putExtra("intent_id", id);
        // Here intent_key carries an int, not a String as in the other methods, so
        // CommentsActivity must read it with an int getter.
        intent.putExtra("intent_key", commentType);
        activity.startActivity(intent);
    }

    public static void startWebShow(Activity activity, String webTitle, String webUrl, boolean isExternal) {
        // Passes an empty share text, so the web screen gets the same four extras as from
        // startWebShowWithShare.
        startWebShowWithShare(activity, webTitle, webUrl, isExternal, "");
    }

    public static void startWebShowWithShare(Activity activity, String webTitle, String webUrl, boolean isExternal, String shareDesc) {
        Intent intent = new Intent(activity, WebShowActivity.class);
        intent.putExtra("intent_key", webTitle);
        intent.putExtra("intent_string", webUrl);
        // isExternal goes under intent_key_second as a boolean, as the comment flag does in
        // startForumDetail.
        intent.putExtra("intent_key_second", isExternal);
        intent.putExtra("intent_share_string", shareDesc);
        activity.startActivity(intent);
    }

    public static void startForumDetail(Activity activity, String forumId, boolean starComment) {
        Intent intent = new Intent(activity, ForumDetailActivity.class);
        intent.putExtra("intent_key", forumId);
        intent.putExtra("intent_key_second", starComment);
        activity.startActivity(intent);
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added here or in the other Context methods except
     * startTouchImage, so these methods expect an activity context.
     */
    public static void startTgSearch(Context c) {
        Intent intent = new Intent(c, TgSearchActivity.class);
        c.startActivity(intent);
    }

    public static void startMap(Context c, ShopDetail detail) {
        Intent t = new Intent(c, MapActivity.class);
        t.putExtra("intent_entity", detail);// 店铺的实体类
        c.startActivity(t);
    }

    public static void dialPhone(Context context, String phone) {
        Uri uri = Uri.parse("tel:" + phone);
        // ACTION_DIAL only opens the dialer with the number filled in and the user must still
        // press call, so no call permission is needed.
        Intent intent = new Intent("android.intent.action.DIAL", uri);
        context.startActivity(intent);
    }

    public static void startInfoDetail(Activity activity, InfoResult infoResult) {
        Intent intent;
        // Entries for which isTuJi() is true open the image activity and all others open the text
        // activity; both receive the whole entity under intent_entity.
        if (infoResult.isTuJi()) {
            intent = new Intent(activity, InfoImageActivity.class);
        } else {
            intent = new Intent(activity, InfoActivity.class);
        }
        intent.putExtra("intent_entity", infoResult);
        activity.startActivity(intent);
    }

    public static void startCouponsDetail(Activity activity, String sId) {
        Intent intent = new Intent(activity, CouponsDetailActivity.class);
        intent.putExtra("intent_key", sId);
        // Request code 1011 marks the coupon detail result for the caller's onActivityResult.
        activity.startActivityForResult(intent, 1011);
    }

    public static void startTouchImage(Context context, String url) {
        Intent intent = new Intent(context, TouchImageActivity.class);
        intent.putExtra("intent_string", url);
        // NEW_TASK lets this start from a context that is not an activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startGHInfoDetail(Activity activity, InfoResult infoResult) {
        Intent intent;
        // Same branching as startInfoDetail, but targeting the GH screens.
        if (infoResult.isTuJi()) {
            intent = new Intent(activity, GHInfoImageActivity.class);
        } else {
            intent = new Intent(activity, GHInfoActivity.class);
        }
        intent.putExtra("intent_entity", infoResult);
        activity.startActivity(intent);
    }

    public static void startTgSimpleList(Context context, String mkey) {
        Intent i = new Intent(context, TgSimpleListActivity.class);
        i.putExtra("intent_key", mkey);
        context.startActivity(i);
    }

    public static void startTgList(Context context, String tank_id) {
        Intent i = new Intent(context, TgListActivity.class);
        // TgSimpleList and TgList both send their key under intent_key; only the target class
        // differs.
        i.putExtra("intent_key", tank_id);
        context.startActivity(i);
    }

    public static void startTgDetail(Context context, String mtgId) {
        Intent intent = new Intent(context, TgDetailActivity.class);
        intent.putExtra("intent_key", mtgId);
        context.startActivity(intent);
    }

    public static void startShopDetail(Context context, String key) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("intent_key", key);
        context.startActivity(intent);
    }

    public static void startOrderDetail(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("intent_key", orderId);
        context.startActivity(intent);
    }
}
