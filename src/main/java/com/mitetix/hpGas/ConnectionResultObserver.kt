/*
 * Handles the result of a consumer lookup for the booking fragment. It always closes the loading
 * dialog and shows an error dialog for server and resource errors. A success with statusCode 1000
 * fills the consumer details, then routes by the returned flags: errorCode "005" first, then an
 * open booking (not valid for refill but valid for payment), then any record valid for refill or
 * payment, which opens LpgConsumerDetailFragment. Anything else shows the server's errorMessage.
 * Other result kinds, and successes that fail the status check, show nothing.
 */
package com.mitetix.hpGas

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialogLabeled
import androidx.core.os.bundleOf

class ConnectionResultObserver(val fragment: LpgBookingFragment) : (Result2<Response<Data>>) -> Unit {
    override fun invoke(p1: Result2<Response<Data>>) {
        // Dismissed before the branch, so no result kind leaves the loading dialog on screen.
        fragment.dismissLoadingDialog()
        when (p1) {
            is Result2.ServerError -> {
                fragment.requireActivity().showErrorDialog(p1.message)
            }
            is Result2.ResourceError -> {

                fragment.requireActivity().showErrorDialog(fragment.getString(p1.resId))
            }
            is Result2.Success -> {

                // Both conditions must hold; a success flag with any other status code falls
                // through with no message.
                if (p1.data?.success == true && p1.data?.statusCode == 1000) {

                    fragment.fillConsumerDetails(p1.data)

                    // "005": the registered mobile number differs from the one on the LPG record
                    if(p1.data?.data?.errorCode=="005") {

                        // Cash gets a plain error and card gets a proceed/later prompt; with
                        // neither radio checked, nothing is shown.
                        if (fragment.binding!!.cashRadio.isChecked) {

                            fragment.activity?.showErrorDialog(fragment.getString(R.string.lpg_mobile_no_different))

                        }
                        else if (fragment.binding!!.cardRadio.isChecked) {

                            showYesNoDialogLabeled(fragment.requireActivity(),
                                fragment.getString(R.string.book_for_self_lpg_mobile_no_different),
                                DialogDismissShowMobileMismatch(fragment),
                                DialogDismissNoOp,
                                fragment.getString(R.string.btn_proceed),
                                fragment.getString(R.string.later)
                            )
                        }

                    }

                    else  if (p1.data?.data?.isValidForRefill==false && p1.data?.data?.isValidForPayment==true) {


                        fragment.showOpenBookingDialog()
                    }

                    else  if (p1.data?.data?.isValidForRefill==true || p1.data?.data?.isValidForPayment==true) {

                        // Reached when refill is allowed, or payment is allowed together with
                        // refill.
                        val lpgConsumerDetailFragment = LpgConsumerDetailFragment()

                        // Null fields fall back to "" for text and -1 for the two numbers, so a
                        // missing consumerNumber arrives as the string "-1".
                        val bundle = bundleOf(
                            "INTENT_DATA_1" to (p1.data?.data?.uniqueConsumerId
                                ?: ""),
                            "INTENT_DATA_2" to (p1.data?.data?.distributorDetails?.distributorNumber
                                ?: -1).toString(),
                            "INTENT_DATA_3" to (p1.data?.data?.consumerNumber
                                ?: -1).toString(),
                            "INTENT_DATA_4" to (p1.data?.data?.consumerName
                                ?: ""),
                            "INTENT_DATA_5" to (p1.data?.data?.consumerPhone1
                                ?: ""),

                            )
                        lpgConsumerDetailFragment.arguments=bundle


                      fragment.replaceFragment(lpgConsumerDetailFragment, backStackName = LpgBookingFragment::class.java.name)
                    }

                    else{


                        fragment.requireActivity().showErrorDialog(p1.data?.data?.errorMessage)
                    }

                }

            }



            else -> {}
        }

    }
}
