/*
 * Repository behind MainViewModel that adds a Gson field, two screen flags and two timestamp
 * writers to BaseRepository. Each writer puts a long into the user-data preferences under its own
 * key, so one never overwrites the other.
 */
package com.mitetix.login.repository;

import com.mitetix.base.BaseRepository;
import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.net.RefuelApiService;
import com.google.gson.Gson;

public final class LoginRepositorySecondary extends BaseRepository {
    public Gson gson;

    // START: the MPIN-validation screen state that ValidateMpinResultHandler records (status 3 = active account).
    public boolean isActive;
    public boolean isLoading;

    public LoginRepositorySecondary(RefuelApiService apiService, MyPreferences preferences, UserDataPreferences userDataPreferences, EncryptedPrefsInitializer encryptedPrefsInitializer) {
        super(apiService, preferences, userDataPreferences);
    }

    /**
     * Returns the gson field as it stands; null while nothing has assigned it.
     */
    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        }
        return null;
    }

    // START: when the new user registered (RegistrationSuccessHandler), kept in the user-data preferences.
    public final void updateRegistrationMobileTime(long timeMillis) {
        prefs.preferences.edit().putLong("registration_mobile_time", timeMillis).apply();
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background; a
     * second call replaces the stored time.
     */
    public final void saveSignUpTime(long timeMillis) {
        prefs.preferences.edit().putLong("sign_up_time", timeMillis).apply();
    }
}
