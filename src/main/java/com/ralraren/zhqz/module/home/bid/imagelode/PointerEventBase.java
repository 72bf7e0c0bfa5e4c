package com.ralraren.zhqz.module.home.bid.imagelode;

import android.view.MotionEvent;

/**
 * Reads touch coordinates by pointer index; IndexedMotionEvent reads them from the event.
 */
public abstract class PointerEventBase {

    protected MotionEvent event;

    protected PointerEventBase(MotionEvent motionEvent) {
        event = motionEvent;
    }

    public static PointerEventBase wrap(MotionEvent motionEvent) {
        return new IndexedMotionEvent(motionEvent);
    }

    public abstract float getX(int i);

    public abstract float getY(int i);
}
