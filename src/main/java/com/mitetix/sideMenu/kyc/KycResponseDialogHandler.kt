/*
 * Handles the e-KYC SDK parameter fetch started by KycConsumerDataHandler. Errors show a message.
 * When parameters arrive, consumers whose Aadhaar link flag starts with "Yes" get the e-KYC
 * request launched at once. Other consumers get a dialog for entering the Aadhaar number, whose
 * proceed button is wired through ButtonClickListener to KycParametersSubmitHandler.
 */
package com.mitetix.sideMenu.kyc

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.mitetix.R
import com.mitetix.fragments.loyalty.loyaltyfragments.ButtonClickListener
import com.mitetix.model.lpgekyc.LpgEKycSdkParameters
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

class KycResponseDialogHandler(private val fragment: KycDetailsFragment,private val aadhaarNo: String) : (Result2<Response<LpgEKycSdkParameters>>) -> Unit {
    override fun invoke(result: Result2<Response<LpgEKycSdkParameters>>) {
        val f = fragment
        // Dismissed before any branch, so the dialog reopened by KycConsumerDataHandler closes for
        // every result kind, including the ones the when ignores.
        f.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError ->
                f.activity?.let { showErrorDialog(it, result.message) }

            is Result2.NetworkError ->
                f.activity?.let {
                    // A null or empty exception message falls back to the generic retry string.
                    showErrorDialog(
                        it,
                        result.cause.message?.takeIf { s -> s.isNotEmpty() }
                            ?: f.getString(R.string.something_went_wrong_try_again)
                    )
                }

            is Result2.Success -> {
                val response = result.data
                val eKycSdkParameter = response?.data
                if (eKycSdkParameter != null) {
                    val isAadhaarNo = fragment.lpgViewModel.aadhaarLinkedToLpg.orEmpty().isNotEmpty()
                    // For example, "Yes" launches the request with an empty data string, while
                    // "No" (the default stored by KycConsumerDataHandler) or an empty flag opens
                    // the entry dialog.
                    if(isAadhaarNo && fragment.lpgViewModel.aadhaarLinkedToLpg.orEmpty().startsWith("Yes")) {
                        KycDetailsFragment.launchKycRequest(fragment, eKycSdkParameter, "", aadhaarNo)
                    }else {
                        // Built from this success result, so the cast inside
                        // KycParametersSubmitHandler holds.
                        val onRequiredConsumer = KycParametersSubmitHandler(fragment,result, aadhaarNo)
                        val dialog = Dialog(fragment.requireActivity())
                        dialog.setContentView(R.layout.dialog_enter_adhar_no)
                        // Being cancelable, a back press can close the dialog without launching
                        // the request.
                        dialog.setCancelable(true)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        val btnProceed = dialog.findViewById<AppCompatButton>(R.id.btn_Proceed)
                        val aadharEt = dialog.findViewById<EditText>(R.id.etAadhaarNo)

                        aadharEt.addTextChangedListener(
                            ProofNumberWatcher(btnProceed, aadharEt)
                        )

                        btnProceed.setOnClickListener(
                            ButtonClickListener(btnProceed, aadharEt, fragment, onRequiredConsumer, dialog, 2)
                        )
                        dialog.show()
                    }
                } else {
                    // show the message either from backend or local fallback
                    val msg = response?.message
                        ?: f.getString(R.string.something_went_wrong_try_again)
                    // Reached when the body or its data is null, and the server message is
                    // preferred when present.
                    b0.y(f.requireContext(), msg)
                }
            }
            else -> {}
        }
    }
}
