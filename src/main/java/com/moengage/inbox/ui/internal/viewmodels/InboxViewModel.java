/*
 * Holds inbox screen state across configuration changes: a repository, a single-thread executor
 * for background work, LiveData for the latest InboxResult, and a text query that starts empty.
 * onCleared shuts the executor down, so any later submit is rejected.
 */
package com.moengage.inbox.ui.internal.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.moengage.inbox.core.model.InboxResult;
import com.moengage.inbox.ui.internal.InboxRepositoryImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class InboxViewModel extends ViewModel {
    public final String tag = "InboxUi_3.2.0_InboxViewModel";
    public final InboxRepositoryImpl repository;

    public final ExecutorService executor;
    public final MutableLiveData<InboxResult> messages;
    public String query;

    public InboxViewModel(InboxRepositoryImpl repository) {
        this.repository = repository;
        executor = Executors.newSingleThreadExecutor();
        messages = new MutableLiveData<>();
        query = "";
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        executor.shutdown();
    }
}
