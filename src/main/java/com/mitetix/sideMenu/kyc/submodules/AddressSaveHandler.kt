/*
 * Reacts to the integer status of an address save in AddressProofFragment. A failure passes a
 * resolved string to b0.y. Success hides the keyboard, hands the model held in the shared Ref to
 * onSaved, and then closes the dialog.
 */
package com.mitetix.sideMenu.kyc.submodules

import android.app.Dialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.mitetix.R
import com.mitetix.model.KycAddressModel
import com.google.android.play.core.splitinstall.b0
import kotlin.jvm.internal.Ref

class AddressSaveHandler(
    private val owner: AddressProofFragment,
    private val onSaved: (KycAddressModel) -> Unit,
    private val result: Ref.ObjectRef<KycAddressModel>,
    private val dialog: Dialog
) : (Int?) -> Unit {

    override fun invoke(integer: Int?) {
        // 1000 signals success; any other value is a message resource id
        if (integer == null || integer != 1000) {
            // A null status uses the generic retry string; any other value is used directly as a
            // string resource id.
            b0.y(owner.requireContext(), owner.getString(integer ?: R.string.something_went_wrong_try_again))
        } else {
            val activity = owner.requireActivity()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocus = activity.currentFocus
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            // result.element is read only at this point, so onSaved gets whatever the Ref holds
            // when the save finishes.
            onSaved.invoke(result.element)
            dialog.dismiss()
        }
    }
}
