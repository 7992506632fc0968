/*
 * Applies LiveData values to AccountTypeBottomSheet. The constructor's token picks how onChanged
 * casts the value and what it changes: the header background, the title, the soft keyboard, or,
 * for any other token, dismissal of the bottom sheet dialog.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.Colors

internal class SheetObserver(val target: AccountTypeBottomSheet, val token: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (token) {
            0 -> {
                // A null resource id throws from the force-unwrap, so this stream must emit only
                // drawable ids.
                val resId = value as Int?
                target.headerLayout?.setBackgroundResource(resId!!)
            }
            1 -> {
                val text = value as String?
                target.titleText?.text = text
                // Every title update also resets the colour and makes the title visible. It needs
                // an attached fragment to supply the context.
                target.titleText?.setTextColor(ContextCompat.getColor(target.context!!, Colors.payu_color_0065ff))
                target.titleText?.visibility = View.VISIBLE
            }
            // true forces the keyboard open through toggleSoftInput, and false hides it using the
            // focused view's token. Both return once the activity is finishing or destroyed, but a
            // fragment with no activity throws on the force-unwrap.
            2 -> {
                val show = value as Boolean
                if (show) {
                    val activity = target.activity!!
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                } else {
                    val activity = target.activity!!
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // A new View built on the activity is used to read windowToken when no view
                    // has focus.
                    val view = activity.currentFocus ?: View(activity)
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            else -> {
                val dismiss = value as Boolean
                if (dismiss) {
                    target.bottomSheetDialog?.dismiss()
                }
            }
        }
    }
}
