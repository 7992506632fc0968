/*
 * Passes the API service and the preference stores to the base repository; Gson arrives by field
 * injection and is read through getGson.
 */
package com.mitetix.ui.repos;

import androidx.annotation.NonNull;

import com.mitetix.base.BaseRepository;
import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.net.RefuelApiService;
import com.google.gson.Gson;

import javax.inject.Inject;

public final class PaymentRepository extends BaseRepository {
    @Inject
    public PaymentRepository(
            @NonNull RefuelApiService api,
            @NonNull MyPreferences myPreferences,
            @NonNull UserDataPreferences userDataPreferences,
            @NonNull EncryptedPrefsInitializer encryptedPrefsInitializer) {
        super(api, myPreferences, userDataPreferences);
    }
    /**
     * Dagger fills this only after the constructor returns, so neither constructor can see it.
     */
    @Inject
    public Gson gson;
    /**
     * Returns null if called before injection has completed.
     */
    public final Gson getGson() {
        return this.gson;
    }
}
