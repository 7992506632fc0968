/*
 * Two-step transfer to a family member's wallet. invoke receives the limit check result. Status
 * 1000 with a first entry of status 1 starts the transfer through
 * HomeViewModel.transferFundsToFamilyWallet, and that LiveData is observed from the fragment.
 * Status 0, or a 1001 code, shows the entry's reason in showErrorAlertDialog. A successful
 * transfer opens a new FamilyGroupFragment, whose onViewCreated loads the balance and member list
 * again.
 */
package com.mitetix.sideMenu

import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getLimitCompare.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class FundTransferResultHandler(
    private val fragment: FamilyGroupFragment,
    private val userId: String,
    private val amount: String
) : (Result2<Response<List<Data>?>?>) -> Unit {

    override fun invoke(res: Result2<Response<List<Data>?>?>) {
        // The loading dialog is dismissed before branching, for every result type.
        fragment.dismissLoadingDialog()

        when (res) {
            is Result2.ServerError -> {
                when {
                    res.statusCode == 1001 -> showErrorDialog(fragment.requireActivity(), res.message)
                    res.statusCode == 401 -> showErrorDialog(fragment.requireActivity(), res.message)
                    else -> showErrorDialog(fragment.requireActivity(), res.message)
                }
            }
            is Result2.ResourceError -> {
                showErrorDialog(fragment.requireActivity(), fragment.getString(res.resId))
            }
            is Result2.Success<*> -> handleSuccessResult(res)
            else -> {}
        }
    }

    private fun handleSuccessResult(res: Result2.Success<*>) {
        val response = res.data as Response<List<Data>?>?
        if (response?.statusCode == 1000) {
            // Only the first entry of the list is read.
            val data = response?.data?.get(0)
            // A null entry, or any status other than 0 or 1, does nothing.
            when (data?.status) {
                0 -> FamilyGroupFragment.showErrorAlertDialog(fragment, data?.reason)
                1 -> performFundTransferToFamilyWallet(userId, amount)
            }
        } else {
            // Status codes other than 1000 and 1001 show nothing.
            if (response?.statusCode == 1001) {
                response?.data?.get(0)?.let {
                    FamilyGroupFragment.showErrorAlertDialog(fragment, it.reason)
                }
            }
        }
    }

    private fun performFundTransferToFamilyWallet(userId: String, amount: String) {
        fragment.showLoadingDialog()
        val fundTransferLiveData = fragment.getHomeViewModel().transferFundsToFamilyWallet(
            userId, amount.toDouble()
        )
        // Each transfer returns its own LiveData, and this observer shows that transfer's outcome.
        fragment.observeInOwner(fundTransferLiveData) { fundTransferResult ->
            fragment.dismissLoadingDialog()
            when (fundTransferResult) {
                is Result2.ServerError -> {
                    when {
                        fundTransferResult.statusCode == 1001 -> showErrorDialog(fragment.requireActivity(), fundTransferResult.message)
                        fundTransferResult.statusCode == 401 -> showErrorDialog(fragment.requireActivity(), fundTransferResult.message)
                        else -> showErrorDialog(fragment.requireActivity(), fundTransferResult.message)
                    }
                }
                is Result2.ResourceError -> {
                    showErrorDialog(fragment.requireActivity(), fragment.getString(fundTransferResult.resId))
                }
                is Result2.Success<*> -> handleFundTransferSuccess(fundTransferResult)
                else -> {}
            }
        }
    }

    private fun handleFundTransferSuccess(fundTransferResult: Result2.Success<*>) {
        val transferData = fundTransferResult.data as Response<*>?
        if (transferData?.statusCode == 1000) {
            showErrorDialogWithCallback(
                fragment.requireActivity(),
                fragment.getString(R.string.tv_fund_transfer_successfully)
            ) {
                it.dismiss()
                // The screen is replaced with a new instance rather than refreshed in place.
                fragment.showFragment(FamilyGroupFragment())
            }
        }
    }
}
