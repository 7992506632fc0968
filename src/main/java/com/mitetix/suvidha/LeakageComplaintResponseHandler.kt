/*
 * Applies a consumer lookup result to the leakage complaint fragment. The loading dialog is closed
 * first, and errors go to b0.D with a message. A success stores the ConsumerData on the fragment
 * and fills its fields.
 */
package com.mitetix.suvidha

import androidx.core.os.bundleOf
import com.mitetix.net.Result2
import com.mitetix.net.response.ConsumerData
import com.google.android.play.core.splitinstall.b0
import com.payu.socketverification.util.a_2

class LeakageComplaintResponseHandler(
    private val fragment: LeakageCmplnFragment
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> b0.D(
                fragment.requireActivity(),
                result.message
            )
            is Result2.NetworkError -> b0.D(
                fragment.requireActivity(),
                a_2.q0(result.cause)
            )
            is Result2.Success<*> -> {
                // The bundle is built but not used.
                bundleOf("com.paytm.hppay.constants.EXTRA_DATA" to result.data)
                // The cast is to a non-nullable type, so it throws if data is null or of another
                // type.
                val consumerData = result.data as ConsumerData
                fragment.consumerData = consumerData
                // consumerData is set before the fields are filled, so the fragment's stored value
                // already matches what is displayed.
                fragment.fillConsumerFields(consumerData)
            }
            else -> {}
        }
    }
}
