/*
 * Touch listener whose consuming behaviour is fixed at construction by an integer index.
 */
package com.zenrovex.indiasdk;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes touch events for indexes 0 to 2 and lets them pass otherwise.
 */
public final class IndexedTouchListener implements View.OnTouchListener {
    public final int index;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true stops the view's own handling, so index 1 blocks touches while index 3 or
        // -1 lets them through.
        switch (index) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            default:
                return false;
        }
    }

    public IndexedTouchListener(int index) {
        this.index = index;
    }
}
