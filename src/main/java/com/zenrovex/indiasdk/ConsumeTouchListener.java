/*
 * Returning true consumes the event, so the view's own onTouchEvent never runs.
 */
package com.zenrovex.indiasdk;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch event.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
