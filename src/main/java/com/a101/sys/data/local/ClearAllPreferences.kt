package com.a101.sys.data.local

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Not suspending, unlike the DataStoreManager clear helpers.
 */
internal fun MutablePreferences.clearAll() {
    clear()
}
