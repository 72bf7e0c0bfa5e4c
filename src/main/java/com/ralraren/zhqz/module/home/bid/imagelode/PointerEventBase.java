package com.ralraren.zhqz.module.home.bid.imagelode;

import android.os.Build;
import android.view.MotionEvent;

/**
 * Reads touch coordinates by pointer index. Systems without multi-touch (before API 5) know one
 * pointer only, so this base answers with it; IndexedMotionEvent reads each pointer.
 */
public class PointerEventBase {

    protected MotionEvent event;

    protected PointerEventBase(MotionEvent motionevent) {
        event = motionevent;
    }

    public static PointerEventBase wrap(MotionEvent motionevent) {
        if (Build.VERSION.SDK_INT >= 5) {
            return new IndexedMotionEvent(motionevent);
        }
        return new PointerEventBase(motionevent);
    }

    public float getX(int i) {
        return event.getX();
    }

    public float getY(int i) {
        return event.getY();
    }
}
