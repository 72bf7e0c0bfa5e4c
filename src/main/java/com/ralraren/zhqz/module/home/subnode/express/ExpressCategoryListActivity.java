/*
 * Shows every courier category from the static list that ExpressSearchActivity fills, and lets the
 * user pick one.
 */
package com.ralraren.zhqz.module.home.subnode.express;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.BaseActivity;

public class ExpressCategoryListActivity extends BaseActivity {

    private ListView listView;
    /**
     * Built with this activity when the activity is constructed, so the listener can set the
     * result and finish the screen.
     */
    AdapterView.OnItemClickListener itemClickListener = new ExpressCategoryClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_express_category);
        getTitlebar().setTitle("快递选择");
        listView = (ListView)findViewById(R.id.express_category_list);
        listView.setAdapter(new ExpressCategoryAdapter(this, ExpressSearchActivity.categories));
        listView.setOnItemClickListener(itemClickListener);
    }
}
