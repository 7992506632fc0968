package com.mitetix.fragments.loyalty.loyaltyfragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.TwoIconBinding

class LoyaltyFragment : HiltLoyaltyFragment() {
    val viewModel: HomeViewModel by activityViewModels()
    private var binding: TwoIconBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = TwoIconBinding.bind(view)
        bindViews()
        // The first icon opens offers; the second opens the loyalty dashboard.
        binding?.firstIcon?.setOnClickListener {
            navigateWithAnim(R.id.menu_offers)
        }
        // The dashboard is opened through the loyalty type choice (retailer or mechanic), which
        // starts LoyaltyDashboardActivity with its LOYALTY_TYPE or leads to registration; this
        // screen is shown in content_frame, outside any navigation graph.
        binding?.secondIcon?.setOnClickListener {
            showFragment(com.mitetix.lubes.LoyaltyTypeFragment(), backStackName = com.mitetix.lubes.LoyaltyTypeFragment::class.java.name)
        }

        binding?.includedBinding?.headerTitle?.text=getString(R.string.title_lubes_loyalty)
        // The logo replaces the header title text on this screen.
        logoImage.visibility=View.VISIBLE
        titleText.visibility=View.GONE
        setNotificationBadgeDefault(View.GONE,2)
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        // The offers icon is hidden when LOYALTY_FORCE_UDPATE is unset or 0; any other value shows
        // it.
        if(viewModel.repository.prefs.preferences.getInt("LOYALTY_FORCE_UDPATE",0)==0){
            binding!!.firstIcon.visibility=View.GONE
        }
            else{
            binding!!.firstIcon.visibility=View.VISIBLE
            }
    }
}
