/*
 * Answers whether the current user may perform a label action, using the same pattern as the
 * dashboard check. Role strings from AuthRoleModelRepository are matched to LabelRoleModelValue
 * entries by their role field and cached in a set on the first hasAuth call. Each LabelAction is
 * then looked up as one entry in that set.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeLabelUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository
) {
    /**
     * Empty means either unloaded or no label roles, so in both cases the next hasAuth reads the
     * repository again.
     */
    private var authAuthRoleModelList = emptySet<LabelRoleModelValue>()
    private suspend fun getAuthRoleList(): List<LabelRoleModelValue> {
        val roleList = mutableListOf<LabelRoleModelValue>()

        var roleValueSetList = emptySet<String>()
        // Only the last emission counts, and a null response grants no roles.
        authRoleModelRepository.getAuthRoleModelList().collect { response ->
            roleValueSetList = response?.map { it.value }?.toSet() ?: emptySet()
        }

        LabelRoleModelValue.values().forEach {
            if (roleValueSetList.contains(it.role)) {
                roleList.add(it)
            }
        }
        authAuthRoleModelList = roleList.toSet()
        return roleList
    }

    suspend fun hasAuth(action: LabelAction): Boolean {
        val roleList: Set<LabelRoleModelValue> = if (authAuthRoleModelList.isEmpty()) {
            getAuthRoleList().toSet()
        } else {
            authAuthRoleModelList
        }
        // No else branch, so each new LabelAction needs a mapping here to compile.
        return when (action) {
            LabelAction.LabelPrint -> roleList.contains(LabelRoleModelValue.LABEL_PRINT)
            LabelAction.LabelWrongList -> roleList.contains(LabelRoleModelValue.LABEL_WRONG_LIST)
            LabelAction.LabelCheckAllStores -> roleList.contains(LabelRoleModelValue.LABEL_CHECK_ALL_STORES)
            LabelAction.LabelCheckResponsibleStores -> roleList.contains(LabelRoleModelValue.LABEL_CHECK_RESPONSIBLE_STORES)
            LabelAction.LabelPrintAllStores -> roleList.contains(LabelRoleModelValue.LABEL_PRINT_ALL_STORES)
            LabelAction.LabelPrintResponsibleStores -> roleList.contains(LabelRoleModelValue.LABEL_PRINT_RESPONSIBLE_STORES)
        }
    }

}
