/*
 * Lists destination distributors for an LPG port request and forwards the user's choice. onCreate
 * copies string arguments into fields. onViewCreated binds the layout, switches to the loading
 * state, and requests distributors for dealerCode, with LpgDestinationListResultHandler receiving
 * the result. Selecting a distributor opens ChooseLpgBookingModeFragment. The selected
 * distributor's code and name are passed next to the current ones, along with the consumer fields.
 */
package com.mitetix.hpGas

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.mitetix.R
import com.mitetix.databinding.RecyclerListBinding4
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.lpgPortRqst.communication.DistributorClickListener
import com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg.Data
import com.mitetix.ui.viewmodels.LPGViewModel

class OtherDistributorFragment : OtherDistributorBaseFragment(), DistributorClickListener {
    companion object {
        // Hides the loading view and shows the distributor content again
        @JvmStatic
        fun hideLoadingIndicator(m: OtherDistributorFragment) {
            // Reverses all four visibility changes made by showLoadingIndicator.
            m.binding.recyclerView.visibility = View.GONE
            m.binding.rootLayout.visibility = View.VISIBLE
            m.binding.imageIcon.visibility = View.VISIBLE
            m.binding.titleText.visibility = View.VISIBLE
        }
    }

    private val viewModel: LPGViewModel by viewModels(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )
    var distributorPortRequest: com.mitetix.fragments.lpgPortRqst.DistributorAdapter? = null
    lateinit var binding: RecyclerListBinding4
    var dealerCode: String = ""
    var refNumber: String = ""
    var dealerName: String = ""
    var mobileNumber: String = ""
    var consumerName: String = ""
    var consumerPhone: String = ""

    /**
     * Keys 2 and 4 carry the selected distributor, while keys 3 and 5 carry the current dealer
     * from this fragment's arguments. Key 1 is always true.
     */
    override fun onDistributorClick(distributor: Data) {
        val fragment: Fragment = ChooseLpgBookingModeFragment().apply {
            arguments = bundleOf(
                "INTENT_DATA_1" to true,
                "INTENT_DATA_2" to distributor.dealerCode,
                "INTENT_DATA_3" to dealerCode,
                "INTENT_DATA_4" to distributor.dealerName,
                "INTENT_DATA_5" to dealerName,
                "INTENT_DATA_6" to mobileNumber,
                "INTENT_DATA_7" to consumerName,
                "INTENT_DATA_8" to consumerPhone
            )
        }

        showFragment(
            fragment,
            backStackName = OtherDistributorFragment::class.java.name
        )
    }

    /**
     * Shows recyclerView and hides the content layout, icon and title. hideLoadingIndicator undoes
     * each change.
     */
    fun showLoadingIndicator() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.GONE
        binding.imageIcon.visibility = View.GONE
        binding.titleText.visibility = View.GONE
    }

    /**
     * Each missing argument becomes "". INTENT_DATA_1 and INTENT_DATA_5 are not read here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dealerCode = arguments?.getString("INTENT_DATA_2") ?: ""
        refNumber = arguments?.getString("INTENT_DATA_3") ?: ""
        dealerName = arguments?.getString("INTENT_DATA_4") ?: ""
        mobileNumber = arguments?.getString("INTENT_DATA_6") ?: ""
        consumerName = arguments?.getString("INTENT_DATA_7") ?: ""
        consumerPhone = arguments?.getString("INTENT_DATA_8") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RecyclerListBinding4.bind(view).apply {
            bindViews()
            headerBinding.titleText.text = getString(R.string.title_select_distributor)
            loadProfileIcon()
            setProfileVisibility(View.GONE)
            setNotificationBadgeVisibility(View.GONE)
            this@OtherDistributorFragment.titleText.visibility = View.GONE
            this@OtherDistributorFragment.logoImage.visibility = View.VISIBLE
        }

        // The loading state is set before the request starts, so the result handler finds it
        // already in place.
        showLoadingIndicator()
        showLoadingDialog()
        // dealerCode comes from the arguments, so it is "" if INTENT_DATA_2 was absent.
        viewModel.getDestinationDistributors(dealerCode).observeInOwner(this, LpgDestinationListResultHandler(this))
    }
}
