package com.ralraren.zhqz.module.home.info;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindRightActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

/** The way to an article of the 资讯 list (the article screens' detail is theirs to read). */
final class MediaSteps {

    private MediaSteps() {
    }

    /** Home, 资讯, then the row at this position of its first tab (header rows counted): the article screen, its detail loaded. */
    static <T extends InfoBaseActivity> T openArticle(int position, Class<T> type) {
        HomeBehindRightActivity home = Steps.openHome();
        final InfoFragment news = Steps.openCategory(home, "资讯", InfoFragment.class);
        TestServer.waitFor(() -> news.getChildFragmentManager().getFragments() != null
                && !news.getChildFragmentManager().getFragments().isEmpty());
        final InfoListFragment list = (InfoListFragment) news.getChildFragmentManager().getFragments().get(0);
        TestServer.waitFor(() -> list.items != null);
        Steps.tapItem(Steps.list(list.getView(), R.id.category_detail_list), position);
        final T article = Steps.next(home, type);
        TestServer.waitFor(() -> article.detail != null);
        return article;
    }
}
