/*
 * Shows an LPG customer profile that the activity-scoped LPGViewModel loads for the registered
 * mobile number. A loading dialog opens in onCreate; onViewCreated then binds the view, requests
 * the profile and observes the result, and every handled outcome dismisses that dialog. Server and
 * resource errors show an error dialog. A successful response fills the text fields, copies
 * distributor and consumer details into the shared view model and preferences, and sends tracking
 * attributes.
 */
package com.mitetix.hpGas

import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.databinding.LpgCustomerProfileBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.showErrorDialog

class CustomerProfileFragment : LpgCustomerProfileFragmentBase() {

    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LpgCustomerProfileBinding
    /**
     * Scoped to the host activity, so values posted here are visible to other fragments of the
     * same activity that share this view model.
     */
    private val viewModel: LPGViewModel by activityViewModels()

    companion object {
        const val SOURCE_TYPE = 0
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened before any view exists; it closes only inside the observer branches below, so the
        // observed request must deliver one of those states.
        showLoadingDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LpgCustomerProfileBinding.bind(view)
        // The request is issued on every onViewCreated, so recreating the view fetches the profile
        // again.
        val observer =
            viewModel.doGetCustomerProfileFromMobileNumber()
        // Any Result2<*> state other than the three handled here leaves the screen unchanged.
        observeInOwner(observer) { responseResource ->
            if (responseResource is Result2.ServerError) {
                showErrorDialog(requireActivity(), responseResource.message)
                dismissLoadingDialog()
            } else if (responseResource is Result2.ResourceError) {
                showErrorDialog(requireActivity(), getString(responseResource.resId))
                dismissLoadingDialog()
            } else if (responseResource is Result2.Success) {
                // The generic type is not checked at runtime; a null data value becomes null here
                // and falls to the else branch.
                val profileResponse =
                    responseResource.data as Response<Data>?
                // Only a successful response with status code 1000 fills in the profile
                if (profileResponse != null && profileResponse.success == true && profileResponse.statusCode == 1000) {
                    val hpgasdata = profileResponse.data
                    val distributor = hpgasdata?.distributorDetails
                    // postValue is asynchronous, so observers of these LiveData fields receive the
                    // values on a later main-thread pass, not before the next statement.
                    viewModel.dealerCodeLiveData.postValue(distributor?.distributorCity)
                    viewModel.errorLiveData.postValue(distributor?.distributorNumber.toString())
                    viewModel.messageLiveData.postValue(distributor?.distributorName)
                    viewModel.amountLiveData.postValue(distributor?.distributorEmail)
                    viewModel.successLiveData.postValue(distributor?.distributorAddress)
                    viewModel.consumerNameLiveData.postValue(distributor?.distributorContact)
                    binding.tvRefillCylinderType.setText(hpgasdata?.cylinderType)
                    binding.tvRefillPinCode.setText(hpgasdata?.pinCode)
                    binding.tvRefillPhoneNo.setText(hpgasdata?.consumerPhone1)
                    binding.tvRefillConsumerName.setText(hpgasdata?.consumerName)
                    // A null consumer number shows as an empty field rather than the text "null".
                    binding.tvRefillConsumerNumber.setText(hpgasdata?.consumerNumber?.toString().orEmpty())
                    binding.tvRefillAddress.setText(hpgasdata?.consumerAddress)
                    binding.tvRefillUniqueId.setText(hpgasdata?.uniqueConsumerId)
                    binding.tvRefillEmailId.setText(hpgasdata?.consumerEmail)
                    // Optional fields show "-" when null or empty; for example, a null bankName
                    // becomes "" through orEmpty and then "-" through ifEmpty.
                    val linked = hpgasdata?.isAdLinkedToLPGAcc.orEmpty()
                    binding.tvIsAdLinkedToLPGAcc.setText(linked.ifEmpty { "-" })
                    val adNumber = hpgasdata?.adNumber.orEmpty()
                    binding.tvAdNumber.setText(adNumber.ifEmpty { "-" })
                    val bankLinked = hpgasdata?.isBankAccLinkedToLPG.orEmpty()
                    binding.tvBankAccLinked.setText(bankLinked.ifEmpty { "-" })
                    val bankAccNo = hpgasdata?.bankAccNo.orEmpty()
                    binding.tvRefillBankNo.setText(bankAccNo.ifEmpty { "-" })
                    val bankName = hpgasdata?.bankName.orEmpty()
                    binding.tvBankName.setText(bankName.ifEmpty { "-" })
                    val bankIfsc = hpgasdata?.bankIFSC.orEmpty()
                    binding.tvBankIfsc.setText(bankIfsc.ifEmpty { "-" })
                    // Nulls are stored as empty strings, so later readers of these view model
                    // fields never see null from this path.
                    viewModel.consumerName = hpgasdata?.consumerName ?: ""
                    viewModel.setUniqueConsumerId(hpgasdata?.uniqueConsumerId ?: "")
                    viewModel.setConsumerMobileNo(hpgasdata?.consumerPhone1 ?: "")
                    viewModel.setConsumerEmail(hpgasdata?.consumerEmail ?: "")
                    viewModel.repository.prefs.preferences.edit()
                        .putString("ConsumerAddress", hpgasdata?.consumerAddress.orEmpty()).apply()
                    // A null or blank PMUY flag defaults to "N"; for example, " " gives "N" and
                    // "Y" stays "Y".
                    val pmuy = hpgasdata?.isPMUY.takeIf { !it.isNullOrBlank() } ?: "N"
                    viewModel.repository.prefs.preferences.edit()
                        .putString("ConsumerAddress", pmuy).apply()
                    // Only an explicit true shows "1"; false and null both show "0".
                    binding.tvRefillPortability.setText(if (hpgasdata?.isRefillPortabilityEnabled == true) "1" else "0")
                    binding.tvRefillStatus.setText(hpgasdata?.status)
                    binding.tvRefillManualRefill.setText(hpgasdata?.errorMessage)
                    // The consumer ID is read back from the view model rather than taken from the
                    // response.
                    trackAttributes(
                        arrayListOf<Pair<String, Any>>(
                            Pair(
                                "Distributor Name",
                                distributor?.distributorName.orEmpty()
                            ), Pair(
                                "HP Gas Consumer ID",
                                viewModel.uniqueConsumerId.orEmpty()
                            )
                        )
                    )
                    dismissLoadingDialog()
                } else {
                    // A null response, success other than true, or any status code other than 1000
                    // closes the loader without showing an error.
                    dismissLoadingDialog()
                }
            }
        }
    }

}
