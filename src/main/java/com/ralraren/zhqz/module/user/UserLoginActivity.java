/*
 * Logs a user in with phone number and password, and links to registration and password recovery.
 * LoginClick checks the input and hashes the password with Md5Utils. It then sends the login
 * request, and LoginCallback receives the mobile and hash. Registration is started for a result so
 * the new username can be put back in the phone field. Password recovery opens only when
 * SmsRateLimiter allows it.
 */
package com.ralraren.zhqz.module.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.media.CacheNameUtils;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.Md5Utils;
import com.ralraren.zhqz.media.SmsRateLimiter;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

public class UserLoginActivity extends BaseActivity {

	private EditText phoneEdit;
    private EditText passwordEdit;

    /**
     * Dispatches on the clicked view's id: login, registration or password recovery.
     */
    public void LoginClick(final View v) {
        switch (v.getId()) {
            case R.id.loginBtn:
                final String mobile = this.phoneEdit.getText().toString().trim();
                final String password = this.passwordEdit.getText().toString().trim();
                if (!CacheNameUtils.isMobile(mobile)) {
                    this.showToast("请输入正确的手机号");
                    return;
                }
                // The trimmed password must be 4 to 16 characters; for example, "abc" shows the
                // error toast.
                if (TextUtils.isEmpty(password) || password.length() < 4 || password.length() > 16) {
                    this.showToast("请输入正确的密码");
                    return;
                }
                // Computed once and passed both to the request and to LoginCallback, so both see
                // the same hash.
                final String md5Password = Md5Utils.md5(password);
                DialogUtils.showLoading(this);
                RestClient.getInstance().fetchNoCache(ApiUrls.getInstance().loginRequest(mobile, md5Password), new LoginCallback(this, mobile, md5Password));
                break;
            case R.id.toRegBtn:
                // Request code 1003 ties the registration result to onActivityResult below.
                this.startActivityForResult(new Intent(this, UserRegisterActivity.class), 1003);
                break;
            case R.id.toFindBtn:
                // When checkSendInterval returns false, nothing happens here.
                if (SmsRateLimiter.getInstance().checkSendInterval(this)) {
                    this.startActivity(new Intent(this, UserFindpwdActivity.class));
                    break;
                }
                break;
        }
    }

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1003:
			if (resultCode == RESULT_OK) {
				// On RESULT_OK the returned Intent must be present and its "username" extra
				// becomes the phone text.
				this.phoneEdit.setText(data.getStringExtra("username"));
			}
			break;
		}
	}

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_user_login);
        this.getTitlebar().setTitle("\u7528\u6237\u767b\u5f55");
        this.phoneEdit = (EditText) this.findViewById(R.id.phoneEdit);
        this.passwordEdit = (EditText) this.findViewById(R.id.passwordEdit);
        UserSession.getInstance();
        final User user = SettingsStore.getInstance().getUser();
        // The phone field is prefilled only when a stored user has a non-empty mobile; focus then
        // moves to the password.
        if (user != null && !TextUtils.isEmpty(user.mobile)) {
            this.phoneEdit.setText(user.mobile);
            this.passwordEdit.requestFocus();
        }
    }
}
