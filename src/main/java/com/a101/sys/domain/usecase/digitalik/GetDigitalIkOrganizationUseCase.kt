/*
 * Looks up one digital IK organization by id through the user repository.
 */
package com.a101.sys.domain.usecase.digitalik

import com.a101.sys.data.model.digitalik.DigitalIkOrganizationResponse
import com.a101.sys.domain.repository.UserRepository

class GetDigitalIkOrganizationUseCase(private val userRepository: UserRepository) {
    /**
     * Only the body is returned, so callers never see the status or headers of the discarded
     * response.
     */
    suspend operator fun invoke(organizationId: Int): DigitalIkOrganizationResponse? {
        val response = userRepository.getDigitalIkOrganization(organizationId)
        return response.body()
    }
}
