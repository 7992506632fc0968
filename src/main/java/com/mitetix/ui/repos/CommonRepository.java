/*
 * Builds a repository on the shared base with the API service and both preference stores, and
 * exposes a Gson instance that Dagger injects into a field.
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

public final class CommonRepository extends BaseRepository {
    @Inject
    public CommonRepository(
            @NonNull RefuelApiService api,
            @NonNull MyPreferences myPreferences,
            @NonNull UserDataPreferences profileDataPreferences,
            @NonNull EncryptedPrefsInitializer encryptedPrefsInitializer) {
        super(api, myPreferences, profileDataPreferences);
    }
    /**
     * Field injection happens after the constructor, so gson is null during construction.
     */
    @Inject
    public Gson gson;
    public final Gson getGson() {
        return this.gson;
    }
}
