/*
 * A VideoView whose measured size comes from caller-set width and height, passed through
 * getDefaultSize. When the parent gives an EXACTLY or AT_MOST spec, the view takes the full size
 * offered. The stored values apply only under UNSPECIFIED.
 */
package com.ralraren.zhqz.module.home.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {
    /**
     * Both dimensions start at 0 and are only used when the parent leaves that dimension
     * unspecified.
     */
    private int videoWidth;
    private int videoHeight;

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置视频宽度
     */
    public final void setVideoWidth(int width) {
        videoWidth = width;
    }

    /**
     * 设置视频高度
     */
    public final void setVideoHeight(int height) {
        videoHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a parent offering EXACTLY 1080 pixels gives a width of 1080 whatever videoWidth
        // holds. Under UNSPECIFIED with videoWidth still 0, the width is 0.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
