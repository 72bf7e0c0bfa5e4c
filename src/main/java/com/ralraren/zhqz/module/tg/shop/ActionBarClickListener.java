/*
 * Routes the detail page's title bar clicks by comparing the clicked view with the title bar's
 * fav, share and back buttons; any other view is ignored.
 */
package com.ralraren.zhqz.module.tg.shop;

import android.view.View;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.ShareHelper;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

final class ActionBarClickListener implements View.OnClickListener {

	final ShopDetailActivity activity;

	ActionBarClickListener(ShopDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v == activity.getTitlebar().getFavButton()) {
			DialogUtils.showLoading(activity);
			RestEntity request;
			// The current fav flag picks the request: a remove request when already a favorite,
			// otherwise an add request on /user/add_fav.r; FavCallback flips the flag only after
			// the server agrees.
			if (activity.shop.isFav()) {
				request = ApiUrls.getInstance().delShopFavRequest(activity.shop.id);
			} else {
				request = new RestEntity(Request.Method.GET, ApiUrls.getInstance().urlWithFlag("/user/add_fav.r", true)
						+ "&shopid=" + activity.shop.id);
			}
			RestClient.getInstance().fetchNoCache(request, new FavCallback(activity));
		} else if (v == activity.getTitlebar().getShareButton()) {
			// The share text fills the shop name into the tg_fx format string.
			String content = String.format(activity.getString(R.string.tg_fx), activity.shop.shopname);
			ShareHelper.shareLink(activity, content, "", "");
		} else if (v == activity.getTitlebar().getBackButton()) {
			activity.finishWithShop();
		}
	}

}
