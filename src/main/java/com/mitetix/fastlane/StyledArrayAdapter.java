/*
 * ArrayAdapter of strings for SelectCityFragment that shows each row in
 * salutation_editprofile_layout with black 14sp text in the sourcesansproregular font.
 */
package com.mitetix.fastlane;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mitetix.R;

import java.util.ArrayList;

public final class StyledArrayAdapter extends ArrayAdapter<String>
{

    public final SelectCityFragment fragment;

    public StyledArrayAdapter(SelectCityFragment fragment, Context context,
                              ArrayList<String> languageList) {
        super(context, R.layout.salutation_editprofile_layout, languageList);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        TextView textView =
                view.findViewById(android.R.id.text1);
        textView.setTextColor(Color.BLACK);
        // A plain float size is read as sp.
        textView.setTextSize(14);
        // The font is loaded through the fragment's context on every getView call; requireContext
        // throws IllegalStateException if the fragment is not attached.
        textView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.fragment.requireContext(),
                R.font.sourcesansproregular));
        return view;

    }
}
