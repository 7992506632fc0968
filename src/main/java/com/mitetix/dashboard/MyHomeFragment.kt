/*
 * Shows the My Home grid, with items taken from the activity-scoped HomeViewModel and drawn by
 * HomeGridWithSuvidhaAdapter. Clicks come back through OnItemClickListener and are routed by
 * position to LPG booking, the phone dialer, a suvidha navigation graph, the scanner or the happy
 * shop. onStart depends on the binding that onViewCreated sets.
 */
package com.mitetix.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.mitetix.R
import com.mitetix.adapter.HomeGridWithSuvidhaAdapter
import com.mitetix.base.BaseFragment
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionState
import com.mitetix.constants.enums.ProductCategory
import com.mitetix.databinding.FragmentMyHomeBinding
import com.mitetix.fragments.ScannerViewFragment
import com.mitetix.happyshop.HappyShopFragment
import com.mitetix.hpGas.LpgBookingFragment
import com.mitetix.model.HomeFragmentListData
import com.mitetix.utility.runLayoutAnimation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyHomeFragment : HiltMyHomeFragment(), OnItemClickListener {

    /**
     * Shared with the hosting activity, so its repository and home items are the same instance the
     * activity's other screens use.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    private lateinit var binding: FragmentMyHomeBinding
    private lateinit var homeItems: Array<HomeFragmentListData>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentMyHomeBinding.bind(view)
        bindViews()
        homeItems = viewModel.getSuvidhaHomeItems()
        // Four columns, with EmptyGridSpanLookup deciding how many of them each item spans.
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 4).apply {
                spanSizeLookup = EmptyGridSpanLookup()
            }
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = HomeGridWithSuvidhaAdapter(homeItems).apply {
            screenWidth = requireContext().resources.displayMetrics.widthPixels
            listener = this@MyHomeFragment
        }
        // The global flag is cleared before animating, so the bottom-up animation plays only once
        // after something sets it to true.
        if (AppConstants.animate) {
            AppConstants.animate = false
            binding.recyclerView.runLayoutAnimation(R.anim.layout_animation_from_bottom)
        }
        createSinglePermissionListener()
    }

    override fun onItemClick(position: Int) {
        // Positions follow the order of the array from getSuvidhaHomeItems; a position outside 0
        // to 4 does nothing.
        when (position) {

            0 -> {
                showFragment(
                    LpgBookingFragment(),
                    backStackName = LpgBookingFragment::class.java.name
                )
            }

            1 -> {
                // ACTION_DIAL only opens the dialer with the number filled in, so the user places
                // the call and no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:1906")
                startActivity(intent)
            }

            2 -> {
                com.payu.custombrowser.util.d_2.y0(
                    requireActivity().supportFragmentManager,
                    R.navigation.suvidha_nav_graph
                )
            }

            3 -> {
                // Both lube payment flags are cleared and the session category set to APPU before
                // the scanner opens, so it starts in that state.
                viewModel.repository.prefs.preferences.edit()
                    .putBoolean("IS_PAYMENT_FOR_LUBES", false).apply()
                viewModel.repository.prefs.preferences.edit()
                    .putBoolean("IS_LATE_PAYMENT_FOR_LUBES", false).apply()
                showFragment(
                    ScannerViewFragment().apply {
                        SessionState.productCategory = ProductCategory.APPU
                        arguments = bundleOf("INTENT_DATA_1" to true)
                    }
                )
                trackEvent("Appu_Booking")
            }
            4 -> {
                showFragment(HappyShopFragment())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment becomes visible, so returning from a screen opened here
        // restores the title, logo, profile icon and hidden badge.
        binding.topHeader.headerTitle.text = "My Home"
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)
    }
}
