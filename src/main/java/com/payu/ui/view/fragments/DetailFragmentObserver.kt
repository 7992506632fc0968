/*
 * Applies LiveData values to the wallet payment screen. The integer token chosen at construction
 * selects how onChanged casts the value and which PaymentWalletFragment view it updates. Tokens 0
 * and 3 toggle layouts, token 1 recolours the verified text, token 2 drives the soft keyboard, and
 * any other token sets the wallet icon.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

internal class DetailFragmentObserver(val target: PaymentWalletFragment, val token: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (token) {
            0 -> {
                val show = value as Boolean
                if (show) target.walletDetailsLayout?.visibility = View.VISIBLE
                else target.walletDetailsLayout?.visibility = View.GONE
            }
            1 -> {
                // Requires a non-null colour resource id and an attached fragment. Either being
                // null throws NullPointerException from the force-unwraps.
                val colorRes = value as Int?
                target.verifiedText?.setTextColor(ContextCompat.getColor(target.context!!, colorRes!!))
            }
            // Gaining focus hides the keyboard using phoneEditText's window token, and losing
            // focus forces it shown. In both cases a missing activity throws, while a finishing or
            // destroyed activity returns without touching the keyboard.
            2 -> {
                val hasFocus = value as Boolean
                if (hasFocus) {
                    val activity = target.activity!!
                    val editText = target.phoneEditText

                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(editText?.windowToken, 0)
                } else {
                    val activity = target.activity!!
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                }
            }
            3 -> {
                val show = value as Boolean
                if (show) target.consentText?.visibility = View.VISIBLE
                else target.consentText?.visibility = View.GONE
            }
            else -> {
                // A null bitmap clears the icon.
                target.walletIcon?.setImageBitmap(value as Bitmap?)
            }
        }
    }
}
