package com.mitetix.paymentmethods;

import androidx.annotation.NonNull;

import com.mitetix.base.BaseRepository;
import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.net.RefuelApiService;
import com.google.gson.Gson;

import javax.inject.Inject;

import dagger.hilt.android.scopes.ViewModelScoped;

/**
 * Scoped to a single view model, so that view model's injections share one instance.
 */
@ViewModelScoped
public final class PaymentMethodsRepository extends BaseRepository {

    /**
     * Set by field injection after the constructor returns, so it is unset during construction.
     */
    @Inject public Gson gson;

    @Inject
    public PaymentMethodsRepository(RefuelApiService refuelApiService, MyPreferences myPreferences,
                                    UserDataPreferences userDataPreferences,
                                    EncryptedPrefsInitializer encryptedPrefsInitializer) {
        super(refuelApiService, myPreferences, userDataPreferences);
    }

    @NonNull
    public Gson getGson() {
        return gson;
    }
}
