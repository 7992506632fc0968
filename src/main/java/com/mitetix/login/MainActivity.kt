/*
 * Runs the login screen. onCreate reads the launch extras and takes one of two paths: if the token
 * has not expired and fingerprint login is on, it shows a biometric prompt; if the token expired,
 * it clears the session. A forced logout clears the session on its own. It then builds a pager
 * whose LoginFragment receives the resolved INTENT_DATA_1 and INTENT_DATA_2 values, and creates a
 * notification channel. It compares the stored last-update time with the package's own: onCreate
 * sets installUpdatePending, and onStart uses it once to report an install or update to MoEngage.
 */
package com.mitetix.login

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.activity.viewModels
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.adapter.TabPagerAdapter
import com.mitetix.constants.SessionState
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.LoginBinding
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.login.viewmodel.MpinValidationViewModel
import com.mitetix.ui.viewmodels.TpapViewModel
import com.moengage.core.internal.j0
import com.moengage.core.model.AppStatus
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import unnamed.PreferenceUtils

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(0) {
    private lateinit var binding: LoginBinding
    private var tabListener: TabSwitcher? = null
    private var pagerAdapter: TabPagerAdapter? = null
    override val mainViewModel: MainViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val tpapViewModel: TpapViewModel by viewModels()
    /**
     * Set from the TOKEN_EXPIRED extra. It decides whether onCreate offers the biometric prompt or
     * clears the session.
     */
    private var tokenExpired: Boolean = false
    private var forceLogout: Boolean = false
    /**
     * Passed to LoginFragment as INTENT_DATA_1. When the token has expired, it is replaced by the
     * stored session token.
     */
    private var intentData1: String = ""
    private var extraFlag: Boolean = false
    /**
     * Written in onCreate, then read and reset in onStart. A later onStart on the same instance
     * therefore reports nothing again.
     */
    private var installUpdatePending: Boolean = false

    lateinit var viewModel: MpinValidationViewModel

    /**
     * Forwards every result to the fragment found under this tag. When no fragment has the tag,
     * nothing else receives it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val fragment = supportFragmentManager.findFragmentByTag("JohnDoe")
        fragment?.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before the content view is set, so this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tokenExpired = intent.getBooleanExtra("TOKEN_EXPIRED", false)
        intentData1 = intent.extras?.getString("INTENT_DATA_1") ?: ""
        // The elvis default covers an intent that carries no extras bundle at all.
        extraFlag = intent.extras?.getBoolean("INTENT_DATA_2", false) ?: false
        forceLogout = intent.extras?.getBoolean("FORCE_LOGOUT", false) ?: false

        // On expiry, the launch extras are overridden with the saved session token and the saved
        // checkbox state. LoginFragment then gets those values instead.
        if (tokenExpired) {
            intentData1 = mainViewModel.getSessionToken()
            extraFlag = mainViewModel.repository.prefs.sharedPreferences.getBoolean("checkboxcheked", false)
        }

        // The else branch only acts when the token expired. A plain launch without fingerprint
        // enabled changes no session state here.
        if (tokenExpired.not() && mainViewModel.repository.securePrefs.sharedPreferences.getBoolean("enablefingerprint", false)) {

            // A direct executor runs each callback on the thread that hands it over, with no
            // thread switch.
            val executor = Executor { command -> command.run() }

            val biometricPrompt = BiometricPrompt(this, executor, BiometricAuthCallback(this))

            val promptInfo = BiometricPrompt.PromptInfo.Builder()

                .setTitle("Authentication required")

                .setDescription("FingerPrint")

                .setNegativeButtonText("Cancel")

                .build()

            // The outcome is handled by BiometricAuthCallback, which holds this activity.
            biometricPrompt.authenticate(promptInfo)

        } else {
            if (tokenExpired) {
                // Log the user out of MoEngage
                val sdkInstance = j0.c
                if (sdkInstance != null) {
                    val controller = com.moengage.core.internal.a0.e(sdkInstance)
                    val instance = controller.a
                    try {
                        instance.e.d(
                            com.moengage.core.internal.executor.ExecutorTask(
                                "LOGOUT_USER", false,
                                com.moengage.core.internal.n(0, controller, this, false)
                            )
                        )
                    } catch (t: Throwable) {
                        com.moengage.core.internal.logger.g.b(instance.d, 1, t, null, com.moengage.core.internal.p(controller), 4)
                    }
                }
                // Clears the local session: the intro flag goes off, the in-memory token is
                // emptied, and the login flag is stored as "0".
                PreferenceUtils.putBoolean(homeViewModel.repository.securePrefs.sharedPreferences, "show_intro", false)
                SessionState.authToken = ""
                mainViewModel.repository.setLoginFlag("0")
            }
        }

        // This is independent of the branch above. If TOKEN_EXPIRED and FORCE_LOGOUT are both set,
        // the same clearing runs twice.
        if (forceLogout) {
            // Log the user out of MoEngage
            val sdkInstance = j0.c
            if (sdkInstance != null) {
                val controller = com.moengage.core.internal.a0.e(sdkInstance)
                val instance = controller.a
                try {
                    instance.e.d(
                        com.moengage.core.internal.executor.ExecutorTask(
                            "LOGOUT_USER", false,
                            com.moengage.core.internal.n(0, controller, this, false)
                        )
                    )
                } catch (t: Throwable) {
                    com.moengage.core.internal.logger.g.b(instance.d, 1, t, null, com.moengage.core.internal.p(controller), 4)
                }
            }
            PreferenceUtils.putBoolean(homeViewModel.repository.securePrefs.sharedPreferences, "show_intro", false)
            SessionState.authToken = ""
            mainViewModel.repository.setLoginFlag("0")
            // A forced logout also empties the regular prefs. securePrefs, including
            // enablefingerprint, are left untouched.
            homeViewModel.repository.prefs.sharedPreferences.edit().clear().apply()
        }

        // The binding gets TabSwitcher as its presenter, so layout click handlers can reach
        // selectLoginTab and openMailtoLink.
        tabListener = TabSwitcher()
        binding.setPresenter(tabListener)
        pagerAdapter = TabPagerAdapter(supportFragmentManager)

        val itemFragment = LoginFragment().also {
            it.arguments = bundleOf(
                Pair("INTENT_DATA_1", intentData1),
                Pair("INTENT_DATA_2", extraFlag)
            )
        }

        // Only one page, LOGIN, is added to the adapter.
        pagerAdapter!!.addFragment(itemFragment, "LOGIN")
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(MainPageChangeListener(this))

        /** Creating Notification Channel */
        val channelId = "firebase_updates"
        // Notification channels exist only from API 26. Creating an existing channel ID again does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "Firebase Updates"
            val notificationManager = getSystemService(NotificationManager::class.java)
            val channel = NotificationChannel(
                channelId, channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The first-install time does not change across updates, so rewriting it on every launch
        // keeps the same value.
        val firstInstallTime = applicationContext.packageManager
            .getPackageInfo(applicationContext.packageName, 0).firstInstallTime
        mainViewModel.repository.securePrefs.sharedPreferences.edit().putLong("firstInstallTime", firstInstallTime).apply()
        val lastUpdateTime = applicationContext.packageManager
            .getPackageInfo(applicationContext.packageName, 0).lastUpdateTime
        // Example: on the first launch nothing is stored, so the default 1 differs from the real
        // timestamp and marks an update as pending. Later launches match until an app update
        // changes lastUpdateTime.
        installUpdatePending = mainViewModel.repository.securePrefs.sharedPreferences.getLong("lastUpdateTime", 1L) != lastUpdateTime
        mainViewModel.repository.securePrefs.sharedPreferences.edit().putLong("lastUpdateTime", lastUpdateTime).apply()

        // Reads the raw extra rather than intentData1, so the token override above never affects
        // which page is selected.
        val msg = intent.getStringExtra("INTENT_DATA_1")
        // The value "register" selects index 1; anything else, including a missing extra, selects
        // index 0.
        if (msg == "register") {
            binding.viewPager.adapter = pagerAdapter
            binding.viewPager.currentItem = 1
        } else {
            binding.viewPager.adapter = pagerAdapter
            binding.viewPager.currentItem = 0
        }
    }

    override fun onStart() {
        super.onStart()
        if (!installUpdatePending) return
        installUpdatePending = false
        // onCreate wrote both values before onStart ran, so the default of 1 is not expected here.
        val savedFirstInstallTimeStamp = mainViewModel.repository.securePrefs.sharedPreferences.getLong("firstInstallTime", 1L)
        val savedLastUpdatedTimeStamp = mainViewModel.repository.securePrefs.sharedPreferences.getLong("lastUpdateTime", 1L)
        // Report the install or the update to MoEngage
        if (savedFirstInstallTimeStamp == savedLastUpdatedTimeStamp) {
            val context = applicationContext
            val appStatus = AppStatus.INSTALL
            val sdkInstance = j0.c
            if (sdkInstance != null) {
                val controller = com.moengage.core.internal.a0.e(sdkInstance)
                val instance = controller.a
                try {
                    instance.e.d(
                        com.moengage.core.internal.executor.ExecutorTask(
                            "INSTALL_UPDATE_TASK", true,
                            com.zenrovex.indiasdk.TypedTask(controller, context, 3, appStatus)
                        )
                    )
                } catch (t: Throwable) {
                    com.moengage.core.internal.logger.g.b(instance.d, 1, t, null, com.moengage.core.internal.w(controller), 4)
                }
            }
        } else {
            val context = applicationContext
            val appStatus = AppStatus.UPDATE
            val sdkInstance = j0.c
            if (sdkInstance != null) {
                val controller = com.moengage.core.internal.a0.e(sdkInstance)
                val instance = controller.a
                try {
                    instance.e.d(
                        com.moengage.core.internal.executor.ExecutorTask(
                            "INSTALL_UPDATE_TASK", true,
                            com.zenrovex.indiasdk.TypedTask(controller, context, 3, appStatus)
                        )
                    )
                } catch (t: Throwable) {
                    com.moengage.core.internal.logger.g.b(instance.d, 1, t, null, com.moengage.core.internal.w(controller), 4)
                }
            }
        }
    }

    /**
     * Click target for the header tabs. selectLoginTab styles the login tab as selected and
     * scrolls to page 0 with animation. It colours the title purple_700, whereas updateTabStyles
     * uses blue for the same tab.
     */
    inner class TabSwitcher {
        fun selectLoginTab() {
            binding.titleText.background = ContextCompat.getDrawable(applicationContext, R.drawable.selected_log)
            binding.subtitleText.background = ContextCompat.getDrawable(applicationContext, R.drawable.unselected_log)
            binding.titleText.setTextColor(ContextCompat.getColor(applicationContext, R.color.purple_700))
            binding.subtitleText.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            binding.linkText.text = getString(R.string.logintohppay)
            binding.viewPager.setCurrentItem(0, true)
        }

        // START: the outer activity, for the binding's click listeners
        val activity: MainActivity get() = this@MainActivity

        // START: the header's contact-us link opens a mail app.
        fun openMailtoLink() {
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle mail.
            // No recipient or subject is filled in.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            startActivity(Intent.createChooser(intent, "Send Mail"))
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Restyles the header for a page index without going through TabSwitcher. 0 marks login as
         * selected and 1 marks register. Any other index leaves the header unchanged.
         */
        fun updateTabStyles(activity: MainActivity, tabId: Int) {
            when (tabId) {

                0 -> {
                    activity.binding.titleText.background = ContextCompat.getDrawable(activity.applicationContext, R.drawable.selected_log)
                    activity.binding.subtitleText.background = ContextCompat.getDrawable(activity.applicationContext, R.drawable.unselected_log)
                    activity.binding.titleText.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.blue))
                    activity.binding.subtitleText.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.white))
                    activity.binding.linkText.text = activity.getString(R.string.logintohppay)

                }

                1 -> {
                    activity.binding.titleText.background = ContextCompat.getDrawable(activity.applicationContext, R.drawable.unselected_log)
                    activity.binding.subtitleText.background = ContextCompat.getDrawable(activity.applicationContext, R.drawable.selected_log)
                    activity.binding.titleText.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.white))
                    activity.binding.subtitleText.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.background))
                    activity.binding.linkText.text = activity.getString(R.string.reg_new_iuser)

                }

                else -> {}

            }

        }
    }
}
