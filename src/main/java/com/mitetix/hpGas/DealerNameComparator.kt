package com.mitetix.hpGas

import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor.Data

/**
 * Orders two distributor records by dealerName with String.compareTo, which is case-sensitive and
 * lexicographic.
 */
object DealerNameComparator : (Data, Data) -> Int {
    override fun invoke(p0: Data, p1: Data): Int {
        return p0.dealerName.compareTo(p1.dealerName)
    }

}
