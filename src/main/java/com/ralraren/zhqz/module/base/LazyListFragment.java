/*
 * Pull-to-refresh list fragment that pages data in through a subclass. onViewCreated posts
 * LazySetupTask to attach the pull listener and find the empty views. loadData posts LazyLoadTask,
 * which sets page and calls loadPage, and the subclass returns the page through onDataLoaded.
 * Unlike the activity bases it reports no status and always shows an empty state, falling back to
 * a default text.
 */
package com.ralraren.zhqz.module.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BaseListResult;
import com.ralraren.zhqz.media.DialogUtils;

import java.util.ArrayList;

public abstract class LazyListFragment<T extends BaseListResult<T>> extends Fragment {
	 Handler handler = new Handler();
	
	 protected LinearLayout emptyLayout;
	 protected TextView emptyText;
	 public ArrayList<T> items;

	 protected boolean refreshing;

	 protected int page;
	 protected PullToRefreshListView refreshView;
	
	 private void showEmpty(String message){
		 emptyLayout.setVisibility(View.VISIBLE);
         emptyText.setText(message);
	 }
	
	 /**
	  * Recomputes the empty state from the current items and redraws, which lets callers refresh
	  * the screen after changing items directly.
	  */
	 public final void refreshView() {
		 if(items==null || items.size()==0){
			 String empty = getEmptyMessage();
         	// An empty or null message falls back to the base_no_data string.
         	showEmpty(TextUtils.isEmpty(empty) ? getString(R.string.base_no_data) : empty);
         }else{
        	 hideEmpty();
         }
		 getAdapter().notifyDataSetChanged();
	 }
	 
	    public final void onDataLoaded(T result) {
	        ArrayList<T> pageItems = result.data;
	        if (result.success()) {
	            // Example: a forced refresh at page 1 adopts the returned list itself as items,
	            // while page 2 appends its rows.
	            if (((page == 1) && (refreshing)) || (items == null))
	                items = pageItems == null ? new ArrayList<T>() : pageItems;
	            else if (pageItems != null)
	                items.addAll(pageItems);

	        	if (items == null || items.size() == 0){
	        		String empty = getEmptyMessage();
	            	showEmpty(TextUtils.isEmpty(empty) ? getString(R.string.base_no_data) : empty);
	            }
	            
	            if (page != 1 && (pageItems == null || pageItems.size() == 0))
	                showToast(getString(R.string.base_no_more));
	        }
	        
	        // Also runs when success() is false, redrawing with the items already held.
	        getAdapter().setItems(items);
	        
	        refreshView.onRefreshComplete();
	        DialogUtils.dismissLoadingDialog();
	    }

	    public final ItemAdapter<T> getAdapter(){
	    	ListView lv = refreshView.getRefreshableView();
	    	ItemAdapter<T> adapter;
	    	// Header or footer views make the ListView wrap the adapter, so the wrapper is
	    	// unwrapped to reach the ItemAdapter.
	    	if( lv.getAdapter() instanceof HeaderViewListAdapter){
	    		HeaderViewListAdapter wp = (HeaderViewListAdapter)lv.getAdapter();
	    		adapter = (ItemAdapter)wp.getWrappedAdapter();
	    	}else {
	    		 adapter = (ItemAdapter) lv.getAdapter();
	    	}
	         return adapter;
	    }
	    
	    public final void showToast(String message) {
	            if (!TextUtils.isEmpty(message))
	                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
	    }
	    
	    public final void loadData(boolean forceRefresh)
	    {
	    	handler.post(new LazyLoadTask(this,forceRefresh));
	    }
	    
	    public final int getItemPosition(int index){
	    	ListView lv = refreshView.getRefreshableView();
	    	
	    	// Subtracts header views; position 2 with one header gives item 1.
	    	return index - lv.getHeaderViewsCount();
	    }
	    
	    protected final void hideEmpty() {
	        emptyLayout.setVisibility(View.GONE);
	    }

	    protected abstract void loadPage(int paramInt);
	    protected abstract String getEmptyMessage();

	    @Override
	    public void onViewCreated(View view, Bundle savedInstanceState) {
	        super.onViewCreated(view, savedInstanceState);
	        
	        handler.post(new LazySetupTask(this));
	    }


}
