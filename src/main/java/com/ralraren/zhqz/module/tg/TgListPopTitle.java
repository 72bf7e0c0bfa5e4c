/*
 * Filter title view made of an icon, title text and an arrow, drawn in a normal or checked state
 * from a Category. popType picks which of the Category's icon getters is used, and the title text
 * comes from category.title. For that reason setCategory must run before setTitle, setNormal or
 * setChecked.
 */
package com.ralraren.zhqz.module.tg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.Category;
import com.ralraren.zhqz.media.BitmapUtils;

public class TgListPopTitle extends RelativeLayout {

    private ImageView iconView;
    private TextView titleView;
    private ImageView arrowView;
    private Category category;
    /**
     * The values 0, 1 and 2 choose the icon getter; any other value leaves the path null.
     */
    int popType = 0;

    public TgListPopTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tg_poptitle, this);
        iconView = (ImageView) findViewById(R.id.tg_pop_icon);
        arrowView = (ImageView) findViewById(R.id.tg_pop_arrow);
        titleView = (TextView) findViewById(R.id.tg_pop_title);
    }

    public final void setCategory(Category category) {
        this.category = category;
        setNormal();
    }
    
    /**
     * Also writes the title into the category, so a later setNormal or setChecked redraws the same
     * text.
     */
    public final void setTitle(String title) {
        titleView.setText(title);
        category.title = title;
    }
    
    /**
     * Reads the text on screen, which reflects setTitle even before a redraw.
     */
    public final String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * The normal state uses red text and a down arrow; setChecked is its counterpart, with white
     * text and an up arrow.
     */
    public final void setNormal() {
        String path = null;
        switch(popType) {
            case 0:
                path = category.getPopTitleIconNormal();
                break;
            case 1:
                path = category.getPopTitleIconNormal("100");
                break;
            case 2:
                path = category.getPopTitleShopIconNormal();
                break;
            default:
                break;
        }
        // The icon is loaded from assets by the path chosen above.
        iconView.setImageBitmap(BitmapUtils.loadAssetBitmap(getContext(), path));
        titleView.setText(category.title);
        titleView.setTextColor(getContext().getResources().getColor(R.color.red_dark));
        arrowView.setImageResource(R.drawable.ic_general_arrow_down);
    }

    public final void setChecked() {
        String path = null;
        switch(popType) {
            case 0:
                path = category.getPopTitleIconChecked();
                break;
            case 1:
                path = category.getPopTitleIconChecked("100");
                break;
            case 2:
                path = category.getPopTitleShopIconChecked();
                break;
            default:
                break;
        }
        iconView.setImageBitmap(BitmapUtils.loadAssetBitmap(getContext(), path));
        titleView.setText(category.title);
        titleView.setTextColor(getContext().getResources().getColor(R.color.white));
        arrowView.setImageResource(R.drawable.ic_general_arrow_up);
    }
}
