/*
 * Sets the device UUID key to the CryptoHelper-encrypted UUID on caller-supplied mutable
 * preferences.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.putDeviceUuid(uuid: String) {
    this[DataStoreManager.PreferencesKeys.DEVICE_UUID] = CryptoHelper.encrypt(uuid)
}
