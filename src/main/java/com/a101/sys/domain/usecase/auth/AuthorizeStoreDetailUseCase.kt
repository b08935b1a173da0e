/*
 * Decides whether the current user may perform a store-detail action. It keeps the
 * StoreDetailRoleModelValue entries whose role appears among the repository role models' values.
 * getAuthRoleList builds that set and caches it in authAuthRoleModelList. hasAuth reads the cache,
 * loading it first when empty, then checks whether the action's matching entry is in it.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeStoreDetailUseCase constructor(
	private val authRoleModelRepository: AuthRoleModelRepository,
) {

	/**
	 * An empty set doubles as "not loaded yet", so a user whose roles match no entry triggers a
	 * fresh repository read on every hasAuth call.
	 */
	private var authAuthRoleModelList = setOf<StoreDetailRoleModelValue>()

	private suspend fun getAuthRoleList(): List<StoreDetailRoleModelValue> {

		val authRoleList = mutableListOf<StoreDetailRoleModelValue>()
		var roleValueSetList = setOf<String>()

		// collect returns only once the flow completes, and each emission replaces
		// roleValueSetList, so only the last emitted list counts; a null list yields no roles.
		authRoleModelRepository.getAuthRoleModelList().collect { authRoleModel ->
			roleValueSetList = authRoleModel?.map { it.value }?.toSet() ?: setOf()
		}

		// Iterating the enum rather than the models keeps enum declaration order and silently
		// drops role values that have no matching entry.
		StoreDetailRoleModelValue.values().forEach {
			if (roleValueSetList.contains(it.role)) {
				authRoleList.add(it)
			}
		}

		authAuthRoleModelList = authRoleList.toSet()

		return authRoleList

	}

	suspend fun hasAuth(action: StoreDetailAction): Boolean {

		// Example: if the last emission holds only VIEW_DASHBOARD's role, the cache becomes that
		// one entry, ViewDashboard returns true and every other action returns false.
		val authRoles = authAuthRoleModelList.ifEmpty {
			getAuthRoleList()
		}

		// This when has no else branch, so every new StoreDetailAction needs its own branch here.
		return when (action) {
			StoreDetailAction.ViewDetailTab -> {
				authRoles.contains(StoreDetailRoleModelValue.VIEW_DETAIL_TAB)
			}
			StoreDetailAction.ViewVisitationTab -> {
				authRoles.contains(StoreDetailRoleModelValue.VIEW_VISITATION_TAB)
			}
			StoreDetailAction.ViewReportTab -> {
				authRoles.contains(StoreDetailRoleModelValue.VIEW_REPORT_TAB)
			}
			StoreDetailAction.ViewOrgTab -> {
				authRoles.contains(StoreDetailRoleModelValue.VIEW_ORG_TAB)
			}
			StoreDetailAction.IsPhoneVisible -> {
				authRoles.contains(StoreDetailRoleModelValue.VIEW_ORGANIZATION_PHONE)
			}
			StoreDetailAction.IsSubOrgPhoneVisible -> {
				authRoles.contains(StoreDetailRoleModelValue.VIEW_SUB_ORG_ORGANIZATION_PHONE)
			}
			StoreDetailAction.ViewDashboard -> {
				authRoles.contains(StoreDetailRoleModelValue.VIEW_DASHBOARD)
			}
			StoreDetailAction.StoreDashboardViewLastAuditScore -> {
				authRoles.contains(StoreDetailRoleModelValue.STORE_DASHBOARD_VIEW_LAST_AUDIT_SCORE)
			}
			StoreDetailAction.StoreDashboardViewAuditExternalScore -> {
				authRoles.contains(StoreDetailRoleModelValue.STORE_DASHBOARD_VIEW_AUDIT_EXTERNAL_SCORE)
			}
			StoreDetailAction.StoreDashboardViewStoreRevenue -> {
				authRoles.contains(StoreDetailRoleModelValue.STORE_DASHBOARD_VIEW_STORE_REVENUE)
			}
			StoreDetailAction.StoreDashboardViewGroceryRevenue -> {
				authRoles.contains(StoreDetailRoleModelValue.STORE_DASHBOARD_VIEW_GROCERY_REVENUE)
			}
			StoreDetailAction.StoreDashboardFruitAndVegetables -> {
				authRoles.contains(StoreDetailRoleModelValue.STORE_DASHBOARD_VIEW_FRUIT_AND_VEGETABLES)
			}
			StoreDetailAction.StoreDashboardBread -> {
				authRoles.contains(StoreDetailRoleModelValue.STORE_DASHBOARD_BREAD)
			}
			StoreDetailAction.StoreDashBoardMeatChicken -> {
				authRoles.contains(StoreDetailRoleModelValue.STORE_DASHBOARD_MEAT_CHICKEN)
			}
			StoreDetailAction.VisitDetailButtonVisible -> {
				authRoles.contains(StoreDetailRoleModelValue.VIEW_VISITATION_TAB_DETAIL_BUTTONN)
			}
			StoreDetailAction.StoreDashboardZeroStock -> {
				authRoles.contains(StoreDetailRoleModelValue.STORE_DASHBOARD_ZERO_STOCK)
			}
		}
	}

}
