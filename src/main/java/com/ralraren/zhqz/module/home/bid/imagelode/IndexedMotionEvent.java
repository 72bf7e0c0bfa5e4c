/*
 * Reads pointer coordinates by index from the MotionEvent kept in the event field it inherits from
 * PointerEventBase.
 */
package com.ralraren.zhqz.module.home.bid.imagelode;

import android.view.MotionEvent;

public final class IndexedMotionEvent extends PointerEventBase {
    // ~ Constructor -----------------------------------------------------------------------------------------
    protected IndexedMotionEvent(MotionEvent motionEvent) {
        super(motionEvent);
    }

    // ~ Method ----------------------------------------------------------------------------------------------
    @Override
    public final float getX(int i) {
        // i is a pointer index from 0 to the event's pointer count minus one, as
        // MotionEvent.getX(int) expects.
        return event.getX(i);
    }

    @Override
    public final float getY(int i) {
        return event.getY(i);
    }
}
