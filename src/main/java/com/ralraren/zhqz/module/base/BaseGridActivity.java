/*
 * Pull-to-refresh grid screen that pages data in through a subclass. onCreate posts GridSetupTask,
 * so the subclass must set refreshView in its own onCreate. loadData posts GridLoadTask, which
 * fixes the page number and calls loadPage. The subclass fetches that page and passes the result
 * to onDataLoaded, which merges it into items, hands the list to the grid's ItemAdapter, and ends
 * the refresh spinner and the loading dialog.
 */
package com.ralraren.zhqz.module.base;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BaseListResult;
import com.ralraren.zhqz.media.DialogUtils;

import java.util.ArrayList;

public abstract class BaseGridActivity<T extends BaseListResult<T>> extends BaseActivity {
	 Handler handler = new Handler();
	
	 private StatusSink statusListener;
	 protected LinearLayout emptyLayout;
	 protected TextView emptyText;
	 public ArrayList<T> items;

	 protected boolean refreshing;

	 protected int page;
	 protected PullToRefreshGridView refreshView;
	
	 /**
	  * Without a sink, status 2 reveals the empty layout with the message and every other status
	  * does nothing.
	  */
	 private void showStatus(int status, String message) {
	        if (statusListener != null) {
	        	statusListener.getClass();
	        } else if (status == 2) {
	            emptyLayout.setVisibility(View.VISIBLE);
	            emptyText.setText(message);
            }
	    }
	    
	    public final void onDataLoaded(T result) {
	        ArrayList<T> pageItems = result.data;
	        if (result.success()) {
	            // Example: a forced refresh at page 1 adopts the returned list itself as items,
	            // while page 3 appends its rows to the existing list.
	            if (((page == 1) && (refreshing)) || (items == null))
	                items = pageItems == null ? new ArrayList<T>() : pageItems;
	            else if (pageItems != null)
	                items.addAll(pageItems);
	           
	        	if (items == null || items.size() == 0){
	        		String empty = getEmptyMessage();
	            	// The empty state appears only when the subclass supplies a non-empty message.
	            	if( !TextUtils.isEmpty(empty)){
	            		showStatus(2, TextUtils.isEmpty(empty) ? getString(R.string.base_no_data) : empty);
	            	}
	            }
	            
	            // A later page that returns no rows signals the end of the data with a toast.
	            if (page != 1 && (pageItems == null || pageItems.size() == 0))
	                showToast(R.string.base_no_more);
	        }
	        
	        // Runs even when success() is false, redrawing with the items already held.
	        getAdapter().setItems(items);
	        
	        refreshView.onRefreshComplete();
	        DialogUtils.dismissLoadingDialog();
	        showStatus(1, "");
	    }

	    private final ItemAdapter getAdapter(){
	    	 AbsListView lv = refreshView.getRefreshableView();
	         // Throws ClassCastException unless the grid's adapter is an ItemAdapter.
	         return (ItemAdapter) lv.getAdapter();
	    }
	    
	    protected final void loadData(boolean forceRefresh)
	    {
	    	handler.post(new GridLoadTask(this,forceRefresh));
	    }
	    
	    
	    protected final void hideEmpty() {
	        emptyLayout.setVisibility(View.GONE);
	    }
	    
	    protected abstract void loadPage(int status);
	    
	    protected abstract String getEmptyMessage();

	    @Override
	    protected void onCreate(Bundle icicle) {
	        super.onCreate(icicle);
	        handler.post(new GridSetupTask(this));
	    }
}
