/*
 * Repository passing the API service and two preference stores to BaseRepository, plus a public
 * Gson field read through getGson.
 */
package com.mitetix.suvidha;

import com.mitetix.base.BaseRepository;
import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.net.RefuelApiService;
import com.google.gson.Gson;

public final class SuvidhaRepository extends BaseRepository {

    public SuvidhaRepository(RefuelApiService api, MyPreferences myPrefs, UserDataPreferences userDataPreferences, EncryptedPrefsInitializer encryptedPrefsInitializer) {
        super(api, myPrefs, userDataPreferences);
    }

    public Gson gson;
    /**
     * Returns the field as is; nothing in this class assigns it.
     */
    public final Gson getGson() {
        return gson;
    }

}
