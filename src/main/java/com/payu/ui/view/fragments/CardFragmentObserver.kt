/*
 * Applies LiveData values to the add-card screen. Each instance is bound to one AddCardFragment
 * and one integer token, and onChanged switches on that token to decide how the untyped value is
 * cast and which views or fields change. One class therefore serves many observed streams, and the
 * token passed at construction must match the stream's value type, or the cast throws
 * ClassCastException. Most branches toggle visibility, backgrounds, alpha or enabled state. Token
 * 6 starts an image request through the SDK's api layer, token 10 only stores a number on the
 * fragment, and any other token outside 0 to 10 hides the soft keyboard.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.airbnb.lottie.model.content.a_2
import com.payu.base.models.CardScheme
import com.payu.base.models.ImageParam
import com.payu.ui.Colors
import com.payu.ui.Drawables
import com.payu.ui.Strings
import com.payu.ui.SdkUiInitializer

/** ---------------------- INTERNAL OBSERVERS ---------------------- */
internal class CardFragmentObserver(val target: AddCardFragment, val token: Int) : Observer<Any?> {

    /**
     * LiveData calls this on the main thread with each new value. The parameter is nullable Any
     * because one observer type covers every token, so each branch casts it before use.
     */
    override fun onChanged(value: Any?) {

        when (token) {

            // consentShown is written before the view is touched, so the fragment keeps the last
            // value even while consentText is null. A null value throws on the Boolean cast.
            0 -> {
                val shown = value as Boolean
                target.consentShown = shown
                if (shown) {
                    target.consentText?.visibility = View.VISIBLE
                } else {
                    target.consentText?.visibility = View.GONE
                }
            }
            // true shows fadeView and attaches a fade-in lasting debounceDelayMs. false starts a
            // fade-out only when the view is currently visible and fadingOut is not already set.
            // Otherwise false does nothing.
            1 -> {
                val show = value as Boolean
                if (show) {
                    target.fadeView?.visibility = View.VISIBLE
                    val fadeIn = AlphaAnimation(0f, 1f).apply {
                        interpolator = DecelerateInterpolator()
                        duration = target.debounceDelayMs
                    }
                    target.fadeView?.animation = fadeIn
                } else if (target.fadeView?.visibility == View.VISIBLE && !target.fadingOut) {
                    // Prevent re-entrancy
                    target.fadingOut = true
                    // The accelerating fade from 1 to 0 mirrors the decelerating fade-in, and both
                    // use debounceDelayMs, so the two transitions take the same time.
                    val fadeOut = AlphaAnimation(1f, 0f).apply {
                        interpolator = AccelerateInterpolator()
                        duration = target.debounceDelayMs
                    }

                    target.fadeView?.animation = fadeOut
                    // This observer never sets fadingOut back to false. Until something else
                    // clears it, later false values skip the fade-out.
                    fadeOut.setAnimationListener(AnimationEndListener(target))
                }
            }
            // A null error restores the plain CVV border and hides the message. Any non-null
            // string, even an empty one, switches to the red border and shows that text.
            2 -> {
                val error = value as String?
                if (error == null) {
                    target.cvvLayout?.setBackgroundResource(Drawables.payu_rounded_corner_image_for_edittext)
                    target.cvvErrorText?.visibility = View.GONE
                } else {
                    target.cvvLayout?.setBackgroundResource(Drawables.payu_rounded_corner_image_red)
                    target.cvvErrorText?.visibility = View.VISIBLE
                    target.cvvErrorText?.text = error
                }
            }
            // Only gaining focus is handled: the highlighted border replaces any error styling and
            // the error text hides. Losing focus leaves the current border as it is, for token 2
            // to set.
            3 -> {
                val hasFocus = value as Boolean
                if (hasFocus) {
                    target.cvvLayout?.setBackgroundResource(Drawables.payu_rounded_corner_image_for_edittext_highlighted)
                    target.cvvErrorText?.visibility = View.GONE
                }
            }
            // The pay button's alpha and isEnabled change together, so a half-transparent button
            // is also unclickable.
            4 -> {
                val isEnabled = value as Boolean
                if (isEnabled) {
                    target.payButton?.alpha = 1f
                    target.payButton?.isEnabled = true
                } else {
                    target.payButton?.alpha = 0.5f
                    target.payButton?.isEnabled = false
                }
            }
            // true disables the installment selector (isEnabled is set to !colorRes), dims the EMI
            // labels and layout to half opacity, resets the prompt text, restores the plain border
            // and hides the interest text.
            5 -> {
                val colorRes = value as Boolean
                target.selectInstallmentText?.isEnabled = !colorRes
                target.emiInstallmentLayout?.isEnabled = !colorRes

                if (colorRes) {
                    target.selectEmiText?.alpha = 0.5f
                    target.emiInstallmentLayout?.alpha = 0.5f
                    target.selectInstallmentText?.alpha = 0.5f
                    target.selectInstallmentText?.text = target.context?.getString(Strings.payu_select_installment)

                    target.emiInstallmentLayout?.setBackgroundResource(Drawables.payu_rounded_corner_image_for_edittext)
                    target.emiInterestText?.visibility = View.GONE
                } else {
                    target.selectEmiText?.alpha = 1f
                    target.emiInstallmentLayout?.alpha = 1f
                    target.selectInstallmentText?.alpha = 1f

                    // When re-enabled, the prompt is recoloured only if its text still contains
                    // the select-installment string, so any other text keeps its current colour. A
                    // null context skips the recolouring.
                    target.context?.let {
                        if (target.selectInstallmentText?.text?.contains(
                                it.getString(
                                    Strings.payu_select_installment
                                )
                            ) == true
                        ) {
                            target.selectInstallmentText?.setTextColor(ContextCompat.getColor(it, Colors.color_8f9dbd))
                        }
                    }
                }
            }
            // A non-null scheme is first written into the selected option's card bin info, so the
            // ImageParam built next carries it. The request is skipped entirely when
            // SdkUiInitializer.apiLayer is null. A null viewModel passes a null option.
            6 -> {
                val scheme = value as CardScheme?
                if (scheme != null) {
                    target.viewModel?.selectedOption?.cardBinInfo?.cardScheme = scheme
                    val imageParams = ImageParam(target.viewModel?.selectedOption, true, Drawables.payu_cards_placeholder)
                    SdkUiInitializer.apiLayer?.getImageForPaymentOption(imageParams, a_2(this, 10))
                } else {
                    // With a null scheme, the placeholder drawable is set directly and no request
                    // is made.
                    target.issuerImage?.setImageResource(Drawables.payu_cards_placeholder)
                }
            }
            // Null and empty strings both hide the verify error layout. Only non-empty text shows
            // it.
            7 -> {
                val errorMessage = value as String?
                if (errorMessage?.isNotEmpty() == true) {
                    target.verifyErrorLayout?.visibility = View.VISIBLE
                    target.verifyErrorText?.text = errorMessage
                } else {
                    target.verifyErrorLayout?.visibility = View.GONE
                }
            }
            // Only true acts. false never reopens the bottom sheet.
            8 -> {
                val dismiss = value as Boolean
                if (dismiss) target.bottomSheetDialog?.dismiss()
            }
            9 -> {
                val visible = value as Boolean
                if (visible) {
                    target.emiFooterLayout?.visibility = View.VISIBLE
                } else {
                    target.emiFooterLayout?.visibility = View.GONE
                }
            }
            // A nullable amount is stored on the fragment, and no view is updated.
            10 -> {
                target.amount = value as Double?
            }
            else -> {
                val shouldHide = value as Boolean
                if (!shouldHide) return

                // Each early return leaves the keyboard as it is: when the value is false, when
                // the fragment has no activity, or when the activity is finishing or destroyed.
                val activity = target.activity ?: return

                if (activity.isFinishing || activity.isDestroyed) return

                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                // currentFocus is null when no view has focus, so a new View built on the activity
                // is used in its place to read windowToken.
                val view = activity.currentFocus ?: View(activity)

                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }


        }

    }
}
