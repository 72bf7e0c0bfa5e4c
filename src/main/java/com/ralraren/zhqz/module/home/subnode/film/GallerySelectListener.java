/*
 * Listens for gallery selections on the cinema page. Each selected position is looked up in the
 * shared movie list, and that movie's name, detail-button target and show times are pushed into
 * the activity's fields.
 */
package com.ralraren.zhqz.module.home.subnode.film;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.FilmResultList;

import java.util.ArrayList;

/**
 * 海报的左右选择
 */
final class GallerySelectListener implements AdapterView.OnItemSelectedListener {

    private final ArrayList cinemaLists;
    final FilmCinemaActivity cinemaActivity;

    GallerySelectListener(FilmCinemaActivity cinemaActivity, ArrayList cinemaLists) {
        this.cinemaActivity = cinemaActivity;
        this.cinemaLists = cinemaLists;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position is used as an index into the same list PosterAdapter shows, so both must hold
        // the same items in the same order.
        final FilmResultList movie = (FilmResultList) cinemaLists.get(position);

        //设置当前电影的名字
        cinemaActivity.titleText.setText(movie.movieName);
        //设置当前电影的详细按钮
        cinemaActivity.detailButton.setOnClickListener(new OpenDetailListener(cinemaActivity, movie));

        //设置当前播映的时间段列表
        cinemaActivity.showTimeAdapter.setItems(movie.broadcast);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
