/*
 * Downloads a GIF in the background into the cache file named by GIfImageActivity.cachePath,
 * holding a partial wake lock from onPreExecute until onPostExecute or onCancelled. doInBackground
 * passes the URL to downloadFile, which returns null on success or cancel, and otherwise an error
 * text. onPostExecute either toasts the error and deletes the partial file, or starts the viewer
 * again with the same gifPath so that it plays the cached file. Progress goes out as a percentage
 * only when the server reports a length, turning the shared dialog from indeterminate into a 0–100
 * bar.
 */
package com.ralraren.zhqz.module.home.bid.imagelode;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.widget.Toast;

import com.ralraren.zhqz.media.PhotoHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// 下载使用 AsyncTask
final class GifDownloadTask extends AsyncTask {

    /**
     * Acquired in onPreExecute and released in exactly one of onPostExecute or onCancelled.
     */
    private PowerManager.WakeLock wakeLock;
    final GIfImageActivity activity;
    private Context context;

    public GifDownloadTask(GIfImageActivity gifImageActivity, Context context) {
        super();
        activity = gifImageActivity;
        this.context = context;
    }

    /**
     * Only params[0] is used. A null return means the file was fully written or the task was
     * cancelled; any other value is a message for the user.
     */
    private String downloadFile(String... params) {
        System.gc();
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(params[0]);

            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            // 期望连接状态ok
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();

            // 文件总长度，未知时为 -1
            int contentLength = connection.getContentLength();

            // 下载接收文件
            input = connection.getInputStream();
            // The file is opened only after the 200 check, so a non-200 reply leaves no file
            // behind.
            output = new FileOutputStream(PhotoHelper.getAppFile(activity.cachePath));

            byte data[] = new byte[1024];
            long total = 0;
            int count;
            // Each read fills up to 1024 bytes and returns -1 at end of stream.
            while ((count = input.read(data)) != -1) {
                // 下载取消，则退出
                if (isCancelled()) {
                    input.close();
                    // After cancel(true) AsyncTask calls onCancelled instead of onPostExecute, so
                    // this null is never taken for success; finally still closes the output.
                    return null;
                }
                // total is a long, so total*100 cannot overflow; 51200 bytes of 204800 publishes
                // 25.
                total += count;
                // progress 百分比进度
                if (contentLength > 0)
                    publishProgress(new Integer[]{(int) (total * 100 / contentLength)});
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // Any failure, such as a bad URL or an I/O error, becomes text that onPostExecute
            // shows and then deletes the partial file for.
            return e.toString();
        } finally {
            // The finally block runs on every return, including the early HTTP-status and cancel
            // returns, so the streams are closed and the connection dropped.
            try {
                if (output != null) {
                    output.flush();
                    output.close();
                }
                if (input != null) input.close();
            } catch (IOException ignored) {
            }
            if (connection != null) connection.disconnect();
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // The cast holds because the activity calls execute with a String[], which arrives as the
        // params array itself.
        return downloadFile((String[]) params);
    }

    @Override
    protected final void onPostExecute(Object o) {
        String result = (String) o;
        wakeLock.release();
        activity.progressDialog.dismiss();
        // Error path: the possibly partial file is removed so the next viewer start does not play
        // a broken GIF.
        if (result != null) {
            File file;
            Toast.makeText(context, (new StringBuilder()).append("下载错误：").append(result).toString(), Toast.LENGTH_LONG).show();
            file = PhotoHelper.getAppFile(activity.cachePath);
            if (file.exists()) {
                file.delete();
            }
        } else {
            Intent intent;
            // Success path: relaunching lets onCreate find the cached file and play it, and this
            // instance finishes.
            intent = new Intent(context, GIfImageActivity.class);
            intent.putExtra("intent_string", activity.gifPath);
            context.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    protected final void onCancelled() {
        // onPostExecute is skipped after a cancel, so the lock is released here instead.
        wakeLock.release();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        wakeLock.acquire();
        // 显示下载进度
        activity.progressDialog.show();
    }

    @Override
    protected final void onProgressUpdate(Object... values) {
        // values is the Integer[] built in downloadFile, holding one percentage.
        Integer[] aint = (Integer[]) values;
        super.onProgressUpdate(aint);
        // The first update switches the dialog from spinning to a determinate 0–100 bar.
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setMax(100);
        activity.progressDialog.setProgress(aint[0].intValue());
    }
}
