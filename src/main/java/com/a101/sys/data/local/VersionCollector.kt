/*
 * Emits the stored VERSION string for each Preferences snapshot as is, with an empty string
 * standing in for a missing key.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class VersionCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val version = value[DataStoreManager.PreferencesKeys.VERSION] ?: ""
        collector.emit(version)
    }
}
