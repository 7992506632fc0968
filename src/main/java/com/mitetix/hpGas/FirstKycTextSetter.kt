/*
 * Puts a received string into the profile fragment's firstEditText, or does nothing when the
 * binding is null.
 */
package com.mitetix.hpGas

class FirstKycTextSetter(private val addressFragment: LpgDistributorProfileFragment) :
    (String) -> Unit {
    override fun invoke(string: String) {
        addressFragment.binding?.firstEditText?.setText(string)
    }

}
