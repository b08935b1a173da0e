/*
 * Passes on the stored user screens string unchanged, with no decryption, defaulting to empty when
 * the key is unset.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserMeScreensCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStoreManager.PreferencesKeys.USER_ME_SCREENS] ?: "")
    }
}
