/*
 * When the download dialog is cancelled, interrupts the GifDownloadTask, removes the partly
 * written cache file and finishes the viewer.
 */
package com.ralraren.zhqz.module.home.bid.imagelode;

import android.content.DialogInterface;

import com.ralraren.zhqz.media.PhotoHelper;

import java.io.File;

// 下载任务取消事件监听
final class DownloadCancelListener implements DialogInterface.OnCancelListener {
    final GIfImageActivity activity;
    private final GifDownloadTask task;

    DownloadCancelListener(GIfImageActivity gifImageActivity, GifDownloadTask gifDownloadTask) {
        activity = gifImageActivity;
        task = gifDownloadTask;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        File file;
        task.cancel(true);

        // The partial file must go, because GIfImageActivity plays any cache file that exists as
        // if it were a whole GIF.
        file = PhotoHelper.getAppFile(activity.cachePath);
        if (file.exists()) {
            file.delete();
        }
        activity.finish();
    }
}
