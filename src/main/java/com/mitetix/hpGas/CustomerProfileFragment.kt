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

    lateinit var binding: LpgCustomerProfileBinding
    private val viewModel: LPGViewModel by activityViewModels()

    companion object {
        const val SOURCE_TYPE = 0
    }

    /**
     * The loading dialog is shown before the view exists. The error branches and the filled-in
     * profile branch below dismiss it.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        showLoadingDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before observing, because the success branch writes straight
        // into its views.
        binding = LpgCustomerProfileBinding.bind(view)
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
                // A null data passes this nullable cast, so the null check below is needed. The
                // Data type argument is not checked at runtime.
                val profileResponse =
                    responseResource.data as Response<Data>?
                // Only a successful response with status code 1000 fills in the profile
                if (profileResponse != null && profileResponse.success == true && profileResponse.statusCode == 1000) {
                    val hpgasdata = profileResponse.data
                    val distributor = hpgasdata?.distributorDetails
                    // postValue hands values to the main thread later. If several posts land
                    // before delivery, observers see only the last.
                    viewModel.dealerCodeLiveData.postValue(distributor?.distributorCity)
                    viewModel.errorLiveData.postValue(distributor?.distributorNumber.toString())
                    viewModel.messageLiveData.postValue(distributor?.distributorName)
                    viewModel.amountLiveData.postValue(distributor?.distributorEmail)
                    viewModel.successLiveData.postValue(distributor?.distributorAddress)
                    viewModel.consumerNameLiveData.postValue(distributor?.distributorContact)
                    binding.tvRefillCylinderType.text = hpgasdata?.cylinderType
                    binding.tvRefillPinCode.text = hpgasdata?.pinCode
                    binding.tvRefillPhoneNo.text = hpgasdata?.consumerPhone1
                    binding.tvRefillConsumerName.text = hpgasdata?.consumerName
                    binding.tvRefillConsumerNumber.text = hpgasdata?.consumerNumber.toString()
                    binding.tvRefillAddress.text = hpgasdata?.consumerAddress
                    binding.tvRefillUniqueId.text = hpgasdata?.uniqueConsumerId
                    binding.tvRefillEmailId.text = hpgasdata?.consumerEmail
                    // A null or empty field shows as "-". For example, null becomes "" through
                    // orEmpty, then "-" through ifEmpty.
                    val linked = hpgasdata?.isAdLinkedToLPGAcc().orEmpty()
                    binding.tvIsAdLinkedToLPGAcc.text = linked.ifEmpty { "-" }
                    val adNumber = hpgasdata?.getAdNumber().orEmpty()
                    binding.tvAdNumber.text = adNumber.ifEmpty { "-" }
                    val bankLinked = hpgasdata?.isBankAccLinkedToLPG().orEmpty()
                    binding.tvBankAccLinked.text = bankLinked.ifEmpty { "-" }
                    val bankAccNo = hpgasdata?.getBankAccNo().orEmpty()
                    binding.tvRefillBankNo.text = bankAccNo.ifEmpty { "-" }
                    val bankName = hpgasdata?.getBankName().orEmpty()
                    binding.tvBankName.text = bankName.ifEmpty { "-" }
                    val bankIfsc = hpgasdata?.getBankIFSC().orEmpty()
                    binding.tvBankIfsc.text = bankIfsc.ifEmpty { "-" }
                    // Missing fields fall back to "", so these view model properties always get a
                    // non-null value.
                    viewModel.consumerName = hpgasdata?.consumerName ?: ""
                    viewModel.uniqueConsumerId = hpgasdata?.uniqueConsumerId ?: ""
                    viewModel.consumerMobileNo = hpgasdata?.consumerPhone1 ?: ""
                    viewModel.consumerEmail = hpgasdata?.consumerEmail ?: ""
                    viewModel.repository.preferences.sharedPreferences.edit()
                        .putString("ConsumerAddress", hpgasdata?.consumerAddress.orEmpty()).apply()
                    // A null or blank PMUY value is stored as "N".
                    val pmuy = hpgasdata?.isPMUY().takeIf { !it.isNullOrBlank() } ?: "N"
                    viewModel.repository.preferences.sharedPreferences.edit()
                        .putString("ConsumerAddress", pmuy).apply()
                    // Only an explicit true shows "1". A false or null value shows "0".
                    binding.tvRefillPortability.text = if (hpgasdata?.isRefillPortabilityEnabled() == true) "1" else "0"
                    binding.tvRefillStatus.text = hpgasdata?.status
                    binding.tvRefillManualRefill.text = hpgasdata?.errorMessage
                    // This runs after uniqueConsumerId is set, so the event carries this
                    // response's consumer ID.
                    trackPageEventWithAttributes(
                        arrayListOf(
                            Pair(
                                "Distributor Name",
                                viewModel.messageLiveData.toString()
                            ), Pair(
                                "HP Gas Consumer ID",
                                viewModel.uniqueConsumerId
                            )
                        )
                    )
                    dismissLoadingDialog()
                }
            }
        }
    }

}
