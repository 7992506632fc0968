package com.mitetix.happyshop;

import com.mitetix.base.BaseRepository;
import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.net.RefuelApiService;
import com.google.gson.Gson;

public final class HappyShopRepository extends BaseRepository {

    public Gson gson;

    public HappyShopRepository(RefuelApiService api,
                               MyPreferences preferences,
                               UserDataPreferences userPreferences,
                               EncryptedPrefsInitializer encrypted) {
        super(api, preferences, userPreferences);
    }

    public final Gson getGson() {
        return gson;
    }
}
