/*
 * Stateless shared no-argument callback that does nothing and returns Unit.
 */
package com.mitetix.tpap.viewupi

internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
