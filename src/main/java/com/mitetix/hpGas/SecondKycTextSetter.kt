/*
 * Puts a received string into the profile fragment's sixthEditText, or does nothing when the
 * binding is null.
 */
package com.mitetix.hpGas

class SecondKycTextSetter(private val addressFragment: LpgDistributorProfileFragment) :
    (String) -> Unit {
    override fun invoke(string: String) {
        addressFragment.binding?.sixthEditText?.setText(string)
    }

}
