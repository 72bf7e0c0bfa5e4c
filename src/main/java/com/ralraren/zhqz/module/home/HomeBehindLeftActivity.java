/*
 * Adds the left menu to the home screen: a grid of server-fetched categories and a dispatcher that
 * swaps the main content fragment by a string tag. onCreate sets the left menu layout, requests
 * the category list and shows the shouye content. showFragment maps each tag to a new fragment
 * with its arguments, replaces the content area with it, records it in currentFragment and
 * currentTag, and slides the menu away to show the content. TuangouClick handles the TuangouLayout
 * views and treats the current fragment as a TgHotListFragment.
 */
package com.ralraren.zhqz.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.User;
import com.ralraren.zhqz.module.gonghui.GHFragment;
import com.ralraren.zhqz.module.home.active.ActiveListFragment;
import com.ralraren.zhqz.module.home.bid.BidListFragment;
import com.ralraren.zhqz.module.home.bike.BikeMapFragment;
import com.ralraren.zhqz.module.home.bus.BusListFragment;
import com.ralraren.zhqz.module.home.forum.ForumColumnFragment;
import com.ralraren.zhqz.module.home.info.InfoFragment;
import com.ralraren.zhqz.module.home.live.LiveFragment;
import com.ralraren.zhqz.module.home.main.HomeFragment;
import com.ralraren.zhqz.module.home.subnode.SubNodeFragment;
import com.ralraren.zhqz.module.home.vote.VoteListFragment;
import com.ralraren.zhqz.module.home.weather.WeatherFragment;
import com.ralraren.zhqz.module.home.webpage.WebPageFragment;
import com.ralraren.zhqz.module.tg.TgCategoryActivity;
import com.ralraren.zhqz.module.tg.TgHotListFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.media.IntentNavigator;

import java.util.ArrayList;

public class HomeBehindLeftActivity extends HomeActivity {
    /**
     * The tag of the content now showing; it is set only after a successful swap and is used to
     * skip rebuilding the same tag.
     */
    public  String   currentTag;
    /**
     * True after the shipin tag and false after zixun or zhengwu, matching the isvideo flag given
     * to the InfoFragment built for them.
     */
    boolean  showingVideo = false;
    /**
     * The fragment now in the content area, removed in the transaction that brings in the next
     * one; it is null until the first swap.
     */
    private Fragment currentFragment;
    GridView gridView;

    /**
     * Builds a SubNodeFragment whose arguments carry the whole category under intent_entity;
     * hudong and bianminfuwu both use it.
     */
    private static Fragment newCategoryFragment(HomeCat homeCat) {
        SubNodeFragment categoryFragment = new SubNodeFragment();
        Bundle          bundle           = new Bundle();
        bundle.putSerializable("intent_entity", homeCat);
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }

    /**
     * Builds an InfoFragment whose arguments hold the category id under intent_key, the title
     * under intent_string and the video flag under intent_isvideo.
     */
    private static Fragment newInfoFragment(boolean isvideo, String title, String cid) {
        InfoFragment infoFragment = new InfoFragment();
        Bundle       bundle       = new Bundle();
        bundle.putString("intent_key", cid);
        bundle.putString("intent_string", title);
        bundle.putBoolean("intent_isvideo", isvideo);
        infoFragment.setArguments(bundle);
        return infoFragment;
    }

    // Fills the left menu grid with the loaded categories
    void initGridView(ArrayList list) {
        // The adapter and the click listener receive the same list instance.
        gridView = (GridView) findViewById(R.id.gridview1);
        gridView.setAdapter(new HomeCatAdapter(this, list));
        gridView.setOnItemClickListener(new HomeCatClickListener(this, list));
    }

    /**
     * 团购列表类别选择
     */
    public void TuangouClick(View view) {

        // Precondition: the current content must be a TgHotListFragment, or this cast throws
        // ClassCastException.
        TgHotListFragment tgHotListFragment = (TgHotListFragment) currentFragment;
        String title = "";
        switch (view.getId()) {

            case R.id.TuangouLayout1:
                title = "美食";
                break;
            case R.id.TuangouLayout2:
                title = "丽人";
                break;
            case R.id.TuangouLayout3:
                title = "酒店";
                break;
            case R.id.TuangouLayout4:
                title = "休闲娱乐";
                break;
            case R.id.TuangouLayout5:
                title = "电影";
                break;
            case R.id.TuangouLayout6:
                title = "购物";
                break;
            case R.id.TuangouLayout7:
                title = "旅游";
                break;
            // The eighth button opens the category activity directly and leaves title empty, so
            // the list screen below is not started for it.
            case R.id.TuangouLayout8: {
                Intent intent = new Intent(tgHotListFragment.getActivity(), TgCategoryActivity.class);
                tgHotListFragment.startActivity(intent);
            }
            break;
        }
        // Only the seven named buttons set a title; any other id leaves it empty and nothing more
        // happens.
        if (!TextUtils.isEmpty(title)) {
            IntentNavigator.startTgList(tgHotListFragment.getActivity(), title);
        }
    }

    /**
     * homeCat is read only by the zixun, zhengwu, hudong, bianminfuwu, shipin and live branches,
     * so it may be null for any other tag.
     */
    public final void showFragment(String tAg, HomeCat homeCat) {
        Fragment                 currEntity         = null;
        FragmentManager          fragmentManager    = getSupportFragmentManager();
        FragmentTransaction      fragmentTransaction = fragmentManager.beginTransaction();
        // yaoyiyao needs a login and is rebuilt even when it is already showing. Any other tag
        // equal to currentTag just slides back to the current content.
        if ("yaoyiyao".equals(tAg)) {
            if (!UserSession.checkLogin()) {
                this.showToast("此功能需要用户登录才可使用");
                return;
            }
        } else if (currentFragment != null && !TextUtils.isEmpty(currentTag) && currentTag.equals(tAg)) {
            slidingMenu.showContent(true);
            return;
        }
        if ("shouye".equals(tAg)) {
            currEntity = new HomeFragment();
        } else if ("zixun".equals(tAg) || "zhengwu".equals(tAg)) {
            // zixun and zhengwu share one branch and differ only in the category passed in.
            showingVideo = false;
            currEntity = newInfoFragment(showingVideo, homeCat.title, homeCat.id);

        } else if ("hudong".equals(tAg)) {
            currEntity = newCategoryFragment(homeCat);
        } else if ("bianminfuwu".equals(tAg)) {
            currEntity = newCategoryFragment(homeCat);
        } else if ("toupiao".equals(tAg)) {
            VoteListFragment mVoteListFragment = new VoteListFragment();
            Bundle           mBundle           = new Bundle();
            // toupiao and diaocha both open a VoteListFragment and are told apart by intent_key, 0
            // or 1.
            mBundle.putInt("intent_key", 0);
            mVoteListFragment.setArguments(mBundle);
            currEntity = mVoteListFragment;
        } else if ("diaocha".equals(tAg)) {
            VoteListFragment mVoteListFragment = new VoteListFragment();
            Bundle           mBundle           = new Bundle();
            mBundle.putInt("intent_key", 1);
            mVoteListFragment.setArguments(mBundle);
            currEntity = mVoteListFragment;
        } else if ("shipin".equals(tAg)) {
            showingVideo = true;
            currEntity = newInfoFragment(showingVideo, homeCat.title, homeCat.id);
        } else if ("lexiang".equals(tAg)) {
            currEntity = new ForumColumnFragment();
        } else if ("baoliao".equals(tAg)) {
            currEntity = new BidListFragment();
        } else if ("tianqi".equals(tAg)) {
            currEntity = new WeatherFragment();
        } else if ("zixingche".equals(tAg)) {
            currEntity = new BikeMapFragment();
        } else if ("gongjiao".equals(tAg)) {
            currEntity = new BusListFragment();
        } else if ("tuangou".equals(tAg)) {
            currEntity = new TgHotListFragment();
        } else if ("huodong".equals(tAg)) {
            currEntity = new ActiveListFragment();
        } else if ("live".equals(tAg)) {
            currEntity = new LiveFragment();
            Bundle bundle = new Bundle();
            bundle.putString("intent_key", homeCat.id);
            bundle.putString("intent_string", homeCat.title);
            currEntity.setArguments(bundle);
        } else if ("yaoyiyao".equals(tAg)) {
            UserSession.getInstance();
            User us = SettingsStore.getInstance().getUser();
            ApiUrls.getInstance();
            // The page address is built from the stored user's mobile and local_psd.
            String sb = "http://app-host.example/yyy/test_login?phone=" + us.mobile + "&password=" + us.local_psd;
            currEntity = new WebPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("intent_key", "摇一摇");
            bundle.putString("intent_string", sb);
            currEntity.setArguments(bundle);
        } else if ("gonghui".equals(tAg)) {
            currEntity = new GHFragment();
        }
        // An unknown tag leaves currEntity null, so only a toast is shown and the current
        // fragment, tag and menu stay as they were.
        if (currEntity == null) {
            this.showToast("此功能即将开放，敬请期待");
        } else {
            // The old fragment is removed in the same transaction as the replace, so both changes
            // take effect together at commit.
            if (currentFragment != null) {
                fragmentTransaction.remove(currentFragment);
            }
            fragmentTransaction.replace(R.id.content, currEntity);
            currentFragment = currEntity;
            currentTag = tAg;
            // commitAllowingStateLoss lets the swap run even after the activity state has been
            // saved, but then the change may not survive a state restore.
            fragmentTransaction.commitAllowingStateLoss();
            slidingMenu.showContent(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The left menu layout is set before anything looks up views inside it, such as gridview1
        // in initGridView.
        slidingMenu.setMenu(R.layout.menu_frame_behindleft);
        RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/qingzhou/cat.r")), new HomeCatCallback(this));
        // The shouye branch does not read homeCat, so the first content can be shown with null
        // before any categories arrive.
        this.showFragment("shouye", null);
    }

}
