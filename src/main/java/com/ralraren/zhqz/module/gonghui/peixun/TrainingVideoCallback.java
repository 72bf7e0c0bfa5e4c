package com.ralraren.zhqz.module.gonghui.peixun;

import android.view.View;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;

/**
 * 培训视频栏目列表回调
 */
final class TrainingVideoCallback extends ResultCallback<HomeCat> {

	final TrainingVideoActivity activity;

	TrainingVideoCallback(TrainingVideoActivity trainingVideoActivity) {
		this.activity = trainingVideoActivity;
	}

	@Override
	public final void onResult(HomeCat result) {
		// The reply must be a HomeCat. Whatever the outcome, the loading dialog from
		// TrainingVideoActivity is closed first.
		DialogUtils.dismissLoadingDialog();
		if (result.success()) {
			// Success needs at least one entry in data; only the first is used.
			HomeCat categoryItem = result.data.get(0);
			activity.children = categoryItem.children;

			// 推荐，视频点播
			for (int idx = 0; idx < activity.children.size(); idx++) {
				// Only children with id "22" or "23" get a fragment; other children are removed
				// from the list.
				if ("22".equals(activity.children.get(idx).id)) {
					activity.fragments.add(new RecommendColumnFragment());
				} else if ("23".equals(activity.children.get(idx).id)) {
					activity.fragments.add(new VideoColumnFragment());
				} else {
					activity.children.remove(idx);
					idx--;
				}
			}
			// Titles are read from children by pager position. The nth title matches the nth
			// fragment because every remaining child got a fragment.
			TrainingPagerAdapter adapter = new TrainingPagerAdapter(activity.getSupportFragmentManager(), activity.children, activity.fragments);
			activity.viewPager.setAdapter(adapter);
			// The tab strip is made visible only after a successful reply.
			activity.tabIndicator.setVisibility(View.VISIBLE);
			activity.tabIndicator.setViewPager(activity.viewPager);
		} else {
			activity.showToast(result.message());
		}
	}
}
