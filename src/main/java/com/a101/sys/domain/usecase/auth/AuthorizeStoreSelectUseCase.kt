/*
 * Works the same way as the store-detail check, but for store-select actions. Roles are matched by
 * comparing each model's id with each StoreSelectRoleModelValue id.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeStoreSelectUseCase constructor(
	private val authRoleModelRepository: AuthRoleModelRepository
) {

	private var authAuthRoleModelList = setOf<StoreSelectRoleModelValue>()

	private suspend fun getAuthRoleList(): List<StoreSelectRoleModelValue> {

		val authRoleList = mutableListOf<StoreSelectRoleModelValue>()
		var roleValueSetList = setOf<String>()

		// Only the last emission survives. A null list leaves no roles, so the cache stays empty
		// and the next hasAuth call reads the repository again.
		authRoleModelRepository.getAuthRoleModelList().collect { authRoleModel ->
			roleValueSetList = authRoleModel?.map { it.id }?.toSet() ?: setOf()
		}

		StoreSelectRoleModelValue.values().forEach {
			if (roleValueSetList.contains(it.id)) {
				authRoleList.add(it)
			}
		}

		authAuthRoleModelList = authRoleList.toSet()

		return authRoleList.toList()

	}

	suspend fun hasAuth(action:StoreSelectAction):Boolean{
		val authRoles = authAuthRoleModelList.ifEmpty {
			getAuthRoleList()
		}

		// Each action maps to exactly one enum entry and is allowed only when that entry was
		// matched.
		return when(action){
			StoreSelectAction.ShowPriceHelpAction -> {
				authRoles.contains(StoreSelectRoleModelValue.SHOW_PRICE_HELP_ACTION)
			}
			StoreSelectAction.LabelControlHelpAction -> {
				authRoles.contains(StoreSelectRoleModelValue.LABEL_CONTROL_HELP_ACTION)
			}
		}
	}

}
