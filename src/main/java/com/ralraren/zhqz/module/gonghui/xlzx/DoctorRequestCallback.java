/*
 * Forwards the parsed result of a doctor-list request to the XlzxDoctorListActivity held since
 * construction. loadPage creates a fresh instance for each request.
 */
package com.ralraren.zhqz.module.gonghui.xlzx;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.XlzxDoctor;

/**
 * Passes each loaded page to the list activity.
 */
final class DoctorRequestCallback extends ResultCallback<XlzxDoctor> 
{
    final XlzxDoctorListActivity activity;
    
    DoctorRequestCallback(XlzxDoctorListActivity activity) 
    { 
    	this.activity = activity;
    }

    @Override
    public final void onResult(XlzxDoctor result) {
		this.activity.onDataLoaded(result);
    }
}
