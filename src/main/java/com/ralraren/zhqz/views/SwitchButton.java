package com.ralraren.zhqz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import com.ralraren.zhqz.R;

/**
 * An on/off switch. A tap turns it over and tells the SwitchChangeListener; setChecked from code
 * only changes what it shows.
 */
public class SwitchButton extends ToggleButton {

    private SwitchChangeListener switchChangeListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextOn(context.getString(R.string.switch_on));
        setTextOff(context.getString(R.string.switch_off));
        setBackgroundResource(R.drawable.switch_button_bg);
        setChecked(isChecked());
    }

    public void setOnSwitchChangeListener(SwitchChangeListener listener) {
        switchChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (switchChangeListener != null) {
            switchChangeListener.onSwitchChanged(isChecked());
        }
        return handled;
    }
}
