/*
 * Builds a repository on BaseRepository from the API service, the app preferences and the user
 * session, and exposes a public Gson field.
 */
package com.mitetix.suvidhaclub;

import com.mitetix.base.BaseRepository;
import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.net.RefuelApiService;
import com.google.gson.Gson;

public final class SuvidhaRepository extends BaseRepository {
    public Gson gson;

    public SuvidhaRepository(RefuelApiService api, MyPreferences appPreferences,
            UserDataPreferences session, EncryptedPrefsInitializer encryptedPrefsInitializer) {
        super(api, appPreferences, session);
    }

    /**
     * Returns the public gson field as it stands; the constructor never assigns it, so it is null
     * until set from outside.
     */
    public final Gson getGson() {
        return gson;
    }
}
