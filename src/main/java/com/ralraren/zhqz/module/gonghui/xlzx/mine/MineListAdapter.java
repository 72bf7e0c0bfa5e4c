/*
 * Binds each XlzxMineEntity to an xlzx_mine_item_layout row. Which sections show depends on two
 * things: whether the stored user is a doctor, and the entity's status string. Every optional
 * section is hidden at the start of each bind, and the later branches adjust from that baseline,
 * so a recycled row never keeps the visibility of its previous item. Question and answer texts are
 * drawn with a styled label through buildSpannedTitle.
 */
package com.ralraren.zhqz.module.gonghui.xlzx.mine;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.entities.XlzxMineEntity;
import com.ralraren.zhqz.module.base.ItemAdapter;

public final class MineListAdapter extends ItemAdapter<XlzxMineEntity> {
	/**
	 * Used by buildSpannedTitle to resolve text styles, so it must be non-null before any row is
	 * bound.
	 */
	Context context;

	/**
	 * The label gets itemSubTitleStyle over [0, title length), and the content gets
	 * itemContentStyle over the rest. For "我的提问  : " (8 chars) with content "abc", the spans are
	 * [0,8) and [8,11). content must be non-null.
	 */
	private SpannableString buildSpannedTitle(String title, String content) {
		new SpannableString(title + content);
		int titleLength = title.length();
		int contentLength = content.length();

		final SpannableString titleString = new SpannableString(title + content);
		titleString
				.setSpan(new TextAppearanceSpan(context, R.style.itemSubTitleStyle), 0,
						titleLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		titleString.setSpan(new TextAppearanceSpan(context,
				R.style.itemContentStyle), titleLength, contentLength
				+ titleLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return titleString;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		XlzxMineViewHolder holder = null;
		if (convertView == null) {
			convertView = this.inflater.inflate(
					R.layout.xlzx_mine_item_layout, null);
			holder = new XlzxMineViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (XlzxMineViewHolder) convertView.getTag();
		}

		XlzxMineEntity entity = items.get(position);
		holder.photo.setDefaultImage(0);
		holder.photo.setRoundedImageUrl(
				ApiUrls.absoluteUrl(entity.headpic),
				ImageLoaderHolder.getInstance().getImageLoader());
		holder.title.setText(entity.realname);
		holder.subtitle.setText(entity.rank);
		holder.date.setText(entity.hospital);
		holder.count.setText(entity.skill);
		holder.author.setText(String.valueOf(entity.doctor_satisfy));
		holder.authorLayout.setVisibility(View.GONE);
		holder.replyLayout.setVisibility(View.GONE);
		holder.bottomBar.setVisibility(View.GONE);
		holder.tagLayout.setVisibility(View.GONE);
		holder.viewLayout.setVisibility(View.GONE);
		holder.likeLayout.setVisibility(View.GONE);
		holder.shareLayout.setVisibility(View.GONE);
		
		UserSession.refresh();
		boolean isDoctor = SettingsStore.getInstance().getUser().isDoctor();
		
		// The default labels suit the asker ("my question", "doctor's answer"). A doctor instead
		// sees "user's question" and "my answer", plus a rating caption in shareText.
		String qtag = "我的提问  : ";
		String atag = "医生回答 : ";
		
		if(isDoctor)
		{
			holder.replyLayout.setVisibility(View.VISIBLE);
			holder.bottomBar.setVisibility(View.VISIBLE);
			
			qtag = "用户提问 : ";
			atag = "我的回答 : ";
			holder.shareText.setText("用户评价：");
		}

		holder.tag.setText(buildSpannedTitle(qtag, entity.question),
				TextView.BufferType.SPANNABLE);
		
		// Statuses "1" and "2" carry an answer, so the answer text is shown and the doctor's
		// bottom bar is hidden again. For any other status a doctor keeps the bottom bar, and only
		// the question shows.
		if("1".equals(entity.status) || "2".equals(entity.status))
		{
			holder.bottomBar.setVisibility(View.GONE);
			holder.tagLayout.setVisibility(View.VISIBLE);
			holder.replyCount.setText(buildSpannedTitle(atag,
					entity.answer));
			holder.replyLayout.setVisibility(View.VISIBLE);
			
			// Status "1" shows viewLayout to a doctor and likeLayout to the asker. Status "2"
			// shows shareLayout instead, with an icon chosen by entity.isGood().
			if("1".equals(entity.status))
			{
				if(isDoctor)
				{
					holder.viewLayout.setVisibility(View.VISIBLE);
				}
				else
				{
					holder.likeLayout.setVisibility(View.VISIBLE);
				}
				holder.shareLayout.setVisibility(View.GONE);
			}
			else
			{
				if(isDoctor)
				{
					holder.viewLayout.setVisibility(View.GONE);
				}
				holder.likeLayout.setVisibility(View.GONE);
				holder.shareLayout.setVisibility(View.VISIBLE);
				
				holder.icon.setImageResource(entity.isGood() ? R.drawable.xlzx_xiaolian_img : R.drawable.xlzx_kuxiaolian_img);
			}
		}

		return convertView;
	}
}
