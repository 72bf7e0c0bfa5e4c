package com.ralraren.zhqz.module.tg;

import android.view.View;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.media.ShareHelper;
import com.ralraren.zhqz.net.ApiUrls;

/**
 * Title bar of the deal detail: back returns the detail to the caller, the right button toggles
 * the favourite and the second right button shares the deal. The buttons are told apart by
 * identity.
 */
final class DetailClickListener implements View.OnClickListener {

    final TgDetailActivity activity;

    DetailClickListener(TgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (v == activity.getTitlebar().getBackButton()) {
            activity.finishWithResult();
        } else if (v == activity.getTitlebar().getFavButton()) {
            TgDetailActivity.toggleFavorite(activity);
        } else if (v == activity.getTitlebar().getShareButton()) {
            ShareHelper.shareLink(activity, String.format(activity.getString(R.string.tg_fx), activity.detail.title),
                    "", ApiUrls.absoluteUrl(activity.detail.picurl));
        }
    }
}
