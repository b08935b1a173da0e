/*
 * Checks that DataStoreManager stores its values encrypted in Preferences DataStore and reads them
 * back decrypted. Each test builds its own file-backed store through store(name) and wraps it in a
 * DataStoreManager. It writes through the setters, then compares the raw preference with the value
 * the manager's flow returns. A value that fails decryption makes the read return null and empties
 * the whole store, while clearAccessToken and clearRefreshToken remove only their own key.
 */
package com.a101.sys.data

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.a101.sys.data.local.CryptoHelper
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.local.clearAccessToken
import com.a101.sys.data.local.clearRefreshToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.security.KeyStore

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CryptoDataStoreTest {
    /**
     * DataStore allows one active instance per file, so every test passes its own name ("a" to
     * "d") and gets a separate file under filesDir.
     */
    private fun store(name: String) = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
        File(ApplicationProvider.getApplicationContext<Context>().filesDir, "$name.preferences_pb")
    }

    @Test fun keyStoreFallbackIsSoftware() {
        val ks = CryptoHelper.keyStore()
        println("key store type: " + ks.type)
        // The test requires CryptoHelper to hand back a keystore whose type is not AndroidKeyStore
        // when it runs under Robolectric.
        assertNotEquals("AndroidKeyStore", ks.type)
    }

    @Test fun encryptedValueReadBack() = runBlocking {
        val s = store("a"); val m = DataStoreManager(s)
        m.setAccessToken("token-123")
        val raw = s.data.first()[DataStoreManager.PreferencesKeys.ACCESS_TOKEN]
        // The stored preference must exist and differ from the plain text, so setAccessToken
        // writes ciphertext, while getAccessToken decrypts it back to "token-123".
        assertNotNull(raw); assertNotEquals("token-123", raw)
        assertEquals("token-123", m.getAccessToken.first())
        m.setTCKN("1234")
        assertNotEquals("1234", s.data.first()[DataStoreManager.PreferencesKeys.TCKN])
        assertEquals("1234", m.getTCKN.first())
    }

    @Test fun ivMismatchWipes() = runBlocking {
        val s = store("b"); val m = DataStoreManager(s)
        m.setAccessToken("tok")
        m.setVersion("1086")
        // a value encrypted under another key: same format, tag check fails
        val foreign = android.util.Base64.encodeToString(ByteArray(12 + 32) { it.toByte() }, android.util.Base64.NO_WRAP)
        s.edit { it[DataStoreManager.PreferencesKeys.ACCESS_TOKEN] = foreign }
        assertTrue(CryptoHelper.hasIvMismatchFromEncoded(foreign))
        // A value that cannot be decrypted is read as null instead of throwing.
        assertNull(m.getAccessToken.first())
        // the whole store was wiped
        val prefs = s.data.first()
        // VERSION was written before the tampering and is gone now, so the wipe reached keys other
        // than the one that failed.
        assertNull(prefs[DataStoreManager.PreferencesKeys.VERSION])
        assertNull(prefs[DataStoreManager.PreferencesKeys.ACCESS_TOKEN])
    }

    @Test fun clearingTheAccessTokenKeepsTheOtherValues() = runBlocking {
        val s = store("c"); val m = DataStoreManager(s)
        m.setAccessToken("tok"); m.setDeviceUUID("device-1"); m.setVersion("1086")
        m.clearAccessToken()
        assertNull(m.getAccessToken.first())
        // The device id and version written before the clear must survive it unchanged.
        assertEquals("device-1", m.geDeviceUUID.first()); assertEquals("1086", m.getVersion.first())
    }

    @Test fun clearingTheRefreshTokenKeepsTheOtherValues() = runBlocking {
        val s = store("d"); val m = DataStoreManager(s)
        m.setAccessToken("tok"); m.setRefreshToken("refresh-1"); m.setDeviceUUID("device-1")
        m.clearRefreshToken()
        assertNull(m.getRefreshToken.first())
        // Only the refresh token goes; the access token and device id keep their values.
        assertEquals("tok", m.getAccessToken.first()); assertEquals("device-1", m.geDeviceUUID.first())
    }
}
