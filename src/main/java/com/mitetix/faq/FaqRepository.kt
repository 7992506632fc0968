package com.mitetix.faq

import com.mitetix.base.BaseRepository
import com.mitetix.constants.EncryptedPrefsInitializer
import com.mitetix.constants.MyPreferences
import com.mitetix.constants.UserDataPreferences
import com.mitetix.net.RefuelApiService

/**
 * The repository of the FAQ, feedback, biometric-login and referral screens: their calls are
 * written as functions over it (see FaqViewModel and the do* extensions), using the network,
 * preference and request-building members of BaseRepository.
 */
open class FaqRepository(
    apiService: RefuelApiService,
    myPreferences: MyPreferences,
    userDataPreferences: UserDataPreferences,
    encryptedPrefsInitializer: EncryptedPrefsInitializer
) : BaseRepository(apiService, myPreferences, userDataPreferences)
