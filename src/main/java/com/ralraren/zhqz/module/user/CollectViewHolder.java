/*
 * Holds the child views of one favorites row, so CollectAdapter looks them up once at inflation
 * and reuses them through the row's tag. The outer field keeps the adapter that built it.
 */
package com.ralraren.zhqz.module.user;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class CollectViewHolder {
    final CollectAdapter outer;
    TextView titleView;
	TextView typeView;
	TextView timeView;// 时间
	RelativeLayout coverLayout;
	ImageView videoIcon;// 视频播放标识
	CustomNetWorkImageView coverImage;// 固定一个封面
	CustomNetWorkImageView pic1;// 图集图片一
	CustomNetWorkImageView pic2;// 图集图片二
	CustomNetWorkImageView pic3;// 图集图片三
	LinearLayout picsLayout;

    CollectViewHolder(CollectAdapter outer0) {
    	super();
    	this.outer = outer0;
    }
}
