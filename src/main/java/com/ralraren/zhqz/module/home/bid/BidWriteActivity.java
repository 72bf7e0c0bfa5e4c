/*
 * Composes a new bid entry from text and an optional picture, then uploads it. The picture comes
 * from the camera or the gallery through PhotoHelper; onActivityResult decodes it into image, and
 * showImage saves it as the shared photo file and shows the preview. submit checks the text and
 * sends the content, the image size and that file in one upload, with BidWriteCallback handling
 * the reply. image and the preview container's visibility are updated together in showImage and on
 * delete.
 */
package com.ralraren.zhqz.module.home.bid;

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

public class BidWriteActivity extends BaseActivity {
    // 输入框
    EditText contentEdit;

    // 图片控件
    RelativeLayout imageContainer;
    private CustomReSizableNetWorkImageView imageView;
    Bitmap image;

    boolean hasImage = false;

    /**
     * 发布爆料
     */
    void submit() {
        String content = contentEdit.getText().toString().trim();
        // Empty text is allowed only while an image preview is visible; for example,
        // whitespace-only text with no picture is rejected, while the same text with a picture is
        // sent with empty content.
        if (TextUtils.isEmpty(content) && imageContainer.getVisibility() == View.GONE) {
            showToast("请填写要发布的内容");
            hasImage = false;
        } else if (content.length() > 500) {
            showToast("内容不能多于500字");
            hasImage = false;
        } else {
            // Without an image, file stays null and no size fields are sent; with one, the
            // bitmap's width and height go alongside the saved photo file under the field name
            // image.
            File file = null;
            HashMap<String, String> params = new HashMap<>();
            params.put("content", content);
            if (image != null) {
                params.put("image_width", String.valueOf(image.getWidth()));
                params.put("image_height", String.valueOf(image.getHeight()));
                file = PhotoHelper.getPhotoFile();
            }
            DialogUtils.showLoading(this);
            RestClient.getInstance()
                      .upload(ApiUrls.getInstance().baseUrl("/joke/submit_joke.r"),
                              "image", file, params, new BidWriteCallback(this));
        }
    }

    /**
     * 显示选择的图片
     */
    private void showImage() {
        // A null image shows a toast and hides any earlier preview.
        if (image == null) {
            showToast("无法加载图片");
            imageContainer.setVisibility(View.GONE);
            imageView.setImageDrawable(null);
        } else {
            // Saving to the shared photo file produces the file that submit later uploads, so a
            // gallery pick is written there too.
            PhotoHelper.saveBitmapAsPhoto(image);
            imageContainer.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(image);
        }
    }

    public void InfoWriteClick(View view) {
        switch (view.getId()) {
        // 拍照
        case R.id.popup_camera_view:
            PhotoHelper.startCamera(this);
            break;

        // 从图库获取
        case R.id.popup_gallery_view:
            PhotoHelper.startGallery(this);
            break;

        // 删除图片
        case R.id.delete_view:
            imageContainer.setVisibility(View.GONE);
            imageView.setImageDrawable(null);
            // Deleting also removes the saved photo file and clears image, so a later submit sends
            // neither size fields nor a file.
            PhotoHelper.getPhotoFile().delete();
            image = null;
            break;

        default:
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            // 从相册中选取图片
            case 10102:
                ContentResolver resolver = getContentResolver();
                // The gallery result is resolved to a file path and decoded into image; a null
                // result leaves image null, and showImage reports it.
                String picPath = PhotoHelper.getPathFromUri(data.getData(), resolver);
                image = PhotoHelper.decodeSampledBitmap(picPath);
                showImage();
                break;

            // 从相机中选取图片
            case 10101:
                // Camera results are read from the shared photo file rather than from data.
                String absolutePath = PhotoHelper.getPhotoFile().getAbsolutePath();
                image = PhotoHelper.decodeSampledBitmap(absolutePath);
                showImage();
                break;

            default:
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_write);
        getTitlebar().setTitle("我要爆料");
        getTitlebar().setRightButton(R.drawable.publish_btn, new BidWriteClickListener(this));

        // 绑定控件
        contentEdit = (EditText) findViewById(R.id.content_edit);
        imageContainer = (RelativeLayout) findViewById(R.id.image_container);
        imageView = (CustomReSizableNetWorkImageView) findViewById(R.id.image_view);
    }
}
