/*
 * Gallery adapter that shows one poster image per movie in the list CinemaLoadCallback sets. It
 * reuses row views through a PosterHolder stored in each view's tag.
 */
package com.ralraren.zhqz.module.home.subnode.film;

import android.view.View;
import android.view.ViewGroup;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.FilmResultList;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

public final class PosterAdapter extends ItemAdapter<FilmResultList> {

	@Override
	public final View getView(int index, View view, ViewGroup container) {
		PosterHolder holder;
		// A new row is inflated only when no recycled view is passed in. Otherwise the holder in
		// the view's tag saves the findViewById lookup.
		if(view == null)
		{
			view = inflater.inflate(R.layout.row_poster, null);
			holder = new PosterHolder(this);
			holder.posterView = (CustomNetWorkImageView) view.findViewById(R.id.imageView);
			view.setTag(holder);
		}
		else {
			holder = (PosterHolder) view.getTag();
		}

		FilmResultList item = items.get(index);

		holder.posterView.setDefaultImage(R.drawable.pfffffff);
		holder.posterView.setImageUrl(item.pic_url, ImageLoaderHolder.getInstance().getImageLoader());

		return view;
	}

}
