/*
 * Hosts a two-tab pager, with the profile form at index 0 and the LPG form at index 1, and keeps
 * the user off the second tab while the activity-shared EditViewModel reports mobile code "005".
 * PagerCodeObserver copies each viewModel.messageLiveData value into mobileCode. TabNavigator and
 * applyTabVisibility read that value before they allow a switch to tab 1. A back press from this
 * screen relaunches the home page and closes the task's activities.
 */
package com.mitetix.editprofile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.adapter.TabPagerAdapter
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.databinding.EditProfileBinding3
import com.mitetix.extensions.observeInOwner
import com.mitetix.utility.showErrorDialog

class EditProfilePagerFragment : EditProfileViewPagerBaseFragment() {
    inner class TabNavigator {
        fun goToNextTab() {
            // Blocks the move for "005" and also for "ERROR", showing the mismatch dialog. Any
            // other code, including the empty default, slides to tab 1 with animation.
            if(mobileCode.isNotEmpty() && (mobileCode == "005" || mobileCode == "ERROR")){
                activity?.let { showErrorDialog(it, getString(R.string.lpg_mobile_no_different)) }
            }else
                binding.viewPager.setCurrentItem(1, true)
        }
        // JAVA: the binding's tab click reaches the screen's pager through it
        val fragment: EditProfilePagerFragment get() = this@EditProfilePagerFragment
    }
    companion object {
        const val DEFAULT_CODE = 0
        @JvmStatic
        fun applyTabVisibility(editProfilePagerFragment: EditProfilePagerFragment, code : Int) {
            when(code){
                0 -> {
                    editProfilePagerFragment.binding.divider.visibility = View.VISIBLE
                    editProfilePagerFragment.binding.footerDivider.visibility = View.GONE
                }
                1 -> {
                    if(editProfilePagerFragment.mobileCode.isNotEmpty() && editProfilePagerFragment.mobileCode == "005"){
                        editProfilePagerFragment.activity?.let { showErrorDialog(it, editProfilePagerFragment.getString(R.string.lpg_mobile_no_different)) }
                        editProfilePagerFragment.binding.viewPager.setCurrentItem(0,true)
                    }else{
                        editProfilePagerFragment.binding.divider.visibility = View.GONE
                        editProfilePagerFragment.binding.footerDivider.visibility = View.VISIBLE
                    }
                }
            }
        }

    }
    private val viewModel: EditViewModel by activityViewModels()
    lateinit var binding: EditProfileBinding3
    lateinit var pagerAdapter: TabPagerAdapter
    lateinit var tabNavigator : TabNavigator
    /**
     * Empty until the first message arrives; an empty value never blocks tab 1.
     */
    var mobileCode = ""
    private var backCallback: OnBackPressedCallback? = null
    override fun onResume() {
        super.onResume()
        // Removes the callback from an earlier resume so that each resume leaves only one handler
        // registered.
        backCallback?.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    startActivity(Intent(requireContext(), HomePageActivity::class.java))
                    // finishAffinity closes this activity and the ones below it that share its
                    // affinity, so back cannot return to this screen.
                    requireActivity().finishAffinity()
                }
            }.also { backCallback = it }
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = EditProfileBinding3.bind(view)
        // Created before binding.profile is set so the layout's click handler is never null.
        tabNavigator = TabNavigator()
        binding.profile = tabNavigator
        pagerAdapter = TabPagerAdapter(childFragmentManager)
        val profileFragment = MyProfileFragment()
        val lpgProfileFragment = LpgCustomerEditFragment()
        // Adding order fixes the tab indexes that goToNextTab and applyTabVisibility rely on: 0 is
        // My Profile and 1 is My LPG Profile.
        pagerAdapter.addFragment(profileFragment, "My Profile")
        pagerAdapter.addFragment(lpgProfileFragment, "My LPG Profile")
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(ViewPagerPageListener(this))
        trackEvent("My_Profile")
        // Observed after the adapter is attached, so a code arriving now can already act on the
        // pager.
        observeInOwner(this, viewModel.messageLiveData, PagerCodeObserver(this))
        bindViews()
        setNotificationBadgeDefault(this, View.GONE, 2)
        binding.includedToolbar.title.text = getString(R.string.profile)
        getLogoImage().visibility = View.VISIBLE
        getTitleText().visibility = View.GONE
        getMicIcon().visibility = View.GONE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
    }

}
