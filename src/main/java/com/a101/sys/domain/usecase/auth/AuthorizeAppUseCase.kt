/*
 * Answers store QR validation permission checks from permission values the repository supplies,
 * loading them on the first call and caching them as a set. An empty cache counts as not loaded,
 * so it reloads until some permission matches.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeAppUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository
) {

    private var authAuthRoleModelList = setOf<AppRoleModelValue>()

    private suspend fun getAuthRoleList(): List<AppRoleModelValue> {
        val list = mutableListOf<AppRoleModelValue>()
        var roleValueList = setOf<String?>()
        val flow = authRoleModelRepository.getAuthRoleModelList()
        // collect runs until the flow completes and each emission overwrites the previous one, so
        // only the last response counts; a null response becomes an empty set.
        flow.collect { response ->
            roleValueList = response?.map { it.value }?.toSet() ?: setOf()
        }
        // Checks enum values in declaration order, keeping those whose role appears among the
        // returned values.
        AppRoleModelValue.values().forEach { func ->
            if (roleValueList.contains(func.role)) {
                list.add(func)
            }
        }
        authAuthRoleModelList = list.toSet()
        return list
    }

    suspend fun hasAuth(action: AppAction): Boolean {
        val authAuthRoleModelItems = if (authAuthRoleModelList.isEmpty()) {
            getAuthRoleList()
        } else {
            authAuthRoleModelList
        }

        return when (action) {
            AppAction.ValidateStoreQrForLabel -> {
                authAuthRoleModelItems.contains(AppRoleModelValue.VALIDATE_STORE_QR_FOR_LABEL)
            }

            AppAction.ValidateStoreQrForAudit -> {
                authAuthRoleModelItems.contains(AppRoleModelValue.VALIDATE_STORE_QR_FOR_AUDIT)
            }

            AppAction.ValidateStoreQrForWastage -> {
                authAuthRoleModelItems.contains(AppRoleModelValue.VALIDATE_STORE_QR_FOR_WASTAGE)
            }
        }
    }
}
