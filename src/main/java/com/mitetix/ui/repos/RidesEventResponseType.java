/*
 * Lets Gson read a Response of ride event list Data, keeping the generic argument despite erasure.
 */
package com.mitetix.ui.repos;

import com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideEventList.Data;
import com.mitetix.net.response.Response;
import com.google.gson.reflect.TypeToken;

public final class RidesEventResponseType extends TypeToken<Response<Data>> {
}
