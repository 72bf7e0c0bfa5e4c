/*
 * Opens VideoListActivity for a tapped sub-column in a column's grid. It passes the sub-column's
 * id under "intent_key" and its name under "intent_string", the extras VideoListActivity reads for
 * its query and its title.
 */
package com.ralraren.zhqz.module.home.video;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.VideoColumnList;

import java.util.ArrayList;

final class VideoColumnClickListener implements android.widget.AdapterView.OnItemClickListener {
    /**
     * A raw list, which is why each element is cast back to VideoColumnList. It is the same list
     * the grid adapter displays, so positions line up.
     */
    private final ArrayList list;
    final VideoColumnAdapter adapter;

    VideoColumnClickListener(VideoColumnAdapter adapter, ArrayList list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VideoColumnList item = (VideoColumnList) list.get(position);
        Intent intent = new Intent(adapter.activity, VideoListActivity.class);
        intent.putExtra("intent_key", item.id);
        intent.putExtra("intent_string", item.class_name);
        adapter.activity.startActivity(intent);
    }
}
