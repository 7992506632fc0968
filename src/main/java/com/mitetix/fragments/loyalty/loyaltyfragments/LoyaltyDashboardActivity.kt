/*
 * Hosts the loyalty section. It reads the loyalty type from the launching intent, requests lubes
 * points through LPGViewModel while a loading dialog shows, and passes the resulting LiveData to
 * LoyaltyResultHandler. Each bottom-bar tab recolours the bar through updateTabUi and then places
 * a new fragment, carrying the same LOYALTY_TYPE argument, into content_Frame_lubes_dashboard.
 * Back handling closes the activity from a tab-level fragment and pops only screens stacked above
 * one. onPause stamps a pause time that onResume compares against, sending the user to
 * LoginWithMPINActivity after more than five idle minutes when the MPIN conditions hold.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import com.mitetix.ui.viewmodels.doGetLubesPoints
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.payment.ui.ClickDispatcher
import com.mitetix.R
import com.mitetix.constants.SessionState
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.BottomNavigationBinding
import com.mitetix.extensions.observeInActivity
import com.mitetix.login.LoginWithMPINActivity
import com.mitetix.lubes.LubesContactFragment
import com.mitetix.ui.viewmodels.LPGViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class LoyaltyDashboardActivity : Hilt_LoyaltyDashboardActivity() {

    /**
     * Null until onCreate inflates it. Every use below dereferences it with !!, so any member or
     * companion helper that runs earlier throws a NullPointerException.
     */
    var binding: BottomNavigationBinding? = null
    /**
     * Both view models come from the viewModels() delegate, so each is created lazily on first
     * access and belongs to this activity.
     */
    val homeViewModel: HomeViewModel by viewModels()
    val lpgViewModel: LPGViewModel by viewModels()
    /**
     * Read once in onCreate and left empty when the intent has no LOYALTY_TYPE extra. It is copied
     * into every tab fragment's arguments.
     */
    private var loyaltyType: String = ""


    /** The loyalty menu (ClickDispatcher type 9), built anew on each tap of the more-options icon. */
    var appCompatHelper: androidx.appcompat.widget.PopupMenu? = null

    // Tabs: 0 loyalty dashboard, 1 membership, 2 transaction history, 3 contact
    private fun updateTabUi(tab: Int) {
        // In each tab, exactly one icon and one text turn white while the rest go dark grey. A tab
        // number outside 0..3 matches no branch and leaves the bar unchanged.
        when (tab) {
            INITIAL_TAB -> {
                // Only the dashboard tab shows the contact and more-options icons; every other tab
                // hides both.
                binding!!.contactIcon.visibility = View.VISIBLE
                binding!!.profileIcon.visibility = View.VISIBLE
                // The comparison is exact, so an empty or any other loyaltyType gives the retailer
                // title.
                setToolbarTitle(
                    if (loyaltyType.contentEquals("64503")) "Mechanic/Customer Loyalty" else "Retailer Loyalty"
                )
                binding!!.homeIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.dark_grey))
                binding!!.nearYouIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.white))
                binding!!.nearYouLabelIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.dark_grey))
                binding!!.homeLabelIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.dark_grey))
                binding!!.nearYouText.setTextColor(getColor(R.color.white))
                binding!!.homeText.setTextColor(getColor(R.color.dark_grey))
                binding!!.transactionText.setTextColor(getColor(R.color.dark_grey))
                binding!!.contactText.setTextColor(getColor(R.color.dark_grey))
            }

            // Membership lights homeLabelIcon and contactText, and writes its title straight into
            // headerTitle instead of going through setToolbarTitle.
            1 -> {
                binding!!.contactIcon.visibility = View.GONE
                binding!!.profileIcon.visibility = View.GONE
                binding!!.includedContent.headerTitle.text = "My Membership"
                binding!!.homeIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.dark_grey))
                binding!!.nearYouIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.dark_grey))
                binding!!.nearYouLabelIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.dark_grey))
                binding!!.homeLabelIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.white))
                binding!!.nearYouText.setTextColor(getColor(R.color.dark_grey))
                binding!!.homeText.setTextColor(getColor(R.color.dark_grey))
                binding!!.transactionText.setTextColor(getColor(R.color.dark_grey))
                binding!!.contactText.setTextColor(getColor(R.color.white))

                binding!!.contactIcon.visibility = View.GONE
            }

            // Transaction history lights nearYouLabelIcon and transactionText.
            2 -> {
                binding!!.contactIcon.visibility = View.GONE
                binding!!.profileIcon.visibility = View.GONE
                binding!!.includedContent.headerTitle.text = "Transaction History"
                binding!!.homeIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.dark_grey))
                binding!!.nearYouIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.dark_grey))
                binding!!.nearYouLabelIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.white))
                binding!!.homeLabelIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.dark_grey))
                binding!!.nearYouText.setTextColor(getColor(R.color.dark_grey))
                binding!!.homeText.setTextColor(getColor(R.color.dark_grey))
                binding!!.transactionText.setTextColor(getColor(R.color.white))
                binding!!.contactText.setTextColor(getColor(R.color.dark_grey))

                binding!!.contactIcon.visibility = View.GONE
            }

            // Contact lights homeIcon and homeText.
            3 -> {
                binding!!.contactIcon.visibility = View.GONE
                binding!!.profileIcon.visibility = View.GONE
                binding!!.includedContent.headerTitle.text = "Contact Us"
                binding!!.homeIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.white))
                binding!!.nearYouIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.dark_grey))
                binding!!.nearYouLabelIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.dark_grey))
                binding!!.homeLabelIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.dark_grey))
                binding!!.nearYouText.setTextColor(getColor(R.color.dark_grey))
                binding!!.homeText.setTextColor(getColor(R.color.white))
                binding!!.transactionText.setTextColor(getColor(R.color.dark_grey))
                binding!!.contactText.setTextColor(getColor(R.color.dark_grey))

                binding!!.contactIcon.visibility = View.GONE
            }
        }
    }

    /**
     * updateTabUi writes headerTitle directly for tabs 1 to 3, so a later tab switch overwrites
     * any title set here.
     */
    fun setToolbarTitle(title: String?) {
         binding!!.includedContent.headerTitle.text = title
    }

    /**
     * Shows or hides both toolbar icons together. updateTabUi sets the same pair per tab, so
     * whichever call runs last decides their visibility.
     */
    fun setContentVisible(flag: Boolean) {
        binding!!.contactIcon.isVisible = flag
        binding!!.profileIcon.isVisible = flag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before anything else below, because every later step reads binding.
        binding = BottomNavigationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

         loyaltyType = intent.extras?.getString("LOYALTY_TYPE") ?: ""


        // The dialog goes up before the points request starts, so it covers the load.
        showLoadingDialog()
        lpgViewModel.doGetLubesPoints(loyaltyType)

        // Results of the request arrive through lubesDataLiveData and are handed to
        // LoyaltyResultHandler, which is given this activity.
        observeInActivity(
            lpgViewModel.lubesDataLiveData,
            LoyaltyResultHandler(this)
        )

        binding!!.profileIcon.visibility = View.VISIBLE

        // Sets the dashboard tab's colours and title before its fragment is shown.
        updateTabUi(INITIAL_TAB)

        // Only the dashboard is shown with true as the third argument; the other tabs pass false.
        // The last argument is the class simpleName, which is the same string that back handling
        // matches entry names against.
        showFragmentInternal(
            LoyaltyDashboardFragment().apply {
                arguments = bundleOf("LOYALTY_TYPE" to loyaltyType)
            },
            R.id.content_Frame_lubes_dashboard,
            true,
            LoyaltyDashboardFragment::class.java.simpleName
        )

        // The binding's names do not match the layout's tabs (homeLayout is ll_contact,
        // nearYouLayout llHome, contactLayout llMemberShip, transactionLayout llTransaction); each
        // tab opens the screen that updateTabUi highlights it for.
        binding!!.homeLayout.setOnClickListener { openContactTab(this) }
        binding!!.nearYouLayout.setOnClickListener { openLoyaltyTab(this) }
        binding!!.contactLayout.setOnClickListener { openMembershipTab(this) }
        binding!!.transactionLayout.setOnClickListener { openTransactionTab(this) }
        binding!!.profileIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // profileIcon is the layout's ivMoreOption, the loyalty menu's anchor (ClickDispatcher type 9): the menu takes its click.
        binding!!.profileIcon.setOnClickListener(ClickDispatcher(this, 9))
        // Clears every activity in this task and then opens the MPIN login screen, so back cannot
        // return here.
        binding!!.transactionIcon.setOnClickListener {
            finishAffinity()
            startActivity(Intent(this@LoyaltyDashboardActivity, LoginWithMPINActivity::class.java))
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val entry = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
        // A tab-level fragment on top ends the activity. Example: a stack of
        // [LoyaltyDashboardFragment, X], where X is not in the list, has a count of 2, so X is
        // popped and the dashboard shows again. Pressing back there then finishes.
        if (supportFragmentManager.backStackEntryCount >= 1 && (
                entry.name.contentEquals(LoyaltyDashboardFragment::class.java.simpleName) ||
                    entry.name.contentEquals(MembershipFragment::class.java.simpleName) ||
                    entry.name.contentEquals(LubesContactFragment::class.java.simpleName) ||
                    entry.name.contentEquals(LoyaltyTransactionFragment::class.java.simpleName) ||
                    entry.name.contentEquals("VoucherGramWebViewFragment")
                    )
        ) {
            finish()
        } else if (supportFragmentManager.backStackEntryCount > 1) {
            // popBackStackImmediate performs the pop synchronously rather than scheduling it.
            supportFragmentManager.popBackStackImmediate()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The idle check applies only when dealerFlag is "1", the MPIN is not blocked, pinLength
        // is "0" and the skip flag is off. Otherwise resuming does nothing here.
        if (homeViewModel.dealerFlag == "1" && !homeViewModel.isMpinBlocked && homeViewModel.pinLength == "0" && !homeViewModel.isForceSkipMpin) {
            homeViewModel.setResumeTime(Calendar.getInstance().timeInMillis)

            // The pause time comes from onPause. Example: a pause at 1000000 ms and a resume at
            // 1370000 ms give a diff of 370000 ms, which toMinutes truncates to 6.
            val diff = homeViewModel.getResumeTimeMillis() - homeViewModel.getPauseTimeMillis()
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            // Parsing the literal "5" sets the limit to 5 minutes.
            var timeoutMinutes = 0
            try {
                if ("5".isNotEmpty()) {
                    timeoutMinutes = "5".toInt()
                }
            } catch (e: NumberFormatException) {
                // timeout stays 0
            }
            // The comparison is strictly greater: 6 minutes relocks, while 5 min 59 s truncates to
            // 5 and does not.
            if (minutes > timeoutMinutes) {
                startActivity(
                    Intent(
                        this@LoyaltyDashboardActivity,
                        LoginWithMPINActivity::class.java
                    )
                )
                // Running finishAffinity after starting the login screen removes this task's
                // activities, so back does not return to the dashboard.
                finishAffinity()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The pause time is stamped on every pause, whether or not onResume's conditions hold.
        homeViewModel.setPauseTime(
            Calendar.getInstance().timeInMillis
        )
        // Also notifies the shared SessionState of the pause.
        SessionState.onActivityPaused()
    }

    companion object {
        /**
         * The dashboard's index in updateTabUi.
         */
        const val INITIAL_TAB = 0

        /**
         * The companion helpers take the activity as a parameter. Because they are nested in the
         * class, they can reach its private updateTabUi and loyaltyType. Each call builds a new
         * fragment instance instead of reusing one.
         */
        fun openLoyaltyTab(activity: LoyaltyDashboardActivity) {
            activity.updateTabUi(INITIAL_TAB)
            val fragment = LoyaltyDashboardFragment()
            fragment.arguments = bundleOf("LOYALTY_TYPE" to activity.loyaltyType)
            activity.showFragmentInternal(
                fragment,
                R.id.content_Frame_lubes_dashboard,
                true,
                LoyaltyDashboardFragment::class.java.simpleName
            )
        }

        /**
         * Makes the same decision as onBackPressed, except that with one entry left the activity
         * simply finishes instead of deferring to the default back handling.
         */
        fun popOrFinish(activity: LoyaltyDashboardActivity){
            val entry = activity.supportFragmentManager.getBackStackEntryAt(
                activity.supportFragmentManager.backStackEntryCount - 1
            )
            if (activity.supportFragmentManager.backStackEntryCount >= 1 && (
                    entry.name.contentEquals(LoyaltyDashboardFragment::class.java.simpleName) ||
                        entry.name.contentEquals(MembershipFragment::class.java.simpleName) ||
                        entry.name.contentEquals(LubesContactFragment::class.java.simpleName) ||
                        entry.name.contentEquals(LoyaltyTransactionFragment::class.java.simpleName) ||
                        entry.name.contentEquals("VoucherGramWebViewFragment") )
            ) {
                activity.finish()
            } else if (activity.supportFragmentManager.backStackEntryCount > 1) {
                activity.supportFragmentManager.popBackStackImmediate()
            } else {
                activity.finish()
            }
        }

        /**
         * Transaction tab: index 2 colours, a new LoyaltyTransactionFragment, and false as the
         * third argument.
         */
        fun openTransactionTab(activity: LoyaltyDashboardActivity) {
            activity.updateTabUi(2)
            val fragment = LoyaltyTransactionFragment()
            fragment.arguments = bundleOf("LOYALTY_TYPE" to activity.loyaltyType)
            activity.showFragmentInternal(
                fragment,
                R.id.content_Frame_lubes_dashboard,
                false,
                LoyaltyTransactionFragment::class.java.simpleName
            )
        }

        /**
         * Membership tab: index 1 colours, a new MembershipFragment, and false as the third
         * argument.
         */
        fun openMembershipTab(activity: LoyaltyDashboardActivity) {
            activity.updateTabUi(1)
            val fragment = MembershipFragment()
            fragment.arguments = bundleOf("LOYALTY_TYPE" to activity.loyaltyType)
            activity.showFragmentInternal(
                fragment,
                R.id.content_Frame_lubes_dashboard,
                false,
                MembershipFragment::class.java.simpleName
            )
        }

        fun openContactTab(activity: LoyaltyDashboardActivity) {
            activity.updateTabUi(3)
            // Only the contact tab turns on backButton. No other member of this class hides it,
            // and updateTabUi does not reset it, so it stays visible after a later tab switch.
            activity.binding!!.includedContent.backButton.isVisible = true

            val fragment = LubesContactFragment()
            fragment.arguments = bundleOf("LOYALTY_TYPE" to activity.loyaltyType)
            activity.showFragmentInternal(
                fragment,
                R.id.content_Frame_lubes_dashboard,
                false,
                LubesContactFragment::class.java.simpleName
            )
        }
    }
}
