/*
 * Removes only the access token key from the DataStore, in one suspending edit.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.edit

internal suspend fun DataStoreManager.clearAccessToken() {
    dataStore.edit { it.remove(DataStoreManager.PreferencesKeys.ACCESS_TOKEN) }
}
