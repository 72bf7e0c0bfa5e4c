/*
 * Share button handler for WebShowActivity: it passes the stored share text and the activity's
 * url, read at click time, with empty strings for the remaining arguments.
 */
package com.ralraren.zhqz.module.base;

import android.view.View;

import com.ralraren.zhqz.media.ShareHelper;

final class ShareClickListener implements View.OnClickListener {
	final WebShowActivity activity;
	private final String shareText;

	ShareClickListener(WebShowActivity activity,
			String shareText) {
		this.activity = activity;
		this.shareText = shareText;
	}

	@Override
	public final void onClick(View view) {
		ShareHelper.shareContent(activity, "", shareText, activity.url,
				"");
	}
}
