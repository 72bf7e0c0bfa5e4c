/*
 * Caches display values in static fields. density is filled by BitmapUtils, and the pixel size is
 * read once on the first width or height query and kept for the rest of the process.
 */
package com.ralraren.zhqz.media;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕相关工具
 *
 */
public final class ScreenUtils {
    static float density;

    /**
     * 显示屏尺寸
     */
    static int[] screenSize;

    /**
     * 显示屏宽度
     */
    public static int getScreenWidth(Context context) {

        if (screenSize == null) {
            cacheScreenSize(context);
        }

        return screenSize[0];
    }

    /**
     * 显示屏高度
     */
    public static int getScreenHeight(Context context) {

        if (screenSize == null) {
            cacheScreenSize(context);
        }

        return screenSize[1];
    }

    // 保存显示屏尺寸信息
    private static void cacheScreenSize(Context context) {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Index 0 holds the width and index 1 the height.
        screenSize = new int[]{dm.widthPixels, dm.heightPixels};
    }

}
