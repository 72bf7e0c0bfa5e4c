/*
 * Keeps the image and title views of one inflated category cell, stored as the cell's tag, so
 * GHCatAdapter.getView can rebind a recycled cell without looking them up again.
 */
package com.ralraren.zhqz.module.gonghui;

import android.view.View;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class CatViewHolder{
    CustomNetWorkImageView image;
    final GHCatAdapter adapter;
    TextView title;
    
    public CatViewHolder(GHCatAdapter adapter,View view){
	  this.adapter=adapter;
	  this.image=(CustomNetWorkImageView)view.findViewById(R.id.img_cat_item);
	  this.title=(TextView)view.findViewById(R.id.tv_cat_item);
    }
}
