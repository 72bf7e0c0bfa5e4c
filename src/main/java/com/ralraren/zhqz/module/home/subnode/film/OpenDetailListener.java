/*
 * Click handler for the detail button that opens FilmDetailActivity with the id of the movie bound
 * at creation. GallerySelectListener creates a new one for each selection.
 */
package com.ralraren.zhqz.module.home.subnode.film;

import android.content.Intent;
import android.view.View;

import com.ralraren.zhqz.entities.FilmResultList;

final class OpenDetailListener implements View.OnClickListener {

    private final FilmResultList movie;

    final FilmCinemaActivity cinemaActivity;

    OpenDetailListener(FilmCinemaActivity cinemaActivity, FilmResultList movie) {
        this.cinemaActivity = cinemaActivity;
        this.movie = movie;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(cinemaActivity, FilmDetailActivity.class);
        i.putExtra("intent_key", movie.movieId);
        cinemaActivity.startActivity(i);
    }

}
