/*
 * Reusable Gson type token for a Response wrapping the fasTag model Data.
 */
package com.mitetix.ui.repos

import com.mitetix.fasTag.model.Data
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken

class UpdateFastTagResponseType : TypeToken<Response<Data>>()
