/*
 * Handles the result of the Aadhaar eKYC parameter request for the registration fragment. The
 * loading dialog is closed first whatever the result is. Server and network failures get an error
 * dialog. A successful response with data opens a dialog for the Aadhaar number, and its proceed
 * button is given a LaunchKycAction built from the result and the number entered earlier.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.model.lpgekyc.LpgEKycSdkParameters
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0

class AadhaarEkycResultHandler(
    private val fragment: LoyaltyRegistrationFragment,
    private val enteredNumber: String,
) : Function1<Result2<*>, Unit> {
    /**
     * Result2 cases not matched below fall to the empty else branch, so for them closing the
     * loading dialog is the only effect.
     */
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()

        when (result) {
            is Result2.ServerError -> {
                // If the fragment has no activity, the error is dropped without a dialog.
                fragment.activity?.let { showErrorDialog(it, result.message) }
            }

            is Result2.NetworkError -> {
                fragment.activity?.let { activity ->

                    val message = result.cause.message ?: ""
                    // A cause whose message is null or empty falls back to the generic retry text.
                    val errorMessage = message.ifEmpty {
                        fragment.getString(R.string.something_went_wrong_try_again)
                    }

                    showErrorDialog(activity, errorMessage)
                }
            }

            is Result2.Success<*> -> {
                // The nullable cast sends a null payload to the else branch, but a non-null
                // payload that is not a Response throws ClassCastException here.
                val response = (result.data as Response<*>?)

                if (response?.data != null) {
                    @Suppress("UNCHECKED_CAST")
                    val launchKycAction = LaunchKycAction(
                        fragment,
                        result as Result2<Response<LpgEKycSdkParameters>>,
                        enteredNumber
                    )
                    // requireActivity throws IllegalStateException if the fragment is detached by
                    // the time the response arrives.
                    val dialog = Dialog(fragment.requireActivity())
                    dialog.setContentView(R.layout.dialog_enter_adhar_no)
                    dialog.setCancelable(true)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    val btn_Proceed: AppCompatButton = dialog.findViewById(R.id.btn_Proceed)
                    val etAadhaarNo: EditText = dialog.findViewById(R.id.etAadhaarNo)

                    val watcher =
                        InputLengthButtonWatcher(
                            btn_Proceed,
                            etAadhaarNo
                        )
                    etAadhaarNo.addTextChangedListener(watcher)

                    btn_Proceed.setOnClickListener(
                        ButtonClickListener(
                            btn_Proceed,
                            etAadhaarNo,
                            fragment,
                            launchKycAction,
                            dialog,
                            0
                        )
                    )
                    dialog.show()
                } else {
                    val context = fragment.requireContext()
                    // Both a null response and a response with null data reach this branch; the
                    // response's own message is preferred when present.
                    val errorMessage = response?.message
                        ?: fragment.getString(R.string.something_went_wrong_try_again)
                    b0.y(context, errorMessage)
                }

            }

            else -> {}
        }
    }
}
