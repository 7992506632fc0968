/*
 * Reacts to the result of an app settings request for the home dashboard. On success it copies the
 * settings payload field by field into the repository's preference stores and pushes the UPI
 * values into the application's shared credential object. When UPI is initiated and enabled it
 * then sets up and starts the SDKManager, and after that it follows any pending redirect saved in
 * the activity's "MyPrefs" file. Server and network failures show an error dialog instead. The
 * observer holds no state of its own: everything it writes lives in the fragment, its view models,
 * the preference stores or the application object, where other screens read the keys back.
 */
package com.mitetix.dashboard

import com.mitetix.helper.formatDecimalOrDefault
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.activities.HPPayApplication
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.ProductCategory
import com.mitetix.fragments.ScannerViewFragment
import com.mitetix.helper.AppUtils
import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.hpGas.HpGasDashboardFragment
import com.mitetix.hpGas.LpgBookingFragment
import com.mitetix.model.appsetting.AppSettingModelData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.cyralia.ultrasdk.SDKManager
import java.util.HashMap

/**
 * Works as a plain function of Result2, so it can be passed wherever a (Result2<*>) -> Unit is
 * expected. It reaches every dependency through the given HomeDashboardFragment.
 */
class AppSettingsObserver(private val fragment: HomeDashboardFragment) : (Result2<*>) -> Unit {

        /**
         * Dispatches on the result type. Only Success, ServerError and NetworkError do anything;
         * any other Result2 case falls into the empty else branch.
         */
        override fun invoke(result: Result2<*>) {
            when (result) {

                is Result2.Success -> {
                    // The payload type is not checked at runtime here. If the response or its data
                    // is null, the whole success path is skipped: no preference is written, the
                    // mic is not updated and no redirect happens.
                    val response = result.data as Response<AppSettingModelData>?

                    response?.data?.let { data ->
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit().putFloat(
                            "minimum_Recharge_Amount",
                            AppUtils.toFloatOrDefault(data.initializeAppSetting.minimum_Recharge_Amount, 0.0f)
                        ).apply()
                        // "1.00" is passed to AppUtils.valueOrDefault as the fallback before
                        // parsing. A value such as "12.50" goes through toFloat and is stored as
                        // 12.5f.
                        val minimumPaycodeAmount =
                            AppUtils.valueOrDefault(data.initializeAppSetting.minimum_Paycode_Amount, "1.00")
                        // Unparsable or empty amounts are stored as zero
                        val minimumPaycodeValue = try {
                            if (!minimumPaycodeAmount.isNullOrEmpty()) minimumPaycodeAmount.toFloat() else 0.0f
                        } catch (e: NumberFormatException) {
                            0.0f
                        }
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                            .putFloat("minimum_Paycode_Amount", minimumPaycodeValue).apply()
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit().putBoolean(
                            "is_VoicePaymentEnabled",
                            AppUtils.isTrue(data.initializeAppSetting.is_VoicePaymentEnabled)
                        ).apply()
                        // Reads the flag back right after writing it. apply() updates the
                        // in-memory preferences before returning, so the mic visibility follows
                        // the value just stored, and the default of true matters only if the key
                        // is absent.
                        fragment.setMicVisibility(
                            fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences
                                .getBoolean("is_VoicePaymentEnabled", true)
                        )
                        // The NIA and UPI flags are booleans derived with AppUtils.isTrue, and
                        // both keys are written on every pass through this path.
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                            .putBoolean("isNIAEnabled", AppUtils.isTrue(data.initializeAppSetting.isNIAEnabled)).apply()
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                            .putBoolean("isUPIEnabled", AppUtils.isTrue(data.initializeAppSetting.isUPIEnabled)).apply()
                        // Writes minimum_Recharge_Amount and, below, minimum_Paycode_Amount again
                        // from the same fields with the same conversions, so the stored values
                        // match the earlier writes.
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit().putFloat(
                            "minimum_Recharge_Amount",
                            AppUtils.toFloatOrDefault(data.initializeAppSetting.minimum_Recharge_Amount, 0.0f)
                        ).apply()
                        val paycodeMinimumAmount =
                            AppUtils.valueOrDefault(data.initializeAppSetting.minimum_Paycode_Amount, "1.00")
                        val paycodeMinimumValue = try {
                            if (!paycodeMinimumAmount.isNullOrEmpty()) paycodeMinimumAmount.toFloat() else 0.0f
                        } catch (e: NumberFormatException) {
                            0.0f
                        }
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                            .putFloat("minimum_Paycode_Amount", paycodeMinimumValue).apply()
                        // The client and merchant id strings are stored as empty strings when
                        // absent, so readers cannot tell an empty value from a missing one.
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                            .putString("juspayClientId", data.initializeAppSetting.juspay_Client_Id ?: "").apply()
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                            .putString("juspayMerchantId", data.initializeAppSetting.juspay_Merchant_Id ?: "").apply()
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                            .putBoolean("isNIAEnabled", AppUtils.isTrue(data.initializeAppSetting.isNIAEnabled)).apply()

                        // Both multipliers pass 1.0f to AppUtils.toFloatOrDefault as the fallback,
                        // while the recharge minimum above passes 0.0f.
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit().putFloat(
                            "paybackCalculation",
                            AppUtils.toFloatOrDefault(data.initializeAppSetting.paybackCalculation, 1.0f)
                        ).apply()

                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit().putFloat(
                            "happyCoinsCalculation",
                            AppUtils.toFloatOrDefault(data.initializeAppSetting.happyCoinsCalculation, 1.0f)
                        ).apply()
                        // The four strings are written only when the settings contain this block.
                        // When it is null, the previously stored mode, PARTNER, channel and url
                        // values are left as they were rather than cleared.
                        if (data.niA_Setting != null) {
                            fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                                .putString("mode", data.niA_Setting.mode ?: "").apply()
                            fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                                .putString("PARTNER", data.niA_Setting.partner ?: "").apply()
                            fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                                .putString("channel", data.niA_Setting.channel ?: "").apply()
                            fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                                .putString("url", data.niA_Setting.url ?: "").apply()
                        }
                        // The five integer charges go to homeRepository.prefs, each through
                        // AppUtils.toIntOrZero, while suvidhaSubscriptionAmt goes to securePrefs
                        // as a string. Code reading them must use the same store and type. A null
                        // block leaves all six earlier values in place.
                        if (data.surakshaMiscellaneousCharges != null) {
                            fragment.homeViewModel.homeRepository.prefs.sharedPreferences.edit().putInt(
                                "hoseNPMUY1pt5MtrAmt",
                                AppUtils.toIntOrZero(data.surakshaMiscellaneousCharges.hoseNPMUY1pt5MtrAmt)
                            ).apply()
                            fragment.homeViewModel.homeRepository.prefs.sharedPreferences.edit().putInt(
                                "hosePMUY1pt2MtrAmt",
                                AppUtils.toIntOrZero(data.surakshaMiscellaneousCharges.hosePMUY1pt2MtrAmt)
                            ).apply()
                            fragment.homeViewModel.homeRepository.prefs.sharedPreferences.edit().putInt(
                                "hosePMUY1pt5MtrAmt",
                                AppUtils.toIntOrZero(data.surakshaMiscellaneousCharges.hosePMUY1pt5MtrAmt)
                            ).apply()
                            fragment.homeViewModel.homeRepository.prefs.sharedPreferences.edit().putInt(
                                "minpmuyAmt",
                                AppUtils.toIntOrZero(data.surakshaMiscellaneousCharges.minpmuyAmt)
                            ).apply()
                            fragment.homeViewModel.homeRepository.prefs.sharedPreferences.edit().putInt(
                                "mipmuyAmt",
                                AppUtils.toIntOrZero(data.surakshaMiscellaneousCharges.mipmuyAmt)
                            ).apply()
                            fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit().putString(
                                "suvidhaSubscriptionAmt",
                                data.surakshaMiscellaneousCharges.suvidhaSubscriptionAmt ?: ""
                            ).apply()
                        }
                        // A null conversion value is stored as 0.
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit().putInt(
                            "happyCoinsZillionConversion",
                            data.initializeAppSetting.happyCoinsZillionConversion ?: 0
                        ).apply()
                        // The integer conversion is widened to a float before storing, so 5
                        // becomes 5.0f and null becomes 1.0f. It must be read back with getFloat.
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit().putFloat(
                            "lubeHappyCoinConversion",
                            (data.lubeLoyaltySetting.lubeHappyCoinConversion ?: 1).toFloat()
                        ).apply()

                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit().putFloat(
                            "mechanicLubePointsToAmount",
                            AppUtils.toFloatOrDefault(data.lubeLoyaltySetting.mechanicLubePointsToAmount, 1.0f)
                        ).apply()
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit().putFloat(
                            "retailerLubePointsToAmount",
                            AppUtils.toFloatOrDefault(data.lubeLoyaltySetting.retailerLubePointsToAmount, 1.0f)
                        ).apply()
                        // Stored as an integer via AppUtils.toIntOrZero under the key
                        // LOYALTY_FORCE_UDPATE; readers must use that exact key.
                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit().putInt(
                            "LOYALTY_FORCE_UDPATE",
                            AppUtils.toIntOrZero(data.initializeAppSetting.forceUpdate)
                        ).apply()
                        (fragment.activity?.applicationContext as? HPPayApplication)?.upiCredentials?.let { upiCredentials ->
                            data.upiSetting
                                ?.let {
                                    // When upiSetting is present, its values overwrite the shared
                                    // credentials in place. The fallbacks are "com.mitetix" for
                                    // the app id, "0" for the binding count and an empty VPA. When
                                    // upiSetting is null, the credentials keep whatever they held
                                    // before.
                                    fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                                        .putString("CHANNEL_CODE", it.channel_Code).apply()
                                    upiCredentials.upiAppId = it.androidAppId ?: "com.mitetix"
                                    upiCredentials.channelCode = it.channel_Code
                                    upiCredentials.apiKey = it.apI_Key
                                    upiCredentials.smsKey = it.smS_Key
                                    upiCredentials.vmnNumber = it.vmN_Number
                                    upiCredentials.deviceBindingCount = it.device_Binding_Count ?: "0"
                                    upiCredentials.upiAddMoneyVpa = it.upI_Add_Money_VPA ?: ""
                                }
                            // SDK setup needs both view-model checks to pass. paramMap is replaced
                            // with a fresh empty map on every settings result that passes them.
                            if (fragment.homeViewModel.isUpiInitiated() &&  fragment.homeViewModel.isUpiEnabled()) {
                                             fragment.paramMap = HashMap()

                                             // The SDKManager is built once and kept on
                                             // tpapViewModel, so later settings results reuse it
                                             // even if the credentials above have changed since.
                                             if (fragment.tpapViewModel.sdkManager == null) {
                                                 val upiAppId = upiCredentials.upiAppId
                                                 // The identity falls back to the customer id when no
                                                 // mobile number is selected. The app id falls back
                                                 // to "com.mitetix" when the credential is null or
                                                 // empty. The last two string arguments are passed
                                                 // empty.
                                                 fragment.tpapViewModel.sdkManager = SDKManager.getSDKManager(
                                                     fragment.requireContext().applicationContext,
                                                     fragment.tpapViewModel.getSelectedMobileNumber().ifEmpty { fragment.homeViewModel.getCustomerIdValue() },
                                                     if (upiAppId.isNullOrEmpty()) "com.mitetix" else upiAppId,
                                                     fragment.homeViewModel.homeRepository.getDeviceId(),
                                                     fragment.tpapViewModel.getSelectedSubscriptionId(),
                                                     fragment.tpapViewModel.getCarrierName(),
                                                     false,
                                                     upiCredentials.channelCode,
                                                     upiCredentials.apiKey,
                                                     "",
                                                     ""
                                                 )
                                             }

                                             // The SDK is invoked only if all five permissions are
                                             // already granted. Nothing here requests missing
                                             // ones, so without them this step is skipped until a
                                             // later result arrives.
                                             val smsPermissions = listOf(
                                                 "android.permission.READ_SMS",
                                                 "android.permission.SEND_SMS",
                                                 "android.permission.RECEIVE_SMS",
                                                 "android.permission.READ_PHONE_STATE",
                                                 "android.permission.READ_PHONE_NUMBERS"
                                             )
                                             if (fragment.getUngrantedPermissions(smsPermissions).isEmpty()) {
                                                 // The selected mobile number is captured now and
                                                 // handed to SmsVerificationCallback together with
                                                 // the fragment. The SMS key and the item
                                                 // AppUtils.pickRandomItem returns from vmnNumber go
                                                 // to invokeSDK.
                                                 val mobileNo = fragment.tpapViewModel.getSelectedMobileNumber()
                                                 fragment.tpapViewModel.sdkManager?.invokeSDK(
                                                     upiCredentials.smsKey,
                                                     AppUtils.pickRandomItem(upiCredentials.vmnNumber),
                                                     SmsVerificationCallback(fragment, mobileNo)
                                                 )
                                             }

                                         }

                            //  Handle redirection
                            val sharedPreferences = fragment.activity?.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                            // This redirect handling, like the SDK setup above, runs only when the
                            // application object is an HPPayApplication with non-null
                            // upiCredentials. With no activity, all three reads are null,
                            // redirectTo == true fails and nothing happens.
                            val redirectTo = sharedPreferences?.getBoolean("redirectTo", false)
                            val whereTo = sharedPreferences?.getString("whereTo", "")
                            val amount = sharedPreferences?.getString("amount", "")

                            // Both flags are set before any route is chosen, so they change even
                            // when whereTo matches no branch.
                            if (redirectTo == true) {
                                fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                                    .putBoolean("ISADDMONEY_DASHBOARD", true).apply()
                                fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                                    .putBoolean("IS_CCAVENUE_OPEN_FORSALE", false).apply()
                                if (fragment.activity != null) {
                                    // Routes are matched by prefix in order and the first match
                                    // wins, so "/recharge?amt=100" opens add money. An unmatched
                                    // or empty whereTo opens nothing but still clears the flag
                                    // below.
                                    if (whereTo?.startsWith("/recharge") == true) {

                                        val rechargeIntent = Intent(fragment.activity, AddMoneyActivity::class.java)
                                        // If amount is null, toString() yields the text "null",
                                        // and that is what formatDecimalOrDefault receives. The
                                        // amount is marked not editable.
                                        rechargeIntent.putExtra("AMOUNT", formatDecimalOrDefault(null, amount.toString()))
                                        rechargeIntent.putExtra("IS_AMOUNT_EDIT", false)
                                        fragment.startActivity(rechargeIntent)
                                    } else if (whereTo?.startsWith("/lpgbooking") == true) {
                                        // The LPG booking screen is added under the back stack
                                        // name of HpGasDashboardFragment.
                                        fragment.replaceFragment(LpgBookingFragment(), backStackName = HpGasDashboardFragment::class.java.name)
                                    } else if (whereTo?.startsWith("/gyftr") == true) {
                                        fragment.openInstaVouchers()
                                    } else if (whereTo?.startsWith("/qrSale") == true) {
                                        // Clears both lube payment flags and sets the global
                                        // AppConstants.productCategory to FUEL before the scanner
                                        // fragment opens with INTENT_DATA_1 set to false.
                                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                                            .putBoolean("IS_PAYMENT_FOR_LUBES", false).apply()
                                        fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences.edit()
                                            .putBoolean("IS_LATE_PAYMENT_FOR_LUBES", false).apply()
                                        val scannerFragment = ScannerViewFragment()
                                        AppConstants.productCategory = ProductCategory.FUEL
                                        scannerFragment.arguments = bundleOf("INTENT_DATA_1" to false)
                                        fragment.replaceFragment(scannerFragment)
                                    }
                                    // Clearing redirectTo makes the redirect one-shot. It is
                                    // cleared only when an activity exists, so otherwise the flag
                                    // stays set and the redirect is tried again on a later
                                    // settings result.
                                    val editor = sharedPreferences!!.edit();
                                    editor.putBoolean("redirectTo", false)
                                    editor.apply()
                                }
                            }
                        }
                    }
                }

                is Result2.ServerError -> {
                    // Handle server error
                    fragment.activity?.let { activity ->
                        showErrorDialog(activity, result.message)
                    }
                }

                is Result2.NetworkError -> {
                    // Handle network error
                    fragment.activity?.let { activity ->
                        val errorMessage = result.cause.message?.takeIf { it.isNotEmpty() }
                            ?: fragment.getString(R.string.something_went_wrong_try_again)
                        // Shows the network error cause's message. If that message is null or
                        // empty, the localized generic retry string is shown instead.
                        showErrorDialog(activity, errorMessage)
                    }
                }
                else -> {}
            }
        }
    }
