/*
 * Status callback that ignores every ResultState it receives.
 */
package com.mitetix.fragments.lpgPortRqst

import com.mitetix.constants.enums.ResultState

object NoopStatusHandler : (ResultState) -> Unit {

    override fun invoke(status: ResultState) {
    }
}
