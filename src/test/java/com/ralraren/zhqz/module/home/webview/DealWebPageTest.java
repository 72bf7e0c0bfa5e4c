/*
 * Follows a deal's "more" link into WebViewActivity. It checks the page URL built from the deal
 * id, the progress bar driven by the WebChromeClient, and the bottom buy bar, which shows the
 * price and a struck-through old price and starts the order screen.
 */
package com.ralraren.zhqz.module.home.webview;

import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.tg.TgDetailActivity;
import com.ralraren.zhqz.module.tg.TgSteps;
import com.ralraren.zhqz.module.tg.pay.PayOrderSubmitActivity;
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
public class DealWebPageTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void aDealsDetailPageShowsWithProgressAndItsBuyBarOpensTheOrder() {
        // The first hot deal has id 1, which becomes tuanid in the loaded URL.
        TgDetailActivity deal = TgSteps.openHotDeal(0);
        deal.findViewById(R.id.detail_more).performClick();
        WebViewActivity page = Steps.next(deal, WebViewActivity.class);

        WebView web = (WebView) page.findViewById(R.id.web_view);
        assertEquals("http://app.portal.example/mtuan/allinfo?tuanid=1", shadowOf(web).getLastLoadedUrl());
        // Progress is fed by hand through the page's chrome client: at 40 the bar shows that
        // value, and at 100 it hides.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        assertEquals(40, page.progressBar.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, page.progressBar.getVisibility());

        // The buy bar is visible for a deal page and is filled from the same deal.
        assertEquals(View.VISIBLE, page.findViewById(R.id.web_bottom_bar).getVisibility());
        assertEquals("98", ((TextView) page.findViewById(R.id.bottom_bar_price)).getText().toString());
        TextView old = (TextView) page.findViewById(R.id.bottom_bar_price_old);
        assertEquals("168", old.getText().toString());
        // The old price is struck through with a paint flag, not by changing its text.
        assertTrue((old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        page.findViewById(R.id.bottom_bar_price_buy).performClick();
        // The buy button starts the order screen directly from the web page.
        Steps.assertStarted(page, PayOrderSubmitActivity.class);
    }
}
