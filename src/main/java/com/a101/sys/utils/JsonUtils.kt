/*
 * Parses a JSON array string into List<T> with Gson; the reified T builds the TypeToken.
 */
package com.a101.sys.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> String.convertToListObject(): List<T> {
    val listType = object : TypeToken<List<T>>() {}.type
    return Gson().fromJson(this, listType)
}
