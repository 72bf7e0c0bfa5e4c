/*
 * Screen that lists every category in a grid: onCreate inflates the layout, shows a loading dialog
 * and requests the category list without cache, and GHAllCatCallback fills gridView when the
 * result arrives.
 */
package com.ralraren.zhqz.module.gonghui;

import android.os.Bundle;
import android.widget.GridView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;

/**
 * 全部工会
 */
public class GHAllActivity extends BaseActivity {
	/**
	 * Package-visible because GHAllCatCallback sets its adapter; it is assigned before the request
	 * is sent.
	 */
	GridView gridView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gonghui_all);
		getTitlebar().setTitle("所有工会栏目");
		gridView = (GridView) findViewById(R.id.gv_gonghui_all);
		DialogUtils.showLoading(this);
		RestClient
				.getInstance()
				.fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh/cat.r")),
						new GHAllCatCallback(this));
	}
}
