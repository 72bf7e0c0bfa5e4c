/*
 * The base home screen. On creation it sets the layout, registers for push messages and starts the
 * startup requests: the category list since the last stored update time, an automatic login, a
 * weather request and a silent version check. It points the shared HomeSessionManager at this
 * activity and builds a sliding menu that opens on both sides. Subclasses fill in the menus and
 * reach the menu through getSlidingMenu.
 */
package com.ralraren.zhqz.module.home;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Request;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.CategorySet;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.media.DialogUtils;
import com.tencent.android.tpush.XGPushManager;

public class HomeActivity extends BaseActivity {
    protected SlidingMenu slidingMenu;

    public final SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    @Override
    public void onBackPressed() {
        // Back first opens the menu; only when a menu is already showing does it ask for
        // confirmation, and ExitClickListener handles the exit.
        if (slidingMenu.isMenuShowing()) {
            AlertDialog.Builder build = new AlertDialog.Builder(this);
            build.setTitle("退出").setMessage("是否要退出智慧青州?").setPositiveButton("退出", new ExitClickListener(this)).setNegativeButton("继续看看", null).create().show();
        } else {
            slidingMenu.showMenu();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getSupportActionBar().hide();

        XGPushManager.registerPush(getApplicationContext());

        HomeSessionManager hsm = HomeSessionManager.getInstance();
        // The manager gets this activity before any request below is sent, and those requests
        // receive the manager in their callbacks.
        hsm.activity = this;

        SettingsStore.getInstance();
        // An empty uptime is sent when no category set is stored or its uptime is empty; for
        // example, a first launch requests uptime= with no value.
        String uptime = "";
        CategorySet categorySet = SettingsStore.getCategorySet();
        if (categorySet != null && !TextUtils.isEmpty(categorySet.uptime)) {
            uptime = categorySet.uptime;
        }

        RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().urlWithFlag("/mtuan/list_class.r?uptime=" + uptime, false)), new CategorySetCallback(hsm));

        hsm.refreshLogin();

        DialogUtils.showLoading(hsm.activity);
        RestClient.getInstance().fetchNoCache(ApiUrls.getInstance().weatherRequest(), new EmptyCallback(hsm));

        HomeSessionManager.checkVersion(this, false);

        // The menu is built after setContentView because attachToActivity with SLIDING_CONTENT
        // slides the content already set. Subclasses attach their menu layouts after
        // super.onCreate returns.
        slidingMenu = new SlidingMenu(this);
        slidingMenu.setMode(SlidingMenu.LEFT_RIGHT);
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
        slidingMenu.setShadowDrawable(R.drawable.shadow);
        slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        slidingMenu.setFadeDegree(0.35f);
        slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
    }
}
