/*
 * Adapts a Preferences flow so that each collection sends every upstream value through a fresh
 * AccessTokenCollector built with the manager.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessTokenFlow(
    private val upstream: Flow<Preferences>,
    private val manager: DataStoreManager
) : Flow<Preferences> {
    override suspend fun collect(collector: FlowCollector<Preferences>) {
        upstream.collect(AccessTokenCollector(collector, manager))
    }
}
