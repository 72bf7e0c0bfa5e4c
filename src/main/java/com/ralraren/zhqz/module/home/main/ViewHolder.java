/*
 * Caches the sub-views of one inflated list_row_info row so ListAdapter can refill a recycled row
 * without repeated lookups. The fields form a top block (layout, image, title, play icon) and a
 * normal block (layout, title, tag, cover, play icon and a three-thumbnail row).
 */
package com.ralraren.zhqz.module.home.main;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class ViewHolder {
  LinearLayout normalLayout;
  ImageView playIcon;
  CustomNetWorkImageView coverImage;
  RelativeLayout coverLayout;
  LinearLayout picRow;
  CustomNetWorkImageView pic1Image;
  CustomNetWorkImageView pic2Image;
  CustomNetWorkImageView pic3Image;
  RelativeLayout topLayout;
  CustomNetWorkImageView topImage;
  TextView titleView;
  TextView tagView;
  TextView topTitleView;
  ImageView topPlayIcon;
  final ListAdapter adapter;
  ViewHolder(ListAdapter adapter) {
    this.adapter = adapter;
  }
}
