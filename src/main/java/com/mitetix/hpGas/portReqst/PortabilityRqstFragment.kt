/*
 * Sets up the current distributor information screen. It binds the layout, attaches a click
 * handler, adjusts the shared header and logs an "LPG_KYC" event. It then shows a loading dialog
 * and requests LPG consumer details from the activity-scoped HomeViewModel, passing the observed
 * result to PortabilityResponseObserver.
 */
package com.mitetix.hpGas.portReqst

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.constants.PreferenceStore
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.FragmentPortabilityRqstBinding
import com.mitetix.extensions.observeInOwner

class PortabilityRqstFragment : PortabilityRqstBaseFragment(R.layout.fragment_portability_rqst_constraint) {
    lateinit var binding: FragmentPortabilityRqstBinding
    private val viewModel: HomeViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before anything below reads it, since reading the lateinit field earlier
        // throws.
        binding = FragmentPortabilityRqstBinding.bind(view)
        bindViews()
        binding.setPortabilityRequest(ClickHandler())

        binding.topHeader.headerTitle.text = getString(R.string.title_current_distributor_info)
        titleText.isVisible = false
        logoImage.isVisible = true

        setNotificationBadgeVisibility(View.GONE)
        setProfileVisibility(View.GONE)
        loadProfileIcon()

        trackEvent("LPG_KYC")
        val preferenceStore = PreferenceStore(requireContext())
        showLoadingDialog()
        // The returned value is observed rather than read here, so the result reaches the screen
        // through PortabilityResponseObserver, which is given this fragment.
        val consumerDetails = viewModel.getLpgConsumerDetails()
        observeInOwner(
            consumerDetails,
            PortabilityResponseObserver(this@PortabilityRqstFragment)
        )

    }

    // Bound to the layout as its click handler variable
    inner class ClickHandler {
        // JAVA: the screen, for the generated binding's click code
        @JvmField
        val fragment: PortabilityRqstFragment = this@PortabilityRqstFragment
    }
}
