/*
 * Captures Response of the ride list Data as a runtime Type for Gson deserialization.
 */
package com.mitetix.ui.repos;

import com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideList.Data;
import com.mitetix.net.response.Response;
import com.google.gson.reflect.TypeToken;

public final class EventsResponseType extends TypeToken<Response<Data>> {
}
