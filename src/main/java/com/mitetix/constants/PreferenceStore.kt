/*
 * Wraps the app's SharedPreferences files. On construction it makes sure a device id is stored,
 * then reads a set of user and app values once into read-only properties. Those properties are
 * snapshots taken at construction, so values written later through putPreference show up only
 * through getPreference or a new instance. Reads return an empty string for a missing key, and
 * writes go through commit, which saves synchronously.
 */
package com.mitetix.constants

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.core.content.edit
import androidx.security.crypto.MasterKeys
import java.util.Random
import java.util.UUID

class PreferenceStore(val context: Context) {
    companion object {
        init {
            // Make sure the AES-256 GCM master key exists in the keystore
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        }
    }

    /**
     * Holds the editor from the most recent putPreference or putBooleanPreference call.
     */
    var editor: SharedPreferences.Editor? = null
    val preferences = context.getSharedPreferences(
        "com.paytm.hppay.singleton.PREF_FILE", Context.MODE_PRIVATE
    )
    val deviceIdKey = "device_id"

    /**
     * Runs after preferences and deviceIdKey are initialised, because setupDeviceKey uses both;
     * the properties below are read only after it.
     */
    init {
        setupDeviceKey()
    }

    /**
     * A missing value reads as an empty string, so this is false unless the stored value is
     * exactly 1.
     */
    val isMpinGenerated: Boolean =
        getPreference("userdatapreferences", "GENERATED_MPIN_STATUS") == "1"

    val encryptionStatus: String? =
        getPreference("userdatapreferences", "isEncryptionTrue")

    val userMobile: String? =
        getPreference("userdatapreferences", "user_mobile")

    val userFname: String? =
        getPreference("userdatapreferences", "first_name")

    val userAddress: String? =
        getPreference("userdatapreferences", "address")

    val userLname: String? =
        getPreference("userdatapreferences", "last_name")

    // Wallet balance
    val walletBalance: Double =
        getPreference("userdatapreferences", "WALLET_BALANCE")?.toDoubleOrNull() ?: 0.0

    /**
     * Unlike walletBalance, this stays null when the value is missing or not a number: an absent
     * key gives "" and then null, while "12.5" gives 12.5.
     */
    val activePaycodeBalance: Double? =
        getPreference("userdatapreferences", "active_Paycode_Balance")?.toDoubleOrNull()

    val certerID: String? =
        getPreference("userdatapreferences", "customer_id")

    // App token
    val appToken: String? =
        getPreference("mypreference", "app_token")

    // call to setup device key
    private fun setupDeviceKey() {
        val device_id = "device_id"
        var deviceId: String? = ""
        // A stored non-empty id is reused; otherwise ANDROID_ID with spaces removed is used, or a
        // random UUID when that is null or empty.
        if (!preferences.getString(device_id, "").isNullOrEmpty()) deviceId =
            "${preferences.getString(device_id, "")}"
        else {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            deviceId = deviceId?.replace(" ", "")
            if (deviceId.isNullOrEmpty()) deviceId = UUID.randomUUID().toString()
            if (deviceId.isNullOrEmpty()) {
                val random = java.util.Random()
                val possibleCharacters =
                    "abcdef-ghijk1lmn2opqrs3tuv4w-56789xyz".toCharArray()
                val sb = StringBuilder(24)
                for (i in 0..23) sb.append(possibleCharacters[random.nextInt(24)])
                deviceId = sb.toString() + System.currentTimeMillis()
            }
            preferences.edit { putString(deviceIdKey, deviceId) }
        }

        // Whichever branch ran, the chosen id is written under deviceIdKey, so later constructions
        // find it and reuse it.
        preferences.edit {
            putString(deviceIdKey, deviceId)
        }
    }

    /**Function to get value of shared preferences*/
    fun getPreference(prefName: String?, key: String): String? {
        // prefName chooses the file, and a missing key yields the empty default rather than null.
        val preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        return preferences?.getString(key, "")
    }

    /**Fuction to set value in shared preferences*/
    fun putPreference(prefName: String?, key: String, value: String) {
        val sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        editor = sharedPreferences?.edit()
        editor?.putString(key, value)
        // commit writes synchronously, and its success result is not checked.
        editor?.commit()
    }

    fun putBooleanPreference(key: String, value: Boolean) {
        // Booleans always go to the userdatapreferences file, the same file most of the properties
        // above read from.
        val sharedPreferences = context.getSharedPreferences("userdatapreferences", Context.MODE_PRIVATE)
        editor = sharedPreferences?.edit()
        editor?.putBoolean(key, value)
        editor?.commit()
    }



}
