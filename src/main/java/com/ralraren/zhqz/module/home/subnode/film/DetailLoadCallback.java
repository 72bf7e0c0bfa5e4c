/*
 * Handles the response to the movie query that FilmDetailActivity.onCreate sends. On success it
 * parses the JSON into the activity's detail field and loads the detail layout. It then stores
 * each view in the activity's fields and copies one detail field into each view. On failure it
 * shows the message and finishes the activity.
 */
package com.ralraren.zhqz.module.home.subnode.film;

import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.FilmDetailParent;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.LongStackHolder;
import com.ralraren.zhqz.views.CustomNetWorkImageView;
import com.thinkland.sdk.android.DataCallBack;

final class DetailLoadCallback implements DataCallBack {

	final FilmDetailActivity detailActivity;
	DetailLoadCallback(FilmDetailActivity detailActivity){
		super();
		this.detailActivity = detailActivity;
	}

	@Override
	public final void resultLoaded(int error, String msg, final String content) {
		// This runs before the error check, so the loading dialog is dismissed on both success and
		// failure.
		DialogUtils.dismissLoadingDialog();
		LongStackHolder.reset();
		if(error == 0)
		{
			ImageLoaderHolder.getInstance();
			// detail is assigned before the layout and title are set, because the title bar line
			// below reads detail.title.
			detailActivity.detail = ImageLoaderHolder.getGson().fromJson(content, FilmDetailParent.class).result;
			// The layout has to be in place before the findViewById lookups that follow.
			detailActivity.setContentView(R.layout.activity_film_detail);
			detailActivity.getTitlebar().setTitle(detailActivity.detail.title);

			detailActivity.posterImage = (CustomNetWorkImageView) detailActivity.findViewById(R.id.posterImage);
			detailActivity.ratingText = (TextView) detailActivity.findViewById(R.id.ratingText);
			detailActivity.ratingCountText = (TextView) detailActivity.findViewById(R.id.ratingCountText);
			detailActivity.directorsText = (TextView) detailActivity.findViewById(R.id.directorsText);
			detailActivity.actorsText = (TextView) detailActivity.findViewById(R.id.actorsText);
			detailActivity.genresText = (TextView) detailActivity.findViewById(R.id.genresText);
			detailActivity.locationsText = (TextView) detailActivity.findViewById(R.id.locationsText);
			detailActivity.runtimeText = (TextView) detailActivity.findViewById(R.id.runtimeText);
			detailActivity.releaseDateText = (TextView) detailActivity.findViewById(R.id.releaseDateText);
			detailActivity.plotText = (TextView) detailActivity.findViewById(R.id.plotText);

			// Uses the same default-image-then-URL pattern as the rows in PosterAdapter, loading
			// the poster through the shared ImageLoader.
			detailActivity.posterImage.setDefaultImage(R.drawable.pfffffff);
			detailActivity.posterImage.setImageUrl(detailActivity.detail.poster, ImageLoaderHolder.getInstance().getImageLoader());
			detailActivity.ratingText.setText(detailActivity.detail.rating);
			// The count is wrapped in a label, so a rating_count of 120 becomes "(评分人数 120)".
			detailActivity.ratingCountText.setText("(评分人数 " + detailActivity.detail.rating_count + ")");
			detailActivity.directorsText.setText(detailActivity.detail.directors);
			detailActivity.actorsText.setText(detailActivity.detail.actors);
			detailActivity.genresText.setText(detailActivity.detail.genres);
			detailActivity.locationsText.setText(detailActivity.detail.film_locations);
			detailActivity.runtimeText.setText(detailActivity.detail.runtime);
			detailActivity.releaseDateText.setText(detailActivity.detail.release_date);
			detailActivity.plotText.setText(detailActivity.detail.plot_simple);
		}
		else {
			detailActivity.showToast(msg);
			detailActivity.finish();
		}
	}
}
