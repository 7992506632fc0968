/*
 * Handles the e-KYC details lookup, which arrives as a pair of an optional response and optional
 * error text. It dismisses the loading dialog and shows error dialogs for missing data or error
 * text. When details are present, it stores the link flag, e-KYC flag and unique consumer id in
 * lpgViewModel. It then either reports success or starts the e-KYC SDK parameter request, whose
 * result goes to AadhaarResultHandler.
 */
package com.mitetix.hpGas

import com.mitetix.model.ekycdetails.EkycDetailsResponse
import com.mitetix.extensions.observeInOwner
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class EkycResponseHandler(private val fragment: HpGasDashboardFragment): (Pair<EkycDetailsResponse?, String?>?)->Unit{

    override fun invoke(data: Pair<EkycDetailsResponse?, String?>?) {
        fragment.dismissLoadingDialog()
        // A null pair gives a null response and a null error text.
        val dataResponse: EkycDetailsResponse? = data?.first
        // A null response with no error text shows this dialog; with error text only the dialog
        // below appears.
        if (dataResponse == null && data?.second.isNullOrEmpty()) {
            showErrorDialogWithCallback(
                fragment.requireActivity(),
                "No Data Found",
                DismissDialogSwitchTabDashboard(fragment)
            )
        }

        val errorMessage = data?.second
        if (!errorMessage.isNullOrEmpty()) {
            showErrorDialogWithCallback(
                fragment.requireActivity(),
                errorMessage,
                DismissDialogHandler(fragment)
            )
        }

        dataResponse?.data?.let { details ->
            fragment.lpgViewModel.aadhaarLinkedToLpg = details.isAdLinkedToLPGAcc?:"No"
            fragment.lpgViewModel.setEkycDone(details.ekycDone?:"N")
            fragment.lpgViewModel.setUniqueConsumerId(details.uniqueConsumerId?:"")
            fragment.dismissLoadingDialog()
            if(fragment.homeViewModel.isEkycEnabled){
                fragment.activity?.let { showErrorDialog(it, "E-KYC Verified Successfully") }
            }else if(fragment.lpgViewModel.aadhaarLinkedToLpg.isNullOrEmpty() && "No".equals(fragment.lpgViewModel.aadhaarLinkedToLpg) && "N".equals(fragment.lpgViewModel.aadhaarLinkedToLpg)){
                fragment.activity?.let { showErrorDialog(it, "Please connect with your nearest distributor.") }
            }else{
                // The loading dialog is shown again while the SDK parameters are requested with
                // the consumer id stored above.
                fragment.showLoadingDialog()
                fragment.observeInOwner(fragment.homeViewModel.fetchEkycSdkParameters(fragment.lpgViewModel.uniqueConsumerId.orEmpty()),AadhaarResultHandler(fragment))
            }
        }
    }
}
