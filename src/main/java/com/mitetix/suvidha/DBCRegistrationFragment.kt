/*
 * Shows a consumer's registration and distributor details and lets the user submit a
 * single-to-double bottle request. The consumer record comes from the fragment arguments. The view
 * code dereferences it with !!, so the arguments must contain it. On a throttled tap, the code
 * first requires a non-empty queryRefNo. It then checks a stored boolean flag named
 * dbdRegistrationSubmit. If the flag is unset, it launches dbcBookingCoroutine in the view model's
 * scope, which writes to a fresh LiveData that DbcRegistrationResponseHandler observes.
 */
package com.mitetix.suvidha

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.databinding.FragmentDbcRegistrationBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.net.Result2
import com.mitetix.net.response.ConsumerData
import com.mitetix.suvidha.viewmodel.dbcBookingCoroutine
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DBCRegistrationFragment : HiltDbcRegistrationFragmentBase(R.layout.fragment_dbc_registration) {
    /**
     * Activity-scoped, so its repository and preferences are shared with other fragments of the
     * same activity.
     */
    val viewModel: SuvidhaViewModel by activityViewModels()
    private var consumerData: ConsumerData? = null
    private lateinit var binding: FragmentDbcRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            consumerData = it.getParcelable("com.paytm.hppay.constants.EXTRA_DATA")
        }
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        binding = FragmentDbcRegistrationBinding.bind(itemView)
        bindViews()

        binding.th.headerTitle.text = getString(R.string.single_bottle_to_double_bottle)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        // Throws NullPointerException when the fragment was created without the consumer record.
        binding.tvUniqueId.text = consumerData!!.uniqueConsumerId
        binding.tvConsumerNo.text = consumerData!!.consumerNumber.toString()
        binding.tvDistributorName.text = consumerData!!.distributorDetails?.distributorName
        binding.tvDistributorAddress.text = consumerData!!.distributorDetails?.distributorAddress
        binding.tvDistributorContact.text = consumerData!!.distributorDetails?.distributorContact
        // Customer type is always shown as a dash.
        binding.tvCustomerType.text = "-"
        binding.tvCylinderType.text = consumerData!!.cylinderType


        binding.chipCancel.setThrottledClickListener {
            // A null or empty reference shows a dialog whose dismiss handler receives this
            // fragment, and no request is sent.
            if (consumerData!!.queryRefNo.isNullOrEmpty()) {
                showErrorDialogWithCallback(
                    requireActivity(),
                    "Consumer reference no is empty",
                    DbcRegistrationDismissHandler(this)
                )
            } else if (!viewModel.repository.prefs.preferences.getBoolean("dbdRegistrationSubmit",false)) {
                showLoadingDialog()
                // A new LiveData for each tap, so each submission's result is delivered to its own
                // handler.
                val registrationResult = MutableLiveData<Result2<Any>>()
                // The coroutine runs in the view model's scope rather than the fragment's and gets
                // an empty id when uniqueConsumerId is null.
                viewModel.viewModelScope.launch {
                    dbcBookingCoroutine(
                        registrationResult,
                        viewModel,
                        consumerData!!.uniqueConsumerId ?: ""
                    )
                }
                observeInOwner(registrationResult, DbcRegistrationResponseHandler(this))
            }else {
                // A registration request was already submitted
                showErrorDialog(requireActivity(), "Your request is already placed")
            }
        }


    }
}
