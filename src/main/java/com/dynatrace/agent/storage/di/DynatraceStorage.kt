/*
 * Gives the agent a preferences DataStore and a Room database; the database is built as soon as an
 * instance is constructed.
 */
package com.dynatrace.agent.storage.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.room.Room
import com.dynatrace.agent.storage.db.OneAgentDatabase
import kotlinx.coroutines.CoroutineScope

internal class DynatraceStorage(context: Context, coroutineScope: CoroutineScope) {

    /**
     * Declared as a Context extension, so it is read as context.dataStore only within this
     * instance's scope.
     */
    internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "dynatrace-preferences",
        scope = coroutineScope
    )

    internal val database: OneAgentDatabase =
        Room.databaseBuilder(context, OneAgentDatabase::class.java, "dynatrace-database").build()
}
