/*
 * Click handler that passes a cinema's telephone number to IntentNavigator.dialPhone, with the
 * owning cinema activity as the Context. CinemaLoadCallback attaches one to the phone row after it
 * parses the cinema info.
 */
package com.ralraren.zhqz.module.home.subnode.film;

import android.content.Context;
import android.view.View;

import com.ralraren.zhqz.entities.FilmResultCinemaInfo;
import com.ralraren.zhqz.media.IntentNavigator;

/**
 * 根据电话号拨打电话
 */
final class CallPhoneListener implements View.OnClickListener {

    private final FilmResultCinemaInfo cinemaInfo;
    final FilmCinemaActivity cinemaActivity;


    CallPhoneListener(FilmCinemaActivity cinemaActivity,  FilmResultCinemaInfo cinemaInfo) {
        super();
        this.cinemaActivity = cinemaActivity;
        this.cinemaInfo = cinemaInfo;
    }

    @Override
    public void onClick(View v) {
        IntentNavigator.dialPhone((Context) cinemaActivity, cinemaInfo.telephone);
    }

}
