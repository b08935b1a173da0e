/*
 * Unlike GetUserRoleUseCase, which reads once, this stays live: each emitted role code is mapped
 * to its matching Role, or to null if none matches.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.usecase.role.Role
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetUserRoleUseCaseFlow(
    private val dataStoreManager: DataStoreManager
) {
    operator fun invoke(): Flow<Role?> {
        return dataStoreManager.getUserRoleCode.map { userRoleCode ->
            Role.values().firstOrNull { role -> role.type == userRoleCode }
        }
    }
}
