/*
 * Search screen for group buys: a text box with a search button and a grid of hot keywords.
 * onCreate shows a loading dialog and fetches the hot keyword list uncached with
 * TgHotKeywordCallback, and showHotKeywords binds the grid and its click listener. A non-blank
 * search opens the simple list screen with the typed text.
 */
package com.ralraren.zhqz.module.tg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.HotKeyword;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.views.CustomGridView;

import java.util.ArrayList;

public class TgSearchActivity extends BaseActivity {

    EditText searchInput;
    LinearLayout hotContainer;
    CustomGridView hotGrid;
    /**
     * The keyword list last received, kept as the grid adapter's data.
     */
    ArrayList<String> hotKeywords;

    /**
     * The container is made visible only here. keyword.d is passed straight to the grid
     * adapter.
     */
    void showHotKeywords(HotKeyword keyword) {
        hotKeywords = keyword.d;
        hotContainer.setVisibility(View.VISIBLE);
        hotGrid.setAdapter(new TgKeywordAdapter(this, hotKeywords));
        hotGrid.setOnItemClickListener(hotItemClickListener);
    }

    /**
     * Dispatches by view id; only the search button is handled.
     */
    public void TgSearchClick(View v) {
        switch(v.getId()) {
            case R.id.tg_search_btn:
                String text = searchInput.getText().toString();
                // The blank check uses the trimmed text, but the untrimmed text is what gets
                // passed on. Input made only of whitespace shows the input hint toast.
                if (!TextUtils.isEmpty(text.trim())) {
                    IntentNavigator.startTgSimpleList(TgSearchActivity.this, text);
                } else {
                    showToast(R.string.search_input_hint);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tg_search);
        getTitlebar().setTitle(R.string.tab_tg);

        searchInput = (EditText) findViewById(R.id.search_key);
        hotGrid = (CustomGridView) findViewById(R.id.hot_keywords_grid);
        hotContainer = (LinearLayout) findViewById(R.id.hot_keywords_container);


        DialogUtils.showLoading(this);
        RestClient client = RestClient.getInstance();
        ApiUrls.getInstance();
        client.fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.urlWithFlag("/main/hot_keywords.r", false)), new TgHotKeywordCallback(this));
    }

    /**
     * Created as a field initializer, so it exists before showHotKeywords attaches it.
     */
    AdapterView.OnItemClickListener hotItemClickListener = new TgSearchHistoryItemClickListener(this);

}
