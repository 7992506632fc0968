/*
 * Keeps the generic type Response of ride details Data available at runtime, for Gson to
 * deserialize into.
 */
package com.mitetix.ui.repos;

import com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideDetails.Data;
import com.mitetix.net.response.Response;
import com.google.gson.reflect.TypeToken;

public final class RideDetailsResponseType extends TypeToken<Response<Data>> {
}
