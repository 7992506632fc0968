package com.mitetix.dashboard

import com.mitetix.model.suvidhadetails.SuvidhaDetailsResponse
import com.mitetix.model.suvidhadetails.SuvidhaProfileData
import com.mitetix.utility.showErrorDialogWithCallback
import unnamed.PreferenceUtils

class SuvidhaDetailsHandler(
    private val fragment: HomeDashboardFragment,
    private val onComplete: () -> Unit
) : (Pair<SuvidhaDetailsResponse?, String?>?) -> Unit {

    override fun invoke(pair: Pair<SuvidhaDetailsResponse?, String?>?) {
        val fragment = this.fragment
        fragment.dismissLoadingDialog()
        // A null pair or missing response with no error string shows this dialog.
        if (pair?.first == null && pair?.second.isNullOrEmpty()) {
            showErrorDialogWithCallback(fragment.requireActivity(), "No Data Found", DialogDismissAction(fragment))
        }
        // A non-empty error string shows the response's message, or the error string when that
        // message is missing.
        if (pair != null && !pair.second.isNullOrEmpty()) {
            val activity = fragment.requireActivity()
            showErrorDialogWithCallback(activity, pair.first?.message ?: pair.second, DialogDismissAction2(fragment))
        }
        val data: SuvidhaProfileData? = pair?.first?.data
        // onComplete runs only when profile data exists; the error dialogs above do not stop it.
        if (data != null) {
            fragment.lpgViewModel.setUniqueConsumerId(data.uniqueConsumerId ?: "")
            fragment.homeViewModel.setHasUniqueConsumerId(!data.uniqueConsumerId.isNullOrEmpty())
            fragment.lpgViewModel.setSuvidhaClubConsumer(data.isSuvidhaClubConsumer ?: "N")
            fragment.lpgViewModel.setSuvidhaClubArea(data.isSuvidhaClubArea ?: "N")
            fragment.errorCode = data.errorCode ?: ""
            // The PMUY flag is stored under the "ConsumerAddress" preference key
            PreferenceUtils.putString(
                fragment.lpgViewModel.repository.securePrefs.preferences,
                "ConsumerAddress",
                data.isPMUY ?: "N"
            )
            onComplete()
        }
    }
}
