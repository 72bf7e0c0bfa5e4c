/*
 * Builds the personal center menu as a grid of five entries: coupons, coin points, gifts,
 * favorites and orders. Each HomeCat carries a label, one of the keys below and an icon;
 * HomeCatAdapter draws them, and UserCenterMenuClickListener gets the same list to act on a tap.
 */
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
	 * The keys are the strings "1" to "5", in the same order the entries are added below.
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
		setContentView(R.layout.act_user_center);
		getTitlebar().setTitle("个人中心");
		
		
		gridView = (CustomGridView) findViewById(R.id.gridView);
		ArrayList<HomeCat> list = new ArrayList<HomeCat>();
		list.add(new HomeCat("", "我的团购券", UserCenterActivity.this.couponsKey, R.drawable.usercenter_icon_wdtgq));
		list.add(new HomeCat("", "我的积分", UserCenterActivity.this.integralKey, R.drawable.usercenter_icon_wdjf));
		list.add(new HomeCat("", "我的礼品", UserCenterActivity.this.giftKey, R.drawable.usercenter_icon_wdlp));
		list.add(new HomeCat("", "我的收藏", UserCenterActivity.this.collectKey, R.drawable.usercenter_icon_wdsc));
		list.add(new HomeCat("", "我的订单", UserCenterActivity.this.orderKey, R.drawable.usercenter_icon_wddd));
		if (list.size() > 0) {
			HomeCatAdapter adapter = new HomeCatAdapter(this, list);
			gridView.setAdapter(adapter);
			// The listener receives the very list the adapter shows, so a tapped position maps to
			// the same entry it displays.
			gridView.setOnItemClickListener(new UserCenterMenuClickListener(this, list));
		}
		
	}
}
