/*
 * Register reply payload; Gson fills number from the JSON key numara, and it may be null.
 */
package com.a101.sys.data.model.wastage.register

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("numara")
    val number: String?,
    val status: String
)
