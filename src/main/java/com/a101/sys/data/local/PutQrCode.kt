/*
 * Stores the given string under the QR code key as plain, unencrypted text.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.putQrCode(version: String) {
    this[DataStoreManager.PreferencesKeys.STORE_QR_CODE] = version
}
