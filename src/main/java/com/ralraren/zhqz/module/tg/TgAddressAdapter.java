/*
 * Adapter that draws each TgAddress as a row with a radio icon, addressee, mobile, and address
 * followed by its zip code; only the row at selectedPosition gets the checked icon.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.TgAddress;
import com.ralraren.zhqz.module.base.ItemAdapter;

/**
 * Address rows with a single selection. selectedPosition is -1 while nothing is selected.
 */
public final class TgAddressAdapter extends ItemAdapter<TgAddress> {

    /**
     * Package-private, so classes in this package can read the chosen row directly; since no
     * position equals -1, every row draws unchecked.
     */
    int selectedPosition = -1;

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws all rows, so the old selection's icon turns off and the new one's turns on.
        notifyDataSetChanged();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_tg_address, null);
        }
        TgAddress address = items.get(position);
        ((ImageView) convertView.findViewById(R.id.address_radio)).setImageResource(position == selectedPosition
                ? android.R.drawable.radiobutton_on_background : android.R.drawable.radiobutton_off_background);
        ((TextView) convertView.findViewById(R.id.address_name)).setText(address.addressee);
        ((TextView) convertView.findViewById(R.id.address_mobile)).setText(address.mobile);
        ((TextView) convertView.findViewById(R.id.address_detail)).setText(address.address + " " + address.zip_code);
        return convertView;
    }
}
