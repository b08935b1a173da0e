/*
 * Exposes the banner repository's fetch as a parameterless suspend call.
 */
package com.a101.sys.domain.usecase.dashboard

import com.a101.sys.domain.repository.BannerRepository

class GetBannerUseCase(
    private val bannerRepository: BannerRepository
) {
    suspend operator fun invoke() = bannerRepository.getBanner()
}
