/*
 * Bridges a button click to the static AddressProofFragment.submitAddress, with every argument
 * fixed when the listener is built. Only view references are stored, so submitAddress receives the
 * views as they are at click time.
 */
package com.mitetix.sideMenu.kyc.submodules

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import com.mitetix.model.KycAddressModel
import kotlin.jvm.internal.Ref

/**
 * Carries every field reference so a click passes them unchanged to
 * AddressProofFragment.submitAddress. The listener itself does no validation.
 */
class SubmitClickListener(
    private val holder: Ref.ObjectRef<KycAddressModel>,
    private val firstEditText: EditText,
    private val secondEditText: EditText,
    private val firstSpinner: AppCompatSpinner,
    private val secondSpinner: AppCompatSpinner,
    private val thirdEditText: EditText,
    private val host: AddressProofFragment,
    private val callback: (KycAddressModel) -> Unit,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The argument order must match submitAddress exactly. The three EditTexts and the two
        // spinners share types, so a swapped pair would still compile.
        AddressProofFragment.submitAddress(
            holder, firstEditText, secondEditText, firstSpinner, secondSpinner, thirdEditText, host, callback, dialog
        )
    }
}
