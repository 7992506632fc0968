/*
 * Reacts to an Int code. A null code or any code other than 1000 is resolved to a string, with
 * null falling back to something_went_wrong_try_again, and passed to b0.y, after which nothing
 * else happens. The code 1000 hides the soft keyboard, calls onSuccess with value and then
 * dismisses the held dialog.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.mitetix.R
import com.google.android.play.core.splitinstall.b0

class SoftInputDismissHandler(
    val fragment: LoyaltyRegistrationFragment,
    val onSuccess: (String) -> Unit,
    val value: String,
    val dialog: Dialog,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-null code other than 1000 must be a valid string resource id, otherwise getString
        // throws.
        val resId = p1 as Int?
        // 1000 marks success; any other value is the string resource of the error to show
        if (resId == null || resId != 1000) {
            b0.y(
                fragment.requireContext(),
                fragment.getString(resId ?: R.string.something_went_wrong_try_again)
            )
            return
        }
        val activity = fragment.requireActivity()
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            (activity.currentFocus)?.windowToken,
            0
        )
        val onSuccess = onSuccess
        val mobileNumber = value
        onSuccess(mobileNumber)
        // The dialog is dismissed only after onSuccess returns, so an exception thrown there
        // leaves it open.
        dialog.dismiss()
    }
}
