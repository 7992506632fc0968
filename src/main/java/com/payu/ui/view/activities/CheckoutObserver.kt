/*
 * Reacts to LiveData values for a CheckoutActivity, with kind fixed at construction choosing what
 * each value means and how it is cast. Kind 0 shows a bottom sheet for a layout id, 1 hides the
 * soft keyboard, 2 asks the activity to show its fragment, 3 runs a fragment transaction, 4
 * attaches or detaches a keyboard layout listener and the footer, and any other kind toggles the
 * primary, alternate and container views. Each branch casts the value to the type it expects, so
 * the value type must match the kind.
 */
package com.payu.ui.view.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.payu.ui.ResourceIds
import com.payu.ui.model.models.FragmentTransactionParams
import com.payu.ui.model.utils.KeyboardLayoutListener
import com.payu.ui.model.widgets.LayoutBottomSheetFragment
import kotlin.jvm.internal.Ref

class CheckoutObserver(val activity: CheckoutActivity, val kind: Int) :
    Observer<Any> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                // The layout id reaches the sheet under the "layoutId" argument key; the sheet is
                // kept on the activity and isBottomSheetShown is set before it is shown.
                val layoutId = it as Int
                activity.isBottomSheetShown = true
                val bottomSheetFragment = LayoutBottomSheetFragment()
                val bundle = Bundle()
                bundle.putInt("layoutId", layoutId)
                bottomSheetFragment.arguments = bundle
                activity.bottomSheetFragment = bottomSheetFragment
                bottomSheetFragment.show(activity.supportFragmentManager, "bottomSheetFragment")
            }
            1 -> {
                val isVisible = it as Boolean
                if (isVisible &&
                    activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // With nothing focused, a fresh View stands in to supply a window token.
                    inputMethodManager.hideSoftInputFromWindow(
                        (activity.currentFocus ?: View(
                            activity
                        )).windowToken, 0
                    )
                }
            }
            2 -> {
                val showFragment = it as Boolean
                if (showFragment) CheckoutActivity.showFragment(activity)
            }
            3 -> {
                val params = it as FragmentTransactionParams
                val supportFragmentManager = activity.supportFragmentManager
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                // When a back stack entry is wanted the fragment goes in without a tag and the tag
                // is passed to c instead; otherwise the tag goes straight to f.
                if (params.addToBackStack) {
                    fragmentTransaction.f(
                        ResourceIds.fragment_container,
                        params.fragment,
                        null
                    )
                    fragmentTransaction.c(params.tag)
                    fragmentTransaction.h()
                } else {
                    fragmentTransaction.f(
                        ResourceIds.fragment_container,
                        params.fragment,
                        params.tag
                    )
                    fragmentTransaction.h()
                }
            }
            4 -> {
                val addListener = it as Boolean
                if (addListener) {
                    val layout = activity.rootLayout
                    val view = activity.footerView
                    val viewTreeObserver = layout?.viewTreeObserver
                    // reference shared with the layout listener
                    val listenerRef = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>()
                    viewTreeObserver?.addOnGlobalLayoutListener(
                        KeyboardLayoutListener(listenerRef, layout, view)
                    )
                    // The activity keeps whatever the shared reference holds once the listener is
                    // attached; the false branch removes only that stored listener, and only when
                    // it and the root layout are both non-null.
                    activity.globalLayoutListener = listenerRef.element
                    activity.footerView?.visibility = View.VISIBLE
                } else {
                    val listener = activity.globalLayoutListener
                    val layout = activity.rootLayout
                    if (listener != null && layout != null) {
                        layout.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                    }
                    activity.footerView?.visibility = View.GONE
                }
            }
            else -> {
                // False shows the alternate view beside the container and hides the primary view;
                // null or true hides the alternate view and leaves the primary view as it is.
                if (it != null && !(it as Boolean)) {
                    activity.primaryView?.visibility = View.GONE
                    activity.alternateView?.visibility = View.VISIBLE
                    activity.containerView?.visibility = View.VISIBLE
                } else {
                    activity.alternateView?.visibility = View.GONE
                    activity.containerView?.visibility = View.VISIBLE
                }
            }
        }
    }
}
