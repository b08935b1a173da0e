/*
 * Stores the integer role code under USER_ROLE_CODE, an Int-typed preferences key.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.putUserRoleCode(roleCode: Int) {
    this[DataStoreManager.PreferencesKeys.USER_ROLE_CODE] = roleCode
}
