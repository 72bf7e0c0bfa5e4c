/*
 * Opens the player for a tapped channel. The clicked row goes through getItemPosition to get an
 * index into items. channelType 1 opens LivePlayGuangboActivity and any other value opens
 * LivePlayZhiboActivity, with the entity passed as the intent_entity extra.
 */
package com.ralraren.zhqz.module.home.live;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.LiveEntity;

final class LiveClassItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final LiveClassFragment fragment;

	LiveClassItemClickListener(LiveClassFragment owner) {
		fragment = owner;
	}

	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		LiveEntity entity = (LiveEntity) ((LiveClassFragment)fragment).items.get(fragment.getItemPosition(i));
		Intent intent = new Intent();
		if(1 == fragment.channelType){
			intent.setClass(fragment.getActivity(), LivePlayGuangboActivity.class);
		}
		else{
			intent.setClass(fragment.getActivity(), LivePlayZhiboActivity.class);
		}
		intent.putExtra("intent_entity", entity);
		fragment.startActivity(intent);
	}
}
