/*
 * Reified shortcuts to the default kotlinx.serialization Json for turning a value into JSON text
 * and back.
 */
package com.a101.sys.utils

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

inline fun <reified T> encodeJsonToString(`object`: T?): String {
    return Json.encodeToString(`object`)
}


inline fun <reified T> decodeJsonFromString(jsonString: String): T {
    return Json.decodeFromString(jsonString)
}
