/*
 * Records the install session id in the fragment's pendingIndex.
 */
package com.mitetix.happyshop

class SessionIdHandler(private val fragment: HappyShopFragment) : (Int) -> Unit
{
    override fun invoke(it: Int)
    {
        fragment.pendingIndex = it
    }
}
