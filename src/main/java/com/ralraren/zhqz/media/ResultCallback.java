/*
 * Receives a response code together with an info string.
 */
package com.ralraren.zhqz.media;

/**
 * 返回结果的回调
 *
 */
public interface ResultCallback {
    public void onResult(int rspCode, String info);
}
