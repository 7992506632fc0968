package com.mitetix.addmoney

import android.content.Context
import com.moengage.core.f_2
import com.moengage.core.internal.a0
import com.moengage.core.internal.model.w

/**
 * The job that the app hands to the MoEngage task handler (as an ExecutorTask tagged TRACK_EVENT):
 * tracks the named event with its properties through the instance's core controller.
 */
class TrackEventTask(
    private val context: Context,
    private val properties: f_2,
    private val sdkInstance: w,
    private val eventName: String
) : Runnable {
    override fun run() {
        a0.e(sdkInstance).d(context, eventName, properties)
    }
}
