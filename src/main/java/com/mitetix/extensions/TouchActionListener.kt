package com.mitetix.extensions

import android.view.MotionEvent
import android.view.View

/**
 * Runs the action with the touched view when a touch ends (kind 0 is the only kind used). The
 * touch is not consumed, so the view still handles it.
 */
class TouchActionListener(
    private val action: (Any?) -> Unit,
    private val kind: Int
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (kind == 0 && event.action == MotionEvent.ACTION_UP) {
            action(view)
        }
        return false
    }
}
