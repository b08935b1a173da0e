/*
 * Groups three secondment calls on the user repository: listing temporary shops, listing users for
 * temporary employment, and submitting an assignment. Each method unwraps the response to its
 * nullable body, and the methods share no state and need no call order.
 */
package com.a101.sys.domain.usecase.digitalik

import com.a101.sys.data.model.digitalik.DigitalIkSecondmentResponse
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentShops
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentUsers
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.features.screen.digitalik.secondment.AssignSecondmentRequest

class GetDigitalIkTempEmploymentUseCase(private val userRepository: UserRepository) {
    /**
     * The id goes to getTempShops, and a missing body yields null.
     */
    suspend fun invokeShops(id: Int): DigitalIkSecondmentShops? {
        val response = userRepository.getTempShops(id)
        return response.body()
    }

    suspend fun invokeUsers(id: Int): DigitalIkSecondmentUsers? {
        val response = userRepository.getTempEmployment(id)
        return response.body()
    }

    /**
     * The request is passed through unchanged, and the reply body comes back as a secondment
     * response or null.
     */
    suspend fun assignSecondmentRequest(request: AssignSecondmentRequest): DigitalIkSecondmentResponse? {
        val response = userRepository.assignSecondmentRequest(request)
        return response.body()
    }
}
