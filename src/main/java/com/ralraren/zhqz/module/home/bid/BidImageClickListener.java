package com.ralraren.zhqz.module.home.bid;

import android.content.Intent;
import android.view.View;

import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.module.home.bid.imagelode.GIfImageActivity;
import com.ralraren.zhqz.net.ApiUrls;

/**
 * Opens the bid image full-screen: the GIF viewer for GIFs, the zoomable viewer for everything
 * else.
 */
final class BidImageClickListener implements View.OnClickListener {
	final BidItemHolder holder;

	BidImageClickListener(BidItemHolder bidItemHolder) {
		holder = bidItemHolder;
	}

	@Override
	public final void onClick(View view) {
		if (holder.bid.isGif()) {
			Intent intent = new Intent(holder.itemView.getContext(), GIfImageActivity.class);
			// GIfImageActivity uses this value as both the cache key and the download URL, so it
			// is made absolute like the other branch.
			intent.putExtra("intent_string", ApiUrls.absoluteUrl(holder.bid.image));
			// The row's context is the application's, so, as for the zoom view, a new task is needed.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			holder.itemView.getContext().startActivity(intent);
		} else {
			IntentNavigator.startTouchImage(holder.itemView.getContext(), ApiUrls.absoluteUrl(holder.bid.image));
		}
	}
}
