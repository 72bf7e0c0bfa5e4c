/*
 * Builds the group-buying category screen by inflating one block per category, each with an asset
 * icon, a title and a grid of its subcategories. Categories come from SettingsStore, or from
 * CategorySet's built-in initial set when nothing is stored. Before each grid's adapter is
 * attached, its first cell is set to the category's all-items entry. The see-all button opens the
 * full list with an empty filter and closes this screen.
 */
package com.ralraren.zhqz.module.tg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.entities.Category;
import com.ralraren.zhqz.entities.CategorySet;
import com.ralraren.zhqz.media.BitmapUtils;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.CustomGridView;

import java.util.ArrayList;

public class TgCategoryActivity extends BaseActivity {
	
	private CategorySet categorySet;
	LinearLayout categoryContainer;
	
	public void TgCategoryClick(View v) {
		switch (v.getId()) {
		case R.id.see_all:
			IntentNavigator.startTgList(this, "");
			finish();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tg_category);
		getTitlebar().setTitle(R.string.title_tg);
		categoryContainer = (LinearLayout) findViewById(R.id.category_container);
		categorySet = SettingsStore.getInstance().getCategorySet();
		if (categorySet == null) {
			categorySet = new CategorySet();
			categorySet.initialCategorySet();
		}
		int size = categorySet.list.size();
		// The loop starts at index 1, so the first category in the set never gets a block.
		for (int i = 1; i < size; i++) {
			View item = getLayoutInflater().inflate(R.layout.view_tg_type, null);
			Category entity = categorySet.list.get(i);
			ImageView imageView = (ImageView) item.findViewById(R.id.image);
			TextView titleText = (TextView) item.findViewById(R.id.title);
			CustomGridView tgGridView = (CustomGridView) item.findViewById(R.id.grid);
			imageView.setImageBitmap(BitmapUtils.loadAssetBitmap(this, entity.getCategoryImg()));
			titleText.setText(entity.title);
			// Guarantees the grid's first cell is the all-items entry. A null or empty child list
			// becomes [all], while [A, B, C] becomes [all, B, C], dropping A.
			if (entity.child == null || entity.child.size() == 0) {
				entity.child = new ArrayList<Category>();
				entity.child.add(entity.getAllCategoryEntity());
			}else {
				entity.child.remove(0);
				entity.child.add(0, entity.getAllCategoryEntity());
			}
			CategoryAdapter adapter = new CategoryAdapter();
			adapter.setItems(entity.child);
			tgGridView.setAdapter(adapter);
			// The listener receives the parent category along with the grid's clicks.
			tgGridView.setOnItemClickListener(new CategoryItemClickListener(this, entity));
			categoryContainer.addView(item);
		}
	}

}
