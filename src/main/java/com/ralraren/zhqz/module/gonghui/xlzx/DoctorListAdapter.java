/*
 * Binds each XlzxDoctor in the adapter's items to a list_item_doctor_layout row, reusing recycled
 * rows through the DoctorViewHolder stored in the view's tag. Each bind writes every holder field,
 * including the avatar and the satisfaction row's visibility, so a recycled row never keeps values
 * from its previous doctor.
 */
package com.ralraren.zhqz.module.gonghui.xlzx;

import android.view.View;
import android.view.ViewGroup;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.entities.XlzxDoctor;
import com.ralraren.zhqz.media.DateFormatter;
import com.ralraren.zhqz.module.base.ItemAdapter;

public final class DoctorListAdapter extends ItemAdapter<XlzxDoctor> {
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		DoctorViewHolder holder = null;
		// A row is inflated and its holder built only when there is no view to recycle. Otherwise
		// the holder set as the tag here is reused.
		if (convertView == null) {
			convertView = this.inflater.inflate(
					R.layout.list_item_doctor_layout, null);
			holder = new DoctorViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (DoctorViewHolder) convertView.getTag();
		}

		XlzxDoctor entity = items.get(position);
		holder.avatar.setDefaultImage(0);
		holder.avatar.setRoundedImageUrl(
				ApiUrls.absoluteUrl(entity.headpic),
				ImageLoaderHolder.getInstance().getImageLoader());
		holder.nameView.setText(entity.realname);
		holder.rankView.setText(entity.rank);
		holder.hospitalView.setText(entity.hospital);
		holder.skillView.setText(entity.skill);
		holder.solvedView.setText(String.valueOf(entity.solved));
		holder.solvingView.setText(String.valueOf(entity.solving));
		holder.lastLoginView.setText(DateFormatter.formatDate(
				entity.time_lastlogin, 103));
		holder.satisfyView.setText(String.valueOf(entity.doctor_satisfy));
		
		holder.satisfyLayout.setVisibility(View.VISIBLE);

		return convertView;
	}
}
