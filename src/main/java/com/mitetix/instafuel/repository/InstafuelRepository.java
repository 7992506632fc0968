package com.mitetix.instafuel.repository;

import com.mitetix.base.BaseRepository;
import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.net.RefuelApiService;
import com.google.gson.Gson;

/**
 * Repository built on BaseRepository that also exposes a Gson instance.
 */
public final class InstafuelRepository extends BaseRepository {
  public Gson gson;

  public InstafuelRepository(RefuelApiService apiSvc, MyPreferences myPrefs,
      UserDataPreferences userPrefs, EncryptedPrefsInitializer encryptedPrefs) {
    // Only the API service and the two preference stores are passed on to BaseRepository.
    super(apiSvc, myPrefs, userPrefs);
  }

  public final Gson getGson() {
    // Returns the field as it is at call time; the constructor never assigns it.
    Gson gson = this.gson;
    return gson;
  }
}
