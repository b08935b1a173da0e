/*
 * Answers whether a feature action is allowed by handing it to the authorizer for its action
 * family. Each constructor dependency covers one family of Action types. isEnabled checks the
 * action's runtime type in a fixed order and returns the matching dependency's hasAuth result. The
 * class keeps no state of its own beyond the injected dependencies. An action whose type matches
 * none of the listed families is reported as disabled.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.usecase.btsaudit.GetBtsAuditActionsListUseCase
import com.a101.sys.domain.usecase.buddybs.GetBuddyBsActionsUseCase
import com.a101.sys.domain.usecase.catomaudit.GetCatomAuditActionsListUseCase
import com.a101.sys.domain.usecase.catomisgaudit.GetCatomIsgAuditActionsListUseCase
import com.a101.sys.domain.usecase.inventory.GetInventoryActionsUseCase
import com.a101.sys.domain.usecase.invoice.GetInvoiceActionsListUseCase
import com.a101.sys.domain.usecase.isgaudit.GetIsgAuditActionsListUseCase
import com.a101.sys.domain.usecase.skt.GetSktActionsUseCase
import com.a101.sys.domain.usecase.waybills.GetWayBillsActionsListUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.GetStoreTransferActionsUseCase

/**
 * Supporting a new Action family needs both a new authorizer here and a matching branch in
 * isEnabled; if either is missing, actions of that family fall through to false.
 */
class FeatureSwitchUseCase(
    private val authorizeAnnouncementUseCase: AuthorizeAnnouncementUseCase,
    private val authorizeDashBoardUseCase: AuthorizeDashBoardUseCase,
    private val authorizeProfileUseCase: AuthorizeProfileUseCase,
    private val authorizeStoreUseCase: AuthorizeStoreUseCase,
    private val authorizeStoreDetailUseCase: AuthorizeStoreDetailUseCase,
    private val authorizeLoginUseCase: AuthorizeLoginUseCase,
    private val authorizeLabelUseCase: AuthorizeLabelUseCase,
    private val authorizeCaseReportUseCase: AuthorizeCaseReportUseCase,
    private val authorizeWorkOrderUseCase: AuthorizeWorkOrderUseCase,
    private val authorizeAuditUseCase: AuthorizeAuditUseCase,
    private val authorizeVisitationUseCase: AuthorizeVisitationUseCase,
    private val authorizeReportUseCase: AuthorizeReportUseCase,
    private val authorizeAppUseCase: AuthorizeAppUseCase,
    private val authorizeAdditionalActionsUseCase: AuthorizeAdditionalActionsUseCase,
    private val authorizeWastageUseCase: AuthorizeWastageUseCase,
    private val getWayBillsActionsListUseCase: GetWayBillsActionsListUseCase,
    private val getIsgAuditActionsListUseCase: GetIsgAuditActionsListUseCase,
    private val getStoreTransferActionsUseCase: GetStoreTransferActionsUseCase,
    private val authorizeProductCheckUseCase: AuthorizeProductCheckUseCase,
    private val authorizeStoreSelectUseCase: AuthorizeStoreSelectUseCase,
    private val authorizeOrderUseCase: AuthorizeOrderUseCase,
    private val getBtsAuditActionsListUseCase: GetBtsAuditActionsListUseCase,
    private val getCatomAuditActionsListUseCase: GetCatomAuditActionsListUseCase,
    private val getCatomIsgAuditActionsListUseCase: GetCatomIsgAuditActionsListUseCase,
    private val getInvoiceActionsListUseCase: GetInvoiceActionsListUseCase,
    private val getSktActionsUseCase: GetSktActionsUseCase,
    private val getBuddyBsActionsUseCase: GetBuddyBsActionsUseCase,
    private val getInventoryActionsUseCase: GetInventoryActionsUseCase
) {
    // This is a suspend function, so callers must be in a coroutine or another suspend function.
    // The result is exactly the chosen authorizer's answer, with no caching here and no combining
    // of answers across families.
    suspend fun isEnabled(action: Action): Boolean {
        // Branches are tested from top to bottom and the first matching type wins, so an object
        // that implements two of these interfaces is judged only by the earlier one; for example,
        // a LabelAction that is also a StoreAction goes to authorizeStoreUseCase. Inside each
        // branch, action is smart-cast to the matched type before it is passed on.
        return when (action) {
            is AnnouncementAction -> {
                authorizeAnnouncementUseCase.hasAuth(action)
            }

            is DashBoardAction -> {
                authorizeDashBoardUseCase.hasAuth(action)
            }

            is ProfileAction -> {
                authorizeProfileUseCase.hasAuth(action)
            }

            is StoreAction -> {
                // This branch comes before StoreDetailAction, so any type that is both never
                // reaches the store detail branch; that includes a StoreDetailAction that extends
                // StoreAction.
                authorizeStoreUseCase.hasAuth(action)
            }

            is StoreDetailAction -> {
                authorizeStoreDetailUseCase.hasAuth(action)
            }

            is LoginAction -> {
                authorizeLoginUseCase.hasAuth(action)
            }

            is LabelAction -> {
                authorizeLabelUseCase.hasAuth(action)
            }

            is CaseReportAction -> {
                authorizeCaseReportUseCase.hasAuth(action)
            }

            is WorkOrderAction -> {
                authorizeWorkOrderUseCase.hasAuth(action)
            }

            is AuditAction -> {
                // This sits ahead of the IsgAuditAction, BtsAuditAction, CatomAuditAction and
                // CatomIsgAuditAction branches; if any of those types is also an AuditAction, it
                // is decided here instead.
                authorizeAuditUseCase.hasAuth(action)
            }

            is VisitationAction -> {
                authorizeVisitationUseCase.hasAuth(action)
            }

            is ReportAction -> {
                authorizeReportUseCase.hasAuth(action)
            }

            is AppAction -> {
                authorizeAppUseCase.hasAuth(action)
            }

            is AdditionalActions -> {
                authorizeAdditionalActionsUseCase.hasAuth(action)
            }

            is WastageAction -> {
                authorizeWastageUseCase.hasAuth(action)
            }
            is WayBillsAction -> {
                // The Get...ActionsListUseCase and Get...ActionsUseCase dependencies are consulted
                // the same way as the Authorize ones, through their hasAuth call only.
                getWayBillsActionsListUseCase.hasAuth(action)
            }
            is IsgAuditAction -> {
                getIsgAuditActionsListUseCase.hasAuth(action)
            }
            is StoreTransferAction -> {
                getStoreTransferActionsUseCase.hasAuth(action)
            }
            is ProductCheckAction -> {
                authorizeProductCheckUseCase.hasAuth(action)
            }
            is StoreSelectAction -> {
                authorizeStoreSelectUseCase.hasAuth(action)
            }
            is OrderAction -> {
                authorizeOrderUseCase.hasAuth(action)
            }
            is BtsAuditAction -> {
                getBtsAuditActionsListUseCase.hasAuth(action)
            }
            is CatomAuditAction -> {
                getCatomAuditActionsListUseCase.hasAuth(action)
            }
            is CatomIsgAuditAction -> {
                getCatomIsgAuditActionsListUseCase.hasAuth(action)
            }
            is InvoiceTrackingAction -> {
                getInvoiceActionsListUseCase.hasAuth(action)
            }
            is SktAction -> {
                getSktActionsUseCase.hasAuth(action)
            }
            is BuddyBsAction -> {
                getBuddyBsActionsUseCase.hasAuth(action)
            }
            is InventoryAction -> {
                // After this last branch, any other Action type lands in else and returns false;
                // that includes a new family that has not been wired in yet.
                getInventoryActionsUseCase.hasAuth(action)
            }
            // Action is a Java interface here, so the compiler cannot see that the list is complete.
            else -> false
        }
    }
}
