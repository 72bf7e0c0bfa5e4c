/*
 * Routes taps in a category grid by the tapped entry's link key. Four known keys open their
 * feature screens, and any other value, null included, shows a "coming soon" toast. The list must
 * be the same one the adapter displays, so that positions match.
 */
package com.ralraren.zhqz.module.home.subnode;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.module.home.subnode.express.ExpressSearchActivity;
import com.ralraren.zhqz.module.home.subnode.film.FilmCinemaActivity;
import com.ralraren.zhqz.module.home.subnode.illegal.IllegalSercherActivity;
import com.ralraren.zhqz.module.home.subnode.tourism.TourismActivity;

import java.util.ArrayList;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    final SubNodeFragment fragment;
    /**
     * A raw ArrayList, so each element is cast to HomeCat when it is clicked.
     */
    private final ArrayList list;

    ItemClickListener(SubNodeFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HomeCat cat = (HomeCat) list.get(position);

        String link = cat.link;
        // Writing the constant first, as in constant.equals(link), lets a null link fall through
        // to the toast instead of throwing.
        if ("kuaidi".equals(link)) {
            fragment.startActivity(new Intent(fragment.getActivity(),
                    ExpressSearchActivity.class));
        } else if ("weizhang".equals(link)) {
            fragment.startActivity(new Intent(fragment.getActivity(),
                    IllegalSercherActivity.class));
        }else if ("lvyou".equals(link)) {
            fragment.startActivity(new Intent(fragment.getActivity(), TourismActivity.class));
        }else if("yingxun".equals(link)) {
            fragment.startActivity(new Intent(fragment.getActivity(), FilmCinemaActivity.class));
        }
        else {
            fragment.showToast("此功能即将开放，敬请期待");
        }
    }
}
