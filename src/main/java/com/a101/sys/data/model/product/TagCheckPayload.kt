package com.a101.sys.data.model.product

import json.JsonKey

/**
 * Every field is nullable, so callers must handle a missing date or URL.
 */
data class TagCheckPayload(
    @JsonKey("updatedDate")
    val updatedDate: String?,
    @JsonKey("generalZipFileUrl")
    val generalZipFileUrl: String?,
    @JsonKey("storeZipFileUrl")
    val storeZipFileUrl: String?
)
