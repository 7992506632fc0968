/*
 * Handles the UPI provider response on the payment options screen. Server and network errors
 * dismiss the loading dialog and show an error dialog with a callback built from the activity. On
 * success, the user's UPI IDs are matched against the returned providers. For each match the UPI
 * SDK is asked to list the linked accounts, the account provider list is requested once, and a
 * DispatchRunnable is posted one second later. No UPI IDs, or none matched, ends in an error
 * dialog whose callback dismisses and backs out.
 */
package com.mitetix.paybyqr

import com.mitetix.addmoney.DispatchRunnable
import com.mitetix.ui.viewmodels.TpapViewModel
import kotlin.jvm.internal.Ref
import android.os.Handler
import android.os.Looper
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.tpap.model.GetUpiProviderData
import com.mitetix.utility.showErrorDialogWithCallback
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.RequestModels.ListAccounsReq
import com.cyralia.ultrasdk.RequestModels.ListAccountProviderReq

class UpiAccountLoadHandler(
    private val activity: PaymentOptionsActivity
) : Function1<Result2<*>?, Unit> {

    override fun invoke(result: Result2<*>?) {
        activity.apply {
            when (result) {
                is Result2.ServerError -> {
                    dismissLoadingDialog()
                    showErrorDialogWithCallback(activity, result.message, DismissAndGoBack(activity))
                }

                is Result2.NetworkError -> {
                    dismissLoadingDialog()
                    // A network error whose cause has a null or empty message falls back to the
                    // generic retry string.
                    val errorMsg = result.cause.message.orEmpty().ifEmpty {
                        getString(R.string.something_went_wrong_try_again)
                    }
                    showErrorDialogWithCallback(activity, errorMsg, DismissAndNavigateBack(activity))
                }

                is Result2.Success<*> -> {
                    dismissLoadingDialog()
                    // Without a viewUpiModel nothing more happens, although the loading dialog is
                    // already dismissed.
                    viewUpiModel?.let { model ->
                        val upiData =
                            (result.data as Response<List<GetUpiProviderData>>?)?.data ?: emptyList()
                        // Read before filterUpis, which drops the unmatched UPIs from the list;
                        // the blank heading entry has no va.
                        val hasUpis = model.listOfAllUpis.any { it.va != null }
                        // A null response or null data is treated as an empty provider list, which
                        // leads to the no-account dialog when UPI IDs exist.
                        val payerUpiIdList = TpapViewModel.filterUpis(model, upiData)

                        // Without any UPI ID the no-UPI-ID dialog is shown; when none of them is
                        // linked, the no-account dialog.
                        if (hasUpis) {
                            if (payerUpiIdList.isNotEmpty()) {
                                // Entries with no provider id are skipped. Each remaining entry
                                // shows the loading dialog and sends its own list-accounts
                                // request, so two matches at the same provider send two requests.
                                payerUpiIdList.forEach { mainData ->
                                    val providerId = mainData.providerID ?: return@forEach
                                    val singleUpi = mainData.vpaid
                                    showLoadingDialog()
                                    val accountsReq = ListAccounsReq().apply {
                                        aadharrConsent = "N"
                                        linkType = "MOBILE"
                                        this.payerName =
                                            paymentsViewModel.repository.getFirstName()
                                        accountProvider = providerId
                                        // When sdkManager is null, the sequence number stays null
                                        // and the safe call below sends nothing.
                                        seqNo = if (tpapViewModel.sdkManager != null) androidx.appcompat.app.b0.r() else null
                                    }

                                    // Ask the SDK for the accounts linked at this provider
                                    tpapViewModel.sdkManager?.listAccounts(
                                        accountsReq,
                                        RequestCodes.LIST_ACCOUNTS.requestCode,
                                        AccountsCallback(activity, model)
                                    )
                                }
                                // The provider list is requested once, after all of the
                                // per-provider account requests.
                                showLoadingDialog()
                                val providerReq = ListAccountProviderReq().apply {
                                    seqNo = if (tpapViewModel.sdkManager != null) androidx.appcompat.app.b0.r() else null
                                }

                                tpapViewModel.sdkManager?.listAccountProvider(
                                    providerReq,
                                    RequestCodes.LIST_ACCOUNT_PROVIDER.requestCode,
                                    ProvidersCallback(activity, model)
                                )

                                // The runnable receives a reference to itself so it can
                                // reschedule (DispatchRunnable kind 2).
                                val runnableRef = Ref.ObjectRef<Runnable>()
                                val runnable = DispatchRunnable(model, activity, payerUpiIdList, runnableRef)
                                // The reference is filled only after construction, so the runnable
                                // can rely on it only once it runs, not while it is being built.
                                runnableRef.element = runnable
                                // The first check runs 1000 ms after the requests are
                                // sent.
                                handler.postDelayed(runnable, 1000)
                            } else {
                                // Reached when the user has UPI IDs but none of them matched a
                                // returned provider.
                                showErrorDialogWithCallback(
                                    activity,
                                    getString(R.string.no_account_linked_with_this_number),
                                    ExitDismissHandler(activity)
                                )
                            }
                        } else {
                            // Reached when no entry in listOfAllUpis has a va, before any SDK
                            // request is sent.
                            showErrorDialogWithCallback(
                                activity,
                                getString(R.string.no_upi_id_found),
                                BackPressDismissHandler(activity)
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
