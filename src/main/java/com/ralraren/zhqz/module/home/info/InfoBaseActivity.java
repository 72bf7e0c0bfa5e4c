/*
 * Base for article detail screens: it loads one article and handles the shared bottom actions for
 * comments, font size, sharing, favoriting and saving an image. loadDetail shows a loading dialog
 * and requests the article. InfoDetailCallback stores the result in detail and then calls the
 * subclass hooks bindViews and populateViews, so detail and the protected views stay null until
 * that point. Clicks arrive through InfoDetailClick. Favoriting sends a request, and its
 * InfoFavCallback flips the stored state and redraws the icon.
 */
package com.ralraren.zhqz.module.home.info;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.entities.InfoResultDetail;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.media.ShareHelper;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

/**
 * 资讯详情页基类
 */
public abstract class InfoBaseActivity extends BaseActivity {
    /**
     * Assigned by subclasses in bindViews; InfoDetailCallback sets the comment count text and the
     * favView icon right after that call.
     */
    protected TextView commentCountView;
    protected TextView favView;
    protected LinearLayout expandPanel;
    protected InfoResultDetail detail;
    protected TextView toggleButton;

    protected abstract void bindViews();

    protected abstract void populateViews();

    protected abstract void loadContent(int fontSize);

    protected abstract void saveImage();

    protected final void loadDetail() {
        DialogUtils.showLoading(this);
        InfoResult result = (InfoResult) getIntent().getSerializableExtra("intent_entity");
        // Uses the id of a passed InfoResult when there is one, and otherwise the plain string id
        // stored under intent_key.
        String contentId = (result == null) ? getIntent().getStringExtra("intent_key") : result.id;
        RestClient.getInstance().fetchNoCache(ApiUrls.getInstance().contentViewRequest(contentId), new InfoDetailCallback(this));
    }

    /**
     * Picks the favorited or plain icon from detail and sets it as the top drawable;
     * setCompoundDrawables draws nothing unless the bounds are set first.
     */
    final void updateFavIcon() {
        int favicon = detail.isFaved() ? R.drawable.icon_fav_1 : R.drawable.icon_fav;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), favicon);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        favView.setCompoundDrawables(null, drawable, null, null);
    }

    private void togglePanel() {
        // GONE means collapsed, so flag is true when the panel is about to open, and the arrow
        // then switches to the down image.
        boolean flag = expandPanel.getVisibility() == View.GONE;
        expandPanel.setVisibility(flag ? View.VISIBLE : View.GONE);
        int favicon = flag ? R.drawable.info_detail_down : R.drawable.info_detail_up;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), favicon);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toggleButton.setCompoundDrawables(null, drawable, null, null);
    }

    public void InfoDetailClick(View v) {
        switch (v.getId()) {
        case R.id.info_back:
            finish();
            break;
        case R.id.info_comment_layout:
            IntentNavigator.startComments(this, detail.id, 0);
            break;
        case R.id.info_toggle_layout:
            togglePanel();
            break;
        case R.id.info_text_small: // 字体小
            // Each font button reloads the body and then closes the panel; 14, 18 and 22 are the
            // sizes InfoActivity maps to web view values.
            loadContent(14);
            togglePanel();
            break;
        case R.id.info_text_normal: // 字体普通
            loadContent(18);
            togglePanel();
            break;
        case R.id.info_text_big: // 字体大
            loadContent(22);
            togglePanel();
            break;
        case R.id.info_share:
            String baseUrl = "http://server.news-portal.example";
            // The share link is the article page on a fixed site, with this article's id appended.
            String url = baseUrl + "/Page/index?id=" + detail.id;
            ShareHelper.shareArticle(this, detail.title, url, ApiUrls.absoluteUrl(detail.pic_index));
            break;
        case R.id.info_fav_layout:
            RestEntity restEntity;
            // Chooses remove or add from the state held locally; that state changes only after the
            // server reports success.
            if (detail.isFaved()) {
                restEntity = ApiUrls.getInstance().delFavRequest(detail.id);
            } else {
                restEntity = new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/qingzhou/fav?aid=" + detail.id));
            }
            // The loading dialog is dismissed again in InfoFavCallback.
            DialogUtils.showLoading(this);
            RestClient.getInstance().fetchNoCache(restEntity, new InfoFavCallback(this));
            break;
        case R.id.info_save: // 保存图片
            saveImage();
            break;
        }
    }

}
