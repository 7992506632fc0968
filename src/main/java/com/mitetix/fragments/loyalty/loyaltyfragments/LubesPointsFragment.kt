/*
 * Displays the earned, consumed, lubes and total balances for one loyalty type inside
 * LoyaltyDashboardActivity. Earned and consumed come from preferences and lube points from the
 * view model getter; LoyaltyResultHandler writes all three. The total is read from a view model
 * field.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.databinding.LubesPointsBinding
import com.mitetix.ui.viewmodels.LPGViewModel

class LubesPointsFragment : BaseFragment(R.layout.fragment_lubes__points) {
    private val viewModel:LPGViewModel by activityViewModels()
    var loyaltyType: String? = ""
    var binding: LubesPointsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loyaltyType=arguments?.getString("LOYALTY_TYPE")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding= LubesPointsBinding.bind(view)

        // The title is chosen on an exact, case-insensitive match. A null type compares false and
        // gets the pragati title.
        if(loyaltyType.equals("64503", ignoreCase = true)){
            (activity as LoyaltyDashboardActivity).setToolbarTitle(getString(R.string.hungama_balance))
        }
        else  (activity as LoyaltyDashboardActivity).setToolbarTitle(getString(R.string.pragati_balance))
        (activity as LoyaltyDashboardActivity).setContentVisible(false)


        binding?.earnedPointsText?.text= "Earned Points : "+ getString(R.string.balance_without_ruppee,viewModel.repository.prefs.preferences.getFloat("earnedPoints",0.0f))
        binding?.consumedPointsText?.text= "Consumed Points : "+getString(R.string.balance_without_ruppee,viewModel.repository.prefs.preferences.getFloat("consumedPoints",0.0f))
        binding?.bonusPointsText?.text= "Lubes Points : "+getString(R.string.balance_without_ruppee,viewModel.getLubePoints())
        // This check is looser than the title check: any type containing the code shows the bonus
        // row. A null type leaves the row as the layout sets it.
        if(loyaltyType?.contains("64503")==true){
            binding?.bonusPointsRow?.visibility=View.VISIBLE
        }
        // This uses Float.toString rather than the balance format, so 12.5 shows as "12.5".
        binding?.pointsText?.text=viewModel.totalBalanced.toString()
    }

}
