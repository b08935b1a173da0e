package com.a101.sys.data.model

import r8.b_2

/**
 * All fields are non-null, unlike the other response models here.
 */
data class NearByStoresResponse(
    @b_2("processStatus") val processStatus: String,
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage,
    @b_2("payload") val payload: List<StoreDTO>
)
