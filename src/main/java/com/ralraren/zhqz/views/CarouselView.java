/*
 * Wraps a ViewPager from the inflated layout together with a row of dots, one per page;
 * DotPageChangeListener keeps the dots in step through selectDot. setItems installs the caller's
 * adapter and rebuilds the dots from the size of the views list. startAutoScroll posts ScrollTask
 * on a main-thread handler, and each run moves one page forward, wrapping around, then posts
 * itself again. Detaching removes the pending task, and attaching posts it again if auto scroll
 * had been started.
 */
package com.ralraren.zhqz.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralraren.zhqz.R;

import java.util.ArrayList;

/**
 * A picture pager with a row of dots below it. Once started it moves to the next page every
 * few seconds, from the last page back to the first.
 */
public class CarouselView extends FrameLayout {

    /**
     * Milliseconds between automatic page changes.
     */
    static final long SCROLL_INTERVAL = 4000;

    final ViewPager pager;
    private final LinearLayout indicator;
    /**
     * The handler is bound to the main looper, so setCurrentItem runs on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new ScrollTask();
    /**
     * Records that startAutoScroll was called, so onAttachedToWindow can resume scrolling after
     * the view is detached and attached again.
     */
    private boolean autoScroll;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_carouseview, this, true);
        pager = (ViewPager) findViewById(R.id.carouseview);
        indicator = (LinearLayout) findViewById(R.id.carouseview_indicator);
        pager.setOnPageChangeListener(new DotPageChangeListener());
    }

    public void setItems(ArrayList<? extends View> views, PagerAdapter adapter) {
        pager.setAdapter(adapter);
        indicator.removeAllViews();
        // A margin of 4 dp converted to pixels; for example, a density of 2 gives 8 px on each
        // side of a dot.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        // The number of dots follows views.size(), not the adapter's count.
        for (int i = 0; i < views.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(R.drawable.carousel_dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            indicator.addView(dot, lp);
        }
        // The dots are new, so the current page's dot is marked here; the listener marks dots only
        // on later page changes.
        selectDot(pager.getCurrentItem());
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing the pending task first keeps a single task in the queue, so repeated calls do
        // not make scrolling faster.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, SCROLL_INTERVAL);
    }

    void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // setSelected switches the dot drawable's state, so only the dot of the given position
            // looks selected.
            indicator.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this the task would keep posting itself after the view is gone.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    private final class ScrollTask implements Runnable {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // With 3 pages, page 2 goes to (2 + 1) % 3 = 0, scrolled smoothly.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // The task posts itself again even when there are fewer than 2 pages, so scrolling
            // starts once a larger adapter is set.
            handler.postDelayed(this, SCROLL_INTERVAL);
        }
    }

    private final class DotPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            selectDot(position);
        }
    }
}
