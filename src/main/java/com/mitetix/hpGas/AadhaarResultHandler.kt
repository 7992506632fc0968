/*
 * Handles the result of a request for eKYC SDK parameters on the HP Gas dashboard. It always
 * dismisses the loading dialog first, shows server and network errors in an error dialog, and
 * ignores other failure types. On success with parameters, a consumer whose Aadhaar is already
 * linked goes straight to fragment.launchEkyc. Everyone else gets a cancelable dialog for entering
 * an Aadhaar number, whose button listener carries an EKycParamsHandler built from this same
 * result.
 */
package com.mitetix.hpGas

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.mitetix.R
import com.mitetix.model.lpgekyc.LpgEKycSdkParameters
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

/**
 * The unchecked cast of result to Result2<Response<LpgEKycSdkParameters>> is consistent only
 * because the safe casts in the success branch have already confirmed the payload types.
 */
@Suppress("UNCHECKED_CAST")
class AadhaarResultHandler(private val fragment: HpGasDashboardFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        // Dismiss loading dialog
        fragment.dismissLoadingDialog()

        when (result) {
            is Result2.ServerError -> {
                // Nothing is shown when the fragment is detached and activity is null.
                fragment.activity?.let { it.showErrorDialog(result.message) }
            }
            is Result2.NetworkError -> {
                fragment.activity?.let { activity ->
                    val message = result.cause.message.orEmpty().ifEmpty {
                        fragment.getString(R.string.something_went_wrong_try_again)
                    }
                    activity.showErrorDialog(message)
                }
            }
            is Result2.Success -> {
                val response = result.data as? Response<*>
                // If either safe cast fails, data is null and the success case ends with no UI
                // change.
                val data = response?.data as? LpgEKycSdkParameters
                // Success case with EKYC parameters
                if (data != null) {
                    // Get aadhaar linked to LPG status
                    val aadhaarLinkedToLpg = fragment.lpgViewModel.aadhaarLinkedToLpg ?: ""

                    // Aadhaar already linked: start eKYC directly
                    if (aadhaarLinkedToLpg.isNotEmpty() &&
                        aadhaarLinkedToLpg.equals("Yes", ignoreCase = true)) {
                        fragment.launchEkyc(data, "")
                    } else {
                        // Otherwise ask for the Aadhaar number
                        val onEKycParamsResponse = EKycParamsHandler(fragment, result as Result2<Response<LpgEKycSdkParameters>>)
                        val dialog = Dialog(fragment.requireActivity())
                        dialog.setContentView(R.layout.dialog_enter_adhar_no)
                        // Cancelling the dialog only closes it, since no cancel listener is set.
                        dialog.setCancelable(true)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        val btnProceed = dialog.findViewById<AppCompatButton>(R.id.btn_Proceed)
                        val editText = dialog.findViewById<EditText>(R.id.etAadhaarNo)

                        editText.addTextChangedListener(ButtonTextWatcher(btnProceed, editText))

                        btnProceed.setOnClickListener(BookingDialogClickListener(
                            btnProceed, editText, fragment, onEKycParamsResponse, dialog))

                        dialog.show()
                    }
                }
            }

            else -> {}
        }
    }
}
