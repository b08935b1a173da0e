/*
 * Requests a digital IK organization by id through the same repository call as the
 * single-organization use case, and returns its body.
 */
package com.a101.sys.domain.usecase.digitalik

import com.a101.sys.data.model.digitalik.DigitalIkOrganizationResponse
import com.a101.sys.domain.repository.UserRepository

class GetDigitalIkOrganizationsUseCase(private val userRepository: UserRepository) {
    /**
     * The result is null whenever the response carries no body.
     */
    suspend operator fun invoke(organizationId: Int): DigitalIkOrganizationResponse? {
        val response = userRepository.getDigitalIkOrganization(organizationId)
        return response.body()
    }
}
