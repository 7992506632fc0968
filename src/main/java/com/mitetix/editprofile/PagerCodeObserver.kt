/*
 * Stores each observed message as the pager's mobileCode, mapping null to empty.
 */
package com.mitetix.editprofile

internal class PagerCodeObserver(private val fragment: EditProfilePagerFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        fragment.mobileCode = (result as String?) ?: ""
    }
}
