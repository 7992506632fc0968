/*
 * Hosts the LPG connection screen as a two-tab pager. onAttach creates the pager adapter on the
 * child fragment manager. onCreate stores the login argument in the activity-scoped
 * HomeViewModel.firstLoad. onViewCreated binds the layout, then sets up either the activity's back
 * arrow and title or this fragment's own header, depending on firstLoad, and finally fills and
 * attaches the tabs. onDestroy hides the activity's back arrow again.
 */
package com.mitetix.hpGas

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.adapter.TabPagerAdapter
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.HpGasPagerBinding
import com.mitetix.fragments.lpgConnectionRqst.LpgConnectionFragment

class LpgConnectionRequestFragment : LpgConnectionRequestFragmentBase() {
    
    private val homeViewModel: HomeViewModel by activityViewModels()
    
    lateinit var binding: HpGasPagerBinding
    private lateinit var pagerAdapter: TabPagerAdapter
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so the isInitialized check there passes, and the child
        // fragment manager owns the tab fragments.
        pagerAdapter = TabPagerAdapter(childFragmentManager)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null arguments bundle gives true. A bundle without the key gives false, because
        // Bundle.getBoolean defaults to false.
        homeViewModel.firstLoad = arguments?.getBoolean("IS_USER_LOGGED_IN") ?: true
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Undoes the VISIBLE set in onViewCreated, since the back arrow belongs to the activity
        // and outlives this fragment.
        requireActivity().findViewById<ImageView>(R.id.back)?.visibility = View.GONE
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = HpGasPagerBinding.bind(view)
        bindViews()
        binding.setPagerViewModel(HpGasPagerViewModel())
        // When firstLoad is false, the activity's back arrow and title view are used instead of
        // this fragment's header.
        if (!homeViewModel.firstLoad) {
            requireActivity().findViewById<ImageView>(R.id.back)?.visibility = View.VISIBLE
            val tvTitleAll = requireActivity().findViewById<TextView>(R.id.tvTitleAll)
            (tvTitleAll?.findViewById<TextView>(R.id.tvTitleAll))?.run {
                visibility = View.VISIBLE
                text = getString(R.string.title_lpg_new_conn)
                // The size unit is pixels because Resources.getDimension already returns a pixel
                // value.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this@LpgConnectionRequestFragment.resources.getDimension(R.dimen.dimen_17sp)
                )
            }
        } else {
            bindViews()
            // When firstLoad is true, this fragment's own header shows the title, with the logo
            // shown and the title text, profile and notification badge hidden.
            binding.topHeader.tvTitle.text = getString(R.string.title_lpg_new_conn)
            titleText.visibility = View.GONE
            logoImage.visibility = View.VISIBLE
            setProfileVisibility(View.GONE)
            loadProfileIcon()
            setNotificationBadgeVisibility(View.GONE)
        }
        // The tabs are only set up once the adapter has been created in onAttach
        if (::pagerAdapter.isInitialized) {
            // The count check stops the two tabs from being added again when the view is recreated
            // while the adapter, made in onAttach, still exists.
            if (pagerAdapter.count == 0) {
                pagerAdapter.addFragment(LpgDistributorFragment(), "NEW CONNECTION")
                pagerAdapter.addFragment(LpgConnectionFragment(), "CHECK STATUS")
            }
            binding.viewPager.adapter = pagerAdapter
            binding.viewPager.addOnPageChangeListener(PagerPageChangeListener(this))
        }
        
    }
    
    /**
     * A new instance is made on each onViewCreated. Its getters resolve at call time, so they
     * return whatever binding was assigned last.
     */
    inner class HpGasPagerViewModel {
        /** The fragment, for the data-binding classes (Java) that reach it from this handler. */
        val fragment: LpgConnectionRequestFragment get() = this@LpgConnectionRequestFragment
        // JAVA: the pager binding's tab clicks switch the fragment's views through it
        val binding: HpGasPagerBinding get() = this@LpgConnectionRequestFragment.binding
    
    }
    
}
