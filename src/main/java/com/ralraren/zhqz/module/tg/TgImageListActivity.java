/*
 * Shows the images of a free group deal in a grid. onCreate requests the picture list by the id in
 * intent_id, and bindImages later wraps imageUrls in an adapter and attaches it together with the
 * shared item listener.
 */
package com.ralraren.zhqz.module.tg;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.GridView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;

import java.util.ArrayList;

public class TgImageListActivity extends BaseActivity {
	
	GridView imageGrid;
	ArrayList<String> imageUrls;
	ImageAdapter imageAdapter;
	
	AdapterView.OnItemClickListener itemClickListener = new ImageItemClickListener(this);
	
	// 图片列表加载完成后绑定到网格
	static void bindImages(TgImageListActivity activity) {
		// Expects imageUrls to be filled before it runs. Each call creates a new adapter that
		// replaces any earlier one.
		activity.imageAdapter = new ImageAdapter();
		activity.imageAdapter.setItems(activity.imageUrls);
		activity.imageGrid.setAdapter(activity.imageAdapter);
		activity.imageGrid.setOnItemClickListener(activity.itemClickListener);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tg_image_list);
		getTitlebar().setTitle(R.string.tg_camera);
		
		imageGrid = (GridView) findViewById(R.id.image_grid);
		
		// The loading dialog is shown before the cache-bypassing GET, and ImageListCallback
		// receives the response.
		DialogUtils.showLoading(this);
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, 
				ApiUrls.getInstance().urlWithFlag("/groupon/get_pics.r?type=free&id=" + getIntent().getStringExtra("intent_id"), false)),
					new ImageListCallback(this));
	}

}
