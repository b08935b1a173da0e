/*
 * Fetches the digital IK banner through the user repository and returns only the response body,
 * which may be null.
 */
package com.a101.sys.domain.usecase.digitalik

import com.a101.sys.data.model.digitalik.DigitalIkBannerResponse
import com.a101.sys.domain.repository.UserRepository

class GetDigitalIkBannerUseCase(private val userRepository: UserRepository) {
    suspend operator fun invoke(): DigitalIkBannerResponse? {
        val response = userRepository.getDigitalIkBanner()
        return response.body()
    }
}
