/*
 * Removes only the device UUID key from the DataStore, in one suspending edit.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.edit

internal suspend fun DataStoreManager.clearDeviceUuid() {
    dataStore.edit { it.remove(DataStoreManager.PreferencesKeys.DEVICE_UUID) }
}
