package com.mitetix.chargegrid

import com.mitetix.base.BaseRepository
import com.mitetix.constants.EncryptedPrefsInitializer
import com.mitetix.constants.MyPreferences
import com.mitetix.constants.UserDataPreferences
import com.mitetix.net.RefuelApiService
import com.google.gson.Gson

/**
 * Repository of the ChargeGrid (EV charging) screens. Its calls, doGenerateChargeGridPreset and
 * doGenerateChargeGridCompletePayment, are in ChargeGridPresetFetcher.kt and
 * CompletePaymentFetcher.kt.
 */
class ChargeGridRepository(
    apiService: RefuelApiService,
    myPreferences: MyPreferences,
    userDataPreferences: UserDataPreferences,
    encryptedPrefsInitializer: EncryptedPrefsInitializer
) : BaseRepository(apiService, myPreferences, userDataPreferences) {

    /**
     * Set by the view model factory after construction.
     */
    lateinit var gson: Gson

    /**
     * The stored wallet balance, shown on the connector screen.
     */
    fun getTotalBalance(): String = walletBalance
}
