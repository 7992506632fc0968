/*
 * ZXing camera scanner view whose viewfinder overlay is a CodiViewFinderView with the mask colour
 * from resources, a square frame, rounded corners and the laser line turned on.
 */
package com.mitetix.fastlane;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.utility.CodiViewFinderView;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class InitialSetupScanner extends ZXingScannerView {
    public InitialSetupScanner(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final IViewFinder createViewFinderView(Context it) {
        CodiViewFinderView viewFinderView = new CodiViewFinderView(it);
        viewFinderView.setMaskColor(getResources().getColor(R.color.viewfinder_mask));
        viewFinderView.setSquareViewFinder(true);
        viewFinderView.setBorderCornerRounded(true);
        viewFinderView.setLaserEnabled(true);
        // Called after every setter, so the overlay is set up with the final options.
        viewFinderView.setupViewFinder();
        return viewFinderView;
    }
}
