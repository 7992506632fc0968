/*
 * Shows a read-only house replacement screen. Once the view exists, it binds the layout, sets up
 * the shared header and fills the consumer fields from an activity-scoped SuvidhaViewModel. The
 * title, status and reference number come from fragment arguments. Because the view model is
 * resolved through the activity's store, any other fragment that asks that store for
 * SuvidhaViewModel gets the same instance.
 */
package com.mitetix.suvidha

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.databinding.HouseReplacementBinding
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.mitetix.ui.viewmodels.LPGViewModel

class HouseReplacementFragment :
    BaseFragment(R.layout.fragment_suraksha_view_house_replacement_screen) {

    init {
        // Activity-scoped LPGViewModel lazy; created but never read.
        ViewModelLazy(
            LPGViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras })
    }

    /**
     * The instance is created or fetched on the first read of value, which must come after the
     * fragment is attached, because requireActivity throws before that.
     */
    private val viewModel = ViewModelLazy(
        SuvidhaViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras })

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HouseReplacementBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = HouseReplacementBinding.bind(view)
        bindViews()
        // A missing arguments bundle or a missing key yields an empty title instead of null.
        binding.topHeader.headerTitle.text = arguments?.getString("INTENT_DATA_3") ?: ""
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setNotificationBadgeDefault(View.GONE)
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        binding.consumerId.text = viewModel.value.getConsumerNo()
        binding.name.text = viewModel.value.getConsumerName()
        binding.phone.text = viewModel.value.getConsumerMobile()
        // Status and reference number are read from arguments and not from the view model, so they
        // show only what the caller put in the bundle.
        binding.status.text = arguments?.getString("INTENT_DATA_1") ?: ""
        binding.serviceRefNo.text = arguments?.getString("INTENT_DATA_2") ?: ""

    }
}
