/*
 * Reacts to a consumer lookup result by closing the progress dialog first. Server and network
 * failures go to b0.D with the activity and an error text. On success it shows the fragment's
 * progress bar and requests the last inspection details for the consumer's unique ID through the
 * view model's network API. The callback writes into a new LiveData through MiInspectionForwarder,
 * and the fragment observes that LiveData with MiInspectionResponseHandler, which hides the bar
 * again.
 */
package com.mitetix.suvidha

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.miInspection.MiInspectionResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.ConsumerData
import com.mitetix.suvidha.viewmodel.MiInspectionForwarder
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.mitetix.ui.common.ProgressDialog
import com.google.android.play.core.splitinstall.b0
import com.payu.socketverification.util.a_2

class ConsumerDataHandler(
    private val dialog: ProgressDialog,
    private val fragment: MiInspectionFragment,
) : (Result2<ConsumerData>) -> Unit {
    override fun invoke(it: Result2<ConsumerData>) {
        dialog.dismiss()
        if (it is Result2.ServerError) {
            b0.D(fragment.requireActivity(), it.message)
        } else if (it is Result2.NetworkError) {
            b0.D(fragment.requireActivity(), a_2.q0(it.cause))
        } else if (it is Result2.Success) {
            fragment.binding!!.progressBar.visibility = View.VISIBLE
            val consumer = it.data
            // A null consumer or ID becomes an empty ID, and the request is still sent.
            val consumerId = consumer?.uniqueConsumerId ?: ""
            val viewModel: SuvidhaViewModel = fragment.getViewModel()
            val responseLiveData = MutableLiveData<MiInspectionResponse?>()
            val mutableResponseFlow = MiInspectionForwarder(responseLiveData)
            viewModel.repository.networkApi.getLastInspectionDetails(consumerId).enqueue(MiInspectionCallback(mutableResponseFlow))
            fragment.observeInOwner(responseLiveData, MiInspectionResponseHandler(fragment))
        }
    }
}
