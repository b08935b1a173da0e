/*
 * Clears the stored session after the local secure-login data is removed, resetting the user data,
 * role, tokens and role code, then deleting role-mode data and emitting Unit.
 */
package com.a101.sys.domain.usecase.login

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.usecase.auth.DeleteAuthRoleModeDataUseCase
import com.a101.sys.domain.usecase.offline.SecureLoginUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class LogoutUseCase(
    private val dataStoreManager: DataStoreManager,
    private val secureLoginUseCase: SecureLoginUseCase,
    private val deleteAuthRoleModeDataUseCase: DeleteAuthRoleModeDataUseCase,
) {
    operator fun invoke(isVersionChanged: Boolean? = null): Flow<Unit> = flow {
        // The resets run once for each value removeLocalData emits; if it emits nothing, nothing
        // is cleared and no Unit is emitted.
        secureLoginUseCase.removeLocalData().collect {
            dataStoreManager.setUserData("")
            // Device and user identifiers are only reset when the app version changed
            if (isVersionChanged == true) {
                dataStoreManager.setDeviceUUID("")
                dataStoreManager.setUserUUID("")
            }
            dataStoreManager.setUserRole("")
            dataStoreManager.setRefreshToken("")
            dataStoreManager.setAccessToken("")
            dataStoreManager.setUserRoleCode(-1)
            // collect() runs the deletion to completion first, so Unit is emitted only after every
            // reset has finished.
            deleteAuthRoleModeDataUseCase().collect()
            emit(Unit)
        }
    }
}
