package com.a101.sys.data.local.converter

import androidx.room.TypeConverter
import q8.l

class DaoConverter {
    @TypeConverter
    fun fromListOfStrings(list: List<String>?): String {
        // Any failure while serializing yields an empty string instead of throwing.
        return try {
            l().i(list)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun toListOfStrings(stringValue: String): List<String>? {
        // Parse failures yield null instead of throwing.
        return try {
            l().d(List::class.java, stringValue) as List<String>
        } catch (e: Exception) {
            null
        }
    }
}
