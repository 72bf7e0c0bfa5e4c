/*
 * Edits the stored user's nickname, password and head picture. Three static helpers each start at
 * most one server request and report through their return value what they did. Picking a head
 * picture runs through onActivityResult: a captured or chosen image is sent to
 * PhotoHelper.cropImage. The crop result is saved, drawn as a circle into headImage, and flags
 * headPicChanged. Only after that does uploadHeadpic send the file.
 */
package com.ralraren.zhqz.module.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.volley.Request;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.Md5Utils;
import com.ralraren.zhqz.media.PhotoHelper;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.HashMap;

public class UserInfoEditActivity extends BaseActivity {

	/**
	 * Set only when a crop result arrives; uploadHeadpic sends nothing while it is false.
	 */
	boolean headPicChanged;
	CustomNetWorkImageView headImage;
	EditText nicknameEdit;
	EditText oldPasswordEdit;
	EditText newPasswordEdit;
	EditText confirmPasswordEdit;
	/**
	 * Loaded in onCreate; updateNickname compares against its nickname.
	 */
	User user;

	public UserInfoEditActivity() {
		headPicChanged = false;
	}

	// Returns false only when all three password fields are empty
	static boolean changePassword(UserInfoEditActivity activity) {
		// Stays true for every branch but the all-empty one, so a validation toast also returns
		// true even though no request was sent.
		boolean edited = true;
		final String oldPassword = activity.oldPasswordEdit.getText().toString().trim();
		final String newPassword = activity.newPasswordEdit.getText().toString().trim();
		final String confirmPassword = activity.confirmPasswordEdit.getText().toString().trim();
		if (TextUtils.isEmpty(oldPassword) && TextUtils.isEmpty(newPassword) && TextUtils.isEmpty(confirmPassword)) {
			edited = false;
		} else if (TextUtils.isEmpty(oldPassword)) {
			activity.showToast("请输入原登录密码");
		} else if (TextUtils.isEmpty(newPassword)) {
			activity.showToast("请输入新登录密码");
		} else if (oldPassword.equals(newPassword)) {
			activity.showToast("新密码和原密码相同，请重新输入");
		} else if (TextUtils.isEmpty(confirmPassword)) {
			activity.showToast("请确认新登录密码");
		} else if (!newPassword.equals(confirmPassword)) {
			activity.showToast("确认密码和新密码不同，请重新输入");
		} else {
			DialogUtils.showLoading(activity);
			final RestClient client = RestClient.getInstance();
			ApiUrls.getInstance();
			final HashMap<String, String> params = new HashMap<>();
			// The old password is sent as its Md5Utils digest.
			params.put("oldpwd", Md5Utils.md5(oldPassword));
			params.put("newpwd", newPassword);
			// The reply goes to LogoutCallback with this activity.
			client.fetchNoCache(new RestEntity(Request.Method.POST, ApiUrls.baseUrl("/user/modify_pwd"), params), new LogoutCallback(activity));
		}
		return edited;
	}

	/**
	 * Returns true only when a new cropped picture exists and its upload was started.
	 */
	static boolean uploadHeadpic(UserInfoEditActivity activity) {
		boolean uploading;
		if (activity.headPicChanged) {
			DialogUtils.showLoading(activity);
			// The file uploaded is the one saveBitmapAsPhoto wrote in onActivityResult, sent under
			// the form name "headpic".
			RestClient.getInstance().upload(ApiUrls.getInstance().baseUrl("/user/headpic_change"), "headpic",
					PhotoHelper.getPhotoFile(), null, new InfoEditUpdateCallback(activity));
			uploading = true;
		} else {
			uploading = false;
		}
		return uploading;
	}

	static boolean updateNickname(UserInfoEditActivity activity) {
		boolean changed = true;
		final String nickname = activity.nicknameEdit.getText().toString().trim();
		// The trimmed text is compared with the stored nickname, so only a real change sends a
		// request. A null stored nickname always counts as changed.
		if (!nickname.equals(activity.user.nickname)) {
			DialogUtils.showLoading(activity);
			final RestClient client = RestClient.getInstance();
			ApiUrls.getInstance();
			final HashMap<String, String> params = new HashMap<>();
			params.put("nickname", nickname);
			// The other profile keys are sent as empty strings alongside the nickname.
			params.put("mobile", "");
			params.put("realname", "");
			params.put("age", "");
			params.put("sex", "");
			client.fetchNoCache(new RestEntity(Request.Method.POST, ApiUrls.baseUrl("/user/set_userinfo"), params), new InfoEditSaveCallback(activity));
		} else {
			changed = false;
		}
		return changed;
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Canceled or failed results are ignored for every request code.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		// The crop result carries the bitmap under the "data" extra.
		case 10103:
			if (data != null) {
                final Bundle extras = data.getExtras();
				if (extras != null) {
                    this.headPicChanged = true;
                    final Bitmap photo = (Bitmap) extras.getParcelable("data");
                    // The bitmap is written to PhotoHelper's photo file before drawing, which is
                    // the file uploadHeadpic later sends.
                    PhotoHelper.saveBitmapAsPhoto(photo);
                    final CustomNetWorkImageView headImage = this.headImage;

                    // Crop the photo to a centered square and draw it as a circle with a white ring
                    final int width = photo.getWidth();
                    int height = photo.getHeight();
                    float roundPx;
                    float left;
                    float right;
                    float bottom;
                    float dstRight;
                    int h;
                    // The output is a square of the shorter side. For 200x100, roundPx is 50 and
                    // src is (50,0,150,100), drawn into a 100x100 bitmap. For 100x200, src is
                    // (0,0,100,100), taken from the top. roundPx uses integer halving, so a
                    // 201-wide square gives 100.
                    if (width <= height) {
                        roundPx = width / 2;
                        bottom = width;
                        right = bottom;
                        height = width;
                        h = width;
                        left = 0.0f;
                        dstRight = bottom;
                    } else {
                        roundPx = height / 2;
                        left = (width - height) / 2;
                        bottom = height;
                        h = height;
                        right = width - left;
                        dstRight = bottom;
                    }
                    final Bitmap output = Bitmap.createBitmap(h, height, Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(output);
                    final Paint paint = new Paint();
                    final Rect src = new Rect((int) left, 0, (int) right, (int) bottom);
                    final Rect rect2 = new Rect(0, 0, (int) dstRight, (int) bottom);
                    paint.setAntiAlias(true);
                    // Clearing to transparent leaves the corners outside the circle see-through.
                    canvas.drawARGB(0, 0, 0, 0);
                    paint.setColor(-12434878);
                    canvas.drawCircle(roundPx, roundPx, roundPx, paint);
                    // With SRC_IN, the photo is drawn only where the circle was painted, which
                    // clips it to a disc.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(photo, src, rect2, paint);
                    final Paint loadingPaint = new Paint();
                    loadingPaint.setColor(-1);
                    loadingPaint.setAntiAlias(true);
                    loadingPaint.setStrokeWidth(4.0f);
                    loadingPaint.setStyle(Paint.Style.STROKE);
                    // A 4-pixel stroke centred at radius roundPx-2 keeps the white ring inside the
                    // bitmap edge.
                    canvas.drawCircle(roundPx, roundPx, roundPx - 2.0f, loadingPaint);
                    headImage.setImageBitmap(output);
                }
			}
			break;
		case 10102:
			if (data != null) {
				// The chosen image's Uri goes to cropping. The crop result returns later under the
				// first request code.
				PhotoHelper.cropImage(this, data.getData());
				break;
			}
			break;
		case 10101:
			// This code carries no data, so the image is read back from PhotoHelper's photo file.
			PhotoHelper.cropImage(this, Uri.fromFile(PhotoHelper.getPhotoFile()));
			break;
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_info_edit);
		getTitlebar().setTitle("修改资料");
		// The check button on the title bar is handled by InfoEditClickListener with this
		// activity.
		getTitlebar().setRightButton(R.drawable.ic_checked, new InfoEditClickListener(this));

		headImage = (CustomNetWorkImageView) findViewById(R.id.headImage);
		nicknameEdit = (EditText) findViewById(R.id.nicknameEdit);
		oldPasswordEdit = (EditText) findViewById(R.id.oldPasswordEdit);
		newPasswordEdit = (EditText) findViewById(R.id.newPasswordEdit);
		confirmPasswordEdit = (EditText) findViewById(R.id.confirmPasswordEdit);

		UserSession.getInstance();
		// user is used without a null check, so a stored user must exist whenever this screen
		// opens.
		user = SettingsStore.getInstance().getUser();
		nicknameEdit.setText(user.nickname);
		// Places the cursor after the prefilled nickname.
		nicknameEdit.setSelection(nicknameEdit.getText().toString().length());

		if (!TextUtils.isEmpty(user.headpic)) {
			headImage.setRoundedImageUrl(ApiUrls.absoluteUrl(user.headpic), ImageLoaderHolder.getInstance().getImageLoader());
		} else {
			headImage.setDefaultImageResId(R.drawable.headpic);
		}
	}

    /**
     * Only the head image view is handled; a tap opens PhotoHelper's pick dialog, which leads to
     * the onActivityResult flow.
     */
    public void UserEditClick(final View view) {
        switch (view.getId()) {
            case R.id.headImage:
                PhotoHelper.showPickDialog(this);
                break;
        }
    }
}
