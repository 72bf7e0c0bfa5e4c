/*
 * Hosts the home page: a title bar, a pull-to-refresh scroll view holding an ad carousel and five
 * section lists, and a tip overlay. Once its view exists it looks up those views and starts two
 * uncached GET requests, one for carousel pictures and one for the main index. The callback
 * classes in this package then fill the views through the package-private fields, which are all
 * assigned before either request is sent.
 */
package com.ralraren.zhqz.module.home.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.ViewPagerAdapter;
import com.ralraren.zhqz.module.home.TitlebarFragment;
import com.ralraren.zhqz.views.CarouselView;
import com.ralraren.zhqz.views.CustomListView;

import java.util.ArrayList;

public final class HomeFragment extends TitlebarFragment {
  CarouselView carousel;
  PullToRefreshScrollView pullRefreshView;
  ViewPagerAdapter carouselAdapter;
  ArrayList<ImageView> carouselViews;
  ImageView tipView;

  LinearLayout menuButton;

  CustomListView articleList;
  CustomListView galleryList;
  CustomListView videoList;
  CustomListView voteList;
  CustomListView onDemandList;

  @Override
  protected final void setupViews() {
    // Posted with a 500 ms delay instead of running at once; CarouselLoadCallback calls this after
    // filling the carousel, and the task then resets the scroll position to the top.
    pullRefreshView.postDelayed(new ScrollToTopTask(this), 500L);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home, null);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupTitlebar();

    articleList = (CustomListView) getView().findViewById(R.id.article_list);
    galleryList = (CustomListView) getView().findViewById(R.id.gallery_list);
    videoList = (CustomListView) getView().findViewById(R.id.video_list);
    voteList = (CustomListView) getView().findViewById(R.id.vote_list);
    onDemandList = (CustomListView) getView().findViewById(R.id.on_demand_list);

    carousel = (CarouselView) getView().findViewById(R.id.carousel);
    pullRefreshView = (PullToRefreshScrollView) getView().findViewById(R.id.pull_refresh_scrollview);
    // Only pull-down refresh is enabled, and the listener that reloads the index is attached by
    // MainListCallback after a successful load.
    pullRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

    tipView = (ImageView) getView().findViewById(R.id.tip);
    menuButton = (LinearLayout) getView().findViewById(R.id.titlebar_menu_control);
    menuButton.setOnClickListener(new MenuClickListener(this));

    // Created before the carousel request goes out, because CarouselLoadCallback appends its image
    // views to this list.
    carouselViews = new ArrayList<ImageView>();

    RestClient restClient = RestClient.getInstance();
    ApiUrls.getInstance();
    restClient.fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.baseUrl("/qingzhou/ad_pics")), new CarouselLoadCallback(this));
    loadMainList();
  }
  /**
   * Reissues the index request; RefreshListener also calls this on pull-down, and MainListCallback
   * ends the refresh animation when the result comes back.
   */
  final void loadMainList() {
    RestClient restClient = RestClient.getInstance();
    ApiUrls.getInstance();
    restClient.fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.baseUrl("/qingzhou/index")), new MainListCallback(this));
  }
}
