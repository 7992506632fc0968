/*
 * Splash screen that screens the device before the app starts: a rooted device gets an error
 * dialog that closes the app, an emulator gets a warning dialog whose callback still runs setup,
 * and any other device goes straight to setup. Setup creates a main-thread handler and starts the
 * version check, whose LiveData result goes to ValidateResponseHandler for retries and routing.
 * Deep-link intents, on create and on onNewIntent, are reduced to flags in the "MyPrefs"
 * preferences. The handler must exist before any response arrives, because the response handler
 * posts to it.
 */
package com.mitetix.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.mitetix.R
import com.mitetix.databinding.ActivitySplashBinding
import com.mitetix.extensions.observeInActivity
import com.mitetix.modelLiveData.regiserUser.model.ValidateAppVersionModel
import com.mitetix.ui.viewmodels.EditProfileViewModel
import com.mitetix.ui.viewmodels.ValidateAppVersionObserver
import com.mitetix.utility.showErrorDialogWithCallback
import com.scottyab.rootbeer.RootBeer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GlanceActivity : Hilt_GlanceActivity(0) {
    @Inject
    lateinit var viewModel: EditProfileViewModel
    /**
     * Read by ValidateResponseHandler: on a null version response a delayed post is scheduled only
     * while this stays below 3.
     */
    @JvmField var retryCount = 0
    /**
     * Set only in runInitialSetup, so the rooted path never sets it, hence the isInitialized check
     * in onDestroy.
     */
    lateinit var handler: Handler
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fullscreen flags are set before super.onCreate and setContentView so the window starts
        // without the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        // The RootBeer checker is created only once and reused if already set.
        if (rootBeer == null) {
            rootBeer = RootBeer(this)
        }
        if (!rootBeer!!.isRooted) {
            // Additional Emulator Checks
            if (isEmulator()) {
                // Show dialog and continue the setup on dismiss
                showErrorDialogWithCallback(
                    context = this,
                    message = getString(R.string.emulator_detected_message),
                    callback = RetrySetupDialogListener(this)
                )
            } else {
                // Proceed with normal flow
                runInitialSetup()
            }
        } else {
            // Device is rooted: Show dialog and exit on dismiss
            showErrorDialogWithCallback(
                context = this,
                message = getString(R.string.device_rooted_message),
                callback = DismissThenFinishListener(this)
            )
        }
        // Runs on every branch, even while a rooted or emulator dialog is shown, so link data is
        // saved regardless of the device check.
        handleDeepLink(intent)
    }

    /**
     * True as soon as any single Build property matches an emulator pattern or one of the two
     * listed packages is installed; e.g. a FINGERPRINT starting with "generic" is enough on its
     * own.
     */
    private fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.BOARD == "QC_Reference_Phone" ||
                Build.MANUFACTURER.contains("Genymotion") ||
                Build.HOST.startsWith("Build") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                "google_sdk" == Build.PRODUCT ||
                isPackageInstalled("com.microvirt.tools") ||
                isPackageInstalled("com.microvirt.download")

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which is turned into
     * false; any other exception propagates.
     */
    private fun isPackageInstalled(packageName: String): Boolean =
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /**
     * Starts the app version check, both on a normal start
     * and after the emulator dialog is dismissed.
     */
    fun runInitialSetup() {
        // Created before the coroutine starts so it is ready when ValidateResponseHandler posts to
        // it.
        handler = Handler(Looper.getMainLooper())
        lifecycleScope.launch {
            checkAppVersion()
        }
    }
    fun handleDeepLink(intent: Intent) {
        // Only ACTION_VIEW intents carrying a URI with a path are considered; anything else leaves
        // preferences untouched.
        if ((intent.action == Intent.ACTION_VIEW)) {
            val data = intent.data
            data?.let { uri ->
                val host = uri.host
                val path = uri.path
                path?.let {
                    // The host must be one of the two listed and the path must contain one of the
                    // four segments anywhere in it.
                    if (
                        (
                                (host == "www.fuelcard.example" || host == "appservices.fuelcard.example") &&
                                        (
                                                it.contains("/recharge") ||
                                                        it.contains("/lpgbooking") ||
                                                        it.contains("/gyftr") ||
                                                        it.contains("/qrSale")
                                                )
                                )
                    ) {
                        val sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE)
                        sharedPreferences.edit {
                            // E.g. path "/recharge=500" splits into whereTo "/recharge" and amount
                            // "500"; with more than one "=", only the first two pieces are stored.
                            if (it.contains("=")) {
                                val parts = it.split("=")
                                putString("whereTo", parts[0])
                                putString("amount", parts[1])
                            } else {
                                putString("whereTo", it)
                            }
                            // Set on every match, with or without an amount.
                            putBoolean("redirectTo", true)
                        }
                    }
                }
            }
        }
    }
    fun checkAppVersion() {
        // Each call makes a fresh LiveData and observer, so each check delivers its result to its
        // own ValidateResponseHandler.
        showLoadingDialog()
        val appVersionLiveData = MutableLiveData<ValidateAppVersionModel>()
        viewModel.commonRepo.doValidateAppVersion(ValidateAppVersionObserver(appVersionLiveData))
        observeInActivity(appVersionLiveData, ValidateResponseHandler(this))
    }
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new deep link rather than
        // the launch intent.
        setIntent(intent)
        handleDeepLink(intent)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops pending delayed posts so none run against a destroyed activity; the guard covers
        // paths where setup never ran.
        if (::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }
    }
}
