/*
 * Applies the outcome of a payment-method status request. For every outcome it shows the action
 * button, hides the loading bar and dismisses the loading dialog; errors open an error dialog. On
 * success it walks the fragment's validateStatusList. By each entry's payment mode name, it stores
 * a preference flag or passes the status to a repository setter, skipping names it does not match.
 * If the response holds a first item, a success dialog follows.
 */
package com.mitetix.paymentmethods

import android.view.View
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import unnamed.PreferenceUtils

class ValidateStatusHandler(private val fragment: PaymentMethodsFragment)
    : (Result2<Response<List<Data>>>) -> Unit {

    override fun invoke(result: Result2<Response<List<Data>>>) {
        with(fragment) {
            with(binding) {
                actionButton.visibility = View.VISIBLE
                loadingBar.visibility = View.GONE
            }
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> {
                    showErrorDialog(requireActivity(), result.message)
                }

                is Result2.ResourceError -> {
                    showErrorDialog(requireActivity(), getString(result.resId))
                }

                is Result2.Success -> {
                    // Stores whether each payment method is enabled
                    with(paymentMethodsViewModel) {
                        // The loop variable named ValidateStatus is the list element, not the
                        // type.
                        for (ValidateStatus in validateStatusList) {
                            // A null mode or a null first gives a null name, which matches no
                            // branch.
                            val paymentMode = ValidateStatus.paymentMode?.first?.name
                            when (paymentMode) {
                                "WALLET" -> {
                                    // The flag is true only when status is exactly 1; e.g. status
                                    // 0 or 2 stores false.
                                    PreferenceUtils.putBoolean(repository.prefs.preferences, "ISWALLETPAYMENTMETHODOFF", ValidateStatus.status == 1)
                                }

                                "DEBIT_CARD" -> {
                                    PreferenceUtils.putBoolean(repository.prefs.preferences, "ISDEBITCARDPAYMENTMETHODOFF", ValidateStatus.status == 1)
                                }

                                "UPI" -> {
                                    PreferenceUtils.putBoolean(repository.prefs.preferences, "ISUPIPAYMENTMETHODOFF", ValidateStatus.status == 1)
                                }

                                "CREDIT_CARD" -> {
                                    PreferenceUtils.putBoolean(repository.prefs.preferences, "ISCREDITCARDPAYMENTMETHODOFF", ValidateStatus.status == 1)
                                }

                                "NET_BANKING" -> {
                                    PreferenceUtils.putBoolean(repository.prefs.preferences, "ISNETBANKINGPAYMENTMETHODOFF", ValidateStatus.status == 1)
                                }

                                "PAYTM" -> {
                                    PreferenceUtils.putBoolean(repository.prefs.preferences, "ISPAYTMPAYMENTMETHODOFF", ValidateStatus.status == 1)
                                }

                                "PAYBACK" -> {
                                    PreferenceUtils.putBoolean(repository.prefs.preferences, "ISPAYBACKPAYMENTMETHODOFF", ValidateStatus.status == 1)
                                }

                                "ICICI_FASTAG" -> {
                                    // The fastag setters receive the raw status integer rather
                                    // than a true or false flag.
                                    repository.setIciciFasttag(ValidateStatus.status)
                                }

                                "IDFC_FASTAG" -> {
                                    repository.setIdfcFasttag(ValidateStatus.status)
                                }

                                "ADD_Voucher" -> {
                                    // Writes the same key as the PAYTM branch, so when both appear
                                    // the entry later in the list decides the stored value.
                                    PreferenceUtils.putBoolean(repository.prefs.preferences, "ISPAYTMPAYMENTMETHODOFF", ValidateStatus.status == 1)
                                }
                            }
                        }
                    }
                    // Null or empty response data still updates the preferences above but shows no
                    // dialog.
                    if (result.data?.data?.getOrNull(0) != null) {
                        // Dismissing this dialog also sends a back press through
                        // DialogDismissHandler.
                        showErrorDialogWithCallback(requireActivity(), getString(R.string.payment_method_saved_successfully), DialogDismissHandler(this))
                    }
                }
            }
        }
    }
}
