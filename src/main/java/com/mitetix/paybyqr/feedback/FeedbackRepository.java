package com.mitetix.paybyqr.feedback;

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
 * One instance per view model, shared by everything injected into that view model.
 */
@ViewModelScoped
public final class FeedbackRepository extends BaseRepository {

    /**
     * Field-injected after construction, so it is still unset inside the constructor.
     */
    @Inject public Gson gson;

    @Inject
    public FeedbackRepository(RefuelApiService refuelApiService, MyPreferences myPreferences,
                              UserDataPreferences userDataPreferences,
                              EncryptedPrefsInitializer encryptedPrefsInitializer) {
        super(refuelApiService, myPreferences, userDataPreferences);
    }

    @NonNull
    public Gson getGson() {
        return gson;
    }
}
