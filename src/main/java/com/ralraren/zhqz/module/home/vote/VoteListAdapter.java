/*
 * Binds vote entries to card rows. The image is hidden when vote_pics is empty; otherwise it is
 * loaded from its absolute URL through the shared image loader. Each row also shows the title, the
 * voter count and a finished or ongoing label with its own background colour. Rows are reused
 * through a ViewHolder stored in the view tag.
 */
package com.ralraren.zhqz.module.home.vote;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.VoteList;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

public final class VoteListAdapter extends ItemAdapter<VoteList>{
	
	/**
	 * An inflater built from the constructor's context. getView uses it to create rows.
	 */
	LayoutInflater inflater2;
	Context context;
	
	public VoteListAdapter(Context context){
		this.context = context;
		inflater2 = LayoutInflater.from(context);
	}
	
	/**
	 * Packed ARGB colour ints.
	 */
	int[] colors = new int[]{
			-1553347,-9648918,-14959461,-13428070,-932849,-16693615
	};
	
	@Override
	public View getView(int index, View view, ViewGroup parent) {
		
		ViewHolder holder;
		if(view==null){
			view = inflater2.inflate(R.layout.card_vote_list_item, null);
			holder = new ViewHolder(this);
			holder.image = (CustomNetWorkImageView) view.findViewById(R.id.voteImage);
			holder.stateText = (TextView) view.findViewById(R.id.stateText);
			holder.titleText = (TextView) view.findViewById(R.id.titleText);
			holder.votersText = (TextView) view.findViewById(R.id.votersText);
			view.setTag(holder);
		}
		else
			holder = (ViewHolder) view.getTag();
		
		
		VoteList entity = items.get(index);
		
		// Visibility is set in both branches, because a recycled row may still carry the previous
		// item's state.
		if(!TextUtils.isEmpty(entity.vote_pics)){
			holder.image.setVisibility(View.VISIBLE);
			holder.image.setImageUrl(ApiUrls.absoluteUrl(entity.vote_pics), ImageLoaderHolder.getInstance().getImageLoader());
		}else{
			holder.image.setVisibility(View.GONE);
		}
		
		holder.titleText.setText(entity.vote_title);
		// String.valueOf makes setText receive text, not an int that would be taken as a resource
		// id.
		holder.votersText.setText(String.valueOf(entity.voters_num));
		// Both branches set the label text and its colour, so recycled rows never keep an old
		// state.
		if(entity.isFinish()){
			holder.stateText.setText("已结束");
			holder.stateText.setBackgroundColor(-1843233);
		}else{
			holder.stateText.setText("进行中");
			holder.stateText.setBackgroundColor(-13264956);
		}
		return view;
	}
	
}
