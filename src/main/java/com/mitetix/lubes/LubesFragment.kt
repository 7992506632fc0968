/*
 * Builds the lubricants home screen: a rotating banner pager fed by a background fetch, a
 * three-column grid of four action tiles, and the shared header and bottom bar. onViewCreated
 * binds the layout, prepares the permission listener and starts the banner fetch, whose results
 * LubesBannerStateObserver observes. onStart rebuilds the tiles and header state every time the
 * fragment starts. Tile taps come back through onItemClicked, where the position picks the screen
 * to open, and onDestroyView stops the self-reposting bannerRunnable. The three view models are
 * activity-scoped, so their state is shared with other fragments of the same activity.
 */
package com.mitetix.lubes

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mitetix.R
import com.mitetix.constants.PositionListener
import com.mitetix.constants.enums.ResultState
import com.mitetix.dashboard.BannerAdapter
import com.mitetix.dashboard.fetchBannerImages
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.model.BannerImages
import com.mitetix.dashboard.model.Data
import com.mitetix.databinding.PagerBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyFragment
import com.mitetix.lubes.adapter.LubesTileAdapter
import com.mitetix.model.Type
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.nearme.NearPumpsFragment
import com.mitetix.ui.viewmodels.HpLubesViewModel
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.showErrorDialog
import com.mitetix.webview.WebViewFragment
import com.karumi.dexter.Dexter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LubesFragment : HpNewLubricantsBaseFragment(), PositionListener {
    lateinit var binding: PagerBinding
    val hpLubesViewModel: HpLubesViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by activityViewModels()
    val lpgViewModel: LPGViewModel by activityViewModels()
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var handler: Handler
    lateinit var lubesAdapter: LubesTileAdapter
    lateinit var bannerAdapter: BannerAdapter
    val bannerImages = ArrayList<BannerImages>()
    /**
     * Index of the banner page shown last; bannerRunnable advances it and wraps it back to 0.
     */
    var bannerPosition = 0

    /**
     * Passed to requestLocation for the near-me tile. It is registered in a field initializer
     * because the Activity Result API requires registration before the fragment is created.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {}

    /**
     * Moves the banner pager one page forward every 8000 ms. After the last page, it goes back
     * to 0.
     */
    val bannerRunnable = object : Runnable {
        override fun run() {
            // With 3 pages the index runs 0, 1, 2, 0, and so on; with no pages the check is always
            // true, so the index stays at 0.
            val itemCount = bannerAdapter.itemCount
            if (bannerPosition + 1 >= itemCount) bannerPosition = 0
            else bannerPosition++
            binding.pager.setCurrentItem(
                bannerPosition,
                true
            )
            // Reposts itself, so a single post keeps the rotation going until onDestroyView
            // removes it.
            handler.postDelayed(this, 8000)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PagerBinding.bind(view)
        createSinglePermissionListener()
        bindViews()
        binding.executePendingBindings()
        // The fragment can outlive its view on the back stack, so a handler from an earlier view
        // is reused rather than replaced, and removeCallbacks always targets the queue the
        // runnable reposts to.
        if (!::handler.isInitialized){
            handler = Handler(Looper.getMainLooper())
        }

        // A fresh LiveData for each view, so a recreated view observes only its own fetch.
        val bannerLiveData = MutableLiveData<Result2<Response<Data>>>()
        // Runs on the IO dispatcher in the view model's scope, so the fetch is tied to the view
        // model's lifetime rather than to this view.
        homeViewModel.viewModelScope.launch(Dispatchers.IO) {
            fetchBannerImages(bannerLiveData, homeViewModel, "67502")
        }
        // Observed with this fragment as the lifecycle owner; the observer keeps a reference to
        // the fragment.
        observeInOwner(
            this@LubesFragment,
            bannerLiveData,
            LubesBannerStateObserver(this@LubesFragment)
        )
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every onStart, so returning from another screen restores this header and
        // navigation layout.
        binding.includedLayout.headerTitle.text = getString(R.string.title_hp_lubricants)
        getTitleText().visibility = View.GONE
        getLogoImage().visibility = View.VISIBLE
        getBottomNavLayout().visibility = View.VISIBLE
        getQrImage().visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        // PayByQrFragment's "don't show again" box writes this flag to mypreference.
        val dontShowAgain = hpLubesViewModel.repository.securePrefs.preferences.getBoolean("dontshowagain", false)
        // Pay a retailer by QR: the explanation first, or straight to the scanner once it is dismissed for good.
        getQrImage().setOnClickListener {
            if (dontShowAgain) PayByQrFragment.launchScanner(this) else showFragment(PayByQrFragment())
        }
        // The order of the tiles sets the click positions handled in onItemClicked: 0 is
        // redemption, 1 is promo management, 2 is recommendation and 3 is near me.
        val iconTextPairs: MutableList<Pair<Int, String>> = ArrayList()
        iconTextPairs.add(
            Pair(
                R.drawable.lubes_icons,
                Type.LUBES_REDEMPTION.title
            )
        )

        iconTextPairs.add(
            Pair(
                R.drawable.ic_promo_managment,
                Type.LUBES_PROMO_MANAGEMENT.title
            )
        )

        iconTextPairs.add(
            Pair(
                R.drawable.ic_lubes_recommendation,
                Type.LUBES_RECOMMENDATION.title
            )
        )

        iconTextPairs.add(
            Pair(
                R.drawable.ic_lubes_near_me,
                Type.LUBES_HP_LUBES_NEAR_ME.title
            )
        )

        lubesAdapter = LubesTileAdapter(iconTextPairs)
        val screenWidth = requireContext().resources.displayMetrics.widthPixels
        // Each tile gets the full screen width in pixels; how the adapter uses that width is up to
        // the adapter.
        lubesAdapter.itemWidth = screenWidth
        lubesAdapter.setOnItemClickListener(this)
        // Three columns lay out the four tiles as one row of three and one row of one.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.adapter = lubesAdapter

    }

    override fun onStop() {
        super.onStop()
        // The flag lives in the activity-scoped HomeViewModel, so other screens see it reset
        // whenever this one stops.
        homeViewModel.setViewAllMyHp(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the banner rotation once the view is gone, because the runnable reaches the view
        // through binding.
        handler.removeCallbacks(bannerRunnable)
    }

    override fun onItemClicked(position: Int) {
        // Positions follow the order of iconTextPairs built in onStart; any other position shows
        // the in-progress error dialog.
        when (position) {
            0 -> showFragment(LoyaltyFragment(), backStackName = LoyaltyFragment::class.java.name)

            1 -> showFragment(QrScannerFragment())
            2 -> {
                val title = getString(R.string.lubes_recommendation)
                val url = "https://oil-guide.example/engine-oil-recommendation"
                // Opens the recommendation page in a WebViewFragment, passing the address and the
                // title under the INTENT_DATA keys.
                showFragment(
                    WebViewFragment().apply {
                        arguments = bundleOf(
                            "INTENT_DATA_1" to url,
                            "INTENT_DATA_2" to title,
                        )
                    },
                    backStackName = LubesFragment::class.java.name
                )
            }
            3 -> {
                // requestLocation and requireActivity need an attached activity, so a tap after
                // the fragment detaches does nothing.
                if (activity != null) {
                    requestLocation(permissionLauncher) { result, requestType, endTime ->
                        if (result == ResultState.SUCCESS) {
                            val intent = NearPumpsFragment()
                            intent.arguments = bundleOf(
                                "INTENT_DATA_1" to LubesFragment::class.java.name,
                            )

                            showFragment(intent)
                        } else {
                            Dexter.withContext(requireActivity())
                                .withPermission("android.permission.ACCESS_COARSE_LOCATION")
                                .withListener(getSinglePermissionListener())
                                .check()
                        }
                    }
                }
            }

            else -> {
                showErrorDialog(requireActivity(), getString(R.string.development_in_progress))
            }
        }
    }


}
