/*
 * ZXing scanner view that swaps the default viewfinder for a CodiViewFinderView with a coloured
 * mask, a square frame, rounded corners and a scanning laser.
 */
package com.mitetix.tpap.scanpay;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.utility.CodiViewFinderView;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class CodiScannerView extends ZXingScannerView {

    public CodiScannerView(FragmentActivity context) {
        super(context);
    }

    @Override
    public final IViewFinder createViewFinderView(Context context) {
        CodiViewFinderView viewFinderView = new CodiViewFinderView(context);
        viewFinderView.setMaskColor(getResources().getColor(R.color.viewfinder_mask));
        viewFinderView.setSquareViewFinder(true);
        viewFinderView.setBorderCornerRounded(true);
        viewFinderView.setLaserEnabled(true);
        viewFinderView.setupViewFinder();
        return viewFinderView;
    }
}
