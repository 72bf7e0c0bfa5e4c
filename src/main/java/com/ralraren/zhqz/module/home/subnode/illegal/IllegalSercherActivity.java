/*
 * Drives the violation search screen. onCreate binds the form views and requests the car
 * categories, and that callback fills carNames and plateTypes and then loads the history. Two
 * picker dialogs change the shown car name, plate type and plateTypeIndex. The query button checks
 * the form before calling queryViolations, whose response ViolationQueryCallback turns into the
 * result screen.
 */
package com.ralraren.zhqz.module.home.subnode.illegal;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.CustomListView;

public class IllegalSercherActivity extends BaseActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_illegal_searcher);
		getTitlebar().setTitle("违章查询");
		carNameView = (TextView)findViewById(R.id.textview_car_name);
		plateTypeView = (TextView)findViewById(R.id.textview_plate_type);
		plateNumberInput = (EditText)findViewById(R.id.edt_plate);
		frameNumberInput = (EditText)findViewById(R.id.edt_catalog);
		
		historyList = (CustomListView)findViewById(R.id.listview_history);
		
		// The pickers read carNames and plateTypes, which stay null until this request's callback
		// succeeds.
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/api/wz/car_cats")), new CarQueryCallback(this));
	}

	public void IllegalClick(View v) {
		switch (v.getId()) {
		case R.id.iiiegal_search_hplx_clickview:
		{
			AlertDialog.Builder dialog = new AlertDialog.Builder(IllegalSercherActivity.this);
			dialog.setTitle("请选择号牌类型");
			dialog.setSingleChoiceItems(carNames, 0, new PlateTypeClickListener(this));
			AlertDialog alert = dialog.create();
			alert.show();
		}
			break;
		case R.id.iiiegal_search_hplx_clickview_vog:
		{
			AlertDialog.Builder dialog = new AlertDialog.Builder(IllegalSercherActivity.this);
			dialog.setTitle("请选择");
			// The choice only changes the text in plateTypeView, which the query button later puts
			// in front of the plate number.
			dialog.setSingleChoiceItems(plateTypes, 0, new PlateCategoryClickListener(this));
			AlertDialog alert = dialog.create();
			alert.show();
		}
			break;
		case R.id.button_query:
		{
			String plateNumber = plateNumberInput.getText().toString();
			String plateType = plateTypeView.getText().toString();
			// The number must be exactly five characters: five typed characters pass, while four
			// or six show a toast and stop.
			if (TextUtils.isEmpty(plateNumber) || plateNumber.length() != 5) {
				showToast("请输入5位车牌号码");
				return;
			}
			String frameNumber = frameNumberInput.getText().toString();
			if (TextUtils.isEmpty(frameNumber)) {
				showToast("请输入大架号");
				return;
			}
			// plateTypeIndex is sent as hpzl; for example, picking the third carNames entry sends
			// 3.
			queryViolations(plateType + plateNumber, String.valueOf(plateTypeIndex), frameNumber);
		}
			break;
		default:
			break;
		}
	}
	
	/**
	 * The typed values are encoded into the query string. History items call this with their stored values
	 * directly.
	 */
	void queryViolations(String plateNumber, String plateType, String frameNumber) {
		// ViolationQueryCallback dismisses this dialog when the response arrives.
		DialogUtils.showLoading(IllegalSercherActivity.this);
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, 
				ApiUrls.getInstance().baseUrl("/api/wz/index?hphm=" + Uri.encode(plateNumber) + "&hpzl=" + plateType +"&classno=" + Uri.encode(frameNumber))),
				new ViolationQueryCallback(this));
	}
	
	TextView carNameView;
	TextView plateTypeView;
	EditText plateNumberInput;
	EditText frameNumberInput;
	
	CustomListView historyList;
	
	/**
	 * One-based index of the chosen carNames entry. It starts at 1, which matches the first entry
	 * checked by default.
	 */
	int plateTypeIndex = 1;
	String[] carNames;
	String[] plateTypes;

}
