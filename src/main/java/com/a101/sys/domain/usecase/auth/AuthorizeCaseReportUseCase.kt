/*
 * Answers whether a case-report action is permitted by reading role strings from the repository,
 * keeping the CaseReportRoleModelValue entries whose role appears among them, and caching that set
 * for later hasAuth calls.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeCaseReportUseCase(private val authRoleModelRepository: AuthRoleModelRepository) {

    private var authAuthRoleModelList: Set<CaseReportRoleModelValue> = setOf()

    private suspend fun getAuthRoleList(): MutableList<CaseReportRoleModelValue> {
        val authRoleList = mutableListOf<CaseReportRoleModelValue>()
        var authRoleStrSet: Set<String> = setOf()
        // The set is replaced on every emission, so only the last list counts; collect suspends
        // until the flow completes.
        authRoleModelRepository.getAuthRoleModelList().collect { authRoleEntities ->
            authRoleStrSet = authRoleEntities?.map { it.value }?.toSet() ?: emptySet()
        }
        // keep the role values whose role is among the stored roles
        CaseReportRoleModelValue.values().forEach {
            if (authRoleStrSet.contains(it.role)) {
                authRoleList.add(it)

            }
        }
        // Caching here lets later calls skip the repository, but only while at least one role
        // matched.
        authAuthRoleModelList = authRoleList.toSet()
        return authRoleList
    }

    suspend fun hasAuth(action: CaseReportAction): Boolean {
        val authRoleList =
            authAuthRoleModelList.ifEmpty { getAuthRoleList() }
        return when (action) {
            CaseReportAction.CaseCreate -> authRoleList.contains(CaseReportRoleModelValue.CASE_CREATE)
            CaseReportAction.CaseComplete -> authRoleList.contains(CaseReportRoleModelValue.CASE_COMPLETE)
            CaseReportAction.CaseDelete -> authRoleList.contains(CaseReportRoleModelValue.CASE_DELETE)
        }
    }
}
