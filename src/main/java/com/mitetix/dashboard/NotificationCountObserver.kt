/*
 * Updates the unread notification count when a notification request succeeds. A successful
 * response without data posts 0, while failures and unsuccessful responses leave the count
 * unchanged.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.getNotificationList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class NotificationCountObserver(private val activity: HomePageActivity) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        if (result is Result2.Success<*>) {
            val success = (result.data as Response<Data>?)?.isSuccessful() == true

            if (success) {
                activity.homeViewModel.unreadNotificationCount.postValue(
                    result.data.data?.unread_notification_count ?: 0
                )
            }
        }
    }
}
