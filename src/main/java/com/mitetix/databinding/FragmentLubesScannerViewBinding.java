package com.mitetix.databinding;

import android.view.View;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_lubes_scanner_view.xml, built by the lubes scanner screen from the
 * views it finds: the screen's container and the frame that holds the camera view.
 */
public final class FragmentLubesScannerViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView contentFrameLubesScannerView;
    public final FrameLayout contentfRames;

    public FragmentLubesScannerViewBinding(ConstraintLayout rootView, FragmentContainerView contentFrameLubesScannerView,
            FrameLayout contentfRames) {
        this.rootView = rootView;
        this.contentFrameLubesScannerView = contentFrameLubesScannerView;
        this.contentfRames = contentfRames;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
