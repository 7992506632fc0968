/*
 * Reacts to one consumer-details result for LpgBookingFragment. After closing the loading dialog
 * it shows an error for a failed result. For an accepted response it fills the screen, then picks
 * one outcome: a mobile-number mismatch warning, the open-booking dialog, the server's error text
 * or navigation to LpgConsumerDetailFragment. Every visible effect goes through the fragment, so
 * its binding must still exist when this runs.
 */
package com.mitetix.hpGas

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialogLabeled

internal class ConsumerDetailsHandler(private val fragment: LpgBookingFragment) :
    (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        // Casting to a nullable target lets a null emission through; null and any result kind not
        // matched below only dismiss the dialog.
        val result = obj as Result2<*>?
        fragment.dismissLoadingDialog()

        when (result) {
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), result.message)
            }

            is Result2.ResourceError -> {
                showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
            }

            is Result2.Success<*> -> {
                // The payload is acted on only when success is true and statusCode is 1000; any
                // other response changes nothing beyond the dismissed dialog.
                val response = result.data as Response<Data>?
                if (response != null && response.success == true && response.statusCode == 1000) {
                    fragment.fillConsumerDetails(response)

                    val data = response.data
                    // Error code "005" is decided by the payment choice: cash shows a plain error
                    // and card offers a proceed/later dialog. With neither radio checked nothing
                    // is shown, and activity?.let skips the dialog when the fragment is detached.
                    if (data?.errorCode == "005") {
                        if (fragment.binding.cashRadio.isChecked) {
                            fragment.activity?.let {
                                showErrorDialog(it, fragment.getString(R.string.lpg_mobile_no_different))
                            }
                        } else if (fragment.binding.cardRadio.isChecked) {
                            fragment.activity?.let {
                                showYesNoDialogLabeled(
                                    it,
                                    fragment.getString(R.string.book_for_self_lpg_mobile_no_different),
                                    DialogDismissMobileMismatchToast(fragment),
                                    DialogDismissOnly,
                                    fragment.getString(R.string.btn_proceed),
                                    fragment.getString(R.string.later)
                                )
                            }
                        }
                    } else {
                        val avail = response.data ?: return
                        // Refill validity wins: when isValidForRefill is true the detail screen
                        // opens whatever isValidForPayment says. Only when refill is invalid does
                        // payment validity choose between the open-booking dialog and the error
                        // text.
                        if (!avail.isValidForRefill && avail.isValidForPayment) {
                            fragment.showOpenBookingDialog()
                        } else if (!avail.isValidForRefill && !avail.isValidForPayment) {
                            showErrorDialog(fragment.requireActivity(), avail.errorMessage)
                        } else {
                            val consumerFragment = LpgConsumerDetailFragment().apply {
                                // Missing values are sent as strings: "" for text fields and "-1"
                                // for an absent distributor or consumer number, so a null
                                // consumerNumber arrives as "-1".
                                arguments = bundleOf(
                                    Pair("INTENT_DATA_1", avail.uniqueConsumerId ?: ""),
                                    Pair("INTENT_DATA_2", (avail.distributorDetails?.distributorNumber ?: -1).toString()),
                                    Pair("INTENT_DATA_3", (avail.consumerNumber ?: -1).toString()),
                                    Pair("INTENT_DATA_4", avail.consumerName ?: ""),
                                    Pair("INTENT_DATA_5", avail.consumerPhone1 ?: "")
                                )
                            }
                            fragment.replaceFragment(
                                consumerFragment,
                                backStackName = LpgBookingFragment::class.java.name
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
