/*
 * Pull-to-refresh list screen that pages data in through a subclass, like the grid base but with a
 * movable first page, header-aware adapter lookup and an optional StatusListener. onCreate posts
 * ListSetupTask, so refreshView must be set in the subclass onCreate. loadData posts ListLoadTask,
 * which sets page and calls loadPage, and the subclass returns the page through onDataLoaded.
 */
package com.ralraren.zhqz.module.base;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BaseListResult;
import com.ralraren.zhqz.media.DialogUtils;

import java.util.ArrayList;

public abstract class BaseListActivity<T extends BaseListResult<T>> extends BaseActivity {
	 Handler handler = new Handler();
	
	 private StatusListener statusListener;
	 protected LinearLayout emptyLayout;
	 protected TextView emptyText;
	 public ArrayList<T> items;

	 protected boolean refreshing;

	 /**
	  * Page number that a forced refresh starts from; it is 1 unless resetPage sets it to 0.
	  */
	 protected int firstPage = 1;
	 protected int page = firstPage;
	 public PullToRefreshListView refreshView;
	
	 /**
	  * A set listener receives every status: 1 after each load and 2 with the empty message.
	  * Without a listener only status 2 acts, showing the empty layout.
	  */
	 protected final void showStatus(int status, String message) {
	        if (statusListener != null) {
	        	statusListener.showStatus(status, message);
            } else if (status == 2) {
	            emptyLayout.setVisibility(View.VISIBLE);
	            emptyText.setText(message);
            }
	    }
	    
	    public final void onDataLoaded(T result) {
	        ArrayList<T> pageItems = result.data;
	        if (result.success()) {
	            // Example: with firstPage 1, a refresh at page 1 adopts the returned list as
	            // items, while page 2 appends to it.
	            if (((page == firstPage) && (refreshing)) || (items == null))
	                items = pageItems == null ? new ArrayList<T>() : pageItems;
	            else if (pageItems != null)
	                items.addAll(pageItems);

	        	if (items == null || items.size() == 0){
	        		String empty = getEmptyMessage();
	            	// The empty state appears only when getEmptyMessage returns non-empty text.
	            	if( !TextUtils.isEmpty(empty)){
	            		showStatus(2, TextUtils.isEmpty(empty) ? getString(R.string.base_no_data) : empty);
	            	}
	            	
	            }
	            
	            if (page != firstPage && (pageItems == null || pageItems.size() == 0))
	                showToast(R.string.base_no_more);
	        }
	        
	        AbsListView lv = refreshView.getRefreshableView();
	        // A list with header or footer views wraps its adapter in HeaderViewListAdapter, so
	        // the ItemAdapter is unwrapped first.
	        if( lv.getAdapter()	instanceof HeaderViewListAdapter){
	        	HeaderViewListAdapter wp = (HeaderViewListAdapter)lv.getAdapter();
	        	ItemAdapter adapter = (ItemAdapter)wp.getWrappedAdapter();
	        	adapter.setItems(items);
	        }else{
	        	((ItemAdapter)lv.getAdapter()).setItems(items);
	        }
	        refreshView.onRefreshComplete();
	        DialogUtils.dismissLoadingDialog();
	        showStatus(1, "");
	    }

	    
	    public final void setStatusListener(StatusListener listener)
	    {
	    	statusListener = listener;
	    }
	    public final void loadData(boolean forceRefresh)
	    {
	    	handler.post(new ListLoadTask(this,forceRefresh));
	    }
	    
	    public final void resetPage(){
	    	// Only firstPage changes, so page keeps its value until the next forced refresh sets
	    	// it to 0.
	    	firstPage = 0;
	    }
	    
	    protected abstract void loadPage(int status);
	    public final int getItemPosition(int index){
	    	ListView lv = refreshView.getRefreshableView();
	    	
	    	// Converts a list position to an item index; with one header view, position 3 maps to
	    	// item 2.
	    	return index - lv.getHeaderViewsCount();
	    }
	    
	    protected abstract String getEmptyMessage();
	    
	    protected final void hideEmpty() {
	        emptyLayout.setVisibility(View.GONE);
	    }
	    

	    @Override
	    protected void onCreate(Bundle icicle) {
	        super.onCreate(icicle);
	        handler.post(new ListSetupTask(this));
	    }
}
