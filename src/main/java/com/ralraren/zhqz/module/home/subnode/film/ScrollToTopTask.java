/*
 * Delayed task that finds the page's ScrollView and scrolls it to the top. CinemaLoadCallback
 * posts it after it sets up the lists.
 */
package com.ralraren.zhqz.module.home.subnode.film;

import android.widget.ScrollView;

import com.ralraren.zhqz.R;

final class ScrollToTopTask implements Runnable {

	final FilmCinemaActivity cinemaActivity;

	ScrollToTopTask(FilmCinemaActivity cinemaActivity){
		this.cinemaActivity = cinemaActivity;
	}

	@Override
	public final void run() {
		ScrollView scrollView = (ScrollView) cinemaActivity.findViewById(R.id.scrollView);
		scrollView.scrollTo(0, 0);
	}
}
