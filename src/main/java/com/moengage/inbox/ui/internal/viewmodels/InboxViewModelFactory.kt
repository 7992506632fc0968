/*
 * Creates InboxViewModel objects for a ViewModelProvider and gives each one the repository held by
 * the factory. A request for any other class, or a failure while building, falls through to the
 * default Factory create.
 */
package com.moengage.inbox.ui.internal.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.moengage.core.internal.logger.Logger
import com.moengage.inbox.ui.internal.InboxRepositoryImpl

/**
 * This class provides InboxViewModel instances.
 * */
internal class InboxViewModelFactory(
    private val inboxInstance: InboxRepositoryImpl
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            // This also matches when a supertype is requested, for example ViewModel::class.java,
            // because an InboxViewModel can be assigned to it.
            if (modelClass.isAssignableFrom(InboxViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return InboxViewModel(inboxInstance) as T
            }
        } catch (error: Exception) {
            Logger.print(1, error) { "InboxUi_3.2.0_InboxViewModelFactory create() : " }
        }
        return super.create(modelClass)
    }
}
