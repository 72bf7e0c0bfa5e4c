/*
 * Shows the violation records passed as "intent_entity" by the query callback, or a no-result
 * panel instead.
 */
package com.ralraren.zhqz.module.home.subnode.illegal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.IllegalEntity;
import com.ralraren.zhqz.module.base.BaseActivity;

public class IllegalResultActivity extends BaseActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_illegal_node);
		getTitlebar().setTitle("查询结果");
		entity = (IllegalEntity)getIntent().getSerializableExtra("intent_entity");
		resultList = (ListView)findViewById(R.id.listView_result);
		// A missing entity or a status of "2" counts as no result. Otherwise a header is added
		// before the adapter is set, and ResultAdapter reads entity back from this activity.
		if (entity != null && ! "2".equals(entity.status)) {
			View view = getLayoutInflater().inflate(R.layout.listview_header_illegal_node, null);
			resultList.addHeaderView(view);
			resultList.setAdapter(new ResultAdapter(this));
		}else {
			((LinearLayout)findViewById(R.id.linearLayout_no_result)).setVisibility(View.VISIBLE);
			resultList.setVisibility(View.GONE);
		}
		
	}
	
	ListView resultList;
	IllegalEntity entity;
	/**
	 * Overwritten by ResultAdapter for each row it binds.
	 */
	String status;
}
