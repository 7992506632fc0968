package com.mitetix.dashboard

/**
 * Forwards each emitted value to showBannerData. It keeps a strong reference to the fragment.
 */
class ResultObserver (private val fragment: HomeDashboardFragment) : (kotlin.l) -> Unit {
    override fun invoke(value: kotlin.l) {
        fragment.showBannerData(value)
    }
}
