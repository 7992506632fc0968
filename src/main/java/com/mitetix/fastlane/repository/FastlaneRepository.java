/*
 * Repository that hands the API service and two preference stores to BaseRepository and exposes a
 * public Gson field through getGson.
 */
package com.mitetix.fastlane.repository;

import com.mitetix.base.BaseRepository;
import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.net.RefuelApiService;
import com.google.gson.Gson;

public final class FastlaneRepository extends BaseRepository {
    public Gson gson;
    
    public FastlaneRepository(RefuelApiService apiService, MyPreferences myPrefs, UserDataPreferences userDataPreferences, EncryptedPrefsInitializer encryptedPrefs) {
        super(apiService, myPrefs, userDataPreferences);
    }
    
    /**
     * Returns whatever the gson field holds, so the result is null until something assigns that
     * field.
     */
    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        }
        return null;
    }
}
