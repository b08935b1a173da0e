/*
 * Creates the app's AES key in the platform keystore when it is missing, and reports whether a key
 * was created. The JvmName annotation compiles the top-level function into a class named
 * DataStoreManagerKt for Java callers.
 */
@file:JvmName("DataStoreManagerKt")

package com.a101.sys.data.local

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator

suspend fun generateAndStoreAESKeyIfNeededAndClearIfNew(alias: String = "sos_aes_key"): Boolean {
    val keyStore = CryptoHelper.keyStore()

    // When the alias already exists, the function returns false and leaves the key untouched.
    return if (!keyStore.containsAlias(alias)) {
        // Without the AndroidKeyStore provider (a JVM, Robolectric) the key is made in software.
        if (keyStore.type != CryptoHelper.ANDROID_KEY_STORE) return CryptoHelper.addSoftwareKey(keyStore, alias)
        // The AndroidKeyStore provider keeps the generated key material inside the keystore
        // instead of returning its bytes.
        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        // The keystore enforces these limits, so any cipher using this key must ask for
        // AES/GCM/NoPadding with a 256-bit key.
        val keySpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()

        keyGenerator.init(keySpec)
        // The key is saved under the alias as a side effect, so the next call takes the false
        // branch.
        keyGenerator.generateKey()
        true
    } else {
        false
    }
}
