/*
 * Adds the right menu: a user panel that shows avatar, nickname and coins, or a login prompt,
 * above a list of menu items. onCreate sets the secondary menu layout, fills both parts and
 * registers a LogoutCallback with UserSession, and onDestroy removes it again. A RESULT_OK return
 * for request 1014 redraws the user panel.
 */
package com.ralraren.zhqz.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.module.user.UserLoginActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.views.ClickableLayout;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.ArrayList;
import java.util.Random;

public class HomeBehindRightActivity extends HomeBehindLeftActivity {
    ClickableLayout userLayout;
    private ListView listView;
    private LogoutCallback logoutCallback;

    /**
     * Looks up the views and the stored user again on every call, so calling it after a login
     * change redraws the panel from current state.
     */
    final void refreshUserInfo() {
        this.userLayout = (ClickableLayout) this.findViewById(R.id.user_layout);
        CustomNetWorkImageView photo = (CustomNetWorkImageView) this.findViewById(R.id.photo);
        photo.setDefaultImageResId(R.drawable.ic_default_avatar);
        photo.setErrorImageResId(R.drawable.ic_default_avatar);
        TextView nameTextView = (TextView) this.findViewById(R.id.name);
        TextView loginhintTextView = (TextView) this.findViewById(R.id.loginhint);
        LinearLayout loginLayout = (LinearLayout) this.findViewById(R.id.login_layout);
        TextView coinsTextView = (TextView) this.findViewById(R.id.coins_textview);
        if (UserSession.isLoggedIn()) {
            loginhintTextView.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            UserSession.getInstance();
            User user = SettingsStore.getInstance().getUser();
            // With an empty headpic no URL is set; the default and error images above cover
            // loading and failure when one is.
            if (!TextUtils.isEmpty(user.headpic)) {
                // A random ran value from 0 to 9999, for example ?ran=4821, changes the URL on
                // each call, so the loader fetches the avatar again instead of reusing a cached
                // copy.
                photo.setRoundedImageUrl(ApiUrls.absoluteUrl(user.headpic) + "?ran=" + new Random().nextInt(10000), ImageLoaderHolder.getInstance().getImageLoader());
            }
            nameTextView.setText(user.nickname);
            coinsTextView.setText(user.coins);
        } else {
            loginhintTextView.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
            photo.setImageResource(R.drawable.ic_default_avatar);
            nameTextView.setText("点击登录");
        }
    }

    final void initMenuList() {
        listView = (ListView) this.findViewById(R.id.menu_list);
        final ArrayList<MenuItem> menuItems = MenuItem.getMenuItems();
        final MenuAdapter adapter = new MenuAdapter(this, menuItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MenuItemClickListener(this, menuItems));
    }

    public void HomeBehindClick(View view) {

        switch (view.getId()) {

            // When logged in, the panel is made non-clickable; otherwise it stays clickable and
            // opens the login screen.
            case R.id.user_layout:
                if (UserSession.isLoggedIn()) {
                    this.userLayout.setClickable(false);
                } else {
                    this.userLayout.setClickable(true);
                    this.startActivity(new Intent(this, UserLoginActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 1014) {
            this.refreshUserInfo();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        slidingMenu.setSecondaryMenu(R.layout.menu_frame_behindright);

        this.refreshUserInfo();
        this.initMenuList();
        logoutCallback = new LogoutCallback(this);
        // The listener is added on the session instance but removed through a static method;
        // onDestroy must pass this same object so the session lets go of the activity.
        UserSession.getInstance().addStateListener(logoutCallback);
    }

    @Override
    protected void onDestroy() {
        UserSession.removeStateListener(logoutCallback);
        super.onDestroy();
    }
}
