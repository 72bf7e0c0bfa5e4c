/*
 * Screen for a single cinema. onCreate shows the loading dialog and sends the cinema movie request
 * with a fixed cinema id. CinemaLoadCallback builds the whole UI when the response arrives. The
 * view fields below are package-private because that callback and GallerySelectListener set and
 * read them.
 */
package com.ralraren.zhqz.module.home.subnode.film;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.TextView;

import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.ClickableLayout;
import com.ralraren.zhqz.views.CustomListView;
import com.thinkland.sdk.android.JuheData;
import com.thinkland.sdk.android.Parameters;

/**
 * 影院明细展示页，获取影院的详细信息，其中包括影院的基本信息，以及相关的影片播放列表
 */
public class FilmCinemaActivity extends BaseActivity {

    TextView nameText;
    TextView cityText;
    TextView telephoneText;
    TextView addressText;
    ClickableLayout phoneLayout;
    Gallery posterGallery;
    TextView titleText;
    Button detailButton;
    CustomListView showTimeList;

    ShowTimeAdapter showTimeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog stays up until CinemaLoadCallback dismisses it, on success or on error.
        DialogUtils.showLoading(this);

        Parameters p = new Parameters();
        p.add("cinemaid", "3239"); //cinemaId
        JuheData.executeWithAPI(42, "http://v.juhe.cn/movie/cinemas.movies", "get", p, new CinemaLoadCallback(this));
    }

}
