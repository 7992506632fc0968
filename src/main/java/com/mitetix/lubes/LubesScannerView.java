/*
 * ZXing scanner view that replaces the library's default overlay with a CodiViewFinderView using
 * the viewfinder_mask colour, a square frame, rounded corners and a laser line.
 */
package com.mitetix.lubes;

import android.content.Context;

import com.mitetix.R;
import com.mitetix.utility.CodiViewFinderView;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class LubesScannerView extends ZXingScannerView {
    public LubesScannerView(Context context) {
        super(context);
    }

    @Override
    public final IViewFinder createViewFinderView(Context context) {
        CodiViewFinderView codiViewFinderView = new CodiViewFinderView(context);
        codiViewFinderView.setMaskColor(getResources().getColor(R.color.viewfinder_mask));
        codiViewFinderView.setSquareViewFinder(true);
        codiViewFinderView.setBorderCornerRounded(true);
        codiViewFinderView.setLaserEnabled(true);
        // setupViewFinder is called last, after every option above has been set.
        codiViewFinderView.setupViewFinder();
        return codiViewFinderView;
    }
}
