/*
 * Fills the searcher activity's pickers once the car category request answers, then chains the
 * history request. On success it copies each entry's car field into carNames, loads plateTypes
 * from resources and shows the first of each as the default. Only after that does it request the
 * history, so history rows arrive once the pickers are ready.
 */
package com.ralraren.zhqz.module.home.subnode.illegal;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.CarResult;
import com.ralraren.zhqz.entities.RestEntity;

final class CarQueryCallback extends ResultCallback<CarResult> {
	
	CarQueryCallback(IllegalSercherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(CarResult entity) {
		if (entity.success()) {
			int l = entity.data.size();
			activity.carNames = new String[l];
			for (int i = 0; i < l; i++) {
				CarResult cr = entity.data.get(i);
				activity.carNames[i] = cr.car;
			}
			
			activity.plateTypes = activity.getResources().getStringArray(R.array.car_plate_type);
			activity.carNameView.setText(activity.carNames[0]);
			activity.plateTypeView.setText(activity.plateTypes[0]);
			RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/qingzhou/wz_log")), 
					new HistoryCallback(activity));
		}
	}

	final IllegalSercherActivity activity;

}
