/*
 * Builds the home carousel from the ad-picture response, making one center-cropped ImageView per
 * banner. Each view loads its picture through the shared Volley ImageLoader and carries a
 * CarouselClickListener for that banner. The views go into the fragment's carouselViews list,
 * which backs a new ViewPagerAdapter; then auto-scroll starts and the fragment scrolls back to the
 * top.
 */
package com.ralraren.zhqz.module.home.main;

import com.android.volley.toolbox.ImageLoader;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.CarouseInfo;
import com.ralraren.zhqz.module.base.ViewPagerAdapter;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

final class CarouselLoadCallback extends ResultCallback<CarouseInfo> {
  final HomeFragment fragment;
  CarouselLoadCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(CarouseInfo result) {
    if (result.success()) {
      ArrayList<CarouseInfo> items = result.data;
      if ((items != null) && (items.size() != 0)) {
        // The response can arrive after the fragment has left its activity, and without one there
        // is no context for the ImageViews, so nothing is built.
        if (fragment.getActivity() == null) {
          return;
        }
        int count = items.size();
        fragment.carousel.setVisibility(View.VISIBLE);

        for (int i = 0; i < count; i++) {
          CarouseInfo item = items.get(i);
          ImageView image = new ImageView(fragment.getActivity());
          ImageLoaderHolder.getInstance().getImageLoader();
          // The same default photo is shown both while the picture loads and if loading fails.
          ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(image, R.drawable.photo_default, R.drawable.photo_default);
          ImageLoaderHolder.getInstance().getImageLoader().get(ApiUrls.absoluteUrl(item.ad_pic), imageListener);
          image.setScaleType(ImageView.ScaleType.CENTER_CROP);
          image.setOnClickListener(new CarouselClickListener(fragment, item));
          fragment.carouselViews.add(image);
        }
        fragment.carouselAdapter = new ViewPagerAdapter(fragment.carouselViews);
        fragment.carousel.setItems(fragment.carouselViews, fragment.carouselAdapter);
        fragment.carousel.startAutoScroll();
        fragment.setupViews();
      }
    }
  }
}
