/*
 * Puts a received string into the profile fragment's fifthEditText, or does nothing when the
 * binding is null.
 */
package com.mitetix.hpGas

class KycEditTextSetter(private val addressFragment: LpgDistributorProfileFragment) :
    (String) -> Unit {
    override fun invoke(string: String) {
        addressFragment.binding?.fifthEditText?.setText(string)
    }

}
