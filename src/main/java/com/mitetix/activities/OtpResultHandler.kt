/*
 * Handles the OTP validation result for OTPVerificationActivity. It first makes the resend link
 * clickable and dismisses the loading dialog, then shows an error dialog for a server or resource
 * error. On success it reads only the first Data record and stores the device-mismatch flag,
 * token, validated user, MPIN-blocked state and paycode balance. It then sets a MoEngage unique
 * id, sends login analytics, and routes to CreateMpinFragment or HomePageActivity.
 */
package com.mitetix.activities

import android.content.Intent
import android.view.View
import com.zenrovex.indiasdk.TypedTask
import com.mitetix.base.BaseActivity
import com.mitetix.constants.AppConstants
import com.mitetix.constants.SessionState
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.fragments.CreateMpinFragment
import com.mitetix.fragments.ForgotMpinFragment
import com.mitetix.modelLiveData.regiserUser.model.validateOtp.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.moengage.core.internal.a0
import com.moengage.core.internal.j0
import com.moengage.core.internal.data.p
import com.moengage.core.internal.executor.ExecutorTask
import com.moengage.core.internal.logger.g
import com.moengage.core.internal.model.b_2
import com.moengage.core.internal.u
import unnamed.PreferenceUtils
import java.util.Calendar

class OtpResultHandler(private val activity: OTPVerificationActivity) : (Result2<Response<List<Data>>>) -> Unit {
    override fun invoke(result: Result2<Response<List<Data>>>) {
        activity.binding.progressLayout.visibility = View.VISIBLE
        activity.binding.resendText.isClickable = true
        // Runs for every outcome, so the loading dialog is gone before any error dialog or
        // navigation.
        activity.dismissLoadingDialog()
        // Result2 types other than these three fall to the empty else and change nothing further.
        when (result) {
            is Result2.ServerError -> showErrorDialog(activity, result.message)
            is Result2.ResourceError -> showErrorDialog(activity, activity.getString(result.resId))
            is Result2.Success -> {
                // A null or empty list ends handling silently, with no error dialog.
                if (result.data?.data is List<*> && result.data.data.isNotEmpty()) {
                    if (result.data.data.isNotEmpty()) {
                        val data = result.data.data[0]

                        // Stored true when the repository's device id differs from the account's
                        // bound id, e.g. "A1" against "B2" gives true.
                        PreferenceUtils.putBoolean(
                            activity.viewModel.repository.prefs.sharedPreferences,
                            "DEVICE_ID_MISMATCH",
                            activity.viewModel.repository.deviceId != data.bind_Device_Id
                        )

                        // A null token is stored as an empty string.
                        val token: String = data.token ?: ""
                        SessionState.token = token

                        activity.viewModel.saveValidatedUser(data, activity.mobileNumber)
                        activity.viewModel.repository.setMpinBlocked(data.is_Mpin_blocked)
                        AppConstants.activePaycodeBalance = (data.active_Paycode_Balance ?: "").toString()
                        (data.customerType ?: "").toString()

                        val ctx = activity.applicationContext
                        // For example 919876543210 becomes 9876543210 below; a number shorter than
                        // 10 characters is used whole.
                        val mobileNumber = activity.mobileNumber
                        // MoEngage unique id uses the last 10 digits of the mobile number
                        val mobileNumber2 = if (mobileNumber.length >= 10) mobileNumber.substring(mobileNumber.length - 10, mobileNumber.length) else mobileNumber
                        val instanceRegistry = j0.c
                        // The unique-id call is skipped entirely when j0.c is null.
                        if (instanceRegistry != null) {
                            val androidMoengageInstance = a0.e(instanceRegistry)
                            val userAttribute = b_2("USER_ATTRIBUTE_UNIQUE_ID", mobileNumber2, p.a(mobileNumber2))
                            // Any Throwable from scheduling the task is caught and handed to g.b,
                            // so the login flow continues.
                            try {
                                val analyticsHandler = androidMoengageInstance.b
                                analyticsHandler.a.e.d(ExecutorTask("SET_UNIQUE_ID", false, TypedTask(analyticsHandler, ctx, 4, userAttribute)))
                            } catch (e: Throwable) {
                                g.b(androidMoengageInstance.a.d, 1, e, null, u(androidMoengageInstance), 4)
                            }
                        }
                        activity.trackEvent("User_Login", arrayListOf())
                        val attribute = ArrayList<Pair<String,Any>>()
                        // Active Status comes from the "status" preference, or an empty string
                        // when it is absent.
                        attribute.add(Pair("Active Status", activity.viewModel.repository.prefs.sharedPreferences.getString("status", "") ?: ""))
                        attribute.add(Pair("KYC Level", (data.kyC_Status ?: "").toString()))
                        activity.trackU(attribute)
                        // Coming from ForgotMpinFragment always leads to CreateMpinFragment and
                        // leaves the pause and resume times unchanged.
                        if (activity.extraData == ForgotMpinFragment::class.java.name) {
                            BaseActivity.showFragment(activity, CreateMpinFragment(), android.R.id.content)
                        } else {
                            activity.viewModel.repository.setPauseTimeInMilliSeconds(Calendar.getInstance().timeInMillis)
                            activity.viewModel.repository.setResumeTimeInMilliSeconds(Calendar.getInstance().timeInMillis)
                            // A true MPIN_BLOCKED preference wins; otherwise home is reached only
                            // when the device ids match and mpinStatus or skipMpinStatus is "1",
                            // and every other case goes to CreateMpinFragment.
                            if (activity.viewModel.repository.prefs.sharedPreferences.getBoolean("MPIN_BLOCKED", false)) {
                                BaseActivity.showFragment(activity, CreateMpinFragment(), android.R.id.content)
                            } else if (activity.viewModel.repository.deviceId == data.bind_Device_Id
                                && (activity.viewModel.repository.mpinStatus == "1" || activity.viewModel.repository.skipMpinStatus == "1")
                            ) {
                                val intent = Intent(activity, HomePageActivity::class.java)
                                // CLEAR_TASK with NEW_TASK empties the task, so Back from the home
                                // page cannot return to the OTP screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                activity.startActivity(intent)
                            } else BaseActivity.showFragment(activity, CreateMpinFragment(), android.R.id.content)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
