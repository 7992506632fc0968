/*
 * Records in SessionState that the add-money result arrived, and finishes the activity only when
 * the pair's second value is false.
 */
package com.mitetix.addmoney

import com.mitetix.constants.SessionState

class AddMoneyFinishCallback(private val activity: AddMoneyActivity) : (Pair<*, Boolean?>?) -> Unit {
    override fun invoke(p1: Pair<*, Boolean?>?) {
       SessionState.addMoneyResultReceived = true
        if (p1?.second == false)
            activity.finish()
    }
}
