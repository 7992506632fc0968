/*
 * Turns a (JSONObject, String?) callback into events by posting each call's two arguments to
 * liveData as one Pair.
 */
package com.mitetix.paybyqr

import com.mitetix.utility.SingleLiveEvent
import org.json.JSONObject

internal class PaymentsViewModelCallback(
    private val liveData: SingleLiveEvent<Pair<JSONObject, String?>>
): (JSONObject, String?) -> Unit {
    override fun invoke(p1: JSONObject, p2: String?) {
        liveData.postValue(Pair(p1,p2))
    }
}
