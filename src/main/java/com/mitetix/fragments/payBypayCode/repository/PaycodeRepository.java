/*
 * Extends BaseRepository, passing it the API service and the two plain preference stores, and
 * exposes its public Gson field through a final getter.
 */
package com.mitetix.fragments.payBypayCode.repository;

import com.mitetix.base.BaseRepository;
import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.net.RefuelApiService;
import com.google.gson.Gson;

public final class PaycodeRepository extends BaseRepository {
    public Gson gson;

    public PaycodeRepository(RefuelApiService apiService, MyPreferences preferences, UserDataPreferences userPreferences, EncryptedPrefsInitializer encryptedPrefs) {
        super(apiService, preferences, userPreferences);
    }

    public final Gson getGson() {
        return gson;
    }
}
