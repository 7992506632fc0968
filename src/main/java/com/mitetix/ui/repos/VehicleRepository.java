/*
 * Creates a base repository with the API service and the two preference stores, and exposes a Gson
 * set by field injection.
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

public final class VehicleRepository extends BaseRepository {
    @Inject
    public VehicleRepository(
            @NonNull RefuelApiService api,
            @NonNull MyPreferences myPreferences,
            @NonNull UserDataPreferences profileDataPreferences,
            @NonNull EncryptedPrefsInitializer encryptedPrefsInitializer) {
        super(api, myPreferences,profileDataPreferences);
    }
    /**
     * Set by Dagger after the constructor finishes, so it is unavailable inside the constructor.
     */
    @Inject
    public Gson gson;
    /**
     * Gives other classes the injected Gson.
     */
    public final Gson getGson() {
        return this.gson;
    }
}
