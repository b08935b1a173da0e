/*
 * Stores the screens string as-is under the USER_ME_SCREENS preferences key.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.putUserMeScreens(screens: String) {
    this[DataStoreManager.PreferencesKeys.USER_ME_SCREENS] = screens
}
