package com.a101.sys.data.local

import androidx.datastore.preferences.core.edit

/**
 * Suspends until the edit returns, so it must run inside a coroutine.
 */
internal suspend fun DataStoreManager.clearUser() {
    dataStore.edit { it.remove(DataStoreManager.PreferencesKeys.USER) }
}
