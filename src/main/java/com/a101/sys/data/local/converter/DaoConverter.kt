/*
 * Room type converters that store a string list as one JSON text column and read it back.
 */
package com.a101.sys.data.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson

class DaoConverter {
    @TypeConverter
    fun fromListOfStrings(list: List<String>?): String {
        // A null list is written as the JSON text null; reading that back makes the cast throw, so
        // the catch returns null.
        return try {
            Gson().toJson(list)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun toListOfStrings(stringValue: String): List<String>? {
        return try {
            Gson().fromJson(stringValue, List::class.java) as List<String>
        } catch (e: Exception) {
            null
        }
    }
}
