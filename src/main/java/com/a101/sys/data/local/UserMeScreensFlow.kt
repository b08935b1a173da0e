/*
 * Wraps a Preferences flow so collectors receive only the user screens string, through a new
 * UserMeScreensCollector.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserMeScreensFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UserMeScreensCollector(collector))
    }
}
