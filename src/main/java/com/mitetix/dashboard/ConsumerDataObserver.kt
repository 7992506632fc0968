package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data

/**
 * Implements the plain function type so it can be passed wherever a (Data?) -> Unit callback is
 * expected.
 */
class ConsumerDataObserver(private val fragment: HomeDashboardFragment) : (Data?) -> Unit {
    override fun invoke(data: Data?) {
        // Null data leaves the dashboard untouched.
        data?.let {
            // Rebuild the dashboard only when the stored flag is "Y"
            if (fragment.sessionPreferences.statusFlag.isNotEmpty() &&
                fragment.sessionPreferences.statusFlag.equals("Y", ignoreCase = true)
            ) {
                fragment.initDashboard()
                // A fresh item list replaces the previous one before updateDashboard runs.
                fragment.dashboardItems = HomeViewModel.createDashboardItems()
                fragment.updateDashboard()
            }
        }
    }
}
