package com.mitetix.editprofile;

import com.mitetix.BuildConfig;
import com.mitetix.base.BaseRepository;
import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.net.RefuelApiService;
import com.mitetix.ui.repos.ValidateAppVersionCallback;
import com.mitetix.ui.viewmodels.ValidateAppVersionObserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The common repository: profile calls, the app-version check at start, and the stores the start
 * screens read (secure preferences for the intro flag, user data for the MPIN state).
 */
public final class EditProfileRepository extends BaseRepository {

    /** Path of the app-version check under the main API host. */
    public static final String VALIDATE_APP_VERSION_PATH = "api/app/settings/validate_app_version";

    /** Device type id sent with the version check (the Android user agent id). */
    public static final String DEVICE_TYPE_ID = "402";

    public EditProfileRepository(RefuelApiService apiService, MyPreferences securePreferences,
                                 UserDataPreferences preferences, EncryptedPrefsInitializer encryptedPrefs) {
        super(apiService, securePreferences, preferences);
    }

    public final RefuelApiService getApiService() {
        return networkApi;
    }

    public final MyPreferences getSecurePreferences() {
        return securePrefs;
    }

    public final UserDataPreferences getPreferences() {
        return prefs;
    }

    /** "1" once the user has set an MPIN, "0" otherwise. */
    public final String getGeneratedMpinStatus() {
        return getMpinStatus();
    }

    /** The device and user fields every request body starts from. */
    public final JSONObject createBaseRequest() throws JSONException {
        return buildDeviceInfoJson();
    }

    /**
     * Asks the server whether this app version may run. The system property {@code backend.url}
     * replaces the host; the observer gets the parsed answer, or null when the call failed.
     */
    public final void doValidateAppVersion(ValidateAppVersionObserver observer) {
        String host = System.getProperty("backend.url", "https://customerapi.example/");
        networkApi.getUrlWithDeviceInfo(host + VALIDATE_APP_VERSION_PATH, DEVICE_TYPE_ID, BuildConfig.VERSION_NAME)
                .enqueue(new ValidateAppVersionCallback(this, observer));
    }
}
