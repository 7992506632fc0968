/*
 * Subclassing TypeToken keeps the List<Data> element type at runtime so Gson can deserialize it.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.contact.Data
import com.google.gson.reflect.TypeToken

class ContactListTypeToken : TypeToken<List<Data>>()
