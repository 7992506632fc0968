/*
 * Runs a four-page intro slider that moves to the next page every two seconds while the screen is
 * visible, redraws the dot indicator on each page change, then sends the user to the login screen.
 * onCreate binds the layout, attaches the pager adapter and page listener, combines the permission
 * listeners, and writes false under "show_intro" in secure preferences. onStart schedules a Timer
 * whose tasks post page moves to a main-looper Handler, and onStop tears both down. The skip
 * button and the connection-restored, retry and error callbacks all end in navigateToLogin; the
 * error callback first tries to store the last known coordinates in AppConstants.
 */
package com.mitetix.intro

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mitetix.R
import com.mitetix.base.SnackbarCallback
import com.mitetix.constants.AppConstants
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.IntroBinding
import com.mitetix.login.MainActivity
import com.mitetix.utility.permissions.MarshmallowPermission
import com.mitetix.utility.permissions.activity.SinglePermissionListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.karumi.dexter.listener.single.CompositePermissionListener
import com.karumi.dexter.listener.single.SnackbarOnDeniedPermissionListener
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PreferenceUtils
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity(0) {

    private val homeViewModel: HomeViewModel by viewModels()
    lateinit var binding: IntroBinding
    /**
     * One layout per slide. Its size sets the adapter's page count and the point where
     * auto-advance wraps back to the first page.
     */
    private val sliderLayouts = intArrayOf(
        R.layout.intro_slide1,
        R.layout.intro_slide2,
        R.layout.intro_slide3,
        R.layout.intro_slide4
    )
    /**
     * One dot per slide, rebuilt on every updatePageIndicator call. The fixed size of 4 must stay
     * equal to sliderLayouts.size, because the page position indexes this array.
     */
    private val dots: Array<AppCompatTextView?> = arrayOfNulls(4)
    /**
     * Runs on its own background thread, so its tasks only post work to handler, which is bound to
     * the main looper and may touch views.
     */
    private var timer: Timer? = null
    private var handler: Handler? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var lastLocation: Location? = null
    val locationCallback: LocationCallback = object : LocationCallback() {
        @SuppressLint("SuspiciousIndentation")
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
            lastLocation = locationResult.lastLocation

            AppConstants.latitude = (location?.latitude ?: 0).toString()
            AppConstants.longitude = (location?.longitude ?: 0).toString()

            navigateToLogin()
        }
    }

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    val permissionRequester = MarshmallowPermission(this)
                    if (permissionRequester.requestLocationPermission()) {
                        Toast.makeText(this, "Enabled", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, "Disabled", Toast.LENGTH_SHORT).show()
                    }
                }
                RESULT_CANCELED -> {
                    finishAffinity()
                }
                else -> {
                    navigateToLogin()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_intro, null, false)
        setContentView(binding.root)

        val singlePermission = SinglePermissionListener(this@IntroActivity)
        val snackbarOnDeniedPermissionListener: SnackbarOnDeniedPermissionListener =
            SnackbarOnDeniedPermissionListener.Builder.with(
                findViewById<View>(android.R.id.content),
                "Permission is needed"
            )
                .withOpenSettingsButton("Open")
                .withCallback(SnackbarCallback())
                .build()
        // Combines the two listeners so a permission result reaches both the single-permission
        // listener and the denial snackbar with its settings button.
        permissionListener = CompositePermissionListener(
            singlePermission,
            snackbarOnDeniedPermissionListener
        )
        var introModel: BindingListener = BindingListener()
        binding.introData = introModel
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // onStart also creates the timer if it is null, so this guard keeps a single instance when
        // both run.
        if (timer == null) {
            timer = Timer()
        }
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        // Draws the dots for the first page, because the pager's listener is not called for the
        // page it starts on.
        updatePageIndicator(0)
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        checkAppVersion { }

        var introPagerAdapter = IntroPagerAdapter(this, sliderLayouts)
        binding.viewPager.adapter = introPagerAdapter
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        PreferenceUtils.putBoolean(homeViewModel.repository.securePrefs.preferences, "show_intro", false)
    }

    override fun onConnectionRestored() {
        dismissLoadingDialog()
        navigateToLogin()
    }

    @SuppressLint("NewApi")
    override fun onErrorMessage(errorMessage: String) {
        dismissLoadingDialog()
        // Only when the view model reports location as enabled does this ask the fused client for
        // the last known location. Only a successful task with a non-null result stores latitude
        // and longitude as strings. Every branch still ends in navigateToLogin.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val resultIsLocationEnabled = homeViewModel.isLocationEnabled(locationManager)
        if (resultIsLocationEnabled) {
            fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    val location: Location? = task.result
                    AppConstants.latitude = location?.latitude.toString()
                    AppConstants.longitude = location?.longitude.toString()
                    lastLocation = task.result
                    navigateToLogin()
                } else {
                    navigateToLogin()
                }
            }
        } else navigateToLogin()

    }

    override fun onRetry() {
        dismissLoadingDialog()
        navigateToLogin()
    }

    /**
     * The next page auto-advance will show. It counts up from INITIAL_PAGE on each timer tick and
     * is not changed by manual swipes.
     */
    @JvmField var pageIndex = INITIAL_PAGE
    val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            updatePageIndicator(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    @SuppressLint("SetTextI18n")
    fun updatePageIndicator(position: Int) {
        // Both colour arrays are indexed by the current page, so each page has its own active and
        // inactive dot colour. Each resource needs at least as many entries as there are slides.
        val activeColors = resources.getIntArray(R.array.array_dot_active)
        val inactiveColors = resources.getIntArray(R.array.array_dot_inactive)
        // All dots are recreated instead of recoloured. For position 2, all four dots get
        // inactiveColors[2], and then the third dot gets activeColors[2].
        binding.dotsLayout.removeAllViews()
        for (i in dots.indices) {
            dots[i] = AppCompatTextView(this)
            // The HTML entity renders as a bullet character.
            dots[i]?.text = Html.fromHtml("&#8226;")
            dots[i]?.textSize = 35f
            dots[i]?.setTextColor(inactiveColors[position])
            binding.dotsLayout.addView(dots[i])
        }
        if (dots.isNotEmpty()) dots[position]?.setTextColor(activeColors[position])
    }

    fun navigateToLogin() {
        val intent = Intent(this, MainActivity::class.java)
        // Passes "login" under "INTENT_DATA_1" to MainActivity.
        intent.putExtra("INTENT_DATA_1", "login")
        startActivity(intent)
        // Finishes this activity and those below it in the same task, so pressing Back does not
        // return to the intro.
        finishAffinity()
    }


    inner class BindingListener {
        // START: the outer activity, for the binding's click callbacks
        val activity: IntroActivity get() = this@IntroActivity
    }

    // START: the layout's skip button (IntroBindingImpl) leaves the intro for the login screen.
    fun onNextClick() {
        navigateToLogin()
    }

    override fun onStart() {
        super.onStart()
        // Advances the slides automatically, wrapping back to the first one
        val introRunnable = Runnable {
            // With four slides, the ticks show pages 0, 1, 2, 3. When pageIndex reaches 4, it is
            // reset to 0 before use, so the cycle repeats.
            if (pageIndex > sliderLayouts.size - 1) pageIndex = 0
            binding!!.viewPager.currentItem = pageIndex++
        }
        if (timer == null) {
            timer = Timer()
        }
        // The first move comes after 500 ms, then one every 2000 ms. TimerTask.run executes on the
        // timer thread, so it only posts the runnable.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler?.post(introRunnable)
            }
        }, 500, 2000)
    }

    override fun onStop() {
        // A cancelled Timer cannot schedule new tasks, so it is cleared here and onStart creates a
        // fresh one. Removing the handler's callbacks drops page moves that were posted but not
        // yet run.
        timer?.cancel()
        timer = null
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    /**
     * Inflates each slide's layout when the pager asks for it and uses the inflated view itself as
     * the page's key object.
     */
    class IntroPagerAdapter(
        private val context: Context,
        private val sliderLayouts: IntArray
    ) : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // An identity check is enough because instantiateItem returns the very view it added.
            return view === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var pager: View
            var inflater: LayoutInflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            // The layout is inflated without attaching it, then added explicitly, because the
            // pager expects instantiateItem to add the page to the container.
            pager = inflater.inflate(sliderLayouts[position], container, false)
            container.addView(pager)
            return pager
        }

        override fun getCount(): Int {
            return sliderLayouts.size
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }

}
