/*
 * Emits the decrypted refresh token for each Preferences snapshot. If decryption throws, the
 * stored string is passed on, and a detached IO coroutine gives it back to the manager. An absent
 * key yields an empty string.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RefreshTokenCollector(
    private val collector: FlowCollector<String>,
    private val manager: DataStoreManager
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // This runs on every upstream emission, not once per collection, so the keystore is
        // checked each time.
        generateAndStoreAESKeyIfNeededAndClearIfNew()

        val encrypted = value[DataStoreManager.PreferencesKeys.REFRESH_TOKEN]
        val token = encrypted?.let { stored ->
            runCatching { CryptoHelper.decrypt(stored) }.getOrElse {
                // Decryption failed: recover the stored value in the background
                CoroutineScope(Dispatchers.IO).launch {
                    // The scope is created here with no parent, so cancelling the collector does
                    // not stop this write. Its failures never reach the emitter.
                    manager.storeRefreshToken(stored)
                }
                stored // Return original encrypted as fallback
            }
        } ?: ""
        // The emission does not wait for the background write to finish.
        collector.emit(token)


    }
}
