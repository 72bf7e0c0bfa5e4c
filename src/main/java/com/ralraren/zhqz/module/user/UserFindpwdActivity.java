/*
 * Asks the server to handle a forgotten password for a phone number. The commit button's
 * FindpwdClickListener leads to requestPassword, which checks the number with
 * CacheNameUtils.isMobile. Only then does it show the loading dialog and send a GET to
 * /main/find_pdw with the phone as a query parameter. FindpwdCallback receives the reply.
 */
package com.ralraren.zhqz.module.user;

import android.os.Bundle;
import android.widget.EditText;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.CacheNameUtils;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

public class UserFindpwdActivity extends BaseActivity {

	EditText phoneEdit;

	/**
	 * phoneEdit must be bound, which happens in onCreate.
	 */
	static void requestPassword(UserFindpwdActivity activity) {
		final String phone = activity.phoneEdit.getText().toString().trim();
		// An invalid number only shows a toast; no request and no loading dialog.
		if (!CacheNameUtils.isMobile(phone)) {
			activity.showToast("请输入正确的手机号码");
		} else {
			DialogUtils.showLoading(activity);
			RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/main/find_pdw?phone=" + phone)),
					new FindpwdCallback(activity));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_findpwd);
		getTitlebar().setTitle("找回密码");

		phoneEdit = (EditText) findViewById(R.id.phoneEdit);
		findViewById(R.id.commitTxt).setOnClickListener(new FindpwdClickListener(this));
	}
}
