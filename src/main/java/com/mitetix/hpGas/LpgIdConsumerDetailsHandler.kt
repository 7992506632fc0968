/*
 * Turns the Result2 of a consumer-details lookup into the next step of the LPG booking screen.
 * Errors show a dialog. A success with statusCode 1000 fills the consumer details on the fragment.
 * The response flags then choose one outcome: a mobile-mismatch prompt, an open-booking dialog,
 * the server's error message, or navigation to LpgConsumerDetailFragment with the consumer's
 * identifiers. The "005" branch reads the fragment's cash and card radio buttons, so it depends on
 * its binding.
 */
package com.mitetix.hpGas

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialogLabeled

class LpgIdConsumerDetailsHandler(private val fragment: LpgBookingFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        val f = fragment
        f.dismissLoadingDialog()

        if (result is Result2.ServerError) {
            val errorMessage = result.message
            showErrorDialog(f.requireActivity(), errorMessage)
        } else if (result is Result2.ResourceError) {
            val errorMessage = f.getString(result.resId)
            showErrorDialog(f.requireActivity(), errorMessage)
        } else if (result is Result2.Success<*>) {
            val consumerDetailsResponse = result.data as Response<com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data>?
            val statusCode = consumerDetailsResponse?.statusCode
            // Both success == true and status 1000 are required. Any other success response shows
            // nothing beyond the dismissed loading dialog.
            if (consumerDetailsResponse?.success == true && statusCode == 1000) {
                f.fillConsumerDetails(consumerDetailsResponse)

                val isValidForPayment = consumerDetailsResponse.data?.isValidForPayment
                val isValidForRefill = consumerDetailsResponse.data?.isValidForRefill
                val errorMessage = consumerDetailsResponse.data?.errorMessage
                val errorCode = consumerDetailsResponse.data?.errorCode

                // On code "005" the chosen payment radio picks the dialog. Cash shows a plain
                // error, and card offers a proceed or later choice. If neither radio is checked,
                // nothing is shown. Both dialogs are skipped when the fragment has no activity.
                if (errorCode == "005") {
                    if (f.binding.cashRadio.isChecked) {
                        f.activity?.let { act ->
                            showErrorDialog(
                                context = act,
                                message = f.getString(R.string.lpg_mobile_no_different)
                            )
                        }
                    } else if (f.binding.cardRadio.isChecked) {
                        f.activity?.let { act ->
                            val message = "${f.getString(R.string.book_for_self_lpg_mobile_no_different)}"
                            showYesNoDialogLabeled(
                                act,
                                message,
                                DialogDismissMobileMismatchToast(f),
                                {},
                                fragment.getString(R.string.btn_proceed),
                                fragment.getString(R.string.later)
                            )
                        }
                    }
                } else {
                    // The decision goes by refill first. With refill false, payment true opens the
                    // booking dialog and payment false shows the server's errorMessage. Refill
                    // true navigates whatever the payment flag is. A null refill flag does
                    // nothing.
                    if (isValidForRefill == false && isValidForPayment == true) {
                        f.showOpenBookingDialog()
                    } else if (isValidForRefill == false && isValidForPayment == false) {
                        showErrorDialog(
                            f.requireActivity(),
                            consumerDetailsResponse.data?.errorMessage
                        )
                    } else if (isValidForRefill == true) {
                        // Every argument is passed as a String. Missing numbers become "-1" and
                        // missing text becomes "". For example, a null distributorNumber gives
                        // INTENT_DATA_2 = "-1".
                        val fragmentTwoFront = LpgConsumerDetailFragment().apply {
                            arguments = bundleOf(
                                "INTENT_DATA_1" to

                                        consumerDetailsResponse.data?.uniqueConsumerId.orEmpty(),
                                "INTENT_DATA_2" to
                                        (consumerDetailsResponse.data?.distributorDetails?.distributorNumber ?: -1).toString(),
                                "INTENT_DATA_3" to
                                        (consumerDetailsResponse.data?.consumerNumber ?: -1).toString(),
                                "INTENT_DATA_4" to
                                        consumerDetailsResponse.data?.consumerName.orEmpty(),
                                "INTENT_DATA_5" to
                                        consumerDetailsResponse.data?.consumerPhone1.orEmpty(),
                                "INTENT_DATA_6" to
                                        (consumerDetailsResponse.data?.queryRefNo ?: "").toString()
                            )
                        }

                        // The back-stack name is LpgBookingFragment's class name.
                        f.replaceFragment(
                            fragmentTwoFront,
                            backStackName = LpgBookingFragment::class.java.name
                        )
                    }
                }
            }
        }
    }
}
