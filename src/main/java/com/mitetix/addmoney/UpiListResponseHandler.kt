/*
 * Handles the UPI provider list response for adding money. Server and network errors close the
 * loading dialog and show an error with a callback. On success, the view model's local UPI model
 * is required, and the activity's provider list is replaced with the server list. If the local
 * model lists UPIs and filtering finds matches, account fetches start and a self-rescheduling
 * runnable is posted on a main-thread handler. Otherwise the user is asked to add a bank account.
 */
package com.mitetix.addmoney

import android.os.Handler
import android.os.Looper
import com.mitetix.R
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.tpap.model.GetUpiProviderData
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.utility.showYesNoDialogWithLabels
import kotlin.jvm.internal.Ref

class UpiListResponseHandler(
    private val activity: AddMoneyActivity
) : (Result2<Response<List<GetUpiProviderData>>>) -> Unit {

    override fun invoke(result: Result2<Response<List<GetUpiProviderData>>>) {
        when (result) {
            is Result2.ServerError -> {
                activity.dismissLoadingDialog()
                showErrorDialogWithCallback(activity, result.message, DismissAndNavigateBack(activity))
            }

            is Result2.NetworkError -> {
                activity.dismissLoadingDialog()
                val msg = result.cause.message.orEmpty().ifEmpty {
                    activity.getString(R.string.something_went_wrong_try_again)
                }
                showErrorDialogWithCallback(activity, msg, DismissAndGoBack(activity))
            }

            is Result2.Success -> {
                // The whole success path depends on this local UPI model being present.
                val upiProvidersLocal = activity.tpapViewModel.upiModel
                if (upiProvidersLocal != null) {
                    val filtered = TpapViewModel.filterUpis(
                        upiProvidersLocal,
                        result.data?.data ?: emptyList()
                    )
                    // Cleared and refilled in place with the unfiltered server list, so the same
                    // list object handed to the runnable sees the new entries.
                    val upiProviders = activity.upiProviders
                    upiProviders.clear()
                    upiProviders.addAll(result.data?.data ?: arrayListOf())

                    // Both the local list and the filtered result must be non-empty; if either is
                    // empty the add-bank prompt is shown instead.
                    if (upiProvidersLocal.listOfAllUpis.isNotEmpty() && filtered.isNotEmpty()) {
                        // Created once on the main looper and reused on later responses.
                        if (activity.handler == null) activity.handler = Handler(Looper.getMainLooper())

                        filtered.forEach { eachData ->
                            eachData.providerID?.let {
                                activity.tpapViewModel.fetchAccounts(
                                    upiProvidersLocal,
                                    it,
                                    returnUnit
                                )
                            }
                        }
                        activity.tpapViewModel.fetchAccountDetails(upiModel = upiProvidersLocal)
                        // The runnable receives a reference to itself so it can reschedule
                        val runnableRef = Ref.ObjectRef<Runnable>()
                        val runnable = DispatchRunnable(upiProvidersLocal, activity, runnableRef, upiProviders, 0)
                        // Set before posting, so the runnable already holds its own reference when
                        // it first runs one second later.
                        runnableRef.element = runnable
                        activity.handler!!.postDelayed(runnable, 1_000)
                    } else {
                        // Within the success path, only this branch closes the loading dialog
                        // here.
                        activity.dismissLoadingDialog()
                        showYesNoDialogWithLabels(
                            activity,
                            activity.getString(R.string.please_add_bank_account),
                            OpenAddBankScreen(activity),
                            DismissDialogAction2,
                            "Add Now",
                            "Later",
                            true
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
