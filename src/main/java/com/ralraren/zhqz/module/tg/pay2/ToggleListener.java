package com.ralraren.zhqz.module.tg.pay2;

/**
 * Told once whether a payment went through.
 */
public interface ToggleListener {

    void onToggle(boolean success);
}
