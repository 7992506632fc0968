/*
 * Opens the redemption screen that matches a tapped LubesRedeemMode, passing the fragment's
 * loyaltyType, the mode id and a comingFrom flag. Only ids 67201 and 67202 are handled; a tap on
 * any other mode does nothing.
 */
package com.mitetix.lubes

import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.lubes.redemption.CoinToHppayFragment
import com.mitetix.lubes.redemption.LubesCoinsToWalletFragment
import com.mitetix.model.dto.LubesRedeemMode

class RedeemModeClickHandler(private val fragment: LubesOptionsFragment) : (LubesRedeemMode) -> Unit {
    override fun invoke(mode: LubesRedeemMode) {
        val id = mode.redeemModeId
        val s = "C"
        val r = "R"
        // Both branches set comingFrom to "C" when loyaltyType contains "64503" and to "R"
        // otherwise, including when loyaltyType is null, because orEmpty turns null into "".
        when (id) {
            // Unlike the 67202 branch, this call passes true as a third argument to showFragment.
            67201 ->
                fragment.showFragment(
                    LubesCoinsToWalletFragment().apply {
                        arguments = bundleOf(
                            "LOYALTY_TYPE" to fragment.loyaltyType,
                            "REDEEM_MODE" to id,
                            "comingFrom" to if (fragment.loyaltyType.orEmpty().contains("64503")) s else r
                        )
                    },
                    R.id.content_Frame_lubes_dashboard,
                    true
                )
            67202 ->
                fragment.showFragment(
                    CoinToHppayFragment().apply {
                        arguments = bundleOf(
                            "REDEEM_MODE" to id,
                            "LOYALTY_TYPE" to fragment.loyaltyType,
                            "comingFrom" to if (fragment.loyaltyType.orEmpty().contains("64503")) s else r
                        )
                    },
                    R.id.content_Frame_lubes_dashboard
                )
        }
    }
}
