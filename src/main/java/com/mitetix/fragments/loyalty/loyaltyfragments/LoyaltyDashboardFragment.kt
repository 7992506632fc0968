/*
 * Builds the loyalty dashboard screen. onCreate reads the loyalty type from the arguments.
 * onViewCreated then binds the view, sets the title and balance cards by whether that type is
 * 64503, and wires the cards and icons to navigation, analytics or link actions. Most taps swap a
 * fragment into content_Frame_lubes_dashboard, and several first log a ProductCtaEvent through the
 * activity-scoped LPGViewModel, which also supplies the balances and refreshes them when its lubes
 * LiveData emits. requestLocationPermission depends on the permission listener created at the
 * start of onViewCreated.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import com.mitetix.ui.viewmodels.doGetLubesPoints
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.BaseDashboardBinding
import com.mitetix.lubes.LubesOrderHistoryFragment
import com.mitetix.lubes.redemption.CoinToHppayFragment
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.LocationUtils
import com.mitetix.utility.showErrorDialogWithCallback
import com.karumi.dexter.Dexter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment, so its host activity must also be a Hilt entry point.
 */
@AndroidEntryPoint
class LoyaltyDashboardFragment : BaseFragment(R.layout.fragment_loyalty_dashboard) {
    /**
     * Assigned in onViewCreated; submitQrCode reads it, so calling that earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseDashboardBinding
    /**
     * Stays null when no LOYALTY_TYPE argument is given; String?.equals then returns false, so a
     * null type takes every retailer branch.
     */
    var loyaltyType: String? = null

    /**
     * Activity-scoped, so the instance is shared with the host activity and its other fragments.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Public because helper listeners built with this fragment reach it through the fragment.
     */
    val lpgViewModel: LPGViewModel by activityViewModels()

    /**
     * Registered as a field initializer, which satisfies the rule that launchers are registered
     * before the fragment is created; the callback ignores the result.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once here; later changes to the arguments are not picked up.
        loyaltyType = arguments?.getString("LOYALTY_TYPE")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BaseDashboardBinding.bind(view)
        // requestLocationPermission (the Add kms card) checks the permission through this listener.
        createSinglePermissionListener()

        // Title + visibility

        (activity as LoyaltyDashboardActivity).setTitle(
            if (loyaltyType.equals("64503")) {
                "Mechanic/Customer Loyalty"
            } else  "Retailer Loyalty"
        )
        (activity as LoyaltyDashboardActivity).setContentVisible(true)

        // Case-insensitive here but case-sensitive in the title and event checks; for a digit-only
        // value such as "64503" both give the same answer, which selects the mechanic card and
        // shows the coin balance group.
        if (loyaltyType.equals("64503", ignoreCase = true)) {
            binding.ivHungamaCard.setBackgroundResource(R.drawable.ic_hungama_balance_ui)
            binding.tvHungamaText.text = getString(R.string.hungama_balance)
            binding.groupLubesCoinBalanceForMechanic.visibility = View.VISIBLE
            // Set once here from the view model; the observer at the end of this method updates it
            // later.
            binding.tvHpLubesCoinBalance.text = lpgViewModel.getLubePoints().toString()
        } else {
            binding.tvHungamaText.text = getString(R.string.pragati_balance)
            binding.ivHungamaCard.setBackgroundResource(R.drawable.ic_mechanic_card)
            binding.groupLubesCoinBalanceForMechanic.visibility = View.GONE
        }

        // Balance
        binding.balanceValue.text = lpgViewModel.totalBalanced.toString()
        // The raw KYC status is shown after the name as it is, for example "1", unlike the profile
        // tap, which maps it to text.
        binding.userName.text = "${homeViewModel.userName} ${homeViewModel.kycStatusRaw }"

        // Cards
        binding.llAddKms.setOnClickListener {
                // With location services on, the permission is checked; otherwise requestLocation
                // is called with the shared launcher and a callback that does nothing.
                if (LocationUtils.isLocationEnabled(this)) {
                    requestLocationPermission()
                } else {
                    requestLocation(resultLauncher) { _, _, _ -> }
                }
        }

        // Opens the transaction list without a back stack entry, so Back does not return to the
        // dashboard through it.
        binding.llMyKms.setOnClickListener {
            showFragment(
                LoyaltyTransactionFragment().apply {
                    arguments = Bundle().apply {
                        putString("LOYALTY_TYPE", loyaltyType)
                    }
                },
                R.id.content_Frame_lubes_dashboard, addBackStack = false
            )
        }

        binding.llViewKms.setOnClickListener {
            // The fragment passes itself because openRedeemScreen takes the dashboard as a
            // parameter.
            openRedeemScreen(this)
        }

        // Scan, points and redeem icons, the QR code's submit, the product catalogue and the social links
        binding.scanIcon.setOnClickListener(ProductClickListener(this, 0))
        // Icons that share a listener class differ only in the index passed with this fragment,
        // for example 0 for the scan icon and 2 for the two-wheeler.
        binding.ivTwoWheeler.setOnClickListener(ProductClickListener(this, 2))
        binding.pointsIcon.setOnClickListener(YoutubeClickListener(this, 0))
        binding.ivYoutube.setOnClickListener(YoutubeClickListener(this, 1))
        binding.submitButton.setOnClickListener(InstagramClickListener(this, 0))
        binding.ivInsta.setOnClickListener(InstagramClickListener(this, 1))
        binding.ivThreeWheeler.setOnClickListener(SocialLinkClickListener(this, 0))
        binding.ivFacebook.setOnClickListener(SocialLinkClickListener(this, 1))
        binding.redeemIcon.setOnClickListener(ProductLinkClickListener(this, 0))
        binding.ivFourWheeler.setOnClickListener(ProductLinkClickListener(this, 1))

        // Opens the same screen with the same arguments as the My kms card.
        binding.llPreviousKms.setOnClickListener {
            showFragment(
                LoyaltyTransactionFragment().apply {
                    arguments = Bundle().apply {
                        putString("LOYALTY_TYPE", loyaltyType)
                    }
                },
                R.id.content_Frame_lubes_dashboard, addBackStack = false
            )
        }

        // The web view fragment picks its page from the URL_TYPE argument.
        binding.ivYtBackground.setOnClickListener {
            showFragment(
                LoyaltyWebViewFragment.newInstance().apply {
                    arguments = Bundle().apply {
                        putString("URL_TYPE", WebUrl.TRUENTH_YOUTHUBE_WEBZONE)
                    }
                },
                R.id.content_Frame_lubes_dashboard,
                addBackStack = false
            )
        }

        // Actions (FIREBASE)
        binding.ivViewOrder.setOnClickListener {

            // The event is logged before the screen swap. Its subcategory uses the same 64503 test
            // as the title.
            lpgViewModel.logCtaEvent(
                ProductCtaEvent(
                    productName = ProductName.Lubes,
                    productSubCategory = if (loyaltyType.equals("64503")) "Mechanic/Customer Loyalty" else "Retailer Loyalty" ,
                    pageName = AnalyticsScreen.LubesLoyaltyDashboard,
                    ctaName = "View my Redemption ",
                    destinationLink = null,
                    screenType = ScreenType.LoginRegistration
                )
            )

            showFragment(
                LubesOrderHistoryFragment(),
                R.id.content_Frame_lubes_dashboard,
                addBackStack = false
            )
        }

        binding.ivShare.setOnClickListener {

            lpgViewModel.logCtaEvent(
                ProductCtaEvent(
                    productName = ProductName.Lubes,
                    productSubCategory = if (loyaltyType.equals("64503")) "Mechanic/Customer Loyalty" else "Retailer Loyalty" ,
                    pageName = AnalyticsScreen.LubesLoyaltyDashboard,
                    ctaName = "Share App",
                    destinationLink = null,
                    screenType = ScreenType.LoginRegistration
                )
            )

            // Logged first, then the share flow runs.
            shareApk(this)
        }
        binding.ivCall.setOnClickListener {
            lpgViewModel.logCtaEvent(
                ProductCtaEvent(
                    productName = ProductName.Lubes,
                    productSubCategory = if (loyaltyType.equals("64503")) "Mechanic/Customer Loyalty" else "Retailer Loyalty" ,
                    pageName = AnalyticsScreen.LubesLoyaltyDashboard,
                    ctaName = "Call Now",
                    destinationLink = "www.lubes.example",
                    screenType = ScreenType.LoginRegistration
                )
            )

            // Opens the lubes web zone page in the web view without a back stack entry.
            showFragment(
                LoyaltyWebViewFragment.newInstance().apply {
                    arguments = Bundle().apply {
                        putString("URL_TYPE", WebUrl.LUBES_WEBZONE)
                    }
                },
                R.id.content_Frame_lubes_dashboard,
                addBackStack = false
            )
        }

        binding.ivProductsUPComing.setOnClickListener {

            lpgViewModel.logCtaEvent(
                ProductCtaEvent(
                    productName = ProductName.Lubes,
                    productSubCategory = if (loyaltyType.equals("64503")) "Mechanic/Customer Loyalty" else "Retailer Loyalty" ,
                    pageName = AnalyticsScreen.LubesLoyaltyDashboard,
                    ctaName = "Upcoming Product",
                    destinationLink = null,
                    screenType = ScreenType.LoginRegistration
                )
            )

            // Logged first, then the upcoming products screen replaces the dashboard without a
            // back stack entry.
            showFragment(
                UpComingProductFragment.newInstance(),
                R.id.content_Frame_lubes_dashboard,
                addBackStack = false
            )
        }

        binding.ivLinkredirection.setOnClickListener {

            lpgViewModel.logCtaEvent(
                ProductCtaEvent(
                    productName = ProductName.Lubes,
                    productSubCategory = if (loyaltyType.equals("64503")) "Mechanic/Customer Loyalty" else "Retailer Loyalty" ,
                    pageName = AnalyticsScreen.LubesLoyaltyDashboard,
                    ctaName = "Link Refrence",
                    destinationLink = "https://www.youtube.com/@example-channel",
                    screenType = ScreenText.LubeDashboardScreen
                )
            )

            val url = "https://www.youtube.com/@example-channel"
            // The event above carries the same link that is opened here.
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())

            // startActivity throws ActivityNotFoundException if no installed app handles the VIEW
            // intent.
            requireContext().startActivity(intent)
        }

        binding.ivUserIcon.setOnClickListener {

            lpgViewModel.logCtaEvent(
                ProductCtaEvent(
                    productName = ProductName.Lubes,
                    productSubCategory =  if (loyaltyType.equals("64503")) "Mechanic/Customer Loyalty" else "Retailer Loyalty" ,
                    pageName = AnalyticsScreen.LubesLoyaltyDashboard,
                    ctaName = "User Profile",
                    destinationLink = "www.lubes.example",
                    screenType = ScreenType.UserProfileOpenScreen
                )
            )

            val name =  homeViewModel.userName
            val mobile = homeViewModel.primaryNumber
            // Maps "0" to KYC PENDING and "1" to KYC DONE; any other value, including null, gives
            // KYC REJECTED.
            val kycStatus = if (homeViewModel.kycStatusRaw ==  "0"){
                "KYC PENDING"
            }else if(homeViewModel.kycStatusRaw == "1")"KYC DONE" else "KYC REJECTED"
            val remark = homeViewModel.remarkKyc

            // The profile gets a snapshot of these values taken at the time of the tap.
            showFragment(
                UserKycProfileFragment.newInstance(name = name, mobileNo = mobile, kycStatus = kycStatus, remark = remark),
                R.id.content_Frame_lubes_dashboard, addBackStack = false
            )
        }

        // Refresh balances when lubes data changes
        lpgViewModel.lubesDataLiveData.observe(viewLifecycleOwner) {
            // Rereads totalBalanced from the view model instead of using the emitted value. The
            // observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            binding.balanceValue.text = lpgViewModel.totalBalanced.toString()

            // Only the 64503 type shows the coin balance, so only that type refreshes it.
            if (loyaltyType.equals("64503")) {
                binding.tvHpLubesCoinBalance.text = lpgViewModel.getLubePoints().toString()
            }
        }
    }

    /**
     * Checks coarse location through Dexter with the listener from getSinglePermissionListener,
     * which onViewCreated prepares.
     */
    fun requestLocationPermission() {
        Dexter.withContext(requireActivity())
            .withPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(getSinglePermissionListener()).check()
    }

    /**
     * Unlike the other card taps, this one calls showFragment without addBackStack = false.
     */
    fun openRedeemScreen(fragment: LoyaltyDashboardFragment) {
        fragment.showFragment(
            CoinToHppayFragment().apply {
                arguments = bundleOf(
                    "LOYALTY_TYPE" to fragment.loyaltyType,
                    "REDEEM_MODE" to 67202,
                    "comingFrom" to "L"
                )
            },
            R.id.content_Frame_lubes_dashboard
        )
    }


    /**
     * An empty QR field shows an error whose action only closes the dialog; any other text starts
     * requestLocation with the shared launcher.
     */
    fun submitQrCode(fragment: LoyaltyDashboardFragment) {
        val qrLength = fragment.binding.etQrNo.text.toString().length
        if (qrLength == ZERO_CODE)
            showErrorDialogWithCallback(
                fragment.requireActivity(),
                "Please enter QR code number",
                EmptyQrCodeDismissAction
            )
        else {
            val code = fragment.binding.etQrNo.text.toString()
            if (code.isNotEmpty()) {
                // The status, coin and points values given to this callback are not used.
                fragment.requestLocation(fragment.resultLauncher) { status, coin, points ->
                }
            } else {
                showErrorDialogWithCallback(fragment.requireActivity(), "Invalid QR Found") {
                    it.dismiss()
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }


    override fun onStop() {
        super.onStop()
    }

    companion object {
        /**
         * Compared with the QR text length, so 0 means the field is empty.
         */
        const val ZERO_CODE = 0
    }
}
