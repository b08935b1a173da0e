/*
 * Writes the token into mutable preferences under TCKN after CryptoHelper encryption.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.putTckn(token: String) {
    this[DataStoreManager.PreferencesKeys.TCKN] =
        CryptoHelper.encrypt(token)
}
