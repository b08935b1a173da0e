/*
 * Pairs a store code with the Instant it was recorded.
 */
package com.a101.sys.domain.usecase.label

import java.time.Instant

data class StoreQrCodeContent(
    val storeCode: String,
    val timeStamp: Instant
)
