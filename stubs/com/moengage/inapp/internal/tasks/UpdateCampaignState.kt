// Stand-in for MoEngage's in-app campaign state update task (R8 name com.moengage.inapp.internal.tasks.m)
// and its log-message lambdas (j, k, l). Plain stand-in of an analytics SDK.
package com.moengage.inapp.internal.tasks

import android.content.Context
import com.moengage.core.internal.model.w

class m(
    @JvmField val a: Context,
    @JvmField val b: w,
    @JvmField val c: com.moengage.inapp.internal.model.enums.m,
    @JvmField val d: String,
) {
    @JvmField
    val e = "InApp_UpdateCampaignState"
}

class j(private val task: m) : () -> Any? {
    override fun invoke(): Any = "${task.e} update() : Update state: ${task.c} campaign id: ${task.d}"
}

class k(private val task: m, private val updated: Boolean) : () -> Any? {
    override fun invoke(): Any = "${task.e} update() : state updated? $updated"
}

class l(private val task: m) : () -> Any? {
    override fun invoke(): Any = "${task.e} update() : "
}
