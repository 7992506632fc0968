package com.mitetix.model

import androidx.annotation.Keep

/**
 * Both fields are mutable, so mutating an instance stored in a hashed collection changes its hash.
 */
@Keep
class KYCHistryModel(var applied_Date :String?, var kyc_Status : String?) {

    // Equal only to instances of exactly this class with the same field values
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and subclasses, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false
        other as KYCHistryModel
        if (applied_Date != other.applied_Date) return false
        if (kyc_Status != other.kyc_Status) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0.
        var result = applied_Date?.hashCode() ?: 0
        result = 31 * result + (kyc_Status?.hashCode() ?: 0)
        return result
    }
}
