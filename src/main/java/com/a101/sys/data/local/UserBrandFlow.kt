/*
 * Cold Flow of brand strings: every collect call subscribes to source afresh, with a new
 * UserBrandCollector wrapping the caller.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserBrandFlow(
    private val source: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(UserBrandCollector(collector))
    }
}
