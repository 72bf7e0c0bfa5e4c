package com.ralraren.zhqz;

/**
 * Told by UserSession whenever the user logs in, logs out or changes.
 */
public interface StateListener {

    void onStateChanged();
}
