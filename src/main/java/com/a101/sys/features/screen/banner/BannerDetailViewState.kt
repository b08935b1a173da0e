/*
 * Holds the banner shown on the detail screen, or null when none was parsed.
 */
package com.a101.sys.features.screen.banner

import com.a101.sys.data.model.banner.BannerDTO
import com.a101.sys.domain.viewstate.IViewState

data class BannerDetailViewState(
    val bannerDTO: BannerDTO? = null
) : IViewState
