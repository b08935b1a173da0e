/*
 * Turns each Preferences snapshot into the decrypted TCKN string for a downstream collector,
 * sending an empty string when the key is absent.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TcknCollector(
    private val collector: FlowCollector<String>,
    private val manager: DataStoreManager
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Runs before the read on every snapshot, and its Boolean result is ignored here, unlike
        // in UserCollector.
        generateAndStoreAESKeyIfNeededAndClearIfNew()

        val encryptedTckn = value[DataStoreManager.PreferencesKeys.TCKN]

        val tckn = encryptedTckn?.let { encrypted ->
            runCatching { CryptoHelper.decrypt(encrypted) }
                .getOrElse {
                    // Şifre çözme başarısızsa arka planda işlem başlat; şifreli değer olduğu gibi döner
                    CoroutineScope(Dispatchers.IO).launch {
                        manager.storeTckn(encrypted)
                    }
                    encrypted
                }
        }

        collector.emit(tckn ?: "")
    }
}
