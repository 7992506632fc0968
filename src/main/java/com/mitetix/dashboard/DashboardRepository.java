package com.mitetix.dashboard;

import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.net.RefuelApiService;
import com.google.gson.Gson;

/**
 * Repository class for handling dashboard-related data operations.
 */
public final class DashboardRepository extends HomeRepository {

    /**
     * Never assigned in this class; it stays null until set from outside.
     */
    public Gson gson;

    public DashboardRepository(
            RefuelApiService api, MyPreferences prefs,
            UserDataPreferences userPrefs, EncryptedPrefsInitializer encryptedPrefs
    ) {
        super(api, prefs, userPrefs);
    }

    /**
     * Gets the Gson instance.
     *
     * @return The [Gson] instance, or null if it has not been set.
     */
    public final Gson getGson() {
        // Returns the field unchanged, so callers must handle null.
        Gson value = gson;
        return value != null ? value : null;
    }
}
