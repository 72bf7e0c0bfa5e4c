/*
 * Drives WebShowActivity under Robolectric, started from the Intent that IntentNavigator builds.
 * It checks the title, the loaded URL and JavaScript, the progress bar, the open-in-browser button
 * and the share button.
 */
package com.ralraren.zhqz.module.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebShowActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void showsThePageWithProgressBarAndShare() {
        // A bare activity acts as the launcher, so the real Intent, extras and all, can be taken
        // from its shadow and fed to buildActivity.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String url = ApiUrls.voteUrl("1", 0);
        IntentNavigator.startWebShowWithShare(from, "投票详情", url, false, "快来参与投票");
        WebShowActivity page = Robolectric.buildActivity(WebShowActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        assertNotNull(Steps.findText(page.getTitlebar(), "投票详情"));
        WebView web = (WebView) page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        View progress = page.findViewById(R.id.progress);
        // Robolectric's WebView loads nothing, so the chrome client is called by hand: progress 40
        // keeps the bar, 100 hides it and shows the content.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.content).getVisibility());

        page.findViewById(R.id.html_open_browser).performClick();
        Intent browser = shadowOf(page).getNextStartedActivity();
        // The browser is reached with an ACTION_VIEW Intent whose data is the page URL.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());

        page.getTitlebar().findViewById(R.id.titlebar_layout_right).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        // Sharing goes through a chooser whose EXTRA_INTENT is the send Intent; its text starts
        // with the share text given at launch, which is why startsWith is used.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("快来参与投票"));
    }
}
