package com.ralraren.zhqz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that takes clicks as a whole, so a row of icons and texts acts as one button
 * and its background shows the pressed state.
 */
public class ClickableLayout extends LinearLayout {

    public ClickableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
