/*
 * Shows one scenic spot in detail. It takes the Tourism passed in the launching intent, titles the
 * screen with its name, then fetches the full record by id. TourismDetailCallback stores the
 * result in detail and renders its content into webView. detail stays null until that response
 * arrives, and the share action reads it.
 */
package com.ralraren.zhqz.module.home.subnode.tourism;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.Tourism;
import com.ralraren.zhqz.entities.TourismDetail;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.ShareHelper;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.CustomWebView;

public class TourismDetailActivity extends BaseActivity {
    private Tourism tourism;

    TourismDetail detail;
    CustomWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tourism_detail);

        Intent intent = getIntent();
        // The entity arrives under "intent_entity", the key TourismItemClickListener uses. It must
        // be present, since its name and id are read directly.
        tourism = (Tourism) intent.getSerializableExtra("intent_entity");
        // An empty name falls back to the generic tourism title.
        if (!TextUtils.isEmpty(tourism.name)) {
            getTitlebar().setTitle(tourism.name);
        } else {
            getTitlebar().setTitle("旅游");
        }

        webView = (CustomWebView) findViewById(R.id.webView);
        String id = tourism.id;

        // The loading dialog is dismissed by TourismDetailCallback when the response arrives,
        // whether it succeeds or fails.
        DialogUtils.showLoading(this);
        RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/qingzhou/spot_view?id=" + id)), new TourismDetailCallback(this));
    }

    /**
     * Dispatches clicks by view id, and only the share button acts. The share link carries the
     * detail id with a travel type, and the thumbnail path is made absolute. It reads detail,
     * which is set only after a successful fetch.
     */
    public void TourismDetailClick(View view) {
        switch (view.getId()) {
            case R.id.title_share:
                String uri = "http://news.example/Page/index?id=" + detail.id + "&type=travel";
                ShareHelper.shareArticle(this, detail.name, uri, ApiUrls.absoluteUrl(detail.image));
                break;
        }
    }
}
