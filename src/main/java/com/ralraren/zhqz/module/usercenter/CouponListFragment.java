/*
 * Shows one coupon tab. The tab index in its arguments picks both an action key from
 * MineCouponsPagerAdapter.TAB_KEYS and the adapter's display type. loadPage fetches that action's
 * page without cache, and CouponListCallback hands the reply to onDataLoaded.
 */
package com.ralraren.zhqz.module.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.TgOrderCouponsList;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.LazyListFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

public final class CouponListFragment extends LazyListFragment<TgOrderCouponsList> {

    private int tabIndex;

    private String action;

    AdapterView.OnItemClickListener itemClickListener = new CouponItemClickListener(this);

    @Override
    protected final void loadPage(int page) {
        final RestClient client = RestClient.getInstance();
        ApiUrls.getInstance();
        // The page number arrives 1-based and is sent 0-based, so loadPage(1) appends "&p=0" after
        // "&action=" and the tab's key.
        final String url = new StringBuilder(String.valueOf(ApiUrls.urlWithFlag("/user/my_mtuans.r", true)))
        .append("&action=").append(action)
        .append("&p=").append(page - 1)
        .toString();
        client.fetchNoCache(new RestEntity(Request.Method.GET, url), new CouponListCallback(this));
    }

    @Override
    protected final String getEmptyMessage() {
        return getString(R.string.coupon_empty);
    }

    /**
     * Shows the loading dialog, then calls loadData(true). The pager adapter calls this on each
     * fragment it tracks.
     */
    public final void refresh() {
        DialogUtils.showLoading(getActivity());
        loadData(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_my_coupons, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same index selects the TAB_KEYS entry and the adapter type, so tab 0 pairs "unuse"
        // with type 0. The index must be below TAB_KEYS' three entries.
        tabIndex = getArguments().getInt("intent_key", 0);
        action = MineCouponsPagerAdapter.TAB_KEYS[tabIndex];
        refreshView = (PullToRefreshListView) getView().findViewById(R.id.frag_my_coupons_listview);
        refreshView.setAdapter(new CouponListAdapter(getActivity(), tabIndex));
        refreshView.getRefreshableView().setOnItemClickListener(itemClickListener);

        refresh();
    }
}
