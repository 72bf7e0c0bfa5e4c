/*
 * Shows a zoomable image loaded from the URL in the intent_string extra and lets the user save it
 * once. onCreate hands the URL to UrlTouchImageView and attaches a TouchImageClickListener to its
 * inner image view. TouchImageClick handles the save button. It takes the displayed bitmap, names
 * the file after the last segment of the path and saves it to the app directory. On success it
 * marks the image saved, swaps the status icon and has the media scanner index the file.
 */
package com.ralraren.zhqz.module.home.bid.imagelode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.media.PhotoHelper;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.UrlTouchImageView;

public class TouchImageActivity extends BaseActivity {

    String imagePath;

    private UrlTouchImageView touchImageView;
    private ImageView statusIcon;
    /**
     * Never reset, so after one successful save further presses do nothing; a failed save leaves
     * it false for a retry.
     */
    boolean saved = false;

    /**
     * 保存图片按钮单击处理
     * @param view
     */
    public void TouchImageClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                if (!saved) {
                    // Saves the pixels now on screen rather than downloading the file again.
                    Bitmap bitmap = ((BitmapDrawable) touchImageView.getImageView().getDrawable()).getBitmap();
                    // "a/b/c.jpg" gives "c.jpg"; a path with no slash is kept whole, because
                    // lastIndexOf returns -1 and the substring then starts at 0.
                    String fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1);

                    if (PhotoHelper.saveBitmapToAppDir(bitmap, fileName)) {
                        showToast("图片已成功保存到  " + PhotoHelper.getAppFile(fileName).getAbsolutePath());
                        saved = true;
                        statusIcon.setImageResource(R.drawable.ic_star);
                        // Registers the new file so that other media apps can see it.
                        PhotoHelper.scanMediaFile(this, fileName);
                    } else {
                        showToast("图片保存失败");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touch_image_view);
        getSupportActionBar().hide();

        touchImageView = (UrlTouchImageView) findViewById(R.id.touch_image_view);
        statusIcon = (ImageView) findViewById(R.id.status_icon);

        imagePath = getIntent().getStringExtra("intent_string");
        if (TextUtils.isEmpty(imagePath)) {
            showToast("无效的图片路径");
            finish();
        }

        touchImageView.setUrl(imagePath);
        touchImageView.getImageView().setOnClickListener(new TouchImageClickListener(this));
    }

}
