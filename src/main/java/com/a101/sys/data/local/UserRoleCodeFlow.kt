/*
 * Cold Flow of role codes that collects source through a fresh UserRoleCodeCollector on each
 * collect call, with one emission per snapshot.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRoleCodeFlow(
    private val source: Flow<Preferences>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(UserRoleCodeCollector(collector))
    }
}
