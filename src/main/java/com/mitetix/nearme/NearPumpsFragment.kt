/*
 * Hosts a ViewPager of nearby-service tabs and adjusts the shared header around it according to
 * the INTENT_DATA_1 argument. When that argument names LubesFragment, only the pumps tab is added,
 * the left panel is hidden and the lubes title is used. When it names AddMoneyActivity, the header
 * is set up as on a first load and the back view opens AddMoneyActivity. Tabs are built in
 * setupPagerTabs only after onError reports a permission outcome, and NearPageChangeListener keeps
 * three indicator views in step with the selected page.
 */
package com.mitetix.nearme

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager

import com.mitetix.R
import com.mitetix.adapter.TabPagerAdapter
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.NearMeBinding3
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.lubes.LubesFragment
import com.karumi.dexter.Dexter

class NearPumpsFragment : NearPumpsDistributorsFragmentBase() {

    /**
     * Empty when no argument is given, so the class-name comparisons below all fail.
     */
    private lateinit var intentData: String
    lateinit var binding: NearMeBinding3
    /**
     * Activity-scoped, so the firstLoad written here is the value NearLpgDistributorFragment
     * reads.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    /**
     * Created in setupPagerTabs; nothing may use it before that.
     */
    private lateinit var pagerAdapter: TabPagerAdapter

    inner class BindingListener {
        val fragment: NearPumpsFragment get() = this@NearPumpsFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle counts as a first load, but a bundle without the key gives
        // false from getBoolean.
        viewModel.firstLoad = arguments?.getBoolean("IS_USER_LOGGED_IN") ?: true
        intentData = arguments?.getString("INTENT_DATA_1").orEmpty()

    }

    override fun onStart() {
        super.onStart()

        // Uses the same condition as onViewCreated and onStop, so the logo shown here is hidden
        // again when the fragment stops.
        if (viewModel.firstLoad || intentData == AddMoneyActivity::class.java.name) {
            getLogoImage().visibility = View.VISIBLE
            getTitleText().visibility = View.GONE
        }

        if (intentData == LubesFragment::class.java.name) {
            binding.leftPanel.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()

        // Resets the header views for other screens. onStart restores only the logo and title, so
        // after a stop and a restart the profile, badge and mic views stay hidden.
        if (viewModel.firstLoad || intentData == AddMoneyActivity::class.java.name) {
            getLogoImage().visibility = View.GONE
            getTitleText().visibility = View.VISIBLE
            getNotificationBadge().visibility = View.GONE
            getMicIcon().visibility = View.GONE
            getProfileImage().visibility = View.GONE
            getProfileIconTwo().visibility = View.GONE
            getMicIcon().visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onStart reads binding in lubes mode, and it runs after this assignment in the lifecycle.
        binding = NearMeBinding3.bind(view)
        binding.setViewModel(BindingListener())

        binding.headerInclude.headerTitle.text =
            if (intentData == LubesFragment::class.java.name) getString(R.string.lubes_near_you)
            else getString(R.string.tv_nearyou)

        if (viewModel.firstLoad || intentData == AddMoneyActivity::class.java.name) {
            bindViews()
            getTitleText().visibility = View.GONE
            getLogoImage().visibility = View.VISIBLE
            setProfileVisibility(View.VISIBLE)
            loadProfileIcon()
            setNotificationBadgeDefault()
            setBottomNavVisibility(View.VISIBLE)
        }

        if (intentData == AddMoneyActivity::class.java.name) {
            // Looks the back view up in the activity's layout rather than the fragment's, and
            // throttles its clicks.
            requireActivity().findViewById<View>(R.id.ivBack)
                .setThrottledClickListener {
                    startActivity(Intent(requireContext(), AddMoneyActivity::class.java))
                }
        }

        // Both listeners are created before the check below fetches the single-permission one from
        // the base class.
        createSinglePermissionListener()
        createMultiplePermissionsListener(view)

        Dexter.withContext(requireActivity()).withPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(getSinglePermissionListener()).check()
    }

    /**
     * Child fragments go on childFragmentManager, so they live inside this fragment. The order in
     * which tabs are added sets the positions updateTabVisibility expects: 0 is pumps, 1 is
     * distributor and 2 is tap and pay.
     */
    private fun setupPagerTabs() {
        // The PagerAdapter
        pagerAdapter = TabPagerAdapter(childFragmentManager)

        // Bundle args
        val args = bundleOf(
            "INTENT_DATA_1" to
                    intentData.ifEmpty { NearPumpsFragment::class.java.name }
        )

        // Add Fragments to PagerAdapter
        pagerAdapter.apply {
            // Every tab gets the same args Bundle. Its INTENT_DATA_1 is intentData or, when that
            // is empty, this class's name, so children never receive an empty value.
            addFragment(NearbyPumpsFragment().apply { arguments = args }, "NEAR PUMPS")

            // In lubes mode the pager has only position 0, so positions 1 and 2 are never
            // selected.
            if (intentData != LubesFragment::class.java.name) {
                addFragment(NearLpgDistributorFragment().apply { arguments = args }, "NEAR DISTRIBUTOR")

                addFragment(NearMeTapPayFragment().apply { arguments = args }, "HP TAP & PAY")
            }
        }

        binding.pager.apply {
            adapter = pagerAdapter
        }
        binding.pager.addOnPageChangeListener(NearPageChangeListener(this))
    }

    /**
     * Background-location outcomes always build the tabs. Other permissions do so only when coarse
     * location is granted, so without it the pager gets no adapter.
     */
    override fun onError(permission: String) {
        if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
            setupPagerTabs()
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                setupPagerTabs()
            }
        }
    }

    /**
     * Holds the fragment so the companion helper can reach its binding. The scroll callbacks are
     * empty; only a page selection changes anything.
     */
    private class NearPageChangeListener(
        private val fragment: NearPumpsFragment
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageSelected(position: Int) {
            // Update the views accordingly
            updateTabVisibility(fragment, position)
        }
    }

    companion object {
        /**
         * For positions 0 to 2, exactly one of divider, backgroundView and overlayView is visible.
         * Any other position leaves all three unchanged.
         */
        fun updateTabVisibility(fragment: NearPumpsFragment, position: Int) {
            when (position) {
                0 -> {
                    // First tab: only the divider is shown
                    fragment.binding.run {
                        divider.visibility = View.VISIBLE
                        backgroundView.visibility = View.GONE
                        overlayView.visibility = View.GONE
                    }
                }
                1 -> {
                    // Second tab: only the background is shown
                    fragment.binding.run {
                        divider.visibility = View.GONE
                        backgroundView.visibility = View.VISIBLE
                        overlayView.visibility = View.GONE
                    }
                }
                2 -> {
                    // Third tab: only the overlay is shown
                    fragment.binding.run {
                        divider.visibility = View.GONE
                        backgroundView.visibility = View.GONE
                        overlayView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Only dismisses the loading dialog; no request is repeated here.
     */
    override fun onRetry() {
        dismissLoadingDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
