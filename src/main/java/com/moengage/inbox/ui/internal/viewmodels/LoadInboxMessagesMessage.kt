/*
 * Yields the tagged loadInboxMessages() prefix, and builds it only when invoked.
 */
package com.moengage.inbox.ui.internal.viewmodels

internal class LoadInboxMessagesMessage(private val viewModel: InboxViewModel) : () -> Any? {
    override fun invoke(): Any = "${viewModel.tag} loadInboxMessages() : "

}
