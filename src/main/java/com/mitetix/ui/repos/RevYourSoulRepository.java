/*
 * Sets up a base repository from the API service and the preference stores; its Gson comes from
 * Dagger field injection.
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

public final class RevYourSoulRepository extends BaseRepository {
    @Inject
    public RevYourSoulRepository(
            @NonNull RefuelApiService api,
            @NonNull MyPreferences myPreferences,
            @NonNull UserDataPreferences userPrefs,
            @NonNull EncryptedPrefsInitializer encryptedPrefsInitializer) {
        super(api, myPreferences, userPrefs);
    }
    /**
     * Still null while the constructor runs, because Dagger sets fields only after construction.
     */
    @Inject
    public Gson gson;
    /**
     * Readers get null until injection has run.
     */
    public final Gson getGson() {
        return this.gson;
    }
}
