package com.ralraren.zhqz.module.gonghui;

import android.view.View;

import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

/** Steps to the union home page and its entries, for the tests of the union's screens. */
public final class GHFragmentSteps {

    private GHFragmentSteps() {
    }

    /** Home, left menu "工会": the union home page, loaded. */
    public static GHFragment openUnion(HomeBehindLeftActivity home) {
        final GHFragment union = Steps.openCategory(home, "工会", GHFragment.class);
        TestServer.waitFor(() -> union.catLayout.getVisibility() == View.VISIBLE);
        return union;
    }

    /** Taps the category at this position of the union home's grid. */
    public static void tapCategory(GHFragment union, int position) {
        Steps.tapItem(union.catGrid, position);
    }

    /** Taps the article at this position of the union home's newest articles. */
    public static void tapArticle(GHFragment union, int position) {
        Steps.tapItem(union.articleList, position);
    }

    public static void tapHot(GHFragment union) {
        union.hotLayout.performClick();
    }
}
