/*
 * Makes one lube-coins row and its typed child references: inflate builds the layout and
 * optionally adds it to a parent, then bind finds five children by id and hands them to the
 * private constructor. The fields are fixed once built, so each instance stays tied to one
 * inflated row.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mitetix.R;

/** View binding of lubes_summary.xml: one lube-coins transaction row. */
public final class LubesSummaryBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatTextView dateTime;
    public final AppCompatTextView pointsText;
    public final AppCompatTextView productName;
    public final AppCompatImageView transactionIcon;
    public final AppCompatTextView transactionId;

    private LubesSummaryBinding(View rootView, AppCompatTextView dateTime, AppCompatTextView pointsText,
            AppCompatTextView productName, AppCompatImageView transactionIcon, AppCompatTextView transactionId) {
        this.rootView = rootView;
        this.dateTime = dateTime;
        this.pointsText = pointsText;
        this.productName = productName;
        this.transactionIcon = transactionIcon;
        this.transactionId = transactionId;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LubesSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row itself, which bind needs, while a given
        // parent still supplies its layout params. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.lubes_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LubesSummaryBinding bind(View rootView) {
        // Each field is whatever findViewById returns, null for an id absent from the row; bind
        // does not check.
        return new LubesSummaryBinding(rootView,
                rootView.findViewById(R.id.dateTime),
                rootView.findViewById(R.id.pointsText),
                rootView.findViewById(R.id.productName),
                rootView.findViewById(R.id.transactionIcon),
                rootView.findViewById(R.id.transactionId));
    }
}
