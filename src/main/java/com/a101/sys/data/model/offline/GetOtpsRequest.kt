/*
 * Request body that Gson writes with the token under the key Token.
 */
package com.a101.sys.data.model.offline

import com.google.gson.annotations.SerializedName

data class GetOtpsRequest(
    @field:SerializedName("Token")
    val token: String
)
