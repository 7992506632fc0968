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
        // A null pair or missing response shows this dialog, but the checks below still run, so a
        // second dialog may follow.
        if (pair?.first == null) {
            showErrorDialogWithCallback(fragment.requireActivity(), "No Data Found", DialogDismissAction(fragment))
        }
        // A non-empty error string shows the response's message, which may be null when first is
        // null.
        if (pair != null && !pair.second.isNullOrEmpty()) {
            val activity = fragment.requireActivity()
            showErrorDialogWithCallback(activity, pair.first?.message, DialogDismissAction2(fragment))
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
