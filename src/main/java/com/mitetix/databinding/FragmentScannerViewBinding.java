package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.mitetix.R;

/** View binding of fragment_scanner_view.xml: the Fastlane vehicle-tag scanner; the scanner view is added to the frame. */
public final class FragmentScannerViewBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.FrameLayout frame;

    private FragmentScannerViewBinding(android.widget.LinearLayout rootView, android.widget.FrameLayout frame) {
        this.rootView = rootView;
        this.frame = frame;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentScannerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_scanner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentScannerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentScannerViewBinding bind(View rootView) {
        return new FragmentScannerViewBinding((android.widget.LinearLayout) rootView, rootView.findViewById(R.id.frame_VehicleTagScanner));
    }
}
