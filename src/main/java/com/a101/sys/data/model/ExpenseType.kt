/*
 * Expense type with an Int number, a groupNo, a name and a table string.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

data class ExpenseType(
    @SerializedName("groupNo") val groupNo: Int,
    @SerializedName("name") val name: String,
    @SerializedName("no") val no: Int,
    @SerializedName("table") val table: String
)
