/*
 * Emits the plain, unencrypted user role from each snapshot, or an empty string when the key is
 * missing.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserRoleCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStoreManager.PreferencesKeys.USER_ROLE] ?: "")
    }
}
