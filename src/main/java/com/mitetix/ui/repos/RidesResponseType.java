/*
 * Gives Gson the full type Response of ride list Data, the same type that EventsResponseType
 * captures.
 */
package com.mitetix.ui.repos;

import com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideList.Data;
import com.mitetix.net.response.Response;
import com.google.gson.reflect.TypeToken;

public final class RidesResponseType extends TypeToken<Response<Data>> {
}
