/*
 * Entry screen titled 心理咨询. XLZXMainCliCK dispatches on the clicked view's ID: it opens the doctor
 * list for anyone, and opens the user's own consultations only when the user is logged in.
 */
package com.ralraren.zhqz.module.gonghui.xlzx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.module.gonghui.xlzx.mine.XlzxMineActivity;

public class XlzxMainActivity extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_xlzx_main);
		this.getTitlebar().setTitle("心理咨询");
	}

	public void XLZXMainCliCK(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.doctorlist_btn:
			intent.setClass(this, XlzxDoctorListActivity.class);
			this.startActivity(intent);
			break;
		case R.id.mine_btn:
			// A logged-out user's tap on mine_btn is ignored, and no message is shown.
			if(!UserSession.isLoggedIn())
			{
				return;
			}
			intent.setClass(this, XlzxMineActivity.class);
			this.startActivity(intent);
			break;
		}
	}
}
