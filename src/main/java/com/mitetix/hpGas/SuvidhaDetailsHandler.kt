package com.mitetix.hpGas

import unnamed.PreferenceUtils
import com.mitetix.model.suvidhadetails.SuvidhaDetailsResponse
import com.mitetix.utility.showErrorDialogWithCallback

class SuvidhaDetailsHandler(
    private val fragment: HpGasDashboardFragment,
    private val onSuccess: () -> Unit
) : (Pair<SuvidhaDetailsResponse?, String?>?) -> Unit {
    override fun invoke(pair: Pair<SuvidhaDetailsResponse?, String?>?) {
        fragment.dismissLoadingDialog()
        // A missing response with no error text shows this dialog; neither check returns early,
        // so processing continues below.
        if (pair?.first == null && pair?.second.isNullOrEmpty()) {
            showErrorDialogWithCallback(
                fragment.requireActivity(),
                "No Data Found",
                DialogDismissHandler(fragment)
            )
        }
        // The dialog text is the response's message, or the error text when that message is
        // missing.
        if (!pair?.second.isNullOrEmpty()) {
            showErrorDialogWithCallback(
                fragment.requireActivity(),
                pair?.first?.message ?: pair?.second,
                RefillDialogHandler(fragment)
            )
        }
        val response = pair?.first?.data
        // onSuccess runs only when the response carries data.
        response?.let {
            fragment.lpgViewModel.setUniqueConsumerId(it.uniqueConsumerId ?: "")
            // A consumer counts as an LPG user only with a non-empty unique consumer ID.
            fragment.homeViewModel.isLpgUser = !it.uniqueConsumerId.isNullOrEmpty()
            // Missing Suvidha flags default to "N".
            fragment.lpgViewModel.setSuvidhaClubConsumer(it.isSuvidhaClubConsumer ?: "N")
            fragment.lpgViewModel.setSuvidhaClubArea(it.isSuvidhaClubArea ?: "N")
            fragment.errorCode = it.errorCode ?: ""
            val viewModel = fragment.lpgViewModel
            val pmuy = it.isPMUY ?: "N"
            // The PMUY flag is stored under the "ConsumerAddress" key
            PreferenceUtils.putString(
                viewModel.repository.securePrefs.preferences,
                "ConsumerAddress",
                pmuy
            )
            onSuccess()
        }
    }
}
