/*
 * Registers a phone number behind an image captcha and an agreement to the service terms.
 * RegisterClick handles three views. The register button validates the phone, the captcha text and
 * the agreed flag, then sends a GET to /main/register. Tapping the captcha image loads a fresh
 * captcha, and the terms link opens WebShowActivity.
 */
package com.ralraren.zhqz.module.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.CacheNameUtils;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.module.base.WebShowActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

import java.util.Random;

public class UserRegisterActivity extends BaseActivity {

	/**
	 * Must be true before registration is sent. The only assignment shown is the constructor's
	 * false; the checkbox listener created in onCreate receives this activity.
	 */
	boolean agreed;
	private CheckBox agreeBox;
	private EditText captchaEdit;
	private NetworkImageView captchaImage;
	EditText phoneEdit;

	public UserRegisterActivity() {
		agreed = false;
	}

	private void loadCaptcha() {
		// A random number from 0 to 999 is appended so each load uses a different URL and the
		// image loader fetches a new image instead of reusing a cached one.
		captchaImage.setImageUrl(ApiUrls.getInstance().baseUrl("/main/captcha_code.r?=" + new Random().nextInt(1000)), ImageLoaderHolder.getInstance().getImageLoader());
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_register);
		getTitlebar().setTitle("注册");

		phoneEdit = (EditText) findViewById(R.id.phoneEdit);
		captchaEdit = (EditText) findViewById(R.id.captchaEdit);
		captchaImage = (NetworkImageView) findViewById(R.id.captchaImage);
		agreeBox = (CheckBox) findViewById(R.id.agreeBox);

		loadCaptcha();
		// The listener receives this activity and is attached after the first captcha load.
		agreeBox.setOnCheckedChangeListener(new AgreeCheckedListener(this));
	}

	public void RegisterClick(final View v) {
		switch (v.getId()) {
		case R.id.registerBtn:
            final String phoneStr = phoneEdit.getText().toString().trim();
            final String captchaStr = captchaEdit.getText().toString().trim();
            // Checks run in order: phone, captcha text, then agreement. Only the first failure is
            // shown.
            if (!CacheNameUtils.isMobile(phoneStr)) {
                showToast("请输入正确的手机号");
                return;
            }

            if (TextUtils.isEmpty(captchaStr)) {
                showToast("请输入验证码");
                return;
            }

            if (!agreed) {
                showToast("请阅读并同意《服务条款》");
                return;
            }
            DialogUtils.showLoading(this);
            // The captcha text is URI-encoded before it goes into the query; the phone passed
            // isMobile above. RegisterCallback receives the reply.
            RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/main/register?phone=" + phoneStr + "&captcha_code=" + Uri.encode(captchaStr))),
                                                  new RegisterCallback(this));
            break;
		case R.id.captchaImage:
			loadCaptcha();
			break;
		case R.id.tosParse:
			final Intent intent = new Intent(getApplicationContext(), WebShowActivity.class);
			// The terms page URL and its title are passed under the "intent_string" and
			// "intent_key" extras.
			intent.putExtra("intent_string", "http://app.example/notices");
			intent.putExtra("intent_key", "服务条款");
			startActivity(intent);
			break;
		}
	}
}
