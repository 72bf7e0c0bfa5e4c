/*
 * Ends the courier-choice screen when a row is tapped and hands the tapped category back to the
 * caller, under the extra "intent_entity" with RESULT_OK. The position indexes the same static
 * list the adapter shows, so each row matches its category.
 */
package com.ralraren.zhqz.module.home.subnode.express;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.ExpressCategory;

final class ExpressCategoryClickListener implements AdapterView.OnItemClickListener {
	
	final ExpressCategoryListActivity activity;
	
	ExpressCategoryClickListener(ExpressCategoryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		ExpressCategory category = ExpressSearchActivity.categories.get(position);
		Intent intent = new Intent();
		intent.putExtra("intent_entity", category);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}		
	
}
