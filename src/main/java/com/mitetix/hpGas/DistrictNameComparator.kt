/*
 * Orders district records by districtName with case-sensitive compareTo, so "Z" precedes "a".
 */
package com.mitetix.hpGas

import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data

object DistrictNameComparator : (Data, Data) -> Int {
    override fun invoke(lhs: Data, rhs: Data): Int {
        return lhs.districtName.compareTo(rhs.districtName)
    }
}
