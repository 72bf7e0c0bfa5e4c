/*
 * Tests the union's article screens against the TestServer rule. It covers a category's tabbed
 * article lists, the hot list paged to its end, an article's tools and links, and a picture set
 * that pages, toggles its overlays and saves. It also covers the comments screen, reached both
 * from an article and by its Intent alone. Several views and one string are looked up by raw
 * resource ids rather than R constants.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.module.gonghui.GHFragmentSteps;
import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GHInfoTest {
    @Rule
    public final TestServer server = new TestServer();

    /** A category's tabs with their article lists; the hot articles, paged up to their end. */
    @Test
    public void categoryTabsAndHotArticlesList() {
        HomeBehindLeftActivity home = Steps.openHome();
        GHFragmentSteps.tapCategory(GHFragmentSteps.openUnion(home), 0);
        final GHInfoListActivity tabs = Steps.next(home, GHInfoListActivity.class);
        // The pager gets its adapter only once the category's tabs have loaded.
        TestServer.waitFor(() -> tabs.viewPager.getAdapter() != null);
        assertEquals(View.VISIBLE, tabs.tabIndicator.getVisibility());
        assertEquals(2, tabs.viewPager.getAdapter().getCount());
        assertEquals("市总简介", tabs.viewPager.getAdapter().getPageTitle(0));
        // instantiateItem hands back the first tab's fragment directly, so its items can be
        // awaited without swiping.
        final ArticleListFragment first = (ArticleListFragment) ((InfoCategoryPagerAdapter) tabs.viewPager.getAdapter())
                .instantiateItem(tabs.viewPager, 0);
        TestServer.waitFor(() -> first.items != null && first.items.size() == 1);
        assertEquals("青州市总工会简介", first.items.get(0).title);

        GHFragmentSteps.tapHot(GHFragmentSteps.openUnion(home));
        final GHArticleHotListActivity hot = Steps.next(home, GHArticleHotListActivity.class);
        TestServer.waitFor(() -> hot.items != null && hot.items.size() == 2);
        // The server has no second page, so pulling up shows the string resource 2131165306 as a
        // toast and the list stays at two.
        Steps.pullUp(hot.refreshView);
        TestServer.waitFor(() -> hot.getString(2131165306).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, hot.items.size());
        Steps.tapRow(hot.refreshView.getRefreshableView(), 1);
        // The second hot row opens article 5002.
        assertEquals("5002", ((InfoResult) Steps.next(hot, GHInfoActivity.class).getIntent()
                .getSerializableExtra("intent_entity")).id);
    }

    /** Home, the union home page, then its newest article (5001), its detail loaded. */
    private static GHInfoActivity openArticle() {
        HomeBehindLeftActivity home = Steps.openHome();
        // Row 0 of the newest articles is article 5001.
        GHFragmentSteps.tapArticle(GHFragmentSteps.openUnion(home), 0);
        final GHInfoActivity article = Steps.next(home, GHInfoActivity.class);
        TestServer.waitFor(() -> article.detail != null);
        return article;
    }

    /** An article: font size, tool panel, favourite and back, share and comments. */
    @Test
    public void articleChangesFontFavouritesSharesAndOpensComments() {
        server.login();
        final GHInfoActivity article = openArticle();
        assertEquals("青州市总工会简介", ((TextView) article.findViewById(2131296435)).getText().toString());
        assertEquals("评论(1)", ((TextView) article.findViewById(2131296449)).getText().toString());
        assertTrue(((TextView) article.findViewById(2131296438)).getText().toString().contains("211"));

        article.findViewById(2131296452).performClick();
        assertEquals(View.VISIBLE, article.findViewById(2131296443).getVisibility());
        article.findViewById(2131296446).performClick();
        assertEquals(View.GONE, article.findViewById(2131296443).getVisibility());
        // The first click shows the tool panel and the second hides it; the stored font size is
        // then 22.
        assertEquals(22, SettingsStore.getInstance().getFontSize());

        article.findViewById(2131296450).performClick();
        // Favouriting goes through the server, so the test waits for each change; the second click
        // undoes the first and shows a toast.
        TestServer.waitFor(() -> article.detail.isFaved());
        article.findViewById(2131296450).performClick();
        TestServer.waitFor(() -> !article.detail.isFaved());
        Steps.waitForToast("已取消收藏");

        article.findViewById(2131296447).performClick();
        Steps.sharedText(article);
        article.findViewById(2131296448).performClick();
        GHCommentsActivity comments = Steps.next(article, GHCommentsActivity.class);
        // The comments screen takes the article's id as its target.
        assertEquals("5001", comments.targetId);
    }

    /** A picture set: the count and text follow the page, a tap hides the overlays, a picture is saved. */
    @Test
    public void pictureSetPagesTogglesAndSaves() {
        // Reports external storage as mounted, so saving the picture is possible.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeBehindLeftActivity home = Steps.openHome();
        // The fourth newest article, at index 3, is a picture set and opens the gallery instead of
        // the text detail.
        GHFragmentSteps.tapArticle(GHFragmentSteps.openUnion(home), 3);
        final GHInfoImageActivity gallery = Steps.next(home, GHInfoImageActivity.class);
        TestServer.waitFor(() -> gallery.imageViews != null);
        // The count is 1-based over three pictures; moving to page 1 shows 2/3 and the second
        // description.
        assertEquals("1/3", gallery.pageCountView.getText().toString());
        assertEquals("车间里的劳模", gallery.descriptionView.getText().toString());
        ((ViewPager) gallery.findViewById(R.id.image_viewpager)).setCurrentItem(1);
        assertEquals("2/3", gallery.pageCountView.getText().toString());
        assertEquals("技术攻关现场", gallery.descriptionView.getText().toString());

        // Tapping the picture toggles its overlays: the first tap hides them, the second brings
        // them back.
        gallery.imageViews.get(1).performClick();
        assertEquals(View.GONE, gallery.overlayLayout.getVisibility());
        gallery.imageViews.get(1).performClick();
        assertEquals(View.VISIBLE, gallery.bottomLayout.getVisibility());

        // Saving needs the picture loaded, so the test waits until the image view holds a
        // BitmapDrawable.
        TestServer.waitFor(() -> gallery.imageViews.get(1).getDrawable() instanceof BitmapDrawable);
        gallery.findViewById(2131296461).performClick();
        // String.valueOf turns a missing toast into "null" rather than throwing, so the wait
        // simply keeps polling.
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已成功保存到"));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("gallery_2.png"));
    }

    /** The comments of an article: an empty one is refused, a new one shows on top. */
    @Test
    public void commentsListAndTakeANewOne() {
        server.login();
        GHInfoActivity article = openArticle();
        article.findViewById(2131296448).performClick();
        final GHCommentsActivity comments = Steps.next(article, GHCommentsActivity.class);
        TestServer.waitFor(() -> comments.items != null && comments.items.size() == 1);
        // An empty comment is refused with a toast.
        comments.findViewById(2131296355).performClick();
        Steps.waitForToast("请输入评论内容");
        ((EditText) comments.findViewById(2131296354)).setText("职工的家&活动 #1 100%");
        comments.findViewById(2131296355).performClick();
        TestServer.waitFor(() -> comments.items.size() == 2);
        assertEquals("职工的家&活动 #1 100%", comments.items.get(0).content);
        // The comments list carries the bid_comment_list id.
        assertEquals(R.id.bid_comment_list, comments.refreshView.getId());
    }

    /** The online-class mode, reached by its Intent alone: a live channel's comments, and a new one on top. */
    @Test
    public void onlineClassCommentsListAndTakeANewOne() {
        server.login();
        // Built by hand and launched without any other screen; the "intent_id" and "intent_key"
        // extras choose the online-class comments of channel 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GHCommentsActivity.class)
                .putExtra("intent_id", "1").putExtra("intent_key", 1);
        final GHCommentsActivity comments = Robolectric.buildActivity(GHCommentsActivity.class, intent).setup().get();
        TestServer.waitFor(() -> comments.items != null && comments.items.size() == 1);
        ((EditText) comments.findViewById(2131296354)).setText("课讲得好");
        comments.findViewById(2131296355).performClick();
        TestServer.waitFor(() -> comments.items.size() == 2);
        assertEquals("课讲得好", comments.items.get(0).content);
    }
}
