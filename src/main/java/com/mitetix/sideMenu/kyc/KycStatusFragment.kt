/*
 * Shows one info row with the current user's e-KYC status. It binds the view, observes the
 * view-limits call and sets up the header. It then writes homeViewModel.kycStatus into the row and
 * sets visibility from the LPG and e-KYC-enabled flags. The header logo and title toggled on
 * creation are swapped back in onDestroy.
 */
package com.mitetix.sideMenu.kyc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.MpinViewModel
import com.mitetix.databinding.InfoRowBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.ui.viewmodels.LPGViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the e-KYC verification status of the current user.
 */
@AndroidEntryPoint
class KycStatusFragment : HiltKycStatusFragment() {

    // ---------------------------------------------------------------------
    // View binding / ViewModels
    // ---------------------------------------------------------------------
    lateinit var binding: InfoRowBinding

    /**
     * Scoped to the activity, so this fragment shares these instances with other fragments of the
     * same activity.
     */
    private val homeViewModel:   HomeViewModel by activityViewModels()
    private val lpgViewModel: LPGViewModel by activityViewModels()

    @Inject
    lateinit var kycRepository: MpinViewModel

    // ---------------------------------------------------------------------
    // Android lifecycle
    // ---------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 1️⃣  data-binding
        binding = InfoRowBinding.bind(view)
        bindViews()

        // 3️⃣  observers
        observeInOwner(kycRepository.viewLimitsApiCall, LimitsResultHandler(this))

        // 4️⃣  top header
        binding.topHeader.tvTitle.text = getString(R.string.title_e_kyc_details)
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeDefault(this, View.GONE, 2)
        logoImage.visibility = View.VISIBLE
        titleText.visibility = View.GONE
        // 5️⃣  row widgets
        binding.refreshRow()
        val status = homeViewModel.kycStatus
        binding.valueText.text = status

        // Card click → OpenDetailsClickHandler(this)
        binding.rowLayout.setThrottledClickListener(OpenDetailsClickHandler(this))
        // Decide which sub-label & visibility based on LPG flag
        if (homeViewModel.isLpgUser()) {
            binding.subLabelText.visibility = View.GONE
        } else {
            // For non-LPG users the row is hidden here, but the isEkycEnabled block below always
            // sets its visibility again, so only the sub-label choice survives.
            binding.rowLayout.visibility = View.GONE
            // Statuses other than approved and pending leave the sub-label visibility as it was.
            when (status) {
                ApprovalStatus.APPROVED.value -> {
                    // Fires on every view creation for an approved non-LPG user, not only on the
                    // first approval.
                    trackEvent("KYC_Success")
                    binding.subLabelText.visibility = View.GONE
                }
                ApprovalStatus.PENDING_FOR_APPROVAL.value -> binding.subLabelText.visibility = View.VISIBLE
            }
        }
        // Runs last, so it decides row visibility for every user. Disabled e-KYC shows the row
        // with the pending icon and label, and enabled e-KYC hides it.
        if (!homeViewModel.isEkycEnabled) {
            binding.iconImage.setImageResource(R.drawable.ic_pending)
            binding.labelText.text = "Pending"
            binding.rowLayout.visibility = View.VISIBLE
        } else {
            binding.labelText.text = "Verified"
            binding.rowLayout.visibility = View.GONE
        }
    }
    /**
     * Runs in onDestroy rather than onDestroyView, so the header stays changed until the fragment
     * itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        logoImage.visibility = View.GONE
        titleText.visibility = View.VISIBLE
    }

    // JAVA: the type of the status layout's data-binding variable, which the binding only accepts
    inner class ClickHandler
}
