/*
 * Posted from BaseListActivity.onCreate, so it runs after onCreate returns; by then the subclass
 * must have set refreshView and its content view. It attaches the pull listener and finds the
 * empty-state views by id.
 */
package com.ralraren.zhqz.module.base;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.R;

 final class ListSetupTask implements Runnable
  {
    final BaseListActivity activity;

    ListSetupTask(BaseListActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public final void run()
    {
      activity.refreshView.setOnRefreshListener(new ListRefreshListener(this));
      activity.emptyLayout = ((LinearLayout)activity.findViewById(R.id.empty_layout));
      activity.emptyText = ((TextView)activity.findViewById(R.id.empty_text));
    }
  }
