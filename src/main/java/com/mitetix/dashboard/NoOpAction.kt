/*
 * Shared do-nothing callback for places that require a () -> Unit.
 */
package com.mitetix.dashboard

object NoOpAction : () -> Unit {
    override fun invoke() { }
}
