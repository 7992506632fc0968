/*
 * Repository for the payment screens. It passes the API service and two preference stores up to
 * BaseRepository, and exposes a Gson field through getGson.
 */
package com.mitetix.paybyqr;

import com.mitetix.base.BaseRepository;
import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.net.RefuelApiService;
import com.google.gson.Gson;

public final class PaymentRepository extends BaseRepository {
    public Gson gson;

    public PaymentRepository(RefuelApiService refuelApiService, MyPreferences myPreferences, UserDataPreferences userDataPreferences, EncryptedPrefsInitializer encryptedPrefsInitializer) {
        super(refuelApiService, myPreferences, userDataPreferences);
    }

    /**
     * Returns the public gson field as it stands, so the result is null until some code assigns
     * that field.
     */
    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        }
        return null;
    }
}
