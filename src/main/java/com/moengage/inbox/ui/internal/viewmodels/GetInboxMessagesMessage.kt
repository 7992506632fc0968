/*
 * Builds the tagged log line about fetching messages, and only when it is invoked.
 */
package com.moengage.inbox.ui.internal.viewmodels

internal class GetInboxMessagesMessage(private val viewModel: InboxViewModel) : () -> Any? {
    override fun invoke(): Any = "${viewModel.tag} getInboxMessagesLiveData() : Will fetch messages."

}
