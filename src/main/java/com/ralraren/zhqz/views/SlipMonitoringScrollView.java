package com.ralraren.zhqz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells a listener each new scroll position, e.g. to pin a bar once the page
 * has scrolled past it.
 */
public class SlipMonitoringScrollView extends ScrollView {

    /** Receives the vertical scroll position, in pixels from the top, after each change. */
    public interface ScrollListener {
        void onScrollChanged(int scrollY);
    }

    private ScrollListener scrollListener;

    public SlipMonitoringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(t);
        }
    }
}
