/*
 * Reads the stored role code once and returns the Role whose type equals it, or null when no role
 * matches.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.usecase.role.Role
import kotlinx.coroutines.flow.first

class GetUserRoleUseCase(
    private val dataStoreManager: DataStoreManager
) {
    suspend operator fun invoke(): Role? {
        val userRoleCode = dataStoreManager.getUserRoleCode.first()

        return Role.values().firstOrNull { role -> role.type == userRoleCode }
    }
}
