/*
 * Puts the given string into fourthEditText; skipped while binding is null.
 */
package com.mitetix.hpGas

class BindingFieldDTextSetter(val fragment: LpgDistributorProfileFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.binding?.fourthEditText?.setText(p1)
    }
}
