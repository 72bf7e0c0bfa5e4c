package com.ralraren.zhqz.module.tg;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;
import com.ralraren.zhqz.views.ActionTitlebar;

/** The ways to the group-buying screens: the deals tab, a hot deal, the search. */
public final class TgSteps {

    /** Where the device stands: next to the seed's hot-pot restaurant (shop 1) in Qingzhou. */
    static final double LAT = 36.6860, LNG = 118.4790;

    private TgSteps() {
    }

    /** Home, then the left menu's 团购: the deals tab with its hot deals and the stored category set. */
    static TgHotListFragment openDeals(HomeBehindRightActivity home) {
        final TgHotListFragment deals = Steps.openCategory(home, "团购", TgHotListFragment.class);
        TestServer.waitFor(() -> deals.items != null && SettingsStore.getInstance().getCategorySet() != null);
        return deals;
    }

    /** Home, the deals tab, then the hot deal at row index (deals 1, 3, 6, 8, 10 in the seed), its detail loaded. */
    public static TgDetailActivity openHotDeal(int index) {
        HomeBehindRightActivity home = Steps.openHome();
        Steps.tapRow(Steps.list(openDeals(home).getView(), R.id.tg_list_view), index);
        final TgDetailActivity detail = Steps.next(home, TgDetailActivity.class);
        TestServer.waitFor(() -> detail.distanceView != null);
        return detail;
    }

    /** The deals tab's search button: the search screen. */
    static TgSearchActivity openSearch(HomeBehindRightActivity home) {
        ((ActionTitlebar) openDeals(home).getView().findViewById(R.id.slidingmenu_titlebar)).getFavButton().performClick();
        return Steps.next(home, TgSearchActivity.class);
    }
}
