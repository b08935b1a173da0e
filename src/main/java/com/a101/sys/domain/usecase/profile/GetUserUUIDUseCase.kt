/*
 * Forwards to UserRepository.getUUID and returns its result unchanged.
 */
package com.a101.sys.domain.usecase.profile

import com.a101.sys.domain.repository.UserRepository

class GetUserUUIDUseCase(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke() = userRepository.getUUID()
}
