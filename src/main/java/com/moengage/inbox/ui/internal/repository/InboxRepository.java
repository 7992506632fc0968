/*
 * Read contract for inbox data: fetch one message by ID, or fetch all messages.
 */
package com.moengage.inbox.ui.internal.repository;

import com.moengage.inbox.core.model.InboxResult;

public interface InboxRepository {
    InboxResult getMessage(String messageId);

    InboxResult getMessages();
}
