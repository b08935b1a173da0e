/*
 * Cold Flow of user UUIDs: each collect call runs source through a new UserUuidCollector, passing
 * manager on for the fallback store call.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserUuidFlow(
    private val source: Flow<Preferences>,
    private val manager: DataStoreManager
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(UserUuidCollector(collector, manager))
    }
}
