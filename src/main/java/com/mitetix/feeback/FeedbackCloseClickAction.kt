/*
 * Click callback that pops one back-stack entry of the feedback fragment.
 */
package com.mitetix.feeback

import android.view.View

class FeedbackCloseClickAction(private val fragment: ContactUsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.popBackStack(1)
    }
}
