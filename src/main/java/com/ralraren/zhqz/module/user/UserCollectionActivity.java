/*
 * Lists the user's favorites in a pull-to-refresh list, loading pages through the inherited paging
 * of BaseListActivity. A tap opens the item and a long press offers deletion. Deletion runs
 * dialog, then DeleteConfirmListener, then deleteFavorite, then the server request, then
 * DeleteCallback. DeleteCallback edits the items list and the adapter fields held here.
 */
package com.ralraren.zhqz.module.user;

import android.app.AlertDialog;
import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseListActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

public class UserCollectionActivity extends BaseListActivity<InfoResult> {

    /**
     * Shared with the listener and callback classes, which call notifyDataSetChanged on it after
     * changing items.
     */
    CollectAdapter adapter;

    static void showDeleteDialog(UserCollectionActivity activity, int position) {
        // The positive button starts the delete; the negative button has no listener and only
        // closes the dialog.
        new AlertDialog.Builder(activity).setTitle("提醒").setMessage("是否要删除此条收藏?")
                .setPositiveButton("删除", new DeleteConfirmListener(activity, position)).setNegativeButton("取消", null)
                .create().show();
    }

    static void deleteFavorite(UserCollectionActivity activity, int position) {
        // position must already be an items index; DeleteConfirmListener converts it before
        // calling here.
        final InfoResult entity = activity.items.get(position);
        // The same position goes to DeleteCallback, so a successful reply removes the entry whose
        // id was sent.
        RestClient.getInstance().fetchNoCache(ApiUrls.getInstance().delFavRequest(entity.id), new DeleteCallback(activity, position));
    }

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_collection);
        getTitlebar().setTitle("我的收藏");

        refreshView = (PullToRefreshListView) findViewById(R.id.refreshView);
        showToast("长按即可删除收藏");
        // The adapter is attached before loadData, so the first page has a view to fill.
        adapter = new CollectAdapter(this);
        refreshView.setAdapter(adapter);

        // The loading dialog is shown before the first load starts.
        DialogUtils.showLoading(this);
        loadData(true);

        refreshView.setBackgroundColor(-1118482);
        refreshView.getRefreshableView().setDividerHeight(0);
        refreshView.setOnItemClickListener(new ItemClickListener(this));
        refreshView.getRefreshableView().setOnItemLongClickListener(new ItemLongClickListener(this));
	}

    @Override
    protected final void loadPage(int page) {
        // Each page is requested with an empty second argument and the true flag of fetchOpt. The
        // reply reaches onDataLoaded through CollectionLoadCallback.
        RestClient.getInstance().fetchOpt(ApiUrls.getInstance().myFavsRequest(page, ""), true, new CollectionLoadCallback(this));
    }

    @Override
    protected final String getEmptyMessage() {
        return "您还没有收藏";
    }
}
