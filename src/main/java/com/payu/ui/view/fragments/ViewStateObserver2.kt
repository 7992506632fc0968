/*
 * Drives more add-card screen state from LiveData. It shares AddCardFragment with
 * CardFragmentObserver but has its own token numbering, so the same number selects different work
 * in the two classes. The token picks the cast and the views touched: card-number error styling,
 * the loading layout, a field background, a keyboard-aware overlay that locks outer scrolling,
 * clearing the EMI tenure selection, and the card label, EMI icon and interest text.
 */
package com.payu.ui.view.fragments

import android.graphics.Bitmap
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.Colors
import com.payu.ui.Drawables
import com.payu.ui.Strings
import com.payu.ui.model.utils.KeyboardLayoutListener
import kotlin.jvm.internal.Ref

internal class ViewStateObserver2(val target: AddCardFragment, val token: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (token) {
            0 -> {
                // offerText carries both states. A null error restores the default offer string,
                // hidden and blue, with the plain border. A string shows that error in red with
                // the red border, so an offer and an error never appear at once. Both paths
                // require an attached fragment for the context.
                val error = value as String?
                if (error == null) {
                    target.cardNumberLayout?.setBackgroundResource(Drawables.payu_rounded_corner_image_for_edittext)
                    target.offerText?.text = target.resources.getString(Strings.payu_offer_s)
                    target.offerText?.visibility = View.GONE
                    target.offerText?.setTextColor(ContextCompat.getColor(target.context!!, Colors.payu_color_0065ff))
                } else {
                    target.cardNumberLayout?.setBackgroundResource(Drawables.payu_rounded_corner_image_red)
                    target.offerText?.text = error
                    target.offerText?.visibility = View.VISIBLE
                    target.offerText?.setTextColor(ContextCompat.getColor(target.context!!, Colors.payu_color_de350b))
                }
            }
            1 -> {
                val isLoading = value as Boolean
                if (isLoading) {
                    target.loadingLayout?.visibility = View.VISIBLE
                } else {
                    target.loadingLayout?.visibility = View.GONE
                }
            }
            2 -> {
                // The drawable id is force-unwrapped, so a null value throws.
                val image = value as Int?
                target.fieldBackground?.setBackgroundResource(image!!)
            }
            3 -> {
                val visible = value as Boolean

                val container = target.addCardLayout
                val overlay = target.transparentOverlay

                // true registers a KeyboardLayoutListener on the container's view tree and shows
                // the transparent overlay. The card scroll view's touch listener returns false, so
                // its touches are handled normally. The activity scroll view's returns true, which
                // consumes its touches and blocks its scrolling.
                if (visible) {
                    val viewTreeObserver = container?.viewTreeObserver
                    // Filled in by the listener itself
                    val listener = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>()
                    listener.element = null

                    viewTreeObserver?.addOnGlobalLayoutListener(KeyboardLayoutListener(listener, container, overlay))

                    // layoutListener is read from the Ref straight after registration, so it holds
                    // whatever the KeyboardLayoutListener constructor stored there. This is the
                    // handle the false branch uses to unregister.
                    target.layoutListener = listener.element

                    target.transparentOverlay?.visibility = View.VISIBLE
                    target.addCardScrollView?.setOnTouchListener { v, event ->
                        false
                    }
                    target.activityScrollView?.setOnTouchListener { v, event ->
                        true
                    }
                } else {
                    // Remove keyboard listener
                    target.layoutListener?.let {
                        // If no handle was saved, nothing is unregistered.
                        container?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
                    }

                    // Hide overlay
                    target.transparentOverlay?.visibility = View.GONE
                    // Clearing both touch listeners undoes the scroll lock applied by the true
                    // branch.
                    target.addCardScrollView?.setOnTouchListener(null)
                    target.activityScrollView?.setOnTouchListener(null)
                }
            }
            4 -> {
                val clearSelection = value as Boolean
                if (clearSelection) {
                    // Only true resets the tenure adapter's selectedPosition to -1. false leaves
                    // the current selection.
                    target.emiTenureAdapter?.selectedPosition = -1
                }
            }
            5 -> {
                val text = value as String?
                target.cardNumberLabel?.text = text
            }
            6 -> {
                val bitmap = value as Bitmap?
                target.emiIcon?.setImageBitmap(bitmap)
            }
            else -> {
                // Any other token sets the interest text, and a null value clears it.
                val text = value as String?
                target.emiInterestText?.text = text
            }
        }
    }
}
