/*
 * Reacts to a refill booking result for ChooseLpgBookingModeFragment. The loading dialog is always
 * dismissed first, then the result type decides the rest. A resource error passes its string to
 * b0.y. Success tracks an event and shows the order number in a dialog that
 * RefillDialogDismissHandler closes. A server error shows its message or a fallback.
 */
package com.mitetix.hpGas

import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.net.response.Response
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.LPGWalletResponse
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class RefillResultHandler(private val refillFragment: ChooseLpgBookingModeFragment) :
    (Result2<*>) -> Unit {
    override fun invoke(datum: Result2<*>) {
        refillFragment.dismissLoadingDialog()
        when (datum) {
            is Result2.ResourceError -> b0.y(
                refillFragment.requireContext(),
                refillFragment.getString(datum.resId)
            )

            is Result2.Success -> {
                val productList = mutableListOf<Pair<String, Double>>()

                productList.add(
                    Pair(
                        "Transaction Amount",
                        0.0
                    )
                )

                refillFragment.trackEvent(
                    "Cylinder_Booked"
                )

                // The order number is reached through nullable casts and safe calls, so a null
                // response, payload or refill detail leaves it blank instead of failing.
                refillFragment.requireActivity().showErrorDialogWithCallback(
                    "LPG refill order has been placed. Your refill order number is ${((datum.data as Response<*>?)?.data as LPGWalletResponse?)?.refillDtls?.refillOrderNum.orEmpty()}",
                    RefillDialogDismissHandler(refillFragment)
                )
            }

            is Result2.ServerError -> {
                // In the else branch the message is null or empty, so the fallback always resolves
                // to the generic retry string.
                if (!datum.message.isNullOrEmpty()) {
                    refillFragment.requireActivity().showErrorDialog(datum.message)
                } else {
                    b0.y(
                        refillFragment.requireContext(),
                        datum.message?.toString().orEmpty().ifEmpty {
                            refillFragment.getString(R.string.something_went_wrong_try_again)
                        }
                    )
                }
            }

            else -> {
            }
        }
    }
}
