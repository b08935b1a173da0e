/*
 * Forwards the USER_ROLE_CODE value of each Preferences snapshot as an Int, with orZero turning
 * the nullable lookup into the non-null value the collector takes.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.FlowCollector

class UserRoleCodeCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        value[DataStoreManager.PreferencesKeys.USER_ROLE_CODE].orZero().let { roleCode ->
            collector.emit(roleCode)
        }
    }
}
