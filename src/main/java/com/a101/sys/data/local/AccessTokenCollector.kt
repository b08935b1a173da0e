package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Makes sure the AES key exists before each preferences snapshot is passed on unchanged.
 */
class AccessTokenCollector(
    private val collector: FlowCollector<Preferences>,
    private val manager: DataStoreManager
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        generateAndStoreAESKeyIfNeededAndClearIfNew()
        collector.emit(value)
    }
}
