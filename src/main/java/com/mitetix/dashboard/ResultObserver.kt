/*
 * Acts as a function-typed callback that passes each state and data pair, including null,
 * unchanged to the dashboard fragment's showBannerData.
 */
package com.mitetix.dashboard

class ResultObserver (private val fragment: HomeDashboardFragment) : (Pair<com.mitetix.constants.enums.ResultState, com.mitetix.dashboard.model.Data?>?) -> Unit {
    override fun invoke(value: Pair<com.mitetix.constants.enums.ResultState, com.mitetix.dashboard.model.Data?>?) {
        fragment.showBannerData(value)
    }
}
