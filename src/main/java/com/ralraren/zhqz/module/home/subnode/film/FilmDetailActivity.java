/*
 * Movie detail screen. onCreate reads the movie id that OpenDetailListener stored under
 * "intent_key" and sends the movie query with it. DetailLoadCallback fills in the fields below
 * once the response arrives.
 */
package com.ralraren.zhqz.module.home.subnode.film;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.ralraren.zhqz.entities.FilmDetail;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.CustomNetWorkImageView;
import com.thinkland.sdk.android.JuheData;
import com.thinkland.sdk.android.Parameters;

/**
 * 影片详情展示页，根据前一页传入的影片ID，获取影片的海报、评分等信息。
 */
public class FilmDetailActivity extends BaseActivity {

    /**
     * Holds the parsed response. DetailLoadCallback sets it before filling any view, and it is
     * null until then.
     */
    FilmDetail detail;

    CustomNetWorkImageView posterImage;
    TextView ratingText;
    TextView ratingCountText;
    TextView directorsText;
    TextView actorsText;
    TextView genresText;
    TextView locationsText;
    TextView runtimeText;
    TextView releaseDateText;
    TextView plotText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String intentKey = getIntent().getStringExtra("intent_key");
        // A missing or empty id closes the screen at once. The return stops the loading dialog
        // from showing and the request from being sent.
        if(TextUtils.isEmpty(intentKey))
        {
            showToast("传入的影片id有误，请重试");
            finish();
            return;
        }

        DialogUtils.showLoading(this);

        Parameters p = new Parameters();
        p.add("movieid", intentKey); //movieId
        JuheData.executeWithAPI(42, "http://v.juhe.cn/movie/query", "get", p, new DetailLoadCallback(this));
    }
}
