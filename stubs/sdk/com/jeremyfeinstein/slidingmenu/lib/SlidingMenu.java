/*
 * Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib), which no registry
 * serves. A small working replacement with the members the app calls: it wraps the activity's
 * content, holds a left menu and a right (secondary) menu, and shows or hides them for real. The
 * shadow is drawn along the edge of the moved content; the touch mode and the fade are not used.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    /** Both a left menu and a right (secondary) menu. */
    public static final int LEFT_RIGHT = 2;
    /** Dragging opens the menu only from the edge of the screen. */
    public static final int TOUCHMODE_MARGIN = 0;
    /** Wraps the activity's content view, below the action bar. */
    public static final int SLIDING_CONTENT = 1;

    private static final int SHOWING_CONTENT = 0;
    private static final int SHOWING_MENU = 1;
    private static final int SHOWING_SECONDARY = 2;

    private final FrameLayout menuFrame;
    private final FrameLayout secondaryFrame;
    private final FrameLayout aboveFrame;

    private int showing = SHOWING_CONTENT;
    private int mode = LEFT_RIGHT;
    private int shadowWidth;
    private Drawable shadowDrawable;
    private int behindOffset;

    public SlidingMenu(Context context) {
        super(context);
        menuFrame = new FrameLayout(context);
        secondaryFrame = new FrameLayout(context);
        aboveFrame = new FrameLayout(context);
        addView(menuFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(secondaryFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(aboveFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
        applyState();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchModeAbove(int touchMode) {
    }

    public void setShadowWidthRes(int resId) {
        shadowWidth = getResources().getDimensionPixelSize(resId);
        invalidate();
    }

    public void setShadowDrawable(int resId) {
        shadowDrawable = getResources().getDrawable(resId);
        invalidate();
    }

    /** The part of the content that stays visible beside an open menu. */
    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
        ((LayoutParams) menuFrame.getLayoutParams()).rightMargin = behindOffset;
        ((LayoutParams) secondaryFrame.getLayoutParams()).leftMargin = behindOffset;
        requestLayout();
    }

    public void setFadeDegree(float degree) {
    }

    /** Moves the activity's content into this view and puts this view in its place. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        while (contentParent.getChildCount() > 0) {
            View content = contentParent.getChildAt(0);
            contentParent.removeViewAt(0);
            aboveFrame.addView(content);
        }
        contentParent.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutRes) {
        menuFrame.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, menuFrame, true);
    }

    public void setSecondaryMenu(int layoutRes) {
        secondaryFrame.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, secondaryFrame, true);
    }

    public void showMenu() {
        showing = SHOWING_MENU;
        applyState();
    }

    public void showSecondaryMenu() {
        showing = mode == LEFT_RIGHT ? SHOWING_SECONDARY : SHOWING_MENU;
        applyState();
    }

    public void showContent(boolean animate) {
        showing = SHOWING_CONTENT;
        applyState();
    }

    /** True while either menu is open. */
    public boolean isMenuShowing() {
        return showing != SHOWING_CONTENT;
    }

    public boolean isSecondaryMenuShowing() {
        return showing == SHOWING_SECONDARY;
    }

    private void applyState() {
        menuFrame.setVisibility(showing == SHOWING_MENU ? VISIBLE : INVISIBLE);
        secondaryFrame.setVisibility(showing == SHOWING_SECONDARY ? VISIBLE : INVISIBLE);
        int shift = Math.max(0, getWidth() - behindOffset);
        aboveFrame.setTranslationX(showing == SHOWING_MENU ? shift
                : showing == SHOWING_SECONDARY ? -shift : 0);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyState();
    }

    /** With a menu open, a touch on the part of the content still in view closes the menu. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isMenuShowing() && ev.getAction() == MotionEvent.ACTION_DOWN && onAbove(ev.getX());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isMenuShowing()) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_UP && onAbove(ev.getX())) {
            showContent(true);
        }
        return true;
    }

    private boolean onAbove(float x) {
        float left = aboveFrame.getLeft() + aboveFrame.getTranslationX();
        return x >= left && x < left + aboveFrame.getWidth();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shadowDrawable == null || shadowWidth <= 0 || !isMenuShowing()) {
            return;
        }
        int edge = (int) (aboveFrame.getLeft() + aboveFrame.getTranslationX());
        if (showing == SHOWING_SECONDARY) {
            edge += aboveFrame.getWidth() + shadowWidth;
        }
        shadowDrawable.setBounds(edge - shadowWidth, 0, edge, getHeight());
        shadowDrawable.draw(canvas);
    }
}
