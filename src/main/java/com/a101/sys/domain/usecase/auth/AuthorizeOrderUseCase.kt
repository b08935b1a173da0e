/*
 * Checks order actions against roles loaded from the repository, and caches the matched
 * OrderRoleModelValue set after the first load that finds any.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeOrderUseCase constructor(private val authRoleModelRepository: AuthRoleModelRepository) {
    private var authAuthRoleModelList: Set<OrderRoleModelValue> = emptySet()

    private suspend fun getAuthRoleList(): List<OrderRoleModelValue> {
        val authRoleList = mutableListOf<OrderRoleModelValue>()
        var localAuthRoleList = emptySet<String>()
        authRoleModelRepository.getAuthRoleModelList().collect {
            // Unlike the login and product-check use cases, matching here uses each entity's id,
            // compared with each enum entry's id.
            localAuthRoleList = it?.map { entity -> entity.id }?.toSet().orEmpty()
        }
        OrderRoleModelValue.values().filterTo(authRoleList) { localAuthRoleList.contains(it.id) }

        authAuthRoleModelList = authRoleList.toSet()
        return authRoleList.toList()
    }

    suspend fun hasAuth(action: OrderAction): Boolean {
        // TutorialAction is the only case, so the result is whether TUTORIAL_ACTION was granted.
        val localAuthRoleList: Collection<OrderRoleModelValue> = authAuthRoleModelList.ifEmpty { getAuthRoleList() }
        return when (action) {
            OrderAction.TutorialAction -> localAuthRoleList.contains(OrderRoleModelValue.TUTORIAL_ACTION)
        }
    }
}
