/*
 * A Gson TypeToken for Response<List<Data>> from the editUserProfile model, used when re-reading
 * the profile reply.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

internal class ProfileCallUserListType : TypeToken<Response<List<Data>>>()
