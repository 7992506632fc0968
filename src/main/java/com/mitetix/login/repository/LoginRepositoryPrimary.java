/*
 * Keeps login data for MPIN validation on top of BaseRepository. The constructor forwards the API
 * service and both preference stores to the base class, and the class itself adds only a public
 * Gson field, which stays null until something assigns it.
 */
package com.mitetix.login.repository;

import com.mitetix.base.BaseRepository;
import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.net.RefuelApiService;
import com.google.gson.Gson;

public final class LoginRepositoryPrimary extends BaseRepository {
    public Gson gson;

    public LoginRepositoryPrimary(RefuelApiService apiService, MyPreferences preferences, UserDataPreferences userDataPreferences, EncryptedPrefsInitializer encryptedPrefsInitializer) {
        super(apiService, preferences, userDataPreferences);
    }

    /**
     * Hands back the gson field unchanged, so callers get null while it is unassigned.
     */
    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        }
        return null;
    }
}
