/*
 * Drives the view-UPI screen from a provider lookup result. An error hides the button and text
 * view, then shows a dialog whose callback calls popBackStack(1). A Success is matched against the
 * UPIs in viewModel.upiModel. With no UPIs entered, it reveals the button and text. With no match,
 * it shows the no-linked-account dialog. Otherwise it starts account fetches and schedules a
 * deferred check on the main thread.
 */
package com.mitetix.tpap.viewupi

import android.os.Handler
import android.os.Looper
import android.view.View
import com.mitetix.R
import com.mitetix.addmoney.DeferredActionRunnable
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.tpap.model.GetUpiProviderData
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.showErrorDialogWithCallback
import kotlin.jvm.internal.Ref

internal class UpiListStateHandler(
    private val fragment: ViewUpiFragment
) : (Result2<*>) -> Unit {

    override fun invoke(state: Result2<*>) {

        when (state) {

            // ---------------- ERROR ----------------

            is Result2.ServerError -> {

                // The dialog appears only while an activity is attached. The hidden views stay
                // hidden after it is dismissed.
                with(fragment) {
                    binding!!.button.visibility = View.GONE
                    binding!!.textView.visibility = View.GONE

                    activity?.let {
                        showErrorDialogWithCallback(
                            it,
                            state.message,
                            DismissDialogAndReload(this)
                        )
                    }
                }
            }

            is Result2.NetworkError -> {

                // A null or zero-length cause message falls back to the generic retry string.
                with(fragment) {
                    binding!!.button.visibility = View.GONE
                    binding!!.textView.visibility = View.GONE

                    activity?.let {
                        showErrorDialogWithCallback(
                            it,
                            state.cause.message
                                ?.takeIf { msg -> msg.isNotEmpty() }
                                ?: getString(R.string.something_went_wrong_try_again),
                            DismissDialogAndRefresh(this)
                        )
                    }
                }
            }

            // ---------------- SUCCESS ----------------

            is Result2.Success<*> -> {

                // Without a upiModel there is nothing to match, so the result is dropped and the
                // views are left unchanged.
                val userInput = fragment.viewModel.upiModel
                    ?: return

                // filterUpis also drops the unmatched UPIs from listOfAllUpis, so it is read first.
                val noUpis = userInput.listOfAllUpis.isEmpty()
                // A null response or null data becomes an empty provider list, so filterUpis never
                // receives null.
                val list =
                    TpapViewModel
                        .filterUpis(userInput, (state.data as Response<*>?)?.data as List<GetUpiProviderData>? ?: emptyList())

                // noUpis is tested first, so an empty input list reveals the button even when the
                // filtered list is also empty.
                when {

                    // When no UPI was entered, the loading dialog closes
                    // and the button and text are shown.
                    noUpis -> {

                        fragment.dismissLoadingDialog()

                        fragment.binding!!.button.visibility = View.VISIBLE
                        fragment.binding!!.textView.visibility = View.VISIBLE
                    }

                    list.isEmpty() -> {

                        // Some UPIs were entered, but none matched a provider.
                        fragment.activity?.let {
                            showErrorDialogWithCallback(
                                it,
                                fragment.getString(
                                    R.string.no_account_linked_with_this_number
                                ),
                                DismissDialogAndRetry(fragment)
                            )
                        }
                    }

                    else -> {

                        // The Handler is created once on the main looper and kept on the fragment,
                        // so later results reuse it.
                        if (fragment.handler == null) {
                            fragment.handler = Handler(Looper.getMainLooper())
                        }

                        // Providers with a null providerID are skipped. For example, three matches
                        // with one null id give two fetchAccounts calls, followed by one
                        // fetchAccountDetails.
                        list.forEach {
                            it.providerID?.let { id ->
                                fragment.viewModel.fetchAccounts(
                                    userInput,
                                    id,
                                    NoOpCallback
                                )
                            }
                        }

                        fragment.viewModel.fetchAccountDetails(userInput)

                        // Each run hands DeferredActionRunnable a Ref holding this same runnable,
                        // with userInput, the fragment, the matched list and the count 3.
                        val runnable =
                            object : Runnable {
                                override fun run() {

                                    DeferredActionRunnable(
                                        userInput,
                                        fragment,
                                        Ref.ObjectRef<Runnable>().also { it.element = this },
                                        list,
                                        3
                                    ).run()
                                }
                            }

                        // The first run happens 1000 ms after the fetches are started.
                        fragment.handler!!
                            .postDelayed(runnable, 1000)
                    }
                }
            }

            else -> {}
        }
    }
}
