/*
 * Stores the brand id unchanged under the USER_BRAND preferences key.
 */
package com.a101.sys.data.local

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.putUserBrandId(brandId: String) {
    this[DataStoreManager.PreferencesKeys.USER_BRAND] = brandId
}
