/*
 * Composes a forum post with optional text and one optional image. The send button in the title
 * bar goes to ForumWriteClickListener, and publish checks the input, then sends the text, column
 * id and image size with the photo file as a multipart upload answered by ForumWriteCallback.
 * Images arrive through onActivityResult, are decoded into image, and showImage saves them to the
 * PhotoHelper photo file and displays them. image, the panel's visibility and that photo file
 * together describe the attached picture, and removing a photo resets all three.
 */
package com.ralraren.zhqz.module.gonghui.forum;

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

/**
 * write forum content
 */
public class GHForumWriteActivity extends BaseActivity{

    EditText contentInput;

    RelativeLayout imagePanel;
    private CustomReSizableNetWorkImageView imageView;

    /**
     * Decoded bitmap currently attached, or null when there is none; its width and height are sent
     * with the post.
     */
    Bitmap image;

    /**
     * Column id from the intent_key extra, sent as tieba_class_id.
     */
    String forumClassId;

    /**
     * publish sets this back to false each time it rejects the input.
     */
    boolean uploading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gh_forum_write);

        getTitlebar().setTitle("发表");
        getTitlebar().setRightButton(R.drawable.btn_send, new ForumWriteClickListener(this));

        contentInput = (EditText) findViewById(R.id.bidInput);

        imagePanel = (RelativeLayout) findViewById(R.id.imagePanel);
        imageView = (CustomReSizableNetWorkImageView) findViewById(R.id.imageView);

        forumClassId = getIntent().getStringExtra("intent_key");

    }

    void publish() {
        String content = contentInput.getText().toString().trim();
        // A post needs text or a visible image panel; an image with empty text passes this check.
        if (TextUtils.isEmpty(content) && imagePanel.getVisibility() == View.GONE) {
            showToast("请填写要发布的内容");
            uploading = false;
        } else if (content.length() > 500) {
            showToast("内容不能多于500字");
            uploading = false;
        } else {
            File file = null;
            HashMap<String, String> params = new HashMap<>();
            params.put("content", content);
            params.put("tieba_class_id", forumClassId);
            // The image size and photo file are added only when a bitmap is attached; otherwise
            // file is passed to upload as null.
            if (image != null) {
                params.put("image_width", String.valueOf(image.getWidth()));
                params.put("image_height", String.valueOf(image.getHeight()));
                // This file holds the image because showImage saved the bitmap there with
                // saveBitmapAsPhoto.
                file = PhotoHelper.getPhotoFile();
            }
            DialogUtils.showLoading(this);
            RestClient.getInstance().upload(ApiUrls.getInstance().baseUrl("/gh_forum/publish"), "image", file, params, new ForumWriteCallback(this));
        }
    }

    public void InfoWriteClick(View target){
        switch (target.getId()){
            case R.id.photo:
                PhotoHelper.startCamera(this);
                break;
            case R.id.gallery:
                PhotoHelper.startGallery(this);
                break;
            case R.id.removePhoto:
                // Hiding the panel, clearing the view, deleting the file and nulling image
                // together mean publish cannot send a removed photo.
                imagePanel.setVisibility(View.GONE);
                imageView.setImageDrawable(null);
                //delete the photo file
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
        if(resultCode == android.app.Activity.RESULT_OK){
            switch (requestCode){
                case 10101:
                    // 10101 decodes the picture already written to the photo file's path.
                    image = PhotoHelper.decodeSampledBitmap(PhotoHelper.getPhotoFile().getAbsolutePath());
                    showImage();
                    break;
                case 10102:
                    ContentResolver resolver = getContentResolver();
                    // 10102 first turns the returned content URI into a file path through the
                    // content resolver.
                    String path = PhotoHelper.getPathFromUri(data.getData(), resolver);
                    image = PhotoHelper.decodeSampledBitmap(path);
                    showImage();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null bitmap from a failed decode hides the panel; otherwise the bitmap is saved to the
     * shared photo file that publish uploads, and then shown.
     */
    private void showImage(){
        if(image == null){
            showToast("无法加载图片");
            imagePanel.setVisibility(View.GONE);
            imageView.setImageDrawable(null);
        } else {
            PhotoHelper.saveBitmapAsPhoto(image);
            imagePanel.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(image);
        }
    }

}
