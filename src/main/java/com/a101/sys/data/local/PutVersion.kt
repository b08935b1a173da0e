/*
 * Stores the version string unencrypted under the VERSION preferences key.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.putVersion(version: String) {
    this[DataStoreManager.PreferencesKeys.VERSION] = version
}
