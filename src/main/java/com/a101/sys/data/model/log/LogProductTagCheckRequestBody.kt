/*
 * Request body that sends a list of price-check log entries under "priceCheckLogs".
 */
package com.a101.sys.data.model.log

import com.google.gson.annotations.SerializedName

data class LogProductTagCheckRequestBody(
    @SerializedName("priceCheckLogs") val priceCheckLogs: List<PriceCheckLog>,
)
