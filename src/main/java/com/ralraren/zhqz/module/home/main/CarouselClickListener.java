/*
 * Sends a tap on one carousel image to a screen chosen by the banner's ad_url_type, and passes
 * ad_url as the target. Article and video types share InfoActivity. The ondemand, joke and pics
 * types each start their own activity with ad_url under the "intent_key" extra. The vote, joy and
 * web types go through IntentNavigator instead.
 */
package com.ralraren.zhqz.module.home.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.entities.CarouseInfo;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.module.home.bid.BidDetailActivity;
import com.ralraren.zhqz.module.home.info.InfoActivity;
import com.ralraren.zhqz.module.home.info.InfoImageActivity;
import com.ralraren.zhqz.module.home.video.VideoPlayActivity;

final class CarouselClickListener implements View.OnClickListener {
  private final CarouseInfo info;
  final HomeFragment fragment;
  CarouselClickListener(HomeFragment fragment, CarouseInfo info) {
    this.fragment = fragment;
    this.info = info;
  }
  @Override
  public final void onClick(View v) {
    // Both the type and the target must be non-empty, or the tap is ignored; an unknown type also
    // falls through every branch and does nothing.
    if (    (!TextUtils.isEmpty(info.ad_url_type))
        &&  (!TextUtils.isEmpty(info.ad_url))) {
      Intent intent = null;
      Singleton.getInstance();
      final Activity activity = fragment.getActivity();
      CarouseInfo carouse = info;
      String ad_url_type = carouse.ad_url_type;
      if (("article".equals(ad_url_type)) || ("video".equals(ad_url_type))) {
        intent = new Intent(activity, InfoActivity.class);
        intent.putExtra("intent_key", carouse.ad_url);
        activity.startActivity(intent);
      } else if ("ondemand".equals(ad_url_type)) {
        intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("intent_key", carouse.ad_url);
        activity.startActivity(intent);
      } else if ("vote".equals(ad_url_type)) {
        ApiUrls.getInstance();
        // The banner's ad_url serves as the vote id for ApiUrls.voteUrl with 0 as the second
        // argument, the same call VoteClickListener makes for a vote row.
        IntentNavigator.startWebShow(activity, "投票详情", ApiUrls.voteUrl(carouse.ad_url, 0), true);
      } else if ("joy".equals(ad_url_type)) {
        IntentNavigator.startForumDetail(activity, carouse.ad_url, false);
      } else if ("joke".equals(ad_url_type)) {
        intent = new Intent(activity, BidDetailActivity.class);
        intent.putExtra("intent_key", carouse.ad_url);
        activity.startActivity(intent);
      } else if ("pics".equals(ad_url_type)) {
        intent = new Intent(activity, InfoImageActivity.class);
        intent.putExtra("intent_key", carouse.ad_url);
        activity.startActivity(intent);
      } else if ("web".equals(ad_url_type)) {
        // Plain web banners pass false as the last flag, whereas the vote page passes true.
        IntentNavigator.startWebShow(activity, "网页", carouse.ad_url, false);
      }
    }
  }
}
