/*
 * Wraps the bottomsheet_progress layout's root and its single progress bar. inflate builds the
 * tree, attaches it only on request, and passes the root to bind, which makes one id lookup.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.mitetix.R;

/** View binding of bottomsheet_progress.xml: the full-screen progress overlay. */
public final class BottomsheetProgressBinding implements ViewBinding {
    private final View rootView;
    public final ProgressBar progressBar;

    private BottomsheetProgressBinding(View rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BottomsheetProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False here with an explicit addView below; attachToParent true with a null parent throws
        // at that addView.
        View root = inflater.inflate(R.layout.bottomsheet_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomsheetProgressBinding bind(View rootView) {
        // No null check: if the layout lacks progressBar the field is simply null and fails only
        // when first used.
        return new BottomsheetProgressBinding(rootView, rootView.findViewById(R.id.progressBar));
    }
}
