package com.ralraren.zhqz;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.module.user.UserLoginActivity;
import com.ralraren.zhqz.prefs.SettingsStore;

import java.util.ArrayList;

/**
 * The login state. The user is stored through SettingsStore (and kept here once read); every
 * login, change and logout is told to the StateListeners.
 */
public final class UserSession {

    private static UserSession instance;
    private static User user;
    private static boolean loaded;
    private static final ArrayList<StateListener> listeners = new ArrayList<StateListener>();

    private UserSession() {
    }

    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /** Reads the stored user again. */
    public static void refresh() {
        SettingsStore.getInstance();
        user = SettingsStore.getUser();
        loaded = true;
    }

    public static User getUser() {
        if (!loaded) {
            refresh();
        }
        return user;
    }

    public static boolean isLoggedIn() {
        User u = getUser();
        return u != null && !TextUtils.isEmpty(u.uid);
    }

    /** Opens the login screen when nobody is logged in. */
    public static boolean checkLogin() {
        if (isLoggedIn()) {
            return true;
        }
        Intent intent = new Intent(App.getContext(), UserLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(intent);
        return false;
    }

    public static boolean canAutoLogin() {
        User u = getUser();
        return u != null && !TextUtils.isEmpty(u.mobile) && !TextUtils.isEmpty(u.local_psd);
    }

    public static void login(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UserLoginActivity.class), 1014);
    }

    public static void saveUser(User newUser) {
        SettingsStore.getInstance();
        SettingsStore.saveUser(newUser);
        user = newUser;
        loaded = true;
        notifyListeners();
    }

    /** Saves a user from the server, which has no mobile or local_psd: those of the stored user stay. */
    public static void updateUser(User newUser) {
        User old = getUser();
        if (old != null && newUser != null) {
            newUser.setUserNameAndPsd(old.mobile, old.local_psd);
        }
        saveUser(newUser);
    }

    public static void updateCoins(String coins) {
        User u = getUser();
        if (u != null) {
            u.coins = coins;
            saveUser(u);
        }
    }

    public static void logout(Activity activity) {
        SettingsStore.getInstance();
        SettingsStore.saveCookie("");
        saveUser(null);
    }

    /** The server answered that the session is gone: the local login goes too. */
    public static void onNotLoggedIn() {
        if (isLoggedIn()) {
            saveUser(null);
        }
    }

    public static void addStateListener(StateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeStateListener(StateListener listener) {
        listeners.remove(listener);
    }

    private static void notifyListeners() {
        for (StateListener listener : new ArrayList<StateListener>(listeners)) {
            listener.onStateChanged();
        }
    }
}
