package com.ralraren.zhqz.module.usercenter;

import android.os.Bundle;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.module.home.subnode.HomeCatAdapter;
import com.ralraren.zhqz.views.CustomGridView;

import java.util.ArrayList;

public class UserCenterActivity extends BaseActivity  {
	/**
	 * Each key goes into its HomeCat, and the same list is handed to the menu click listener.
	 */
	private final String couponsKey = "1";
	private final String integralKey = "2";
	private final String giftKey = "3";
	private final String collectKey = "4";
	private final String orderKey = "5";
	private CustomGridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903122);
		getTitlebar().setTitle("个人中心");
		
		
		gridView = (CustomGridView) findViewById(R.id.gridView);
		ArrayList<HomeCat> list = new ArrayList<HomeCat>();
		list.add(new HomeCat("", "我的团购券", UserCenterActivity.this.couponsKey, 2130838098));
		list.add(new HomeCat("", "我的积分", UserCenterActivity.this.integralKey, 2130838095));
		list.add(new HomeCat("", "我的礼品", UserCenterActivity.this.giftKey, 2130838096));
		list.add(new HomeCat("", "我的收藏", UserCenterActivity.this.collectKey, 2130838097));
		list.add(new HomeCat("", "我的订单", UserCenterActivity.this.orderKey, 2130838094));
		// The list always holds five entries here, so this check always passes.
		if (list.size() > 0) {
			HomeCatAdapter adapter = new HomeCatAdapter(this, list);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new UserCenterMenuClickListener(this, list));
		}
		
	}
}
