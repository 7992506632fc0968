/*
 * LPG profile screen with two tabs in a ViewPager, customer profile and distributor profile.
 * onViewCreated binds the layout, sets up the header bar and hands a ProfileHandler to the data
 * binding. It then builds the pager adapter and registers a page listener. Each page selection
 * calls showTab, which toggles the overlay and divider for that tab and moves the pager to it.
 */
package com.mitetix.hpGas

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.mitetix.R
import com.mitetix.adapter.TabPagerAdapter
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.HpGasBinding

class LpgProfileFragment : HpLpgProfileBaseFragment() {
    private val viewModel: HomeViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit, so it must be assigned here before showTab or ProfileHandler read
        // it. Reading it earlier throws.
        binding = HpGasBinding.bind(view)
        bindViews()
        binding.includedBar.headerTitle.text= getString(R.string.profile)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setNotificationBadgeVisibility(View.GONE)
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        // Gives the layout's data binding a handler that exposes this fragment and its binding.
        binding.setGasPump(ProfileHandler())
        trackEvent("LPG_Profile")

        // Tabs are added in order, which fixes position 0 as the customer tab and position 1 as
        // the distributor tab, as showTab expects. Using childFragmentManager keeps the tab
        // fragments under this fragment.
        pagerAdapter = TabPagerAdapter(childFragmentManager)
        pagerAdapter!!.addFragment(CustomerProfileFragment(), "CUSTOMER")
        pagerAdapter?.addFragment(LpgDistributorProfileFragment(),"DISTRIBUTOR PROFILE")
        binding.pager.adapter = pagerAdapter
        binding.pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            // Only page selection is acted on; the scroll callbacks stay empty.
            override fun onPageSelected(position: Int) {
                showTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
    /**
     * Assigned in onViewCreated; read later by showTab and ProfileHandler.
     */
    private lateinit var binding: HpGasBinding

    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Being an inner class, each handler reaches the fragment that created it. Its getters read
     * binding at call time, so they fail before onViewCreated has run.
     */
    inner class ProfileHandler {
        /** The fragment, for the data-binding classes (Java) that reach it from this handler. */
        val fragment: LpgProfileFragment get() = this@LpgProfileFragment
        // JAVA: the profile binding's click handlers switch the fragment's views through it
        val binding: HpGasBinding get() = this@LpgProfileFragment.binding
    }

    companion object {
        private const val PROFILE_TAB_POSITION = 0
        /**
         * Declared as an extension on the fragment so it can read the private binding. Positions
         * other than 0 and 1 change nothing.
         */
        fun LpgProfileFragment.showTab(position: Int) {
            when (position) {
                PROFILE_TAB_POSITION -> {
                    // Tab 0 shows the overlay and hides the divider; tab 1 does the reverse.
                    binding.overlay.visibility= View.VISIBLE
                    binding.divider.visibility= View.GONE
                    binding.pager.setCurrentItem(0,true)
                }
                1->{
                    binding.overlay.visibility= View.GONE
                    binding.divider.visibility= View.VISIBLE
                    binding.pager.setCurrentItem(1,true)
                }
            }
        }
    }

}
