/*
 * Shows a GIF whose URL comes in the intent_string extra. The URL is mapped to a cache file name.
 * If that file exists it plays in a GifView that closes the activity on tap. Otherwise a
 * GifDownloadTask fetches it behind a cancellable progress dialog and, on success, starts a fresh
 * GIfImageActivity that then finds the cached file. onPause and onResume pause and restart
 * playback, and onDestroy releases the view.
 */
package com.ralraren.zhqz.module.home.bid.imagelode;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.media.CacheNameUtils;
import com.ralraren.zhqz.media.PhotoHelper;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.GifView;

public class GIfImageActivity extends BaseActivity {

    /**
     * GifDownloadTask writes this file and DownloadCancelListener deletes it, so all three agree
     * on one path.
     */
    String cachePath; // 缓存文件路径
    /**
     * Kept so GifDownloadTask can relaunch this activity with the same URL after the download.
     */
    String gifPath;
    private GifView gifView;
    /**
     * Created only on the download branch; GifDownloadTask shows it, updates its progress and
     * dismisses it.
     */
    ProgressDialog progressDialog;

    /**
     * 释放GifView
     */
    private void releaseGifView() {
        if (gifView != null) {
            gifView.destroy();
        }
        gifView = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gifview);

        releaseGifView();
        getSupportActionBar().hide();

        gifPath = getIntent().getStringExtra("intent_string");
        if (TextUtils.isEmpty(gifPath)) {
            showToast("无效的图片路径");
            finish();
        }
        cachePath = CacheNameUtils.toCacheName(gifPath);
        // Any existing file counts as complete, which is why the cancel and error paths delete
        // partial downloads.
        if (PhotoHelper.getAppFile(cachePath).exists()) {
            gifView = (GifView) findViewById(R.id.gif1);
            gifView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            gifView.setOnClickListener(new CloseClickListener(this));
            gifView.setDisplayMode(GifDisplayMode.COVER);
            gifView.setGifPath(PhotoHelper.getAppFile(cachePath).getAbsolutePath());
            gifView.play();
        } else {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("图片下载中..");
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(true);
            // The activity is passed both as owner and as Context; the task uses the Context for
            // the wake lock, the toast and the relaunch.
            final GifDownloadTask downloadTask = new GifDownloadTask(this, this);
            downloadTask.execute(new String[]{gifPath});
            progressDialog.setOnCancelListener(new DownloadCancelListener(this, downloadTask));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the view in releaseGifView makes any later onPause or onResume skip it.
        releaseGifView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gifView != null) {
            gifView.pause();
        }
    }

    @Override
    public void onResume() {
        // Restarts frame playback when the activity returns to the foreground.
        super.onResume();
        if (gifView != null) {
            gifView.play();
        }
    }
}
