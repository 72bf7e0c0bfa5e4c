/*
 * Runs the courier tracking search screen. On creation it parses the courier list from a bundled
 * asset into a static list that the other screens here read. It then selects the first courier and
 * asks the server for past lookups. A query sends the selected courier's code and a typed, scanned
 * or history number, and its reply goes to ExpressResultCallback. The courier picker and the
 * barcode scanner both return through onActivityResult, which tells them apart by request code.
 */
package com.ralraren.zhqz.module.home.subnode.express;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.media.AssetReader;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.entities.ExpressCategory;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.zxing.activity.CaptureActivity;

import java.util.ArrayList;

public class ExpressSearchActivity extends BaseActivity {
	
	/**
	 * Read by the picker, the history rows and the result screen. It is filled in onCreate, so
	 * those readers depend on this screen having been created first.
	 */
	public static ArrayList<ExpressCategory> categories;

	ImageView iconView;
	EditText numberEdit;
	
	ListView historyList;
	
	ExpressCategory selectedCategory;	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_express);
		getTitlebar().setTitle("快递查询");
		
		String text = AssetReader.readAsset(this, "express/express.txt");
		categories = new ExpressCategory(text).list;
		
		iconView = (ImageView)findViewById(R.id.sub_express_company_icon);
		numberEdit = (EditText)findViewById(R.id.sub_express_number);
		
		// Starts with the first courier in the parsed list, which therefore must not be empty, so
		// the icon shows something before any pick.
		selectedCategory = categories.get(0);		
		updateIcon();
		
		historyList = (ListView)findViewById(R.id.sub_express_history_list); 
		
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/serv/ckd.r")), 
				                              new ExpressHistoryCallback(this));
	}

	final void queryExpress(String com, String nu) {
		DialogUtils.showLoading(this);
		// Only the number is URI-encoded. The number is also passed to the callback so the result
		// screen can show it.
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/serv/ckd_sub.r?com=" + com  + "&nu=" + Uri.encode(nu))), 
				                              new ExpressResultCallback(this, nu));
	}

	/**
	 * Linear search by company code; returns the first match, or null when no category has that
	 * code.
	 */
	public static ExpressCategory findCategory(String category) {
		for (ExpressCategory item : categories) {
			if (item.com.equals(category)) {
				return item;
			}
		}
		return null;
	}
	
	private void updateIcon() {
		iconView.setImageBitmap(selectedCategory.getIcon(this));
	}
	
	public void ExpressSearchClick(View v) {
		
		switch (v.getId()) {
		case R.id.sub_express_company:
		case R.id.express_search_category_choice:
			startActivityForResult(new Intent(this, ExpressCategoryListActivity.class), 100);
			break;
		case R.id.sub_express_search:
			// The number is checked before the courier, so a tap shows at most one toast and an
			// empty number takes precedence.
			String number = numberEdit.getText().toString().trim();
			if (TextUtils.isEmpty(number)) {
				showToast("请填写快递单号");
				break;
			}
			if (selectedCategory == null) {
				showToast("请选择要查询的快递公司");
				break;
			}
			queryExpress(selectedCategory.com, number);
			break;
		case R.id.express_search_code_clickview:
			// Request code 0 marks the scanner and 100 the courier picker, and onActivityResult
			// relies on these values.
			startActivityForResult(new Intent(this, CaptureActivity.class), 0);
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK leaves the number and selection unchanged.
		if (resultCode == RESULT_OK) {
			if (requestCode == 0) {
				Bundle bundle = data.getExtras();
				String scanResult = bundle.getString("result");
				// The scanned text replaces whatever number was typed.
				numberEdit.setText(scanResult);
			} else if (requestCode == 100) {
				Bundle bundle = data.getExtras();
				ExpressCategory category = (ExpressCategory)bundle.getSerializable("intent_entity");
				selectedCategory = category;
				updateIcon();
			}
		}
	}
}
