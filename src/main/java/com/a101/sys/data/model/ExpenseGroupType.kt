/*
 * Gson model of a response envelope whose payload holds ExpenseKdv and ExpenseType lists. Unlike
 * APIError, payload and processStatus are non-null.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

data class ExpenseGroupType(
    @SerializedName("friendlyMessage") val friendlyMessage: Any?,
    @SerializedName("payload") val payload: Payload,
    @SerializedName("processStatus") val processStatus: String,
    @SerializedName("serverTime") val serverTime: Int
){
    /**
     * Gson does not enforce Kotlin nullability, so a missing list comes back as null despite its
     * type.
     */
    data class Payload(
        @SerializedName("expenseKdv") val expenseKdv: List<ExpenseKdv>,
        @SerializedName("expenseType") val expenseType: List<ExpenseType>
    )
}
