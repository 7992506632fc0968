/*
 * Supplies spinner rows from a list of strings, restyling the closed spinner's view each time
 * ArrayAdapter produces it.
 */
package com.mitetix.editprofile;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.mitetix.R;

import java.util.List;

/**
 * Spinner adapter of the profile form's districts: black 14sp text in the app's font.
 */
public final class SalutationSpinnerAdapter extends ArrayAdapter<String> {
    public final EditProfileFragment fragment;

    public SalutationSpinnerAdapter(EditProfileFragment fragment, Context context, List<String> items) {
        super(context, R.layout.salutation_editprofile_layout, items);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or reuses the salutation_editprofile_layout row and writes the
        // item's text into it.
        View view = super.getView(position, convertView, parent);
        // The row layout must contain a TextView with id text1, or the styling calls below fail.
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(14.0f);
        // requireContext throws if the fragment is detached, so getView must only run while the
        // fragment is attached.
        textView.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), R.font.sourcesansproregular));
        return view;
    }
}
