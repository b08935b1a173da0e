/*
 * Copies a BannerDTO, passing mediaPath and url through replaceSlashesForTripleDollars and keeping
 * the other six fields as they are.
 */
@file:JvmName("BannerPayloadKt")

package com.a101.sys.data.model.banner

import com.a101.sys.utils.extensions.replaceSlashesForTripleDollars

fun BannerDTO.toNavigateData(): BannerDTO {
    // Builds a new instance, so the receiver stays unchanged.
    return BannerDTO(
        description = this.description,
        id = this.id,
        isDeepLink = this.isDeepLink,
        mediaPath = this.mediaPath.replaceSlashesForTripleDollars(),
        mediaType = this.mediaType,
        order = this.order,
        title = this.title,
        url = this.url.replaceSlashesForTripleDollars()
    )
}
