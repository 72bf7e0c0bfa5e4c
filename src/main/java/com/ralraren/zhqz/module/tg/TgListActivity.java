/*
 * Group-buy list screen filtered by category, area and sort, with two display modes chosen by
 * requestParams.sortType. With sort type 6, each first page swaps in TgShopAdapter and an address
 * header, and results reach onShopListLoaded through TgShopListCallback; any other sort type uses
 * TgTuanAdapter with no header and TgListCallback. onCreate fixes the category from the intent and
 * defaults to sort type 6. It then reaches handleLocation either after a live fix or at once with
 * the last known location, and handleLocation stores the coordinates and reloads from the first
 * page.
 */
package com.ralraren.zhqz.module.tg;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.baidu.location.BDLocation;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.LocationHelper;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.Category;
import com.ralraren.zhqz.entities.CategorySet;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.TgListEntity;
import com.ralraren.zhqz.entities.TgListForShopEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.PopupHelper;
import com.ralraren.zhqz.module.base.BaseListActivity;
import com.ralraren.zhqz.module.tg.popup.CategoryPopup;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.views.ClickableLayout;

import java.util.ArrayList;

public class TgListActivity extends BaseListActivity<TgListEntity> {

    //筛选参数
    TgFilterParams requestParams = new TgFilterParams();

    //listview
    TgTuanAdapter adapter;
    /**
     * Request codes passed to TgOptionSelectedListener so it can tell the popups apart; 101 goes
     * with the area popup and 102 with the sort popup.
     */
    private final int areaRequestCode = 101;
    private final int shopRequestCode = 102;
    /**
     * Shop rows collected across pages; replaced on a first-page refresh and appended to on later
     * pages.
     */
    ArrayList<TgListForShopEntity> shopEntities;
    TgShopAdapter shopAdapter;
    ClickableLayout headerLayout;
    TextView addressText;
    ImageView addressIcon;
    ProgressBar loadingBar;

    //popup
    TgListPopTitle categoryTitle;
    TgListPopTitle areaTitle;
    TgListPopTitle sortTitle;
    /**
     * category comes from the intent by name, and extraCategory is an optional subcategory passed
     * as a serializable extra.
     */
    Category category, extraCategory;
    CategorySet categorySet;
    /**
     * Parallel arrays of area names and ids for the area popup. While cityNames is null or empty,
     * the popup is refused with a toast.
     */
    String[] cityNames;
    String[] cityIds;
    Category initialAreaCategory;
    Category sortCategory;

    /**
     * Non-null only while the address header is attached in shop mode. It is set back to null on
     * removal, so the next shop load inflates a fresh one.
     */
    View headerView;

    private final int defaultRequestCode = 1;
    /**
     * Kept so onDestroy can release the same listener installed on the location helper.
     */
    private ListLocationListener ownLocationListener;

    /**
     * Handles taps on the three filter titles by view id. Each branch shows a popup anchored to
     * the tapped title, with its own dismiss listener.
     */
    public void TgPopTitleClick(View v) {
        switch (v.getId()) {
            case R.id.tg_category:
                categoryTitle.setChecked();
                CategoryPopup categoryPopup = new CategoryPopup(this);
                categoryPopup.setCategories(categorySet.list, category, extraCategory);
                categoryPopup.setOnCategoryChangedListener(new TgCategoryChangedListener(this));
                PopupHelper.showPopup(categoryPopup, categoryTitle, new TgCategoryPopupDismissListener(this));
                break;
            case R.id.tg_area:
                if (cityNames == null || cityNames.length <= 0) {
                    showToast("城区信息获取失败，请稍后再试");
                } else {
                    PopupHelper.showPopup(createPopupView(areaRequestCode, areaTitle, cityNames, cityIds), areaTitle, new TgListPopupDismissListener(this));
                }
                break;
            case R.id.tg_sort:
                // Sort options come from a string array resource and have no ids, so null is
                // passed.
                PopupHelper.showPopup(createPopupView(shopRequestCode, sortTitle, getResources().getStringArray(R.array.tg_sort_items), null), sortTitle, new TgSortPopupDismissListener(this));
                break;
            default:
                break;
        }
    }

    /**
     * Marks the title checked, then builds a choice list from the labels and the title's current
     * text. The selection listener receives the request code, the ids and the title.
     */
    private View createPopupView(int li, TgListPopTitle ptv, String[] lis, String[] ids) {
        ptv.setChecked();
        View view = PopupHelper.createChoiceList(this, lis, ptv.getTitle(),
            new TgOptionSelectedListener(this, li, ids, ptv));
        return view;
    }

    @Override
    protected final void loadPage(int p) {
        // The page is written into requestParams, the object tuanListRequest is built from.
        requestParams.page = p;
        // sort type 6 lists the nearby shops below an address header
        boolean isShopView = requestParams.sortType == 6;
        if (isShopView) {
            if (p == firstPage) {
                refreshView.setAdapter(shopAdapter);
                // The header is inflated and wired only once, then reused on later shop reloads.
                if (headerView == null) {
                    ListView listView = refreshView.getRefreshableView();
                    headerView = getLayoutInflater().inflate(R.layout.header_address, null);
                    headerLayout = (ClickableLayout) headerView.findViewById(R.id.header_layout);
                    addressText = (TextView) headerView.findViewById(R.id.address_text);
                    addressIcon = (ImageView) headerView.findViewById(R.id.address_icon);
                    loadingBar = (ProgressBar) headerView.findViewById(R.id.loading_progressbar);
                    headerLayout.setOnClickListener(new TgListToggleClickListener(this));
                    listView.addHeaderView(headerView);
                }
                // The header shows the last known address right away, so the loading bar is
                // hidden. Without any fix yet it says that locating failed.
                BDLocation location = LocationHelper.getInstance().getLastLocation();
                addressText.setText(location == null ? getString(R.string.location_failed) : location.getAddrStr());
                addressIcon.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
            }
            RestClient client = RestClient.getInstance();
            ApiUrls.getInstance();
            client.fetchNoCache(ApiUrls.tuanListRequest(requestParams), new TgShopListCallback(this));
        } else {
            if (p == firstPage) {
                refreshView.setAdapter(adapter);
                // Leaving shop mode removes the address header so the tuan list starts without it.
                if (headerView != null) {
                    refreshView.getRefreshableView().removeHeaderView(headerView);
                    headerView = null;
                }
            }
            RestClient client = RestClient.getInstance();
            ApiUrls.getInstance();
            client.fetchNoCache(ApiUrls.tuanListRequest(requestParams), new TgListCallback(this));
        }
    }

    @Override
    protected final String getEmptyMessage() {
        return getString(R.string.base_empty_list);
    }

    /**
     * Installs a new list listener on the shared helper and starts the client. The fix arrives in
     * handleLocation, which starts the load.
     */
    final void requestLocation() {
        ownLocationListener = new ListLocationListener(this);
        LocationHelper.getInstance().locationListener = ownLocationListener;
        LocationHelper.getInstance().locationClient.start();
    }

    /**
     * A null location only shows a toast. The coordinates kept in requestParams and in both
     * adapters stay as they were, and the list still reloads from the first page.
     */
    void handleLocation(BDLocation location) {
        if (location != null) {
            // Coordinates are copied into the request and into both adapters, since either adapter
            // may be shown next.
            requestParams.latitude = location.getLatitude();
            requestParams.longitude = location.getLongitude();
            adapter.latitude = requestParams.latitude;
            adapter.longitude = requestParams.longitude;
            shopAdapter.latitude = requestParams.latitude;
            shopAdapter.longitude = requestParams.longitude;
        } else {
            showToast(getString(R.string.location_failed));
        }
        resetPage();
        loadData(true);
    }

    /**
     * Merges a shop page into shopEntities. Because && binds before ||, the list is replaced when
     * this is a first-page refresh or nothing was stored yet, with null data turned into an empty
     * list; otherwise non-null data is appended. Example: a refresh of page one with three shops
     * leaves three rows, and a following page two with two shops gives five.
     */
    protected final void onShopListLoaded(TgListForShopEntity entity) {
        if (entity.success()) {
            if (page == firstPage && refreshing || shopEntities == null) {
                entity.data = entity.data == null ? new ArrayList<>() : entity.data;
                shopEntities = entity.data;
            } else if (entity.data != null) {
                shopEntities.addAll(entity.data);
            }
            if (shopEntities == null || shopEntities.size() == 0) {
                String string = getString(R.string.base_empty_list);
                // Falls back to base_no_data when the empty-list string is empty.
                showStatus(2, TextUtils.isEmpty(string) ? getString(R.string.base_no_data) : string);
            }
            // A later page that brings no rows triggers a no-more toast, and the rows already
            // shown stay.
            if (page != firstPage && (entity.data == null || entity.data.size() == 0)) {
                showToast(R.string.base_no_more);
            }
        } else if (entity.status == -500) {
            showStatus(2, getString(R.string.base_server_error));
        } else {
            showStatus(2, entity.message());
        }
        shopAdapter.setItems(shopEntities);
        refreshView.onRefreshComplete();
        DialogUtils.dismissLoadingDialog();
        showStatus(1, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tg_list);


        //find
        categoryTitle = (TgListPopTitle) findViewById(R.id.tg_category);
        areaTitle = (TgListPopTitle) findViewById(R.id.tg_area);
        sortTitle = (TgListPopTitle) findViewById(R.id.tg_sort);
        refreshView = (PullToRefreshListView) findViewById(R.id.tg_list_view);

        //category
        categorySet = CategorySet.getCategorySet();
        initialAreaCategory = Category.getCategoryInitialArea();
        sortCategory = Category.getCategorySort();

        // The intent_key extra is a category name and must resolve, since category.id and
        // category.title are read without a null check.
        String categoryName = getIntent().getStringExtra("intent_key");
        category = categorySet.getCategoryByName(categoryName);
        categoryTitle.setCategory(category);
        areaTitle.setCategory(initialAreaCategory);
        sortTitle.setCategory(sortCategory);
        requestParams.categoryId = category.id;

        //category extra
        extraCategory = (Category)getIntent().getSerializableExtra("intent_entity");
        if (extraCategory != null) {
            requestParams.subCategoryId = extraCategory.id;
        }

        //list view
        adapter = new TgTuanAdapter(this);
        shopAdapter = new TgShopAdapter(this);
        refreshView.setAdapter(adapter);
        refreshView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.list_divider)));
        refreshView.getRefreshableView().setDividerHeight(3);
        refreshView.setOnItemClickListener(new TgListItemClickListener(this));

        //sort type
        requestParams.sortType = 6;
        sortTitle.setTitle("离我最近");

        //load location
        DialogUtils.showLoading(this);
        // With location enabled, loading waits for a fresh fix. Otherwise handleLocation runs at
        // once with the last known location, which may be null.
        if (LocationHelper.getInstance().isLocationEnabled()) {
            requestLocation();
        } else {
            handleLocation(LocationHelper.getInstance().getLastLocation());
        }

        //load areas
        RestClient client = RestClient.getInstance();
        ApiUrls.getInstance();
        // The area list is fetched alongside the location work and is handled by
        // TgListCategoryCallback.
        client.fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.urlWithFlag("/qingzhou/qz_area.r", false)), new TgListCategoryCallback(this));

        getTitlebar().setTitle(category.title);
        getTitlebar().setRightButton(R.drawable.icon_tg_search, new OpenSettingsClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Releases the listener installed by requestLocation before the activity is torn down.
        LocationHelper.getInstance().release(ownLocationListener);
        super.onDestroy();
    }
}
