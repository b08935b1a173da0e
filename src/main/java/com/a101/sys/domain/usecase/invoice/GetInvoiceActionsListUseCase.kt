/*
 * Checks whether the user may run an invoice tracking action by matching role ids from the
 * repository against the role strings of InvoiceTracking entries. hasAuth reads the cached set and
 * fills it through getAuthRoleList when it is empty.
 */
package com.a101.sys.domain.usecase.invoice

import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.usecase.auth.InvoiceTrackingAction

class GetInvoiceActionsListUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository
) {
    private var authAuthRoleModelList = setOf<InvoiceTracking>()

    private suspend fun getAuthRoleList(): List<InvoiceTracking> {
        val localList = arrayListOf<InvoiceTracking>()
        var roleValues = setOf<String>()

        // Each emission overwrites roleValues, so the ids from the last emitted list win, and a
        // null list gives an empty set.
        authRoleModelRepository.getAuthRoleModelList().collect {
            roleValues = it?.map { authRole ->
                authRole.id
            }?.toSet() ?: setOf()
        }

        InvoiceTracking.values().forEach { role ->
            if (roleValues.contains(role.role)) {
                localList.add(role)
            }
        }

        authAuthRoleModelList = localList.toSet()

        return localList
    }

    suspend fun hasAuth(action: InvoiceTrackingAction): Boolean {
        // An empty cache triggers a reload, so a user with no matching roles refetches on every
        // call.
        val list = authAuthRoleModelList.ifEmpty {
            getAuthRoleList()
        }
        return when (action) {
            InvoiceTrackingAction.CancelledDocumentsAndLines -> list.contains(InvoiceTracking.CANCELLED_DOCUMENTS_AND_LINES)
        }
    }
}
