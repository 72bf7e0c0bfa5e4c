/*
 * Base for the union article detail screen. loadDetail requests the article by id and hands the
 * reply to InfoDetailCallback. InfoDetailClick routes the bottom-bar and font-size buttons.
 * Subclasses supply the views, the body rendering, the data binding and the download action
 * through four abstract hooks. Several click actions read detail, so they rely on the article
 * having loaded first.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.App;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.entities.InfoResultDetail;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.ShareHelper;

public abstract class GHInfoBaseActivity extends BaseActivity {
    protected TextView commentView;
    protected TextView favView;
    protected TextView expandButton;
    protected LinearLayout expandLayout;
    /**
     * detail holds the loaded article; it is null until assigned, and share, comment and favourite
     * clicks dereference it.
     */
    protected InfoResultDetail detail;

    protected abstract void initViews();

    protected abstract void loadContent(int fontSize);

    protected abstract void bindData();

    protected abstract void setupListeners();

    // Shows the current comment count and refreshes the favourite icon.
    static void updateCommentAndFav(GHInfoBaseActivity activity) {
        activity.commentView.setText("\u8bc4\u8bba(" + activity.detail.comment_count + ")");
        activity.updateFavIcon();
    }

    protected final void loadDetail() {
        DialogUtils.showLoading(this);
        InfoResult info = (InfoResult) getIntent().getSerializableExtra("intent_entity");
        // A serialized InfoResult extra takes priority over the intent_key string; if neither is
        // present, the id in the URL becomes the text null.
        String articleId = info == null ? getIntent().getStringExtra("intent_key") : info.id;
        RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh/content_view?id=" + articleId)), new InfoDetailCallback(this));
    }

    public void InfoDetailClick(View view) {
        RestEntity request;
        switch (view.getId()) {
            // Each size button renders the body at 14, 18 or 22 and then folds the panel away
            // through the same toggle that opened it.
            case R.id.infodetail_fontsize_layout_small:
                loadContent(14);
                toggleExpandLayout();
                return;
            case R.id.infodetail_fontsize_layout_normal:
                loadContent(18);
                toggleExpandLayout();
                return;
            case R.id.infodetail_fontsize_layout_big:
                loadContent(22);
                toggleExpandLayout();
                return;
            case R.id.info_detail_bottom_share:
                // The share link carries detail.id, and the image is resolved to an absolute URL
                // from pic_index.
                String shareUrl = "http://server.example/page/gh?id=" + this.detail.id;
                ShareHelper.shareArticle(this, this.detail.title, shareUrl, ApiUrls.absoluteUrl(this.detail.pic_index));
                return;
            case R.id.info_detail_bottom_comment:
                String articleId = this.detail.id;
                Intent commentIntent = new Intent(App.getInstance(), GHCommentsActivity.class);
                commentIntent.putExtra("intent_id", articleId);
                // Mode 0 makes GHCommentsActivity treat the id as an article id.
                commentIntent.putExtra("intent_key", 0);
                startActivity(commentIntent);
                return;
            case R.id.info_detail_bottom_fav:
                // The request reverses the current state: an article already marked as favourite
                // is removed from favourites, otherwise it is added; InfoFavoriteCallback handles
                // the reply.
                if (this.detail.isFaved()) {
                    request = new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh/delfav?aid=" + this.detail.id));
                } else {
                    request = new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh/fav?aid=" + this.detail.id));
                }
                DialogUtils.showLoading(this);
                RestClient.getInstance().fetchNoCache(request, new InfoFavoriteCallback(this));
                return;
            case R.id.info_detail_bottom_fontsize:
                toggleExpandLayout();
                return;
            case R.id.titlebar_left_back_button:
                finish();
                return;
            case R.id.info_detail_bottom_download:
                // The download button only runs the subclass's setupListeners hook.
                setupListeners();
                return;
            default:
                return;
        }
    }

    final void updateFavIcon() {
        int resId = this.detail.isFaved() ? R.drawable.info_detail_bottom_icon_fav_select : R.drawable.info_detail_bottom_icon_fav;
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), resId);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), imageBitmap);
        // setCompoundDrawables draws a drawable within its existing bounds, so they are set to its
        // natural size first; without this the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.favView.setCompoundDrawables(null, drawable, null, null);
    }

    private void toggleExpandLayout() {
        int visibility = View.GONE;
        // visible is 1 when the panel is currently GONE, so a GONE panel opens and any other
        // state, INVISIBLE included, closes it.
        int visible = this.expandLayout.getVisibility() == View.GONE ? 1 : 0;
        if (visible != 0) {
            visibility = View.VISIBLE;
        }
        this.expandLayout.setVisibility(visibility);
        // The button icon switches to its selected version while the panel is open and back when
        // it closes.
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), visible != 0 ? R.drawable.info_detail_bottom_icon_fontsize_select : R.drawable.info_detail_bottom_icon_fontsize);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), imageBitmap);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.expandButton.setCompoundDrawables(null, drawable, null, null);
    }
}
