/*
 * Handles a tap on a doctor-list row. A logged-in user who is not a doctor is sent to the question
 * form with the tapped XlzxDoctor. A doctor account gets a toast refusing the question, and a tap
 * by a logged-out user does nothing.
 */
package com.ralraren.zhqz.module.gonghui.xlzx;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.entities.XlzxDoctor;
import com.ralraren.zhqz.media.IntentNavigator;

final class DoctorItemClickListener implements AdapterView.OnItemClickListener {
    final XlzxDoctorListActivity activity;
    
    DoctorItemClickListener(XlzxDoctorListActivity activity) 
    { 
    	this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UserSession.refresh();
        if(UserSession.isLoggedIn())
        {
        	UserSession.refresh();
			if(SettingsStore.getInstance().getUser().isDoctor())
			{
				this.activity.showToast("医生账号没有提问的权限");
			}
			else
			{
				// The list position is mapped through getItemPosition before it indexes items.
				IntentNavigator.startXlzxSubmit(this.activity, (XlzxDoctor)this.activity.items.get(this.activity.getItemPosition(position)));
			}
        }
    }
}
