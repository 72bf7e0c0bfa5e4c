/*
 * Adapter for a category grid that shows each Category's title in one text cell and reuses
 * recycled cells.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.Category;
import com.ralraren.zhqz.module.base.ItemAdapter;

/**
 * Grid cells of one category block, one title each.
 */
public final class CategoryAdapter extends ItemAdapter<Category> {

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a null convertView is inflated, without a parent view; recycled cells keep
            // their layout and just get a new title below.
            convertView = inflater.inflate(R.layout.item_tg_search_result, null);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(items.get(position).title);
        return convertView;
    }
}
