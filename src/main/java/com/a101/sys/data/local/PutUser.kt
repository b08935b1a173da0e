/*
 * Stores the given string unchanged under the USER key, applying no encryption.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.putUser(encryptedUser: String) {
    this[DataStoreManager.PreferencesKeys.USER] = encryptedUser
}
