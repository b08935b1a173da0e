/*
 * Reads the device UUID from each Preferences snapshot and decrypts it. If decryption fails, it
 * emits the stored value as is and hands that value to the manager in a background coroutine. It
 * emits an empty string when the key is absent.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DeviceUuidCollector(
    private val collector: FlowCollector<String>,
    private val manager: DataStoreManager,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        generateAndStoreAESKeyIfNeededAndClearIfNew()

        val encrypted = value[DataStoreManager.PreferencesKeys.DEVICE_UUID]
        val uuid = encrypted?.let { stored ->
            runCatching { CryptoHelper.decrypt(stored) }.getOrElse {
                // The new scope has no parent, so the write is not cancelled with the collector
                // and does not delay the emission.
                CoroutineScope(Dispatchers.IO).launch {
                    manager.storeDeviceUuid(stored)
                }
                // On failure, the raw stored string is emitted. For example, a plain UUID that
                // cannot be decrypted passes through unchanged.
                stored
            }
        } ?: ""
        collector.emit(uuid)


    }
}
