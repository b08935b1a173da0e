/*
 * Fetches digital IK permissions for the given id through the user repository.
 */
package com.a101.sys.domain.usecase.digitalik

import com.a101.sys.data.model.digitalik.DigitalIkPermissionsResponse
import com.a101.sys.domain.repository.UserRepository

class GetDigitalIkPermissionsUseCase(private val userRepository: UserRepository) {
    /**
     * Drops the response wrapper and hands back only its body, which may be null.
     */
    suspend operator fun invoke(id: Int): DigitalIkPermissionsResponse? {
        val response = userRepository.getDigitalIkPermissions(id)
        return response.body()
    }
}
