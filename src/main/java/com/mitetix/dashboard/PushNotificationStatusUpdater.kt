/*
 * Sends the list of push notification statuses to the repository on the IO dispatcher. The
 * returned result is posted into the view model's requestLoyalty LiveData rather than into a
 * separate result holder.
 */
package com.mitetix.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

internal class PushNotificationStatusUpdater(
    private val viewModel: HomeViewModel,
    private val statusList: ArrayList<Int>,
) {
    suspend fun load() {
        viewModel.requestLoyalty.postValue(
            withContext(Dispatchers.IO) {
                viewModel.repository.doUserUpdatePushNotificationStatus(statusList)
            }
        )
    }
}
