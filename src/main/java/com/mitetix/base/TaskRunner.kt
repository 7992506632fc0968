package com.mitetix.base

/** Runs a task that needs the Firebase messaging token. */
object TaskRunner {
    /** Fetches the token and hands it to [task] ("" when the fetch failed). */
    @JvmStatic
    fun run(task: (String) -> Unit) {
        BaseViewModel.fetchFcmToken(task)
    }
}
