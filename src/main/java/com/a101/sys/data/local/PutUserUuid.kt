/*
 * Writes the uuid under USER_UUID only after encrypting it with CryptoHelper.encrypt.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.putUserUuid(uuid: String) {
    this[DataStoreManager.PreferencesKeys.USER_UUID] =
        CryptoHelper.encrypt(uuid)
}
