/*
 * Handles the response to the cinema request that FilmCinemaActivity.onCreate sends. On success it
 * loads the cinema layout, stores its views in the activity's package-private fields and parses
 * the JSON with the shared Gson. It then fills in the cinema details and the phone row, and wires
 * up the poster gallery and the show-time list. On failure it shows the message and closes the
 * activity. GallerySelectListener later reads the titleText, detailButton and showTimeAdapter
 * fields set here.
 */
package com.ralraren.zhqz.module.home.subnode.film;

import android.widget.Button;
import android.widget.Gallery;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.FilmResult;
import com.ralraren.zhqz.entities.FilmResultCinemaInfo;
import com.ralraren.zhqz.entities.FilmResultList;
import com.ralraren.zhqz.entities.FilmResultParent;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.LongStackHolder;
import com.ralraren.zhqz.views.ClickableLayout;
import com.ralraren.zhqz.views.CustomListView;
import com.thinkland.sdk.android.DataCallBack;

import java.util.ArrayList;

final class CinemaLoadCallback implements DataCallBack {

	final FilmCinemaActivity cinemaActivity;
	CinemaLoadCallback(FilmCinemaActivity cinemaActivity){
		super();
		this.cinemaActivity = cinemaActivity;
	}

	@Override
	public final void resultLoaded(int error, String msg, final String content) {
		// Both calls run before the error check, so they happen on success and on failure alike.
		DialogUtils.dismissLoadingDialog();
		LongStackHolder.reset();
		if(error == 0)
		{
			// The layout must be set before the findViewById calls below, because they look views
			// up in it.
			cinemaActivity.setContentView(R.layout.activity_film_cinema);

			cinemaActivity.getTitlebar().setTitle("影讯");
			//加载展示详细列表
			cinemaActivity.nameText = (TextView) cinemaActivity.findViewById(R.id.cinemaNameText);
			cinemaActivity.cityText = (TextView) cinemaActivity.findViewById(R.id.cinemaCityText);
			cinemaActivity.telephoneText = (TextView) cinemaActivity.findViewById(R.id.cinemPhoneText);
			cinemaActivity.addressText = (TextView) cinemaActivity.findViewById(R.id.cinemAddressText);
			cinemaActivity.phoneLayout = (ClickableLayout) cinemaActivity.findViewById(R.id.phoneLayout);
			cinemaActivity.posterGallery = (Gallery) cinemaActivity.findViewById(R.id.posterGallery);
			cinemaActivity.titleText = (TextView) cinemaActivity.findViewById(R.id.movieTitleText);
			cinemaActivity.detailButton = (Button) cinemaActivity.findViewById(R.id.detailButton);
			cinemaActivity.showTimeList = (CustomListView) cinemaActivity.findViewById(R.id.showTimeList);

			ImageLoaderHolder.getInstance();
			FilmResult result = ImageLoaderHolder.getGson().fromJson(content, FilmResultParent.class).result;
			//加载展示影院相关信息
			final FilmResultCinemaInfo cinemaInfo = result.cinema_info;
			cinemaActivity.nameText.setText(cinemaInfo.name);
			cinemaActivity.cityText.setText("所在城市：" + cinemaInfo.city);
			cinemaActivity.telephoneText.setText("电话：" + cinemaInfo.telephone);
			cinemaActivity.addressText.setText("地址：" + cinemaInfo.address);
			cinemaActivity.phoneLayout.setOnClickListener(new CallPhoneListener(cinemaActivity, cinemaInfo));
			//加载展示影片播放列表
			final ArrayList<FilmResultList> lists = result.lists;

			//先设置那个ImageGallery
			final PosterAdapter adapter = new PosterAdapter();
			// The adapter and the selection listener get the same list, so a gallery position
			// points to the same movie in both.
			adapter.setItems(lists);
			cinemaActivity.posterGallery.setAdapter(adapter);
			cinemaActivity.posterGallery.setOnItemSelectedListener(new GallerySelectListener(cinemaActivity, lists));

			//时刻列表
			cinemaActivity.showTimeAdapter = new ShowTimeAdapter();
			// The gallery listener set above reads showTimeAdapter only when a selection fires, so
			// this field must be assigned before the first selection is delivered.
			cinemaActivity.showTimeList.setAdapter(cinemaActivity.showTimeAdapter);

			// Posts a task that scrolls the page back to the top 500 milliseconds from now.
			cinemaActivity.showTimeList.postDelayed(new ScrollToTopTask(cinemaActivity), 500);
		}
		else {
			cinemaActivity.showToast(msg);
			cinemaActivity.finish();
		}
	}
}
