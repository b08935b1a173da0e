/*
 * Answers whether the user may perform a login action by matching role strings from the repository
 * against LoginRoleModelValue entries. hasAuth loads these roles lazily, and the matched set is
 * cached in this instance once a load finds any.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeLoginUseCase constructor(private val authRoleModelRepository: AuthRoleModelRepository) {
    private var authAuthRoleModelList: Set<LoginRoleModelValue> = emptySet()

    private suspend fun getAuthRoleList(): List<LoginRoleModelValue> {
        val authRoleList = mutableListOf<LoginRoleModelValue>()
        var localAuthRoleList = emptySet<String>()
        authRoleModelRepository.getAuthRoleModelList().collect {
            // Each emission replaces the previous one, so the last list before the flow completes
            // wins, and a null list yields no roles.
            localAuthRoleList = it?.map { entity -> entity.value }?.toSet().orEmpty()
        }
        LoginRoleModelValue.values().filterTo(authRoleList) { localAuthRoleList.contains(it.role) }

        authAuthRoleModelList = authRoleList.toSet()
        return authRoleList
    }

    suspend fun hasAuth(action: LoginAction): Boolean {
        // An empty cache triggers a reload on every call, so a user with no matching roles queries
        // the repository each time.
        val localAuthRoleList: Collection<LoginRoleModelValue> = authAuthRoleModelList.ifEmpty { getAuthRoleList() }
        return when (action) {
            LoginAction.LoginOtp -> localAuthRoleList.contains(LoginRoleModelValue.LOGIN_OTP)
            LoginAction.LoginDevicePassword -> localAuthRoleList.contains(LoginRoleModelValue.LOGIN_DEVICE_PASSWORD)
            LoginAction.LoginQrStore -> localAuthRoleList.contains(LoginRoleModelValue.LOGIN_QR_STORE)
            LoginAction.ViewVersionNo -> localAuthRoleList.contains(LoginRoleModelValue.VIEW_VERSION_NO)
        }
    }
}
