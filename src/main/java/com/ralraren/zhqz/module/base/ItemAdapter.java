/*
 * Base adapter holding a replaceable item list: setItems swaps the list reference and notifies
 * observers, and getCount reports 0 while the list is null.
 */
package com.ralraren.zhqz.module.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralraren.zhqz.App;

import java.util.ArrayList;

public class ItemAdapter<T> extends BaseAdapter {
  protected ArrayList<T> items;
  protected LayoutInflater inflater;

  public ItemAdapter() {
    // Built from the application context, so constructing it needs no activity.
    this.inflater = LayoutInflater.from(App.getContext());
  }

  public void setItems(ArrayList<T> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return this.items == null ? 0 : this.items.size();
  }

  @Override
  public Object getItem(int position) {
    // Returns the boxed position, not the stored element.
    return Integer.valueOf(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    return null;
  }
}
