/*
 * This is the callback for a payment request's Int result within HpGasDashboardFragment. A value
 * of 1000 hides the keyboard, passes payload to onResult and dismisses the dialog. Any other value
 * is read as a string resource ID, and its text is given to b0.y. A null value sends the generic
 * retry message instead.
 */
package com.mitetix.hpGas

import android.app.Dialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.mitetix.R
import com.google.android.play.core.splitinstall.b0

class PaymentErrorHandler(
    private val owner: HpGasDashboardFragment,
    private val onResult: (String) -> Unit,
    private val payload: String,
    private val dialog: Dialog
) : (Int?) -> Unit {
    override fun invoke(errorState: Int?) {
        errorState?.let { state ->
            if (state == 1000) {
                val activity: FragmentActivity = owner.requireActivity()
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)

                onResult(payload)
                dialog.dismiss()
            } else {
                // A value that is not a valid string resource makes getString throw
                // Resources.NotFoundException.
                b0.y(owner.requireContext(), owner.getString(state))
            }
        } ?: run {
            val defaultMessageId = R.string.something_went_wrong_try_again
            b0.y(owner.requireContext(), owner.getString(defaultMessageId))
        }
    }
}
