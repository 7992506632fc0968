/*
 * Runs the registration screen. It sets up the shared header, loads LPG consumer details through
 * LPGViewModel's repository for LpgConsumerFetchHandler, and lets the user start payment. A tap on
 * the action button goes through startPaymentIfAcknowledged, which launches
 * SuvidhaClubPaymentActivity with the consumer id only when the agreement box is ticked.
 * paymentLauncher receives the payment result. On success it opens
 * SuvidhaClubPaymentStatusActivity and closes the current activity.
 */
package com.mitetix.suvidhaclub

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.constants.PreferenceStore
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.AgreementCheckBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.doGetConsumerDetailsByMobileNoForSelf
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class SuvidhaClubRegistraionFragment : BaseFragment(R.layout.fragment_suvidha_club_registraion) {

    lateinit var binding: AgreementCheckBinding
    private val suvidhaClubViewModel: SuvidhaClubViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    val lpgViewModel: LPGViewModel by activityViewModels()
    lateinit var contextHelper: PreferenceStore

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so this VISIBLE overrides the GONE set there each time
        // the fragment starts.
        setBottomNavVisibility(View.VISIBLE)
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = AgreementCheckBinding.bind(view)
        bindViews()
        binding.headerInclude.headerTitle.text = getString(R.string.suvidha_club)
        getTitleText().visibility = View.GONE
        getLogoImage().visibility = View.VISIBLE

        setProfileVisibility(View.GONE)
        setNotificationBadgeDefault(View.GONE)
        loadProfileIcon()
        setBottomNavVisibility(View.GONE)

        contextHelper = PreferenceStore(requireContext())

        // The listener needs binding to be assigned first, because startPaymentIfAcknowledged
        // reads binding.agreeCheckBox.
        binding.actionButton.setOnClickListener {
            startPaymentIfAcknowledged(this)
        }

        binding.messageText.setOnClickListener {
            startWebActivity(resources.getString(R.string.rule))
        }
        showLoadingDialog()
        val viewModel = lpgViewModel
        // A new LiveData is made per view creation. The coroutine posts the repository result into
        // it, and observeInOwner pairs it with LpgConsumerFetchHandler.
        val consumerDetails = MutableLiveData<Result2<Response<Data>>>()
        viewModel.viewModelScope.launch {
            consumerDetails.postValue(viewModel.repository.doGetConsumerDetailsByMobileNoForSelf(""))
        }
        observeInOwner(
            consumerDetails,
            LpgConsumerFetchHandler(this)
        )

    }

    companion object {

        // Opens the payment screen only after the user has ticked the acknowledgement box
        @JvmStatic
        fun startPaymentIfAcknowledged(suvidhaClubFragment: SuvidhaClubRegistraionFragment) {
            // The checkbox is read at tap time, and an unticked box only shows the
            // please_acknowledge error dialog.
            if (suvidhaClubFragment.binding.agreeCheckBox.isChecked) {
                val intent = Intent(
                    suvidhaClubFragment.requireContext(),
                    SuvidhaClubPaymentActivity::class.java
                )
                intent.putExtra(
                    "CONSUMER_NUMBER",
                    suvidhaClubFragment.lpgViewModel.uniqueConsumerId
                )
                // The companion can reach the private paymentLauncher because it sits inside the
                // same class.
                suvidhaClubFragment.paymentLauncher.launch(intent)
            } else
                showErrorDialog(
                    suvidhaClubFragment.requireActivity(),
                    suvidhaClubFragment.getString(R.string.please_acknowledge)
                )
        }
    }

    /**
     * The launcher is registered in the property initializer, during fragment construction,
     * because the Activity Result API requires registration before the fragment is started.
     */
    private val paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // If the payment screen returns no Intent, responseCode is null. If the Intent lacks
            // the extra, it falls back to PAYMENT_INIT. In either case, any code other than
            // PAYMENT_SUCCESS leaves the user on this screen and does nothing.
            val responseCode = it.data?.getIntExtra(
                CommonContants.BUNDLE_PAYMENT_RESPONSE_CODE,
                CommonContants.PAYMENT_INIT
            )
            if (responseCode == CommonContants.PAYMENT_SUCCESS) {
                val intent = Intent(requireContext(), SuvidhaClubPaymentStatusActivity::class.java)
                // The payment response is copied across from the result Intent as a Serializable
                // extra.
                intent.putExtra(
                    CommonContants.BUNDLE_PAYMENT_RESPONSE,
                    it.data?.getSerializableExtra(CommonContants.BUNDLE_PAYMENT_RESPONSE)
                )

                startActivity(intent)
                // The status activity is started first, then the host activity is finished, so
                // going back from the status screen does not return here.
                requireActivity().finish()
            }

        }
}
