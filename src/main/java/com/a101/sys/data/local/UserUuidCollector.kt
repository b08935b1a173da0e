/*
 * Turns each Preferences snapshot into the decrypted user UUID for a downstream collector, sending
 * an empty string when no UUID is stored.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class UserUuidCollector(
    private val collector: FlowCollector<String>,
    private val manager: DataStoreManager
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Called first on every snapshot, and its Boolean result is ignored, unlike in
        // UserCollector.
        generateAndStoreAESKeyIfNeededAndClearIfNew()

        val encryptedUuid = value[DataStoreManager.PreferencesKeys.USER_UUID]

        val uuid = encryptedUuid?.let { encrypted ->
            runCatching { CryptoHelper.decrypt(encrypted) }
                .getOrElse {
                    // Şifre çözme başarısızsa arka planda işlem başlat; şifreli değer olduğu gibi döner
                    CoroutineScope(Dispatchers.IO).launch {
                        manager.storeUserUuid(encrypted)
                    }
                    encrypted
                }
        }

        collector.emit(uuid ?: "")
    }
}
