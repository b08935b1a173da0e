/*
 * Cold Flow of user JSON: each collect call wraps the caller in a new UserCollector and hands it
 * manager for clearing the stored user.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFlow(
    private val source: Flow<Preferences>,
    private val manager: DataStoreManager
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(UserCollector(collector, manager))
    }
}
