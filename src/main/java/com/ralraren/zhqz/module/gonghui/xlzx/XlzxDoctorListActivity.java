/*
 * Shows the paged doctor list. onCreate wires the list view to DoctorListAdapter and
 * DoctorItemClickListener, opens a loading dialog, and starts the first load with loadData(true).
 * loadPage fetches one page without cache and hands the reply to a new DoctorRequestCallback.
 */
package com.ralraren.zhqz.module.gonghui.xlzx;

import android.os.Bundle;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.XlzxDoctor;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseListActivity;

public class XlzxDoctorListActivity extends BaseListActivity<XlzxDoctor> {
	@Override
	protected final String getEmptyMessage() {
		return "暂无医生数据，请稍候再试";
	}

	@Override
	protected final void loadPage(int page) {
		// The page number goes in the p query parameter; for page 2 the path is
		// /faq/get_doctor?p=2.
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/faq/get_doctor?p=" + page)), new DoctorRequestCallback(this));
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.activity_list);
        getTitlebar().setTitle("医生列表");
		this.refreshView = (PullToRefreshListView)findViewById(R.id.list_view);
		this.refreshView.setAdapter(new DoctorListAdapter());
		this.refreshView.setOnItemClickListener(new DoctorItemClickListener(this));
		
		DialogUtils.showLoading(this);
		this.loadData(true);
    }
}
