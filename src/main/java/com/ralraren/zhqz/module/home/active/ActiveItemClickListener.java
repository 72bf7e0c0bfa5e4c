/*
 * Opens the detail screen for a tapped row by sending that row's list entity under
 * "intent_entity". ActiveDetailActivity then takes the id from that entity.
 */
package com.ralraren.zhqz.module.home.active;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.ActiveList;

final class ActiveItemClickListener implements AdapterView.OnItemClickListener {
    final ActiveListFragment fragment;

    ActiveItemClickListener(ActiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's position passes through getItemPosition before indexing items, so the row
        // tapped and the entity sent stay aligned.
        ActiveList entity = fragment.items.get(fragment.getItemPosition(position));
        Activity context = fragment.getActivity();
        Intent intent = new Intent(context, ActiveDetailActivity.class);
        intent.putExtra("intent_entity", entity);
        context.startActivity(intent);
    }
}
