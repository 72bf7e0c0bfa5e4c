/*
 * Keeps app settings, the login cookie, JSON-serialised user and category data, boolean flags and
 * arbitrary strings in one private SharedPreferences file; the network layer uses the strings to
 * keep the last response body per URL. getInstance must run first, since it opens the file and
 * creates the single editor that every setter reuses, and each setter commits synchronously.
 */
package com.ralraren.zhqz.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.ralraren.zhqz.App;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.entities.CategorySet;
import com.ralraren.zhqz.entities.User;

@SuppressLint("CommitPrefEdits")
public final class SettingsStore {

  private static SettingsStore instance;
  private static SharedPreferences prefs;
  /**
   * One editor is reused for every write, so each commit also writes anything else already put on
   * it.
   */
  private static SharedPreferences.Editor editor;

  public static SettingsStore getInstance() {
    if (instance == null) {
      instance = new SettingsStore();
      prefs = App.getInstance().getSharedPreferences("weizhuan", Context.MODE_PRIVATE);
      editor = prefs.edit();
    }
    return instance;
  }

  public static void saveFontSize(int fontSize) {
    editor.putInt("font_size", fontSize).commit();
  }

  public static int getFontSize() {
    // Returns 18 until saveFontSize has been called.
    return prefs.getInt("font_size", 18);
  }

  public static void markFirstEnterDone() {
    // Only ever writes false, so once marked, isFirstEnter stays false.
    editor.putBoolean("first_enter", false).commit();
  }

  public static boolean isFirstEnter() {
    return prefs.getBoolean("first_enter", true);
  }

  public static void saveCookie(String cookie) {
    editor.putString("user_cookie", cookie).commit();
  }

  public static void savePushConfig(boolean enable) {
    editor.putBoolean("push_config", enable).commit();
  }

  public static boolean isPushEnabled() {
    return prefs.getBoolean("push_config", true);
  }

  public static void saveCategorySet(CategorySet categorySet) {
    // Stored as Gson JSON text, read back by getCategorySet with the same Gson.
    String json = ImageLoaderHolder.getInstance().getGson().toJson(categorySet);
    editor.putString("update_category", json).commit();
  }

  public static CategorySet getCategorySet() {
    String json = prefs.getString("update_category", "");
    // Builds a new object on each call, so changes to it persist only through saveCategorySet.
    return ImageLoaderHolder.getInstance().getGson().fromJson(json,CategorySet.class);
  }

  public static void saveUser(User user) {
    String json = ImageLoaderHolder.getInstance().getGson().toJson(user);
    editor.putString("user_info", json).commit();
  }

  public static User getUser() {
    String json = prefs.getString("user_info", "");
    return ImageLoaderHolder.getInstance().getGson().fromJson(json,User.class);
  }

  public static String getCookie() {
    return prefs.getString("user_cookie", "");
  }

  public static void saveString(String key, String value) {
    editor.putString(key, value).commit();
  }

  public static String getString(String key) {
    // Returns null, not an empty string, for an absent key, which ErrorHandler tests to choose its
    // fallback.
    return prefs.getString(key, null);
  }

  public static boolean getFlag(String time) {
    // Any string works as a key; an absent key reads as false.
    return prefs.getBoolean(time, false);
  }

  public static void setFlag(String time) {
    // Only ever writes true; no method in this class sets a flag back to false.
    editor.putBoolean(time, true).commit();
  }
}
