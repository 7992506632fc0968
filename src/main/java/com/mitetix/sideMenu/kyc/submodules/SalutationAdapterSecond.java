/*
 * Adapter over a list of strings that restyles each closed row with black, 14sp,
 * sourcesansproregular text. The font is resolved through the given AddressProofFragment.
 */
package com.mitetix.sideMenu.kyc.submodules;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mitetix.R;

import java.util.ArrayList;

public final class SalutationAdapterSecond extends ArrayAdapter<String> {

    public final AddressProofFragment fragment;

    public SalutationAdapterSecond(AddressProofFragment addressProofFragment, Context context, ArrayList<String> arrayList) {
        super(context, R.layout.salutation_editprofile_layout, arrayList);
        this.fragment = addressProofFragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only getView is overridden, so dropdown rows from getDropDownView keep the layout's own
        // styling.
        View view = super.getView(position, convertView, parent);
        // The row layout must expose a TextView with id text1, or the next line throws
        // NullPointerException.
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(14.0f);
        // The font is resolved on every getView call through requireContext, which throws if the
        // fragment is detached.
        textView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.fragment.requireContext(), R.font.sourcesansproregular));
        return view;
    }
}
