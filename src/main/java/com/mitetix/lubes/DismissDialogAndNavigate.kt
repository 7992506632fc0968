/*
 * Dismisses the given Dialog, then shows a new LubesPurchaseFragment in content_frame through the
 * cart fragment it was built with.
 */
package com.mitetix.lubes

import android.app.Dialog
import com.mitetix.R

internal class DismissDialogAndNavigate(private val fragment: LubesCartFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        (it as Dialog).dismiss()
        val fragment = LubesPurchaseFragment()
        this.fragment.showFragment(fragment, R.id.content_frame)
    }
}
