/*
 * Implements InboxRepository by forwarding both lookups unchanged to a wrapped repository, which
 * is passed in as a FirebaseRepository and stored under the InboxRepository interface.
 */
package com.moengage.inbox.ui.internal;

import com.moengage.firebase.internal.repository.FirebaseRepository;
import com.moengage.inbox.core.model.InboxResult;
import com.moengage.inbox.ui.internal.repository.InboxRepository;

public final class InboxRepositoryImpl implements InboxRepository {
    public final InboxRepository repository;

    public InboxRepositoryImpl(FirebaseRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns whatever the wrapped repository returns for the ID; there is no caching or null
     * handling here.
     */
    @Override
    public final InboxResult getMessage(String messageId) {
        return repository.getMessage(messageId);
    }

    @Override
    public final InboxResult getMessages() {
        return repository.getMessages();
    }
}
