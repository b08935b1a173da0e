/*
 * Groups sixteen singleton cases of Action into one sealed hierarchy; each object is one shared,
 * stateless instance, so callers compare them by identity.
 */
package com.a101.sys.domain.usecase.auth

/**
 * Because the class is sealed, adding a case breaks any exhaustive when over this type until a
 * branch for it is written.
 */
sealed class StoreDetailAction : Action {
    object ViewDetailTab : StoreDetailAction()
    object ViewReportTab : StoreDetailAction()
    object ViewVisitationTab : StoreDetailAction()
    object ViewOrgTab : StoreDetailAction()
    object ViewDashboard : StoreDetailAction()
    object StoreDashboardViewGroceryRevenue : StoreDetailAction()
    object StoreDashboardFruitAndVegetables : StoreDetailAction()
    object StoreDashboardBread : StoreDetailAction()
    object StoreDashboardViewStoreRevenue : StoreDetailAction()
    object StoreDashBoardMeatChicken : StoreDetailAction()
    object StoreDashboardZeroStock : StoreDetailAction()
    object StoreDashboardViewLastAuditScore : StoreDetailAction()
    object StoreDashboardViewAuditExternalScore : StoreDetailAction()
    object VisitDetailButtonVisible : StoreDetailAction()
    object IsPhoneVisible : StoreDetailAction()
    object IsSubOrgPhoneVisible : StoreDetailAction()
}
