package com.a101.sys.data.local

import android.util.Base64
import kotlinx.coroutines.runBlocking
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * AES-256/GCM for the DataStore values kept secret (user, ID number, tokens, UUIDs), with the
 * "sos_aes_key" key that generateAndStoreAESKeyIfNeededAndClearIfNew makes. A stored value is
 * Base64(12-byte IV + ciphertext and tag).
 */
object CryptoHelper {
    const val ANDROID_KEY_STORE = "AndroidKeyStore"
    private const val ALIAS = "sos_aes_key"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_SIZE = 12
    private const val TAG_BITS = 128
    private val NO_PASSWORD = CharArray(0)

    /**
     * Where the platform has no AndroidKeyStore provider (a plain JVM, Robolectric), a PKCS12 key
     * store held for the life of the process takes its place.
     */
    private val softwareKeyStore: KeyStore by lazy {
        KeyStore.getInstance("PKCS12").apply { load(null, null) }
    }

    fun keyStore(): KeyStore =
        runCatching { KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) } }
            .getOrElse { softwareKeyStore }

    /** Makes the AES-256 key of [alias] in a software key store; always true (a new key). */
    fun addSoftwareKey(keyStore: KeyStore, alias: String): Boolean {
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        keyStore.setEntry(alias, KeyStore.SecretKeyEntry(key), KeyStore.PasswordProtection(NO_PASSWORD))
        return true
    }

    private fun secretKey(): SecretKey {
        val keyStore = keyStore()
        if (!keyStore.containsAlias(ALIAS)) runBlocking { generateAndStoreAESKeyIfNeededAndClearIfNew(ALIAS) }
        return keyStore.getKey(ALIAS, NO_PASSWORD) as SecretKey
    }

    fun encrypt(plain: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey())
        val iv = cipher.iv
        check(iv.size == IV_SIZE) { "unexpected IV size ${iv.size}" }
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.NO_WRAP)
        require(bytes.size > IV_SIZE) { "not an encrypted value" }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }

    /**
     * True when the stored IV and ciphertext do not open with the current key (the tag check
     * fails, e.g. after the key was made anew) or the value is not in the stored form.
     */
    fun hasIvMismatchFromEncoded(encoded: String): Boolean =
        runCatching { decrypt(encoded) }.isFailure
}
