/*
 * Shows a four-column grid of vehicle menu items taken from the activity-scoped HomeViewModel and
 * turns each tapped index into a screen change or a profile fetch. onViewCreated binds the layout,
 * adjusts the header, builds the adapter with this fragment as its listener and plays the entry
 * animation only while a session flag is set. onIndexSelected handles indexes 0 to 4. Indexes 0
 * and 1 show a loading dialog and observe a profile fetch, each with its own result handler.
 * Indexes 2 and 3 open fragments, and index 4 opens insurance only when a stored preference allows
 * it.
 */
package com.mitetix.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.mitetix.R
import com.mitetix.adapter.HomeGridAltAdapter
import com.mitetix.constants.SessionState
import com.mitetix.databinding.ListContentBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fasTag.SelectBankFragment
import com.mitetix.fragments.bookslot.BookSlotMenuFragment
import com.mitetix.insurance.InsuranceFragment
import com.mitetix.model.HomeFragmentListData
import com.mitetix.ui.viewmodels.KycStepsViewModel
import com.mitetix.utility.runLayoutAnimation
import com.mitetix.utility.showErrorDialog

class MyVehicleFragment : HiltMyHpFragmentTwo(), OnIndexSelectedListener {
    lateinit var binding:ListContentBinding
    /**
     * Both delegates ask the activity for the same HomeViewModel class, so they return one shared
     * instance.
     */
    private val fragmentViewModel: HomeViewModel by activityViewModels()
    private val activityViewModel: HomeViewModel by activityViewModels()
    /**
     * The order of this array sets the indexes that onIndexSelected receives.
     */
    lateinit var vehicleItems: Array<HomeFragmentListData>

    lateinit var sharedViewModel: KycStepsViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ListContentBinding.bind(view)
        bindViews()
        binding.contentBinding.headerTitle.text = "My Vehicle"
        getTitleText().visibility = View.GONE
        getLogoImage().visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)

        // Must be assigned before the adapter is built, because reading a lateinit property early
        // throws.
        vehicleItems = getFragmentViewModel().getVehicleHomeItems()

        val gridLayoutManager = GridLayoutManager(context, 4)
        gridLayoutManager.spanSizeLookup = NoopGridSpanLookup()
        binding.recyclerView.layoutManager = gridLayoutManager

        binding.recyclerView.isNestedScrollingEnabled = false
        val homeAdapter = HomeGridAltAdapter(vehicleItems)
        homeAdapter.screenWidth = resources.displayMetrics.widthPixels

        homeAdapter.listener = this
        binding.recyclerView.adapter = homeAdapter

        if (SessionState.showLayoutAnimation) {
            // The flag is cleared before animating, so later view creations skip the animation
            // until something sets it again.
            SessionState.showLayoutAnimation = false
            binding.recyclerView.runLayoutAnimation(R.anim.layout_animation_from_bottom)
        }
    }

    /**
     * Any index outside 0 to 4 falls through and does nothing.
     */
    override fun onIndexSelected(index: Int) {
        when (index) {
            0 -> {
                showLoadingDialog()
                observeInOwner(getFragmentViewModel().fetchProfile(), KycStatusResultHandler(this))
            }

            // This case makes the same fetchProfile call as index 0 and differs only in the
            // handler that receives the result.
            1 -> {
                showLoadingDialog()
                observeInOwner(activityViewModel.fetchProfile(), LoyaltyResultHandler(this))
            }
            2 -> {
                showFragment(SelectBankFragment(), backStackName = SelectBankFragment::class.java.name)
            }
            3 -> {
                showFragment(BookSlotMenuFragment())
            }

            4 -> {
                // A missing key defaults to true, so insurance opens unless the preference was
                // saved as false.
                if (getFragmentViewModel().repository.prefs.sharedPreferences.getBoolean("isNIAEnabled", true)) {
                    showFragment(InsuranceFragment())
                }
                else
                {
                    activity?.showErrorDialog(getString(R.string.development_in_progress))
                }
            }
        }
    }

    @JvmName("getFragmentViewModelFun") fun getFragmentViewModel(): HomeViewModel {
        return fragmentViewModel
    }

}
