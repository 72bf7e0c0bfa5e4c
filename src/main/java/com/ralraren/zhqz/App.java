package com.ralraren.zhqz;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the one instance so that the helpers can reach a Context anywhere.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
