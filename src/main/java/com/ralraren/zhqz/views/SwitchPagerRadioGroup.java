/*
 * Builds one equal-width RadioButton per title and links the group to a ViewPager in both
 * directions. TabCheckedListener moves the pager to the index of the checked tab, and
 * TabPageChangeListener checks the tab at the new page. The pager is moved only when its current
 * item differs, which stops the two listeners from driving each other in a loop. setTabTitles and
 * setViewPager may be called in either order, since each checks the tab for the current page.
 */
package com.ralraren.zhqz.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralraren.zhqz.R;

/**
 * A row of tabs over a ViewPager: checking a tab shows its page, and paging checks its tab.
 * Tab i stands for page i.
 */
public class SwitchPagerRadioGroup extends RadioGroup {

    /**
     * Null until setViewPager is called; until then, tab clicks only change which tab is checked.
     */
    ViewPager pager;

    public SwitchPagerRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setOnCheckedChangeListener(new TabCheckedListener());
    }

    public void setTabTitles(String[] titles) {
        removeAllViews();
        for (String title : titles) {
            RadioButton tab = new RadioButton(getContext());
            // Each tab needs a unique id, because RadioGroup tracks the checked button by id.
            tab.setId(generateViewId());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            // Removes the radio circle, so only the background and the text show the checked
            // state.
            tab.setButtonDrawable((Drawable) null);
            tab.setBackgroundResource(R.drawable.switchpager_tab_bg);
            tab.setTextColor(getResources().getColorStateList(R.color.switchpager_tab_text));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // removeAllViews leaves no tab checked, so the tab for the pager's current page, or the
        // first tab, is checked here.
        checkTab(pager == null ? 0 : pager.getCurrentItem());
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        // This replaces any page change listener already set on the pager.
        pager.setOnPageChangeListener(new TabPageChangeListener());
        checkTab(pager.getCurrentItem());
    }

    void checkTab(int position) {
        // Positions without a matching tab are ignored; for example, page 3 with only 3 tabs
        // checks nothing.
        if (position >= 0 && position < getChildCount()) {
            check(getChildAt(position).getId());
        }
    }

    private final class TabCheckedListener implements OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // RadioGroup.check() also reports the tab it unchecks; only the checked one moves the pager.
            View tab = findViewById(checkedId);
            if (tab == null || !((RadioButton) tab).isChecked()) {
                return;
            }
            // A tab's index among the children is its page number.
            int position = indexOfChild(tab);
            if (pager != null && position >= 0 && pager.getCurrentItem() != position) {
                pager.setCurrentItem(position);
            }
        }
    }

    private final class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            checkTab(position);
        }
    }
}
