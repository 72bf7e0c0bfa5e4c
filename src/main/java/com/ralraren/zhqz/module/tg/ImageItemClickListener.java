/*
 * Opens ImageInfoActivity for a tapped image, passing the tapped position under intent_key and the
 * activity's full imageUrls list under intent_entity.
 */
package com.ralraren.zhqz.module.tg;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ImageItemClickListener implements AdapterView.OnItemClickListener {

    final TgImageListActivity activity;

    ImageItemClickListener(TgImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
        long id) {
        Intent intent = new Intent(activity, ImageInfoActivity.class);
        intent.putExtra("intent_key", position);
        intent.putExtra("intent_entity", activity.imageUrls);
        activity.startActivity(intent);
    }
}
