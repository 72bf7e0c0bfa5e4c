/*
 * Handles the category tree reply for GHInfoListActivity, using the children of the first returned
 * category as the tabs.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.view.View;

import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class InfoListCategoryCallback extends ResultCallback<HomeCat> {

	final GHInfoListActivity activity;

	InfoListCategoryCallback(GHInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(HomeCat result) {
		DialogUtils.dismissLoadingDialog();
		if (result.success()) {
			// Only the first entry of data is used, and its children become the tab list.
			HomeCat zixun = result.data.get(0);
			activity.categories = zixun.children;
		}
		// The adapter and tabs are set up even when the request fails, with categories left as
		// they were; if it is still null, there are zero pages.
		InfoCategoryPagerAdapter adapter = new InfoCategoryPagerAdapter(activity.getSupportFragmentManager(), activity.categories);
		activity.viewPager.setAdapter(adapter);
		activity.tabIndicator.setVisibility(View.VISIBLE);
		activity.tabIndicator.setViewPager(activity.viewPager);
	}
}
