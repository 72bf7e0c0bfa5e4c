/*
 * Drives a news article screen end to end against the in-process test server. The article is
 * reached through the 资讯 list by MediaSteps.openArticle, which returns only once the article
 * detail has loaded. The first test works through the text article's body, font change, favourite
 * toggle, share and comments. The second test works through a video article's cover and player.
 * The font check reads SettingsStore, and the favourite checks read the server's own user data, so
 * both confirm the lasting effect and not only the screen.
 */
package com.ralraren.zhqz.module.home.info;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.video.VideoPlayActivity;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    /**
     * Returns the HTML most recently passed to loadDataWithBaseURL on the article WebView. Because
     * it reads the latest call, it reflects a re-render after a font change.
     */
    private static String page(InfoActivity article) {
        return shadowOf((WebView) article.findViewById(R.id.info_wv)).getLastLoadDataWithBaseURL().data;
    }

    /** The body at the chosen font size (kept), the tool panel, favourite and back, share, comments. */
    @Test
    public void articleReadsChangesFontFavouritesSharesAndOpensComments() {
        server.login();
        // Row position 1 is the first article row, since header rows are counted. Its detail has
        // id 1001.
        InfoActivity article = MediaSteps.openArticle(1, InfoActivity.class);
        assertEquals("青州古城春季文化旅游节开幕", ((TextView) article.findViewById(R.id.info_title)).getText().toString());
        assertEquals("评论(3)", ((TextView) article.findViewById(R.id.info_comment)).getText().toString());
        assertTrue(((TextView) article.findViewById(R.id.info_hits)).getText().toString().contains("1321"));
        // The body is rendered at 18px before any change. The same call checks both the size and a
        // phrase of the article text.
        assertTrue(page(article).contains("font-size:18px") && page(article).contains("偶园街开幕"));

        // Opening the tool panel and picking the large size closes the panel again. It also
        // re-renders the body from 18px to 22px and stores 22 in SettingsStore.
        article.findViewById(R.id.info_toggle_layout).performClick();
        assertEquals(View.VISIBLE, article.findViewById(R.id.info_expand_panel).getVisibility());
        article.findViewById(R.id.info_text_big).performClick();
        assertEquals(View.GONE, article.findViewById(R.id.info_expand_panel).getVisibility());
        assertTrue(page(article).contains("font-size:22px"));
        assertEquals(22, SettingsStore.getFontSize());

        // The favourite clicks below change the fav_articles array of the first server user. That
        // is why the session was opened with server.login() at the start.
        JsonObject user = server.api.users.get(0);
        article.findViewById(R.id.info_fav_layout).performClick();
        // Each favourite click is answered asynchronously. The test waits on detail.isFaved()
        // before reading the server data, or the array could still be unchanged.
        TestServer.waitFor(() -> article.detail.isFaved());
        assertEquals("1001", user.getAsJsonArray("fav_articles").get(0).getAsJsonObject().get("id").getAsString());
        article.findViewById(R.id.info_fav_layout).performClick();
        TestServer.waitFor(() -> !article.detail.isFaved());
        assertEquals(0, user.getAsJsonArray("fav_articles").size());

        article.findViewById(R.id.info_share).performClick();
        // The shared text carries the article's page link built from its id 1001.
        assertTrue(Steps.sharedText(article).contains("/Page/index?id=1001"));

        article.findViewById(R.id.info_comment_layout).performClick();
        // The comments screen gets the article id as a string in intent_id and 0 in intent_key.
        Intent comments = Steps.assertStarted(article, CommentsActivity.class);
        assertEquals("1001", comments.getStringExtra("intent_id"));
        assertEquals(0, comments.getIntExtra("intent_key", -1));
    }

    /** A video article shows its cover; a tap on it plays the video. */
    @Test
    public void videoArticlePlaysItsVideo() {
        InfoActivity article = MediaSteps.openArticle(6, InfoActivity.class);
        assertEquals("视频：古城夜游项目试运营", article.detail.title);
        // A video article shows its cover container instead of a plain body. Tapping the cover
        // image starts VideoPlayActivity with the same title.
        assertEquals(View.VISIBLE, article.findViewById(R.id.video_container).getVisibility());
        article.findViewById(R.id.info_iv).performClick();
        VideoPlayActivity player = Steps.next(article, VideoPlayActivity.class);
        assertEquals("视频：古城夜游项目试运营", ((TextView) player.findViewById(R.id.title)).getText().toString());
    }
}
