/*
 * Handles the reply to a balance conversion made from CoinToHppayFragment. It closes the loading
 * dialog, then shows error dialogs for server and network failures. On a successful reply that
 * carries data, it writes the new total back to the shared LPGViewModel. An "L" source then gets a
 * yes/no prompt: yes fetches a Gyftr token and opens the voucher web view, and no finishes the
 * activity. Any other source sees the message and the activity finishes. A reply without success
 * or data goes to b0.y with its message.
 */
package com.mitetix.lubes.redemption

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.dashboard.model.GyftrResponse
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.utility.showYesNoDialog
import com.mitetix.webview.VoucherGramWebViewFragment
import com.google.android.play.core.splitinstall.b0

/**
 * Implements (Any) -> Unit so it can be passed wherever a plain callback is taken; it keeps the
 * fragment to reach its view models, dialogs and activity.
 */
class ConvertPointsResultHandler(private val fragment: CoinToHppayFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {

        // The generic arguments go unchecked at run time, so only the Result2 type is enforced
        // here; input that is not a Result2 throws ClassCastException.
        result as Result2<Response<Data?>>
        // The dialog is dismissed before branching, so every outcome clears it, including the
        // Result2 cases that fall to the empty else branch.
        fragment.dismissLoadingDialog()

        when (result) {
            is Result2.ServerError -> {
                fragment.requireActivity().showErrorDialog(result.message)
            }

            is Result2.NetworkError -> {
                fragment.requireActivity()
                    .showErrorDialogWithCallback(result.cause.message, DismissDialog)
            }

            is Result2.Success<*> -> {
                val completePaybackPointRedeemptionResponse = result.data as Response<Data?>?
                if (completePaybackPointRedeemptionResponse?.success == true && completePaybackPointRedeemptionResponse.data != null) {
                    completePaybackPointRedeemptionResponse?.data?.response?.apply {
                        // The server total replaces the shared balance, and a null total becomes
                        // 0.0f.
                        fragment.lpgViewModel.totalBalanced = this.totalBalancePoints?.toFloat() ?: 0.0f
                    }
                    if (fragment.comingFrom == "L") {
                        showYesNoDialog(
                            fragment.requireActivity(),
                            completePaybackPointRedeemptionResponse?.message,
                            { positiveBtn ->
                                positiveBtn.dismiss()
                                // The spinner shows again for the token request and is dismissed
                                // in its first callback, before the result is inspected.
                                fragment.showLoadingDialog()
                                fragment.observeInOwner(fragment.homeViewModel.generateGyftrToken()) { responseResult ->
                                    fragment.dismissLoadingDialog()
                                    when (responseResult) {
                                        is Result2.ServerError -> {
                                            fragment.activity?.apply {
                                                showErrorDialog(responseResult.message)
                                            }
                                        }

                                        is Result2.ResourceError -> {
                                            fragment.activity?.apply {
                                                showErrorDialog(fragment.getString(responseResult.resId))
                                            }
                                        }

                                        is Result2.Success -> {
                                            if (fragment.comingFrom.equals("L", ignoreCase = true)) {
                                                fragment.showFragment(
                                                    VoucherGramWebViewFragment().apply {
                                                        // The token becomes null when the reply is not a
                                                        // Response wrapping a GyftrResponse; the null value
                                                        // is still stored under INTENT_DATA_1.
                                                        arguments = bundleOf(
                                                            "INTENT_DATA_1" to ((responseResult.data as? Response<*>)?.data as? GyftrResponse)?.token,
                                                            "INTENT_DATA_2" to fragment.getString(R.string.insta_vouchers),
                                                            "FROMWHERE" to CoinToHppayFragment::class.java.simpleName,
                                                        )
                                                    },
                                                    R.id.content_Frame_lubes_dashboard,
                                                    true,
                                                    "VoucherGramWebViewFragment",
                                                )
                                            } else {
                                                // The message box ends the activity when it is
                                                // closed.
                                                fragment.activity?.apply {
                                                    showErrorDialogWithCallback(
                                                        this,
                                                        (responseResult.data as? Response<*>)?.message,
                                                    ) {
                                                        fragment.activity?.finish()
                                                    }
                                                }
                                            }
                                        }

                                        is Result2.NetworkError -> {
                                            fragment.activity?.apply {
                                                // Network errors close only the dialog, so the user
                                                // stays on the conversion screen.
                                                showErrorDialogWithCallback(responseResult.cause.message, DismissDialog)
                                            }
                                        }

                                        else -> {}
                                    }
                                }
                            },
                            {
                                // Choosing no ends the activity rather than just closing the
                                // dialog.
                                it.dismiss()
                                fragment.activity?.finish()
                            },
                            null,
                        )
                    } else {
                        // For sources other than "L", the server message is shown once and closing
                        // it finishes the activity.
                        showErrorDialogWithCallback(
                            fragment.requireActivity(),
                            completePaybackPointRedeemptionResponse?.message,
                        ) { dialog ->
                            dialog.dismiss()
                            fragment.activity?.finish()
                        }
                    }
                } else {
                    b0.y(fragment.activity, completePaybackPointRedeemptionResponse?.message)
                }
            }

            else -> {}
        }
    }
}
