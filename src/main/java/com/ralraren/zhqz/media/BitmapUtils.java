/*
 * Loads and saves bitmaps. Assets are decoded at a sample size derived from the screen density
 * cached in ScreenUtils. Bitmaps are written as JPEG files into a directory on external storage,
 * and only while that storage is mounted.
 */
package com.ralraren.zhqz.media;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 位图的工具
 *
 */
public final class BitmapUtils {

    /**
     * 从assets中加载一个图片，按屏幕密度缩小采样
     *
     * @param context
     * @param picName assets中的文件名
     * @return 加载失败返回null
     */
    public static Bitmap loadAssetBitmap(Context context, String picName) {
        AssetManager am = context.getResources().getAssets();
        Bitmap bitmap = null;
        try {

            // ScreenUtils.density is a shared static cache where zero means not yet read, so the
            // first call fills it from the display metrics and later calls reuse it.
            if (ScreenUtils.density == 0) {
                ScreenUtils.density = context.getResources().getDisplayMetrics().density;
            }

            float density = ScreenUtils.density;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The cast truncates: density 1.5 gives 3/1.5 = 2, decoding at half width and height;
            // density 2 gives 1; density above 3 gives 0, which BitmapFactory treats like 1.
            options.inSampleSize = (int) (3 / density);

            InputStream decode = am.open(picName);
            bitmap = BitmapFactory.decodeStream(decode, null,
                    options);
            decode.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Null when the asset cannot be opened or its bytes cannot be decoded.
        return bitmap;
    }

    /**
     * 外部存储器是否已挂载
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 保存图片到指定目录
     *
     * @param bitmap
     * @param dirPath
     * @param fileName
     * @return 保存成功返回true
     */
    public static boolean saveBitmap(Bitmap bitmap, String dirPath, String fileName) {
        boolean result = false;

        // With storage not mounted nothing is written and false is returned.
        if (isExternalStorageMounted()) {

            //确保文件夹存在
            File dirFile = new File(dirPath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }

            File file = new File(dirPath, fileName);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                // A null bitmap or a failed compress leaves result false; quality is 50 of 100.
                if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)) {
                    out.flush();
                    result = true;
                }
            } catch (FileNotFoundException e) {
                // A partly written file is removed when opening or writing fails.
                file.delete();
                e.printStackTrace();
                result = false;
            } catch (IOException e) {
                file.delete();
                e.printStackTrace();
                result = false;
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

}
