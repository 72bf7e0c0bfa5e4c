/*
 * Composes a new forum post with an optional image and uploads it. An image comes from the camera
 * or the gallery through PhotoHelper, is decoded into bitmap and is shown in the preview
 * container. publish validates the text, then uploads the content, the column id and, when a
 * bitmap is held, its size together with PhotoHelper's photo file. uploading is set back to false
 * whenever validation stops a publish.
 */
package com.ralraren.zhqz.module.home.forum;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.PhotoHelper;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.views.CustomReSizableNetWorkImageView;

import java.io.File;
import java.util.HashMap;

public class ForumWriteActivity extends BaseActivity {

	EditText contentEdit;
	/**
	 * Taken from the "intent_key" extra and sent as tieba_class_id.
	 */
	String tiebaClassId;
	RelativeLayout imageContainer;
	private CustomReSizableNetWorkImageView imageView;
	Bitmap bitmap;
	
	boolean uploading = false;

	void publish() {
		String content = contentEdit.getText().toString().trim();
		// A post needs either text or a visible image, so an empty text with an image shown
		// passes. Up to 500 characters are allowed.
		if (TextUtils.isEmpty(content) && imageContainer.getVisibility() == View.GONE) {
			showToast("请填写要发布的内容");
			uploading = false;
		} else if (content.length() > 500) {
			showToast("内容不能多于500字");
			uploading = false;
		} else {
			File file = null;
			HashMap<String, String> params = new HashMap<>();
			params.put("content", content);
			params.put("tieba_class_id", tiebaClassId);
			// The file and the image size fields are sent only when a bitmap is held. Otherwise
			// file stays null and only the text fields go out.
			if (bitmap != null) {
				params.put("image_width", String.valueOf(bitmap.getWidth()));
				params.put("image_height", String.valueOf(bitmap.getHeight()));
				file = PhotoHelper.getPhotoFile();
			}
			DialogUtils.showLoading(this);
			RestClient.getInstance().upload(ApiUrls.getInstance().baseUrl("/lexiang/publish"),
					"image", file, params, new ForumWriteCallback(this));
		}
	}

	public void InfoWriteClick(View view) {
		switch (view.getId()) {
		case R.id.infoWriteGetCamera:
			PhotoHelper.startCamera(this);
			return;

		case R.id.infoWriteGetGallery:
			PhotoHelper.startGallery(this);
			return;

		// Hides the preview, deletes the photo file and clears bitmap, so a later publish sends no
		// image.
		case R.id.infoWriteDeleteImage:
			imageContainer.setVisibility(View.GONE);
			imageView.setImageDrawable(null);
			PhotoHelper.getPhotoFile().delete();
			bitmap = null;
			return;

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 10102:
				ContentResolver resolver = getContentResolver();
				// This branch resolves the returned Uri to a path before decoding. The other
				// branch decodes PhotoHelper's photo file directly. Both then call
				// showPickedImage.
				bitmap = PhotoHelper.decodeSampledBitmap(PhotoHelper
						.getPathFromUri(data.getData(), resolver));
				showPickedImage();
				break;

			case 10101:
				bitmap = PhotoHelper.decodeSampledBitmap(PhotoHelper
						.getPhotoFile().getAbsolutePath());
				showPickedImage();
				break;
			}
		}
	}

	private void showPickedImage() {
		// A failed decode leaves bitmap null and hides the preview, so publish then needs text.
		if (bitmap == null) {
			showToast("无法加载图片");
			imageContainer.setVisibility(View.GONE);
			imageView.setImageDrawable(null);
			return;
		}
		// The decoded bitmap is saved through PhotoHelper before it is shown. publish reports this
		// same bitmap's width and height.
		PhotoHelper.saveBitmapAsPhoto(bitmap);
		imageContainer.setVisibility(View.VISIBLE);
		imageView.setImageBitmap(bitmap);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_forum_write);
		getTitlebar().setTitle("发布乐享");
		getTitlebar().setRightButton(R.drawable.iconbtn_publish,
				new ForumWriteClickListener(this));
		contentEdit = (EditText) findViewById(R.id.forumWriteContent);
		imageContainer = (RelativeLayout) findViewById(R.id.forumWriteImageContainer);
		imageView = (CustomReSizableNetWorkImageView) findViewById(R.id.forumWriteImage);
		
		tiebaClassId = getIntent().getStringExtra("intent_key");
	}

}
