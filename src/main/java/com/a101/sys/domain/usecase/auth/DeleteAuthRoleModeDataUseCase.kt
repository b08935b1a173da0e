/*
 * Exposes the repository's deleteAll as a Flow whose upstream runs on Dispatchers.IO.
 */
package com.a101.sys.domain.usecase.auth

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import com.a101.sys.domain.repository.AuthRoleModelRepository

class DeleteAuthRoleModeDataUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository,
) {
    /**
     * flowOn moves only upstream work, and collectors keep their own context.
     */
    suspend operator fun invoke(): Flow<Unit> = authRoleModelRepository.deleteAll().flowOn(Dispatchers.IO)
}
