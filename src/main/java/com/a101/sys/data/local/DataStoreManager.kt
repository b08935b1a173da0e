/*
 * Stores session values in one Preferences DataStore and exposes each as a Flow that emits again
 * whenever the store changes. User JSON, TCKN, access and refresh tokens, device UUID and user
 * UUID pass through CryptoHelper.encrypt on write and CryptoHelper.decrypt on read. QR code,
 * version, screens, role, role code and brand are stored as given. A reader that finds a value for
 * which CryptoHelper reports an IV mismatch wipes the whole store and emits null. Each encrypted
 * setter first calls generateAndStoreAESKeyIfNeededAndClearIfNew and, when it returns true,
 * removes that field's old entry before writing the new ciphertext.
 */
package com.a101.sys.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The DataStore is passed in, so the caller decides which file and scope back these keys; it is
 * internal so other code in the module can reach it directly.
 */
class DataStoreManager(
    internal val dataStore: DataStore<Preferences>,
){

    /**
     * The key names are the on-disk identifiers, so renaming one leaves any value already saved
     * under the old name unreadable through these getters.
     */
    object PreferencesKeys {
        val TCKN = stringPreferencesKey("tckn")
        val ACCESS_TOKEN = stringPreferencesKey("access_token")
        val REFRESH_TOKEN = stringPreferencesKey("auth/create-token-by-refresh-token")
        val USER = stringPreferencesKey("user")
        val REMEMBER = booleanPreferencesKey("remember")
        val USER_ME_SCREENS = stringPreferencesKey("user_me_screens")
        val USER_ROLE = stringPreferencesKey("user_role")
        val USER_UUID = stringPreferencesKey("user_uuid")
        val DEVICE_UUID = stringPreferencesKey("device_uuid")
        val USER_ROLE_CODE = intPreferencesKey("user_role_code")
        val VERSION = stringPreferencesKey("app_version")
        val USER_BRAND = stringPreferencesKey("user_brand")
        val STORE_QR_CODE = stringPreferencesKey("store_qr_code")
    }

    /**
     * Emits null until setQRCode has run, because the key is simply absent from the Preferences
     * snapshot.
     */
    val getQRCode : Flow<String?> =
        dataStore.data.map {
            val key = PreferencesKeys.STORE_QR_CODE
            val value = it[key]

            value
        }

    val getVersion : Flow<String?> =
        dataStore.data.map {
            val key = PreferencesKeys.VERSION
            val value = it[key]

            value
        }

    /**
     * The lookup yields null when USER is absent; otherwise the stored string is either rejected
     * or decrypted, and the same pattern is repeated for every encrypted getter below.
     */
    val getUser: Flow<String?> =
        dataStore.data.map { preferences ->
            preferences[PreferencesKeys.USER]?.let {
                // Value found → check if IV mismatch
                if (CryptoHelper.hasIvMismatchFromEncoded(it)) {
                    // clear() empties every key, including unencrypted ones such as version and QR
                    // code, and then this emission returns null. The store's next emission no
                    // longer contains USER, so later values from this flow are also null.
                    clear()
                    null
                } else CryptoHelper.decrypt(it)
            } // decrypt if present
        }

    /**
     * first() suspends until the flow's first emission and then stops collecting; when no user is
     * stored the string is null, and Gson's fromJson returns null for null input, so the result is
     * null as well.
     */
    suspend fun getUserSync(): UserMeDomain? {
        return Gson().fromJson(getUser.first(), UserMeDomain::class.java)
    }

    /**
     * This getter follows the same decrypt-or-clear path as getUser, keyed on TCKN.
     */
    val getTCKN : Flow<String?> =
        dataStore.data.map { preferences ->
            preferences[PreferencesKeys.TCKN]?.let {
                // Value found → check if IV mismatch
                if (CryptoHelper.hasIvMismatchFromEncoded(it)) {
                    clear()
                    null
                } else CryptoHelper.decrypt(it)
            } // decrypt if present
        }

    /**
     * A mismatch on the access token clears the whole store the same way, so any tokens and
     * identifiers saved with it are lost too.
     */
    val getAccessToken : Flow<String?> =
        dataStore.data.map { preferences ->
            preferences[PreferencesKeys.ACCESS_TOKEN]?.let {
                // Value found → check if IV mismatch
                if (CryptoHelper.hasIvMismatchFromEncoded(it)) {
                    clear()
                    null
                } else CryptoHelper.decrypt(it)
            } // decrypt if present
        }

    val getRefreshToken : Flow<String?> =
        dataStore.data.map { preferences ->
            preferences[PreferencesKeys.REFRESH_TOKEN]?.let {
                // Value found → check if IV mismatch
                if (CryptoHelper.hasIvMismatchFromEncoded(it)) {
                    clear()
                    null
                } else CryptoHelper.decrypt(it)
            } // decrypt if present
        }

    val getUserMeScreens : Flow<String?> =
        dataStore.data.map {
            val key = PreferencesKeys.USER_ME_SCREENS
            val value = it[key]

            value
        }

    val getUserRole : Flow<String?> =
        dataStore.data.map {
            val key = PreferencesKeys.USER_ROLE
            val value = it[key]

            value
        }

    /**
     * Reads the device UUID through the same mismatch check and decryption used for the other
     * encrypted keys.
     */
    val geDeviceUUID : Flow<String?> =
        dataStore.data.map { preferences ->
            preferences[PreferencesKeys.DEVICE_UUID]?.let {
                // Value found → check if IV mismatch
                if (CryptoHelper.hasIvMismatchFromEncoded(it)) {
                    clear()
                    null
                } else CryptoHelper.decrypt(it)
            } // decrypt if present
        }

    val getUserUUID : Flow<String?> =
        dataStore.data.map { preferences ->
            preferences[PreferencesKeys.USER_UUID]?.let {
                // Value found → check if IV mismatch
                if (CryptoHelper.hasIvMismatchFromEncoded(it)) {
                    clear()
                    null
                } else CryptoHelper.decrypt(it)
            } // decrypt if present
        }

    /**
     * An Int key, so the emitted value is a boxed Int, or null when the role code was never set.
     */
    val getUserRoleCode : Flow<Int?> =
        dataStore.data.map {
            val key = PreferencesKeys.USER_ROLE_CODE
            val value = it[key]

            value
        }

    val getUserBrandId : Flow<String?> =
        dataStore.data.map {
            val key = PreferencesKeys.USER_BRAND
            val value = it[key]

            value
        }

    suspend fun setQRCode(value : String){
        // insert
        dataStore.edit {
            val key = PreferencesKeys.STORE_QR_CODE
            it[key] = value
        }
    }

    suspend fun setVersion(value : String){
        // insert
        dataStore.edit {
            val key = PreferencesKeys.VERSION
            it[key] = value
        }
    }

    /**
     * The write takes three steps. It runs the key helper, optionally removes the old entry, then
     * writes the new entry. The removal and the write are separate edit transactions, so a
     * collector can briefly observe USER missing between them.
     */
    suspend fun setUserData(value : String){
        val res = generateAndStoreAESKeyIfNeededAndClearIfNew()
        if(res){
            dataStore.edit {
                it.remove(PreferencesKeys.USER)
            }
        }

        // Encryption runs before the edit block here, while the other encrypted setters encrypt
        // inside it; in both cases the stored string is the output of CryptoHelper.encrypt.
        val encrypted = CryptoHelper.encrypt(value)
        // insert
        dataStore.edit {
            val key = PreferencesKeys.USER
            it[key] = encrypted
        }
    }

    /**
     * This setter uses the same helper-then-remove-then-write order as setUserData, applied to the
     * TCKN entry.
     */
    suspend fun setTCKN(value : String){
        val res = generateAndStoreAESKeyIfNeededAndClearIfNew()
        if(res){
            dataStore.edit {
                it.remove(PreferencesKeys.TCKN)
            }
        }

        // insert
        dataStore.edit {
            val key = PreferencesKeys.TCKN
            it[key] = CryptoHelper.encrypt(value)
        }
    }

    /**
     * Tokens are replaced in full; nothing here merges a new value with the old one.
     */
    suspend fun setAccessToken(value : String){
        val res = generateAndStoreAESKeyIfNeededAndClearIfNew()
        if(res){
            dataStore.edit {
                it.remove(PreferencesKeys.ACCESS_TOKEN)
            }
        }

        // insert
        dataStore.edit {
            val key = PreferencesKeys.ACCESS_TOKEN
            val encrypted = CryptoHelper.encrypt(value)
            it[key] = encrypted
        }
    }

    suspend fun setRefreshToken(value : String){
        val res = generateAndStoreAESKeyIfNeededAndClearIfNew()
        if(res){
            dataStore.edit {
                it.remove(PreferencesKeys.REFRESH_TOKEN)
            }
        }

        // insert
        dataStore.edit {
            val key = PreferencesKeys.REFRESH_TOKEN
            val encrypted = CryptoHelper.encrypt(value)
            it[key] = encrypted
        }
    }

    /**
     * Stored without encryption, so getUserMeScreens returns the exact string written here.
     */
    suspend fun setUserMeScreens(value : String){
        // insert
        dataStore.edit {
            val key = PreferencesKeys.USER_ME_SCREENS
            it[key] = value
        }
    }

    suspend fun setUserRole(value : String){
        // insert
        dataStore.edit {
            val key = PreferencesKeys.USER_ROLE
            it[key] = value
        }
    }

    /**
     * This setter repeats the encrypted-setter sequence for DEVICE_UUID.
     */
    suspend fun setDeviceUUID(value : String){
        val res = generateAndStoreAESKeyIfNeededAndClearIfNew()
        if(res){
            dataStore.edit {
                it.remove(PreferencesKeys.DEVICE_UUID)
            }
        }

        // insert
        dataStore.edit {
            val key = PreferencesKeys.DEVICE_UUID
            val encrypted = CryptoHelper.encrypt(value)
            it[key] = encrypted
        }
    }

    suspend fun setUserUUID(value : String){
        val res = generateAndStoreAESKeyIfNeededAndClearIfNew()
        if(res){
            dataStore.edit {
                it.remove(PreferencesKeys.USER_UUID)
            }
        }

        // insert
        dataStore.edit {
            val key = PreferencesKeys.USER_UUID
            val encrypted = CryptoHelper.encrypt(value)
            it[key] = encrypted
        }
    }

    /**
     * Stored as a raw Int and read back through getUserRoleCode without conversion.
     */
    suspend fun setUserRoleCode(value : Int){
        // insert
        dataStore.edit {
            val key = PreferencesKeys.USER_ROLE_CODE
            it[key] = value
        }
    }

    suspend fun setUserBrandId(value : String){
        // insert
        dataStore.edit {
            val key = PreferencesKeys.USER_BRAND
            it[key] = value
        }
    }

    /**
     * This removes every preference in the file in a single edit. The getters call it when they
     * detect a mismatch, so callers should expect all values, not just the one being read, to
     * disappear.
     */
    suspend fun clear(){
        // clear
        dataStore.edit {
            it.clear()
        }
    }
}
