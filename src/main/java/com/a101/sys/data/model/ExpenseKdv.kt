/*
 * A text and value pair read from JSON, both held as strings.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

data class ExpenseKdv(
    @SerializedName("text") val text: String,
    @SerializedName("value") val value: String
)
