/*
 * Orders state records by stateName using case-sensitive String.compareTo.
 */
package com.mitetix.hpGas

import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState.Data

object StateNameComparator: (Data, Data) -> Int {
    override fun invoke(lhs: Data, rhs: Data): Int {
        return lhs.stateName.compareTo(rhs.stateName)
    }
}
