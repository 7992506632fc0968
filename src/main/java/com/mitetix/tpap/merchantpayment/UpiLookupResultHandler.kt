/*
 * Handles the result of a UPI provider lookup for PayToUpiIdFragment. A server error or a network
 * error closes the loading dialog and shows a dialog; a retry listener handles dismissal after a
 * server error and a cancel listener after a network error. On success the returned providers are
 * matched against the view model's UPI model. When there are matches, accounts are fetched for
 * each provider, and a DispatchTaskRunnable is posted on a main-thread handler kept on the
 * fragment.
 */
package com.mitetix.tpap.merchantpayment

import android.os.Handler
import android.os.Looper
import com.mitetix.R
import com.mitetix.addmoney.DispatchTaskRunnable
import com.mitetix.net.response.Response
import com.mitetix.tpap.model.GetUpiProviderData
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialogWithCallback
import kotlin.jvm.internal.Ref

internal class UpiLookupResultHandler(
    private val fragment: PayToUpiIdFragment,
) : Function1<Result2<*>, Unit> {

    override fun invoke(result: Result2<*>) {
        when (result) {
            is Result2.ServerError -> {
                fragment.dismissLoadingDialog()
                fragment.activity?.showErrorDialogWithCallback(
                    message = result.message,
                    callback = RetryDismissListener(fragment),
                )
            }
            is Result2.NetworkError -> {
                fragment.dismissLoadingDialog()
                fragment.activity?.showErrorDialogWithCallback(
                    message = result.cause.message?.takeIf { it.isNotEmpty() }
                        ?: fragment.getString(R.string.something_went_wrong_try_again),
                    callback = CancelDismissListener(fragment),
                )
            }
            is Result2.Success<*> -> {
                // Without a UPI model the success result is ignored.
                val upiModel = fragment.tpapViewModel.upiModel ?: return
                // Data that is missing or is not a list is treated as an empty provider list.
                val inputVpa = (result.data as Response<*>?)?.data as? List<GetUpiProviderData> ?: emptyList()
                // filterUpis also drops the unmatched UPIs from listOfAllUpis, so it is read first.
                val noUpis = upiModel.listOfAllUpis.isEmpty()
                val filteredUpis = TpapViewModel.filterUpis(upiModel, inputVpa)
                // An empty UPI list gives the no-UPI message even when filtering returned matches;
                // only a non-empty list reaches the no-linked-account check.
                if (noUpis) {
                    fragment.dismissLoadingDialog()
                    fragment.activity?.showErrorDialogWithCallback(
                        message = fragment.getString(R.string.no_upi_id_found),
                        callback = ErrorDismissListener(fragment),
                    )
                } else if (filteredUpis.isEmpty()) {
                    fragment.dismissLoadingDialog()
                    fragment.activity?.showErrorDialogWithCallback(
                        message = fragment.getString(R.string.no_account_linked_with_this_number),
                        callback = { dialog ->
                            dialog.dismiss()
                            fragment.popBackStack(1)
                        },
                    )
                } else {
                    fragment.apply {
                        // The handler is created once and kept on the fragment, so later results
                        // reuse it; because it uses the main looper, posted tasks run on the main
                        // thread.
                        if (handler == null) {
                            handler = Handler(Looper.getMainLooper())
                        }
                        // Providers without an id are skipped; each remaining provider triggers
                        // its own account fetch, with EmptyAction passed as the completion.
                        filteredUpis.forEach { data ->
                            data.providerID?.let { providerId ->
                                tpapViewModel.fetchAccounts(
                                    upiModel,
                                    providerId,
                                    EmptyAction,
                                )
                            }
                        }
                        tpapViewModel.fetchAccountDetails(upiModel)

                        // The task receives a reference to itself so it can reschedule
                        val trackEventTaskRef = Ref.ObjectRef<Runnable>()
                        val trackEventTask = DispatchTaskRunnable(
                            upiModel,
                            this,
                            trackEventTaskRef,
                            filteredUpis,
                            3,
                        )
                        trackEventTaskRef.element = trackEventTask
                        // The task first runs one second after posting; its reference was filled
                        // just before, so that first run can already find itself.
                        handler?.postDelayed(trackEventTask, 1000L)
                    }
                }
            }
            else -> {}
        }
    }
}
