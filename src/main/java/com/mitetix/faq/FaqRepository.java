package com.mitetix.faq;

import com.mitetix.base.BaseRepository;
import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.net.RefuelApiService;

/**
 * The repository of the FAQ, refer-a-friend, reward statement and biometric settings screens; their
 * calls are extension functions over the base repository's API service and preferences.
 */
public class FaqRepository extends BaseRepository {

    public FaqRepository(RefuelApiService apiService, MyPreferences securePreferences,
                         UserDataPreferences preferences, EncryptedPrefsInitializer encryptedPrefs) {
        super(apiService, securePreferences, preferences);
    }
}
