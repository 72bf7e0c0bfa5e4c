/*
 * Binds ShopListEntity rows into the item_shoplist layout. The layout shows the first image, name,
 * description, rating and, when a location is known, the distance from that location. Row views
 * are reused through ViewHolder tags. Each holder keeps a reference to this adapter, so getView
 * reads the current latitude and longitude through it. Images load through the shared
 * ImageLoaderHolder loader.
 */
package com.ralraren.zhqz.module.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.ShopListEntity;
import com.ralraren.zhqz.media.MapUtils;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

public final class ShopListAdapter extends ItemAdapter<ShopListEntity> {

    /**
     * Location used for the distance column. Both fields default to 0.0, and a longitude of
     * exactly 0.0 hides the distance.
     */
    double latitude;
    double longitude;
    Context context;
    LayoutInflater inflater;

    public ShopListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        // Reports zero rows while items is null, so the list can be shown before any data arrives.
        int n;
        if (this.items == null) {
            n = 0;
        } else {
            n = this.items.size();
        }
        return n;
    }

    @Override
    public final Object getItem(final int n) {
        return n;
    }

    @Override
    public final long getItemId(final int n) {
        return n;
    }

    @Override
    public final View getView(final int n, View inflate, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (inflate == null) {
            // A new row has its child views looked up once and stored as the tag. A recycled row
            // reuses that holder instead of calling findViewById again.
            inflate = this.inflater.inflate(R.layout.item_shoplist, null);
            viewHolder = new ViewHolder(this);
            viewHolder.image = (CustomNetWorkImageView) inflate.findViewById(R.id.image);
            viewHolder.name = (TextView) inflate.findViewById(R.id.name);
            viewHolder.desc = (TextView) inflate.findViewById(R.id.desc);
            viewHolder.ratingBar = (RatingBar) inflate.findViewById(R.id.ratingBar);
            viewHolder.score = (TextView) inflate.findViewById(R.id.score);
            viewHolder.distance = (TextView) inflate.findViewById(R.id.distance);
            inflate.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) inflate.getTag();
        }
        final ShopListEntity shopListEntity = this.items.get(n);
        String imageUrl = null;
        // Only the first comma-separated entry of imgs is shown. For example, "a.jpg,b.jpg" loads
        // absoluteUrl("a.jpg"). An empty imgs or an empty first entry leaves the URL null.
        if (!TextUtils.isEmpty(shopListEntity.imgs)) {
            final String[] split = shopListEntity.imgs.split(",");
            if (split.length > 0 && !TextUtils.isEmpty(split[0])) {
                imageUrl = ApiUrls.absoluteUrl(split[0]);
            }
        }
        // The URL is set even when it is null, so a recycled row does not keep the previous shop's
        // image.
        viewHolder.image.setImageUrl(imageUrl, ImageLoaderHolder.getInstance().getImageLoader());
        viewHolder.name.setText(shopListEntity.shopname);
        viewHolder.desc.setText(shopListEntity.des);
        viewHolder.ratingBar.setRating(shopListEntity.getRating());
        // The score text is the same float the rating bar shows, written through String.valueOf.
        viewHolder.score.setText(String.valueOf(shopListEntity.getRating()));
        if (viewHolder.adapter.longitude != 0.0) {
            viewHolder.distance.setVisibility(View.VISIBLE);
            // lat and lng are stored as strings and parsed here, so each shown shop must hold
            // numeric coordinates while the distance column is active.
            final double calculateDistance = MapUtils.calculateDistance(viewHolder.adapter.latitude, viewHolder.adapter.longitude, Double.parseDouble(shopListEntity.lat), Double.parseDouble(shopListEntity.lng));
            viewHolder.distance.setText(MapUtils.formatDistance(calculateDistance));
        }
        else {
            // GONE removes the distance row from layout; a recycled row is hidden again when no
            // location is known.
            viewHolder.distance.setVisibility(View.GONE);
        }
        return inflate;
    }
}
