/*
 * Turns a BannerPayload with nullable fields into a BannerDTO with no nulls, so screens can read
 * every banner field directly: strings fall back through orEmpty, id, mediaType and order go
 * through orZero, and isDeepLink becomes false when absent.
 */
package com.a101.sys.domain.mapper.banner

import com.a101.sys.data.model.banner.BannerDTO
import com.a101.sys.data.model.banner.BannerPayload
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.utils.extensions.orZero

object BannerMapper : EntityMapper<BannerDTO, BannerPayload>() {

    override fun fromEntity(entity: BannerPayload) = entity.run {
        BannerDTO(
            description = description.orEmpty(),
            id = id.orZero(),
            isDeepLink = isDeepLink ?: false,
            mediaPath = mediaPath.orEmpty(),
            mediaType = mediaType.orZero(),
            order = order.orZero(),
            title = title.orEmpty(),
            url = url.orEmpty()
        )
    }

    override fun toEntity(type: BannerDTO): BannerPayload {
        TODO("Not yet implemented")
    }


}
