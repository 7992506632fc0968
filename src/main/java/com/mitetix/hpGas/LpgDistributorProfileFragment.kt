/*
 * Shows a distributor's profile in a form of edit texts. onViewCreated binds the layout and starts
 * the distributor-details request. It then subscribes setter objects to several LiveData streams
 * of the activity-shared LPGViewModel. The request runs in the view model's coroutine scope and
 * posts into a private LiveData. The fragment observes that LiveData, closes the loading dialog
 * and either fills the six fields or shows an error dialog.
 */
package com.mitetix.hpGas

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.databinding.FormEditTextsBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.LPGCustomerDistributorDetailsCoroutine
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class LpgDistributorProfileFragment : LpgDistributorProfileFragmentBase() {
    /**
     * Null until onViewCreated binds the view.
     */
    var binding: FormEditTextsBinding? = null

    /**
     * Shared with other fragments of the activity, so the values observed below may already be set
     * by earlier screens.
     */
    private val lpgViewModel : LPGViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize binding
        binding = FormEditTextsBinding.bind(view)

        binding?.setModel(DistributorProfileHandler())

        // Starts the request before the observers below are registered.
        fetchDistributorDetails()

        // Each view-model stream is routed to its own setter object, which receives this fragment
        // so it can write into the form.
        observeInOwner(this, lpgViewModel.messageLiveData, KycEditTextSetter(this@LpgDistributorProfileFragment))
        observeInOwner(this, lpgViewModel.errorLiveData, SecondKycTextSetter(this@LpgDistributorProfileFragment))
        observeInOwner(this, lpgViewModel.successLiveData, FirstKycTextSetter(this@LpgDistributorProfileFragment))
        observeInOwner(this, lpgViewModel.dealerCodeLiveData, BindingFieldBTextSetter(this@LpgDistributorProfileFragment))
        observeInOwner(this, lpgViewModel.amountLiveData, BindingFieldDTextSetter(this@LpgDistributorProfileFragment))
        observeInOwner(this, lpgViewModel.consumerNameLiveData, BindingFieldCTextSetter(this@LpgDistributorProfileFragment))
       }

    // -------------------------------------------------------
// API CALL
// -------------------------------------------------------
    private fun fetchDistributorDetails() {
        // A new LiveData is created for each call, so each fetch is observed on its own.
        val distributorDetailsLiveData = MutableLiveData<Result2<Response<Data>?>>()

        // The coroutine runs in viewModelScope, so it continues across view recreation and is
        // cancelled only when the view model is cleared.
        lpgViewModel.viewModelScope.launch {
            LPGCustomerDistributorDetailsCoroutine(distributorDetailsLiveData, lpgViewModel).execute()
        }

        // Every result closes the loading dialog, including the result types that the when below
        // ignores.
        observeInOwner(this, distributorDetailsLiveData) { result ->
            dismissLoadingDialog()

            when (result) {

                is Result2.Success -> {
                    val response = result.data
                    // Fields are filled only when success is true and statusCode is 1000; any
                    // other status leaves the form unchanged without a message.
                    if (response?.success == true) {
                        when (response.statusCode) {

                             1000 -> {
                                 // If distributorDetails is null, all six fields are set to empty
                                 // strings.
                                 val data = response.data?.distributorDetails

                                binding?.fifthEditText?.setText(data?.distributorName ?: "")
                                // distributorNumber is converted with toString, so a null number
                                // also becomes an empty string.
                                binding?.sixthEditText?.setText(data?.distributorNumber?.toString() ?: "")
                                binding?.secondEditText?.setText(data?.distributorCity ?: "")
                                binding?.fourthEditText?.setText(data?.distributorEmail ?: "")
                                binding?.firstEditText?.setText(data?.distributorAddress ?: "")
                                binding?.thirdEditText?.setText(data?.distributorContact ?: "")

                            }
                        }
                    }
                }

                is Result2.ServerError -> {
                    showErrorDialog(requireActivity(), result.message)
                }

                is Result2.ResourceError -> {
                    // This error carries a string resource id, which is resolved to text here.
                    showErrorDialog(requireActivity(), getString(result.resId))
                }

                else -> {}
            }
        }
    }

    // -------------------------------------------------------
// INNER CLASS – HANDLER
// -------------------------------------------------------
    inner class DistributorProfileHandler {



        // JAVA: the screen, for the data binding's click callback
        val fragment: LpgDistributorProfileFragment get() = this@LpgDistributorProfileFragment
    }
}
