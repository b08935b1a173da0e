/*
 * Maps each Preferences snapshot to the stored user brand as is, emitting an empty string when the
 * key is missing; nothing is decrypted.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserBrandCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        value[DataStoreManager.PreferencesKeys.USER_BRAND].let { brand ->
            collector.emit(brand ?: "")
        }
    }
}
