/*
 * Shows the parent categories in the left list and the children of the opened parent in the right
 * list, each pane taking half the width. setCategories fills the left list and restores an earlier
 * choice by id. Clicks on either list reach onGroupClicked or onChildClicked through the two small
 * listener classes. Opening a parent sets openCategory, and a later child click reads its child
 * from that field, so the two clicks share that state. A choice that is settled goes to the
 * CategoryChangeListener as (parent, child), or as (parent, null) for a parent without children.
 */
package com.ralraren.zhqz.module.tg.popup;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralraren.zhqz.entities.Category;
import com.ralraren.zhqz.module.tg.category.CategoryChangeListener;

import java.util.ArrayList;

/**
 * Two-pane category picker: the parents on the left, the children of the opened parent on the
 * right. A parent without children is picked at once; otherwise a child is picked from the right.
 */
public class CategoryPopup extends LinearLayout {

    ListView groupList;
    ListView childList;
    /**
     * The list given to setCategories; a row position in groupList indexes it directly, because
     * the titles are built in the same order.
     */
    ArrayList<Category> categories;
    /**
     * The parent whose children fill childList; onChildClicked takes the child at the clicked
     * position from this parent, so it must match what childList shows.
     */
    Category openCategory;
    CategoryChangeListener listener;

    public CategoryPopup(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        groupList = new ListView(context);
        childList = new ListView(context);
        // Single choice mode lets setItemChecked mark one row, which the activated row layout then
        // shows.
        groupList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        childList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        groupList.setOnItemClickListener(new GroupClickListener(this));
        childList.setOnItemClickListener(new ChildClickListener(this));
        // A width of 0 with weight 1 on both panes splits the width evenly.
        addView(groupList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(childList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Marks the current choice: the parent whose id matches selected, and its child matching
     * selectedChild (either may be null).
     */
    public final void setCategories(ArrayList<Category> list, Category selected, Category selectedChild) {
        categories = list;
        ArrayList<String> titles = new ArrayList<String>();
        for (Category category : list) {
            // With nums set, the row reads as the title followed by the count in parentheses, e.g.
            // a count of 12 gives "Food (12)"; otherwise it shows the title alone.
            titles.add(category.nums == null ? category.title : category.title + " (" + category.nums + ")");
        }
        groupList.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_activated_1, titles));
        // The match is by id, not by reference, so a Category object built elsewhere still finds
        // its row.
        int index = indexOf(list, selected);
        if (index >= 0) {
            groupList.setItemChecked(index, true);
            // The parent is opened first so that childList has its new adapter before a child row
            // is checked in it.
            openGroup(list.get(index));
            int childIndex = indexOf(list.get(index).child, selectedChild);
            if (childIndex >= 0) {
                childList.setItemChecked(childIndex, true);
            }
        }
    }

    public final void setOnCategoryChangedListener(CategoryChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Each call sets a new adapter; a parent without children leaves the right list empty.
     */
    final void openGroup(Category category) {
        openCategory = category;
        ArrayList<String> titles = new ArrayList<String>();
        if (category.haveChild()) {
            for (Category child : category.child) {
                titles.add(child.title);
            }
        }
        childList.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_activated_1, titles));
    }

    final void onGroupClicked(int position) {
        Category category = categories.get(position);
        // A parent with children is only opened, not reported; the report waits for a child click.
        if (category.haveChild()) {
            openGroup(category);
        } else if (listener != null) {
            listener.onCategoryChanged(category, null);
        }
    }

    final void onChildClicked(int position) {
        if (listener != null) {
            listener.onCategoryChanged(openCategory, openCategory.child.get(position));
        }
    }

    /**
     * Linear search by id: it returns -1 for a null list, a null category or no match, and it
     * skips rows whose id is null.
     */
    private static int indexOf(ArrayList<Category> list, Category category) {
        if (list == null || category == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id != null && list.get(i).id.equals(category.id)) {
                return i;
            }
        }
        return -1;
    }
}
