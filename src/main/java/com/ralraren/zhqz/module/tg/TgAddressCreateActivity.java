/*
 * Collects a delivery address from form fields, validates it, and posts it to the server either as
 * a new address or as an edit of an existing one. When the launching intent carries a TgAddress
 * under intent_entity, onCreate fills the form from it and keeps it in address. The save handler
 * then writes the trimmed field values back into that same object before validating. Whether the
 * request creates or edits depends only on whether the address has an id, not on how the screen
 * was opened.
 */
package com.ralraren.zhqz.module.tg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.TgAddress;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;

import java.util.HashMap;

public class TgAddressCreateActivity extends BaseActivity {
	
	private EditText addresseeInput;
	private EditText mobileInput;
	private EditText addressInput;
	private EditText zipCodeInput;
	private CheckBox defaultCheckBox;
	
	//不为null表示编辑
	TgAddress address;
	
	public void TgAddressCreateClick(View v) {
		switch (v.getId()) {
		case R.id.save_address:
			// A new object is created only on the first save; later saves, including those after a
			// failed validation, reuse it.
			if (address == null) {
				address = new TgAddress();
			}
			
			// Fields are copied into address before validation, so a rejected form still leaves
			// the edited values in the object.
			address.addressee = addresseeInput.getText().toString().trim();
			address.mobile = mobileInput.getText().toString().trim();
			address.address = addressInput.getText().toString().trim();
			address.zip_code = zipCodeInput.getText().toString().trim();
			
			// Checks run in order and stop at the first failure. For example, a 1-character name
			// fails here, mobile "123456" (6 characters) fails the 7-character minimum, and zip
			// "10001" (5 characters) fails the exact-6 rule.
			if (address.addressee.length() < 2) {
				showToast("请输入不小于两位长度的姓名");
				
			} else if (address.mobile.length() < 7) {
				showToast("请输入不小于七位长度的电话");
				
			} else if (TextUtils.isEmpty(address.address)) {
				showToast("请输入收获地址");
				
			} else if (address.zip_code.length() != 6) {
				showToast("请输入六位邮政编码");
				
			} else {
				// The checkbox state is stored only after all checks pass, just before the request
				// goes out.
				address.setDefault(defaultCheckBox.isChecked());
				DialogUtils.showLoading(this);
				RestClient client = RestClient.getInstance();
				HashMap<String, String> params = new HashMap<String, String>();
				String url;
				// 没有id为新建，否则为编辑
				if (TextUtils.isEmpty(address.id)) {
					url = ApiUrls.getInstance().baseUrl("/qingzhou/new_address");
				} else {
					url = ApiUrls.getInstance().baseUrl("/qingzhou/edit_address");
					// Only edits send id; all other parameters are sent in both cases.
					params.put("id", address.id);
				}
				params.put("addressee", address.addressee);
				params.put("mobile", address.mobile);
				params.put("address", address.address);
				params.put("zip_code", address.zip_code);
				params.put("is_default", address.is_default);
				client.fetchNoCache(new RestEntity(Request.Method.POST, url, params), 
						new AddressCreateCallback(this));
			}
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_create);
		getTitlebar().setTitle("新建收货人信息");
		
		addresseeInput = (EditText) findViewById(R.id.addressee);
		mobileInput = (EditText) findViewById(R.id.mobile);
		addressInput = (EditText) findViewById(R.id.address);
		zipCodeInput = (EditText) findViewById(R.id.zip_code);
		defaultCheckBox = (CheckBox) findViewById(R.id.is_default);
		
		// Null here means a fresh address. A non-null address pre-fills every field, including the
		// default checkbox.
		address = (TgAddress) getIntent().getSerializableExtra("intent_entity");
		if (address != null) {
			addresseeInput.setText(address.addressee);
			mobileInput.setText(address.mobile);
			addressInput.setText(address.address);
			zipCodeInput.setText(address.zip_code);
			defaultCheckBox.setChecked(address.isDefault());
		}
	}

}
