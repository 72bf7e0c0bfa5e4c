/*
 * List adapter for image URL strings. Each row is an item_tar view whose network image is loaded
 * through the shared image loader.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;
import android.view.ViewGroup;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

public final class ImageAdapter extends ItemAdapter<String> {

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder viewHolder = null;
        // A new row is inflated only when there is no view to recycle. Its holder is stored as the
        // tag so recycled rows skip findViewById.
        if (null == convertView) {
            // Inflating with a null parent means the parent does not apply the row root's layout
            // params.
            convertView = inflater.inflate(R.layout.item_tar, null);
            viewHolder = new ImageViewHolder(this);
            viewHolder.image = (CustomNetWorkImageView) convertView.findViewById(R.id.tar_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ImageViewHolder) convertView.getTag();
        }
        // resetImage runs on every bind, new or recycled, before the new URL is set. Item strings go
        // through absoluteUrl.
        viewHolder.image.resetImage();
        viewHolder.image.setImageUrl(ApiUrls.absoluteUrl(items.get(position)), ImageLoaderHolder.getInstance().getImageLoader());
        return convertView;
    }
}
