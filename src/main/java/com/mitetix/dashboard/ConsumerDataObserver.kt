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
            // DASH: the flag is the Suvidha Club consumer flag the consumer lookup just stored,
            // and the rebuild is the Suvidha-consumer menu grid of onViewCreated.
            val statusFlag = fragment.lpgViewModel.suvidhaClubConsumer.orEmpty()
            if (statusFlag.isNotEmpty() &&
                statusFlag.equals("Y", ignoreCase = true)
            ) {
                // A fresh item list replaces the previous one before the grid is rebuilt.
                fragment.menuItems = fragment.homeViewModel.getSuvidhaConsumerHomeItems()
                fragment.setupMenuGrid()
            }
        }
    }
}
