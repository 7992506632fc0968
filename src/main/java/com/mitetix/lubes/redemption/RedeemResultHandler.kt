package com.mitetix.lubes.redemption

import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.ApiResult
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

@Suppress("UNCHECKED_CAST")
class RedeemResultHandler(private val fragment: LubesCoinsToWalletFragment) : (ApiResult) -> Unit {
    override fun invoke(it: ApiResult) {
        // The loading dialog is dismissed first for every result, including states not matched
        // below.
        fragment.dismissLoadingDialog()
        when (it) {
            is ApiResult.Error -> {
                showErrorDialog(fragment.requireActivity(), it.message)
            }

            is ApiResult.Failure -> {
                showErrorDialogWithCallback(fragment.requireActivity(), it.cause.message, DismissDialogAction)
            }

            is ApiResult.Success<*> -> {
                // This cast is unchecked. The payload is taken as Response<Data>, and it may be
                // null.
                val response = it.data as Response<Data>?
                if (response?.getSuccess() == true && response.getData() != null) {
                    // The stored balance changes only when the nested response exists. A missing
                    // totalBalancePoints stores 0.
                    response.getData()?.response?.let {
                        fragment.lpgViewModel.setTotalBalanced(
                            it.totalBalancePoints?.toFloat() ?: 0f
                        )
                    }
                    // The success message reuses the error-dialog helper, and closing it finishes
                    // the activity.
                    showErrorDialogWithCallback(
                        fragment.requireActivity(),
                        response.getMessage(),
                        FinishActivityAction(fragment)
                    )
                } else {
                    b0.y(
                        fragment.activity, response?.getMessage()
                    )
                }
            }

            else -> {}
        }
    }
}
