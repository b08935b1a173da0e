/*
 * Emits the decrypted user JSON for each Preferences snapshot, or an empty string when it is
 * absent or fails to decrypt.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.FlowCollector

class UserCollector(
    private val collector: FlowCollector<String>,
    private val manager: DataStoreManager
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A newly generated key makes the stored user unreadable
        if (generateAndStoreAESKeyIfNeededAndClearIfNew()) {
            // The removal changes only the store, so this snapshot still holds the old entry, and
            // the read below then tries to decrypt it, yielding "" if that throws.
            manager.dataStore.edit { preferences ->
                preferences.remove(DataStoreManager.PreferencesKeys.USER)
            }
        }

        val userJson = value[DataStoreManager.PreferencesKeys.USER]?.let { encrypted ->
            runCatching { CryptoHelper.decrypt(encrypted) }.getOrDefault("")
        } ?: ""

        collector.emit(userJson)
    }
}
