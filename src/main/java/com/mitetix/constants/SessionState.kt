package com.mitetix.constants

import com.mitetix.constants.enums.ProductCategory

/**
 * Process-wide session state: the auth token in memory, the device's public IP and last location,
 * the wallet-refresh flag set after money is added, and one-shot animation flags. Nothing here is
 * persisted.
 */
object SessionState {

    /** The token of the logged-in session ("" when logged out). */
    @JvmField var token: String = ""

    var authToken: String
        get() = token
        set(value) {
            token = value
        }

    var AUTH_TOKEN: String
        get() = token
        set(value) {
            token = value
        }

    /** The public IP from ipify, or "error : ..." when the lookup failed. */
    @JvmField var ipAddress: String = ""

    /** The IP the repositories send as `userip`. */
    @JvmField var userIp: String = ""

    @JvmField var latitude: String = "0.0"
    @JvmField var longitude: String = "0.0"

    /** Set when an add-money flow finished; the next payment screen resumed reloads the wallet. */
    @JvmField var isWalletRefreshRequired: Boolean = false

    var addMoneyResultReceived: Boolean
        get() = isWalletRefreshRequired
        set(value) {
            isWalletRefreshRequired = value
        }

    var shouldRefreshWallet: Boolean
        get() = isWalletRefreshRequired
        set(value) {
            isWalletRefreshRequired = value
        }

    var refreshBalance: Boolean
        get() = isWalletRefreshRequired
        set(value) {
            isWalletRefreshRequired = value
        }

    var isWalletRefreshPending: Boolean
        get() = isWalletRefreshRequired
        set(value) {
            isWalletRefreshRequired = value
        }

    @JvmStatic
    val instance: SessionState
        get() = this

    /** The category the scanner opens with; the same value as AppConstants.productCategory. */
    var productCategory: ProductCategory
        get() = AppConstants.productCategory
        set(value) {
            AppConstants.productCategory = value
        }

    @JvmField var qrSaleActive: Boolean = false
    @JvmField var storeResponseReceived: Boolean = false
    @JvmField var upiRegistrationPrompted: Boolean = false

    // One-shot flags: a screen clears its flag when it plays its animation
    @JvmField var animateHappyCoins: Boolean = true
    @JvmField var layoutAnimationPending: Boolean = true
    @JvmField var showLayoutAnimation: Boolean = true

    /** A screen left the foreground: its lists animate again when it comes back. */
    @JvmStatic
    fun onActivityPaused() {
        animateHappyCoins = true
        layoutAnimationPending = true
        showLayoutAnimation = true
    }
}
