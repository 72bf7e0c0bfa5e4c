package com.ralraren.zhqz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.ralraren.zhqz.net.ApiUrls;

/**
 * Shows an HTML fragment from the server as a page, with pictures fitted to the width and,
 * where asked, a chosen font size and line height. Relative links resolve against the API host.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadContent(String html) {
        show("", html);
    }

    /** fontSize and lineHeight are CSS pixels, e.g. 18 and 25. */
    public void loadContent(int fontSize, int lineHeight, String html) {
        show("body{font-size:" + fontSize + "px;line-height:" + lineHeight + "px;}", html);
    }

    private void show(String style, String html) {
        String page = "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto;}" + style + "</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
        loadDataWithBaseURL(ApiUrls.host() + "/", page, "text/html", "utf-8", null);
    }
}
