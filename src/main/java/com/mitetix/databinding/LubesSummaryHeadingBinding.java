/*
 * Inflates one heading row or wraps an existing one: inflate builds it, optionally attaches it to
 * a parent and passes it to bind, which finds the single text view.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mitetix.R;

/** View binding of lubes_summary_heading.xml: a section heading of the lube-coins summary. */
public final class LubesSummaryHeadingBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatTextView tvEarnedHistory;

    private LubesSummaryHeadingBinding(View rootView, AppCompatTextView tvEarnedHistory) {
        this.rootView = rootView;
        this.tvEarnedHistory = tvEarnedHistory;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LubesSummaryHeadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the heading root, not the parent, is returned. addView then
        // attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.lubes_summary_heading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LubesSummaryHeadingBinding bind(View rootView) {
        // tvEarnedHistory is null if the view lacks that id.
        return new LubesSummaryHeadingBinding(rootView, rootView.findViewById(R.id.tvEarnedHistory));
    }
}
