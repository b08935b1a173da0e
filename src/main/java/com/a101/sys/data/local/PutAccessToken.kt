/*
 * Sets the access token key to the CryptoHelper-encrypted token on caller-supplied mutable
 * preferences.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.putAccessToken(token: String) {
    this[DataStoreManager.PreferencesKeys.ACCESS_TOKEN] = CryptoHelper.encrypt(token)
}
