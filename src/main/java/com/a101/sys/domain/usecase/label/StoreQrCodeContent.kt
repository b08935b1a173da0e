package com.a101.sys.domain.usecase.label

import time.Timestamp

/**
 * As a data class, two instances are equal only when storeCode and timeStamp both match.
 */
data class StoreQrCodeContent(
    val storeCode: String,
    val timeStamp: Timestamp
)
