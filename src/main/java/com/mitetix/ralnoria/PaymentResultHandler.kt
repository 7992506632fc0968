/*
 * Turns the result of a merchant lookup into screen changes on the fragment. It first hides the
 * loading dialog. On either error kind it logs a failure event, passes a message to b0.D and stops
 * recording. On success it logs a success event, stops recording and opens MerchantDetailsFragment
 * with the first merchant and the terminal id as arguments. Any other Result2 state changes
 * nothing more.
 */
package com.mitetix.ralnoria

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Merchant
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

class PaymentResultHandler(private val fragment: RalnoRiaFragment, private val terminalId: String?) :
    (Result2<Response<List<Merchant>>>) -> Unit {
    override fun invoke(data: Result2<Response<List<Merchant>>>) {
        with(fragment) {
            // This runs before the branch, so every result closes the dialog that
            // TerminalIdHandler opened, including states that fall to else.
            dismissLoadingDialog()
            when (data) {
                is Result2.ServerError -> {
                    trackEvent("Pay_With_Tone_Fail")
                    b0.D(requireActivity(), data.message)
                    stopRecording()
                }

                is Result2.ResourceError -> {
                    trackEvent("Pay_With_Tone_Fail")
                    b0.D(requireActivity(), getString(R.string.something_went_wrong_try_again))

                    stopRecording()
                }

                is Result2.Success<*> -> {
                    trackEvent("Pay_With_Tone_Success")
                    // The Success<*> match loses the type argument, so this cast restores it
                    // without a run-time check.
                    val merchant = (data as Result2.Success<Response<List<Merchant>>>).data
                    // A null response body skips the whole block, so no screen opens and recording
                    // is not stopped here.
                    merchant?.let {
                        stopRecording()
                        val fragmentMerchant = MerchantDetailsFragment()
                        // Only the first merchant is forwarded. An empty or
                        // null list forwards null.
                        val bundle = bundleOf(
                            "com.paytm.hppay.constants.PARCELABLE_DATA" to merchant.data?.firstOrNull(),
                            "com.paytm.hppay.constants.EXTRA_TERMINAL_ID" to terminalId
                        )
                        fragmentMerchant.arguments = bundle

                        showFragment(fragmentMerchant)
                    }
                }
                else -> {}
            }
        }
    }
}
