/*
 * Maps each Preferences snapshot to its decrypted access token. A missing or undecryptable value
 * becomes an empty string.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DecryptedAccessTokenCollector(
    private val collector: FlowCollector<String>,
    private val manager: DataStoreManager
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Ensures the keystore alias exists before any decrypt. The Boolean result is ignored.
        generateAndStoreAESKeyIfNeededAndClearIfNew()

        val encrypted = value[DataStoreManager.PreferencesKeys.ACCESS_TOKEN]
        val decrypted = encrypted?.let {
            // Any decryption exception is swallowed, so the downstream collector gets an empty
            // string instead of an error.
            runCatching { CryptoHelper.decrypt(it) }.getOrNull() ?: ""
        } ?: ""

        collector.emit(decrypted)
    }
}
