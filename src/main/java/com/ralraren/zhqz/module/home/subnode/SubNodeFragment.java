/*
 * Shows one home category. It reads a HomeCat from the "intent_entity" argument and uses its title
 * in both the title bar and the footer text. It fills the grid with the category's children
 * through HomeCatAdapter and ItemClickListener, and both are given the same list.
 */
package com.ralraren.zhqz.module.home.subnode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.module.home.TitlebarFragment;
import com.ralraren.zhqz.views.CustomGridView;

import java.util.ArrayList;

public final class SubNodeFragment extends TitlebarFragment {
    HomeCat cat;
    private CustomGridView gridView;
    private TextView moreText;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent, so layout params on the XML root are not applied.
        View view = layoutInflater.inflate(R.layout.fragment_home_subnode, null);

        return view;
    }

    @Override
    protected final void setupViews() {

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // A missing arguments bundle or a missing entry fails here with NullPointerException.
        Bundle args = this.getArguments();
        cat = (HomeCat) args.getSerializable(
                "intent_entity");
        // 设置标题
        setupTitlebarWithTitle(cat.title);

        // 设置Gridview
        gridView = (CustomGridView) this.getView().findViewById(R.id.gridView);
        moreText = (TextView) this.getView().findViewById(R.id.tv_more_subnode);

        ArrayList<HomeCat> items = cat.children;
        // With no children the grid gets no adapter and stays empty, but the footer text is still
        // set.
        if (items != null && items.size() > 0) {
            HomeCatAdapter adapter = new HomeCatAdapter(this.getActivity(), items);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new ItemClickListener(this, items));
        }

        // 更多文本
        moreText.setText("更多\"" + cat.title + "\"还将不断增加");
    }

}
