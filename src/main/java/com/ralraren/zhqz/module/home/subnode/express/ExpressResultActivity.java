/*
 * Shows the outcome of one tracking query. A header gives the courier's icon, name and tracking
 * number, and a list shows the result's tracking entries. Everything comes from the launching
 * intent, which ExpressResultCallback fills.
 */
package com.ralraren.zhqz.module.home.subnode.express;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.ExpressCategory;
import com.ralraren.zhqz.entities.ExpressResult;
import com.ralraren.zhqz.module.base.BaseActivity;

public class ExpressResultActivity extends BaseActivity {

	ImageView iconView;
	TextView companyView;
	TextView numberView;
	ListView resultList;
	
	ExpressResult result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_express_result);
		getTitlebar().setTitle("查询结果");
		
		iconView = (ImageView)findViewById(R.id.sub_express_result_icon);
		companyView = (TextView)findViewById(R.id.sub_express_result_company);
		numberView = (TextView)findViewById(R.id.sub_express_result_number);
		
		resultList = (ListView)findViewById(R.id.sub_express_result_list);	
		
		// The extras are read under the keys ExpressResultCallback writes: the category under
		// "intent_key", the number under "intent_key_second" and the result under "intent_entity".
		ExpressCategory category = (ExpressCategory)getIntent().getSerializableExtra("intent_key");
		iconView.setImageBitmap(category.getIcon(this));
		// The shown name comes from the static category list, matched by company code, rather than
		// from the passed category itself.
		companyView.setText("物流公司：" + ExpressSearchActivity.findCategory(category.com).title);
		numberView.setText("运单号码：" + getIntent().getStringExtra("intent_key_second"));
				
		result = (ExpressResult)getIntent().getSerializableExtra("intent_entity");
		resultList.setAdapter(new ExpressResultAdapter(this, result.data));
	}
}
