/*
 * One checklist step with its number, text, image URL and a nullable description.
 */
package com.a101.sys.data.model.bottomchecklist

data class BottomChecklistItem(
    val step: Int,
    val text: String,
    val description: String?,
    val imageUrl: String
)
