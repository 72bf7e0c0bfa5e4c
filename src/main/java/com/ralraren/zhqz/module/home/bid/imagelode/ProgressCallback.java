/*
 * Declares a start notification and an integer progress notification for implementers.
 */
package com.ralraren.zhqz.module.home.bid.imagelode;

/*
 * 进度回调接口
 */
public interface ProgressCallback {

    public void onProgress(int progress);

    public void onStart();
}
