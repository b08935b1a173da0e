/*
 * Turns a Preferences flow into a flow of decrypted access tokens. Each collect call gets its own
 * DecryptedAccessTokenCollector sharing the manager.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecryptedAccessTokenFlow(
    private val upstream: Flow<Preferences>,
    private val manager: DataStoreManager
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(DecryptedAccessTokenCollector(collector, manager))
    }
}
