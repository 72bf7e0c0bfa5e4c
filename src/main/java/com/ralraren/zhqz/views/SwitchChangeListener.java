package com.ralraren.zhqz.views;

/**
 * Told when the user turns a SwitchButton on or off.
 */
public interface SwitchChangeListener {

    void onSwitchChanged(boolean isOn);
}
