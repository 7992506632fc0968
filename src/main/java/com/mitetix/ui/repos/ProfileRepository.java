/*
 * Hands the API service and two preference stores to the base repository and offers the
 * field-injected Gson to callers.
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

public final class ProfileRepository extends BaseRepository {
    @Inject
    public ProfileRepository(
            @NonNull RefuelApiService apiService,
            @NonNull MyPreferences myPreferences,
            @NonNull UserDataPreferences userDataPreferences,
            @NonNull EncryptedPrefsInitializer encryptedPrefsInitializer) {
        super(apiService, myPreferences, userDataPreferences);
    }
    /**
     * Injected after construction, so neither this constructor nor the base constructor can use
     * it.
     */
    @Inject
    public Gson gson;
    /**
     * Callers receive the same instance that Dagger injected.
     */
    public final Gson getGson() {
        return this.gson;
    }
}
