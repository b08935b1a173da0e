/*
 * Gives every Context one shared preferences DataStore saved under the name settings.
 */
@file:JvmName("A101SosAppKt")

package com.a101.sys

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore by preferencesDataStore(
    name = "settings"
)
