/*
 * Holds ValidateAppVersionModel as a Type for the Gson parse in ValidateAppVersionCallback.
 */
package com.mitetix.ui.repos;

import com.mitetix.modelLiveData.regiserUser.model.ValidateAppVersionModel;
import com.google.gson.reflect.TypeToken;

public final class ValidateAppVersionResponseType extends TypeToken<ValidateAppVersionModel> {
}
