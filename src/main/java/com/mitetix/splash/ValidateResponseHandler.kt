/*
 * Receives the app version check result and decides the next step. A null result either posts a
 * delayed task, while retryCount is below 3, or shows an error dialog that closes the app. A
 * non-null result dismisses the loading dialog, copies a successful response into the
 * application's user model, then starts the intro, MPIN login or main screen from stored flags and
 * finishes the splash.
 */
package com.mitetix.splash

import android.content.Intent
import com.mitetix.R
import com.mitetix.activities.HPPayApplication
import com.mitetix.intro.IntroActivity
import com.mitetix.login.LoginWithMPINActivity
import com.mitetix.login.MainActivity
import com.mitetix.modelLiveData.regiserUser.model.ValidateAppVersionModel
import com.mitetix.utility.showErrorDialogWithCallback

class ValidateResponseHandler(
    private val activity: GlanceActivity
) : (ValidateAppVersionModel?) -> Unit {
    override fun invoke(modelValueIfSomeValueIsNotNull: ValidateAppVersionModel?) {
        if (modelValueIfSomeValueIsNotNull == null) {
            // The 3000 ms delayed post relies on the handler that runInitialSetup created before
            // the check began.
            if (activity.retryCount < 3) {
                activity.handler.postDelayed(androidx.activity.k(activity, 9), 3000)
            } else {
                activity.dismissLoadingDialog()
                showErrorDialogWithCallback(
                    context = activity,
                    message = activity.getString(R.string.something_went_wrong_try_again),
                    callback = FinishAffinityDialogListener(activity)
                )
            }
        } else {
            activity.dismissLoadingDialog()
            // Copied only when the application is HPPayApplication, its user model already holds a
            // value and the code is 200; the routing below runs for every non-null result,
            // whatever the code.
            activity.applicationContext.let { nullableApplicationContext ->
                (nullableApplicationContext as? HPPayApplication)?.let { app ->
                    val validateAppVersionModel = app.userModel.value
                    validateAppVersionModel?.apply {
                        if (modelValueIfSomeValueIsNotNull.apiResponseCode != null && modelValueIfSomeValueIsNotNull.apiResponseCode == 200) {
                            response = modelValueIfSomeValueIsNotNull.response
                            apiResponseCode =
                                modelValueIfSomeValueIsNotNull.apiResponseCode
                            apiResponseMessage =
                                modelValueIfSomeValueIsNotNull.apiResponseMessage
                        }
                    }
                }
            }
            when {
                // show_intro defaults to true, so a launch with no stored flag always goes to
                // IntroActivity.
                activity.viewModel.commonRepo.securePreferences.sharedPreferences.getBoolean("show_intro", true) -> {
                    activity.apply {
                        startActivity(Intent(this, IntroActivity::class.java))
                        finish()
                    }
                }

                // E.g. show_intro false, MPIN_BLOCKED false, FORCE_SKIP_MPIN_STATUS false and
                // generated status "1" lead to LoginWithMPINActivity; any other status leads to
                // MainActivity.
                !activity.viewModel.commonRepo.preferences.sharedPreferences.getBoolean("MPIN_BLOCKED", false) &&
                        !activity.mainViewModel.repository.prefs.sharedPreferences.getBoolean("FORCE_SKIP_MPIN_STATUS", false) -> {
                    activity.startActivity(
                        Intent(
                            activity,
                            if (activity.viewModel.commonRepo.getGeneratedMpinStatus() == "1"
                                // A value of '1' indicates that MPIN is generated
                            ) {
                                LoginWithMPINActivity::class.java
                            } else {
                                MainActivity::class.java
                            }
                        )
                    )
                    activity.finish()
                }

                else -> {
                    // Reached when MPIN is blocked or force-skipped, going to MainActivity without
                    // the MPIN status check.
                    activity.apply {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }
}
