/*
 * Shows the LPG new-connection screen. It inflates the binding and records in HomeViewModel
 * whether the launching intent said the user is logged in. It then fills a ViewPager with two
 * tabs, NEW CONNECTION (LpgDistributorFragment) and CHECK STATUS (LpgConnectionFragment), and
 * sends page changes to LpgPageChangeListener. The layout's data binding receives a ClickHandler
 * that exposes this activity.
 */
package com.mitetix.hpGas.lpg

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mitetix.R
import com.mitetix.adapter.TabPagerAdapter
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.HpLpgConnectionBinding
import com.mitetix.hpGas.LpgDistributorFragment
import com.mitetix.fragments.lpgConnectionRqst.LpgConnectionFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HpLpgConnectionRequestActivity : Hilt_HpLpgConnectionRequestActivity() {

    lateinit var pagerAdapter: TabPagerAdapter
    lateinit var binding: HpLpgConnectionBinding
    /**
     * Created on first access through ViewModelProvider scoped to this activity.
     */
    private val homeViewModel4: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HpLpgConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // True only when the extras exist and hold IS_USER_LOGGED_IN as true; a missing bundle or
        // key gives false.
        homeViewModel4.firstLoad = intent.getExtras()?.getBoolean("IS_USER_LOGGED_IN") == true
        // The binding gets a ClickHandler here, not a view model, despite the setter's name.
        binding.setConnectionRequestViewModel(ClickHandler())
        binding.appBar.visibility = View.VISIBLE
        binding.topHeader.title.text = getString(R.string.title_lpg_new_conn)
        pagerAdapter = TabPagerAdapter(supportFragmentManager)
        pagerAdapter.addFragment(LpgDistributorFragment(), "NEW CONNECTION")
        pagerAdapter.addFragment(LpgConnectionFragment(), "CHECK STATUS")
        binding.viewPager.setAdapter(pagerAdapter)
        binding.viewPager.addOnPageChangeListener(LpgPageChangeListener(this))
    }

    companion object {
        const val DEFAULT_TAB_INDEX: Int = 0
    }

    /**
     * Inner class, so each handler holds a reference to the activity that created it.
     */
    inner class ClickHandler {
        /** The activity, for the data-binding class (Java) that reaches it from this handler. */
        val activity: HpLpgConnectionRequestActivity get() = this@HpLpgConnectionRequestActivity
    }
}
