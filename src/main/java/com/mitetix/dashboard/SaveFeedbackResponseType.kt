/*
 * Gson type token for a Response holding a list of saved-feedback Data.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.saveFeedbackForm.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class SaveFeedbackResponseType : TypeToken<Response<List<Data>>>()
