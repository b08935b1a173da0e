/*
 * Decides whether product-check UI elements, the search bar and the add button, are shown by
 * matching repository role values to ProductCheckRoleModelValue.role, using the same lazy cache as
 * the other authorize use cases.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeProductCheckUseCase constructor(private val authRoleModelRepository: AuthRoleModelRepository) {
    private var authAuthRoleModelList: Set<ProductCheckRoleModelValue> = emptySet()

    private suspend fun getAuthRoleList(): List<ProductCheckRoleModelValue> {
        val authRoleList = mutableListOf<ProductCheckRoleModelValue>()
        var localAuthRoleList = emptySet<String>()
        authRoleModelRepository.getAuthRoleModelList().collect {
            localAuthRoleList = it?.map { entity -> entity.value }?.toSet().orEmpty()
        }
        // The list follows enum declaration order, not repository order. For example, if only the
        // add-button role string comes back, the list holds just VIEW_PRODUCT_ADD_BUTTON and the
        // search bar stays hidden.
        ProductCheckRoleModelValue.values().filterTo(authRoleList) { localAuthRoleList.contains(it.role) }

        authAuthRoleModelList = authRoleList.toSet()
        return authRoleList.toList()
    }

    suspend fun hasAuth(action: ProductCheckAction): Boolean {
        val localAuthRoleList: Collection<ProductCheckRoleModelValue> =
            authAuthRoleModelList.ifEmpty { getAuthRoleList() }
        return when (action) {
            ProductCheckAction.IsSearchVisible -> localAuthRoleList.contains(ProductCheckRoleModelValue.VIEW_SEARCHBAR)
            ProductCheckAction.ProductAddButton -> localAuthRoleList.contains(ProductCheckRoleModelValue.VIEW_PRODUCT_ADD_BUTTON)
        }
    }
}
