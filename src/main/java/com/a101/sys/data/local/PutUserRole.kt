/*
 * Stores the role string as-is under the USER_ROLE preferences key.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.putUserRole(role: String) {
    this[DataStoreManager.PreferencesKeys.USER_ROLE] = role
}
