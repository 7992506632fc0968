/*
 * Builds on demand the loadInboxMessages() log prefix from the view model's tag.
 */
package com.moengage.inbox.ui.internal.viewmodels

internal class LoadInboxMessagesErrorMessage(private val viewModel: InboxViewModel) :
    () -> Any? {

    override fun invoke(): Any = "${viewModel.tag} loadInboxMessages() : "

}
