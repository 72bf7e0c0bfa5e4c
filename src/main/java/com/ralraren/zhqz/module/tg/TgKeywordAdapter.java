/*
 * Adapts a list of keyword strings to rows with a single text view; a null list shows as empty.
 */
package com.ralraren.zhqz.module.tg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralraren.zhqz.R;

import java.util.ArrayList;

public final class TgKeywordAdapter extends BaseAdapter {
    LayoutInflater inflater;
    ArrayList<String> items;
    Context context;

    public TgKeywordAdapter(Context context, ArrayList<String> items) {
        super();
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int i) {
        // Returns the position, not the string, so callers must read the keyword from their own
        // list.
        return i;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the passed-in view is not reused.
        view = inflater.inflate(R.layout.item_tg_search_result, null);
        TextView textView = (TextView)view.findViewById(R.id.text);
        textView.setText(items.get(i));
        return view;
    }
}
