/*
 * Opens the detail activity for a tapped row, passing the item, the fragment's type and the item's
 * index. The activity is started for a result on the hosting activity with request code 9999.
 */
package com.ralraren.zhqz.module.gonghui.xlzx.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.XlzxMineEntity;

final class XlzxMineItemClickListener implements AdapterView.OnItemClickListener {
    final XlzxMineFragment fragment;

    XlzxMineItemClickListener(XlzxMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is translated by getItemPosition before indexing items, and the detail
        // screen receives that translated index, not the raw position.
        int index = fragment.getItemPosition(position);
        XlzxMineEntity item  = fragment.items.get(index);

        final Intent intent = new Intent(fragment.getActivity(), XlzxMineDetailActivity.class);
        intent.putExtra("intent_entity", item);
        intent.putExtra("intent_key_second", fragment.type);
        intent.putExtra("intent_key", index);

        fragment.getActivity().startActivityForResult(intent, 9999);
    }
}
