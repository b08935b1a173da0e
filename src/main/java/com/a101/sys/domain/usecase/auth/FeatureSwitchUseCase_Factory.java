/*
 * Assembles a FeatureSwitchUseCase for Dagger from 28 dependencies: 18 authorize use cases from
 * this package and 10 action-list use cases imported from feature packages. The factory stores one
 * provider per dependency. Each get call asks every provider for an instance and hands all 28
 * instances, by position, to newInstance, which calls the use case constructor. The constructor,
 * create, get and newInstance all list the dependencies in the same order as that constructor's
 * parameters, so any change to the use case's dependencies must be applied in each of these
 * places, in the same slot.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.usecase.btsaudit.GetBtsAuditActionsListUseCase;
import com.a101.sys.domain.usecase.buddybs.GetBuddyBsActionsUseCase;
import com.a101.sys.domain.usecase.catomaudit.GetCatomAuditActionsListUseCase;
import com.a101.sys.domain.usecase.catomisgaudit.GetCatomIsgAuditActionsListUseCase;
import com.a101.sys.domain.usecase.inventory.GetInventoryActionsUseCase;
import com.a101.sys.domain.usecase.invoice.GetInvoiceActionsListUseCase;
import com.a101.sys.domain.usecase.isgaudit.GetIsgAuditActionsListUseCase;
import com.a101.sys.domain.usecase.skt.GetSktActionsUseCase;
import com.a101.sys.domain.usecase.waybills.GetWayBillsActionsListUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetStoreTransferActionsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * As a Dagger Factory, get is the only method the container needs to obtain a use case. The static
 * create and newInstance serve code that wires providers or ready instances by hand.
 */
public final class FeatureSwitchUseCase_Factory implements Factory<FeatureSwitchUseCase> {
  /**
   * This is the first of 28 provider fields, one for each constructor parameter of
   * FeatureSwitchUseCase. All of them are final and set only in the constructor, so a given
   * factory always draws from the same providers.
   */
  private final Provider<AuthorizeAnnouncementUseCase> authorizeAnnouncementUseCaseProvider;

  private final Provider<AuthorizeDashBoardUseCase> authorizeDashBoardUseCaseProvider;

  private final Provider<AuthorizeProfileUseCase> authorizeProfileUseCaseProvider;

  private final Provider<AuthorizeStoreUseCase> authorizeStoreUseCaseProvider;

  private final Provider<AuthorizeStoreDetailUseCase> authorizeStoreDetailUseCaseProvider;

  private final Provider<AuthorizeLoginUseCase> authorizeLoginUseCaseProvider;

  private final Provider<AuthorizeLabelUseCase> authorizeLabelUseCaseProvider;

  /**
   * The fields follow the use case's parameter order rather than any grouping by kind. For
   * example, the case report provider sits between label and work order because that is where the
   * parameter appears.
   */
  private final Provider<AuthorizeCaseReportUseCase> authorizeCaseReportUseCaseProvider;

  private final Provider<AuthorizeWorkOrderUseCase> authorizeWorkOrderUseCaseProvider;

  private final Provider<AuthorizeAuditUseCase> authorizeAuditUseCaseProvider;

  private final Provider<AuthorizeVisitationUseCase> authorizeVisitationUseCaseProvider;

  private final Provider<AuthorizeReportUseCase> authorizeReportUseCaseProvider;

  private final Provider<AuthorizeAppUseCase> authorizeAppUseCaseProvider;

  private final Provider<AuthorizeAdditionalActionsUseCase> authorizeAdditionalActionsUseCaseProvider;

  private final Provider<AuthorizeWastageUseCase> authorizeWastageUseCaseProvider;

  /**
   * Here the first action-list providers appear: waybills, ISG audit and store transfer, imported
   * from other packages. They sit between the wastage and product check authorize providers,
   * matching the parameter order.
   */
  private final Provider<GetWayBillsActionsListUseCase> getWayBillsActionsListUseCaseProvider;

  private final Provider<GetIsgAuditActionsListUseCase> getIsgAuditActionsListUseCaseProvider;

  private final Provider<GetStoreTransferActionsUseCase> getStoreTransferActionsUseCaseProvider;

  /**
   * Product check, store select and order are the last three authorize providers. They follow the
   * first action-list providers because that is their place in the parameter list.
   */
  private final Provider<AuthorizeProductCheckUseCase> authorizeProductCheckUseCaseProvider;

  private final Provider<AuthorizeStoreSelectUseCase> authorizeStoreSelectUseCaseProvider;

  private final Provider<AuthorizeOrderUseCase> authorizeOrderUseCaseProvider;

  /**
   * The remaining seven fields are all action-list providers (BTS audit, catom audit, catom ISG
   * audit, invoice, SKT, buddy BS and inventory), with inventory as the final parameter.
   */
  private final Provider<GetBtsAuditActionsListUseCase> getBtsAuditActionsListUseCaseProvider;

  private final Provider<GetCatomAuditActionsListUseCase> getCatomAuditActionsListUseCaseProvider;

  private final Provider<GetCatomIsgAuditActionsListUseCase> getCatomIsgAuditActionsListUseCaseProvider;

  private final Provider<GetInvoiceActionsListUseCase> getInvoiceActionsListUseCaseProvider;

  private final Provider<GetSktActionsUseCase> getSktActionsUseCaseProvider;

  private final Provider<GetBuddyBsActionsUseCase> getBuddyBsActionsUseCaseProvider;

  private final Provider<GetInventoryActionsUseCase> getInventoryActionsUseCaseProvider;

  /**
   * The constructor only keeps the provider references and calls none of them, so no dependency is
   * resolved until get runs.
   */
  public FeatureSwitchUseCase_Factory(
      Provider<AuthorizeAnnouncementUseCase> authorizeAnnouncementUseCaseProvider,
      Provider<AuthorizeDashBoardUseCase> authorizeDashBoardUseCaseProvider,
      Provider<AuthorizeProfileUseCase> authorizeProfileUseCaseProvider,
      Provider<AuthorizeStoreUseCase> authorizeStoreUseCaseProvider,
      Provider<AuthorizeStoreDetailUseCase> authorizeStoreDetailUseCaseProvider,
      Provider<AuthorizeLoginUseCase> authorizeLoginUseCaseProvider,
      Provider<AuthorizeLabelUseCase> authorizeLabelUseCaseProvider,
      Provider<AuthorizeCaseReportUseCase> authorizeCaseReportUseCaseProvider,
      Provider<AuthorizeWorkOrderUseCase> authorizeWorkOrderUseCaseProvider,
      Provider<AuthorizeAuditUseCase> authorizeAuditUseCaseProvider,
      Provider<AuthorizeVisitationUseCase> authorizeVisitationUseCaseProvider,
      Provider<AuthorizeReportUseCase> authorizeReportUseCaseProvider,
      Provider<AuthorizeAppUseCase> authorizeAppUseCaseProvider,
      Provider<AuthorizeAdditionalActionsUseCase> authorizeAdditionalActionsUseCaseProvider,
      Provider<AuthorizeWastageUseCase> authorizeWastageUseCaseProvider,
      Provider<GetWayBillsActionsListUseCase> getWayBillsActionsListUseCaseProvider,
      Provider<GetIsgAuditActionsListUseCase> getIsgAuditActionsListUseCaseProvider,
      Provider<GetStoreTransferActionsUseCase> getStoreTransferActionsUseCaseProvider,
      Provider<AuthorizeProductCheckUseCase> authorizeProductCheckUseCaseProvider,
      Provider<AuthorizeStoreSelectUseCase> authorizeStoreSelectUseCaseProvider,
      Provider<AuthorizeOrderUseCase> authorizeOrderUseCaseProvider,
      Provider<GetBtsAuditActionsListUseCase> getBtsAuditActionsListUseCaseProvider,
      Provider<GetCatomAuditActionsListUseCase> getCatomAuditActionsListUseCaseProvider,
      Provider<GetCatomIsgAuditActionsListUseCase> getCatomIsgAuditActionsListUseCaseProvider,
      Provider<GetInvoiceActionsListUseCase> getInvoiceActionsListUseCaseProvider,
      Provider<GetSktActionsUseCase> getSktActionsUseCaseProvider,
      Provider<GetBuddyBsActionsUseCase> getBuddyBsActionsUseCaseProvider,
      Provider<GetInventoryActionsUseCase> getInventoryActionsUseCaseProvider) {
    // The values are stored without checks. A null provider is accepted here and only fails with a
    // NullPointerException when get dereferences it.
    this.authorizeAnnouncementUseCaseProvider = authorizeAnnouncementUseCaseProvider;
    this.authorizeDashBoardUseCaseProvider = authorizeDashBoardUseCaseProvider;
    this.authorizeProfileUseCaseProvider = authorizeProfileUseCaseProvider;
    this.authorizeStoreUseCaseProvider = authorizeStoreUseCaseProvider;
    this.authorizeStoreDetailUseCaseProvider = authorizeStoreDetailUseCaseProvider;
    this.authorizeLoginUseCaseProvider = authorizeLoginUseCaseProvider;
    this.authorizeLabelUseCaseProvider = authorizeLabelUseCaseProvider;
    this.authorizeCaseReportUseCaseProvider = authorizeCaseReportUseCaseProvider;
    this.authorizeWorkOrderUseCaseProvider = authorizeWorkOrderUseCaseProvider;
    this.authorizeAuditUseCaseProvider = authorizeAuditUseCaseProvider;
    this.authorizeVisitationUseCaseProvider = authorizeVisitationUseCaseProvider;
    this.authorizeReportUseCaseProvider = authorizeReportUseCaseProvider;
    this.authorizeAppUseCaseProvider = authorizeAppUseCaseProvider;
    this.authorizeAdditionalActionsUseCaseProvider = authorizeAdditionalActionsUseCaseProvider;
    this.authorizeWastageUseCaseProvider = authorizeWastageUseCaseProvider;
    this.getWayBillsActionsListUseCaseProvider = getWayBillsActionsListUseCaseProvider;
    this.getIsgAuditActionsListUseCaseProvider = getIsgAuditActionsListUseCaseProvider;
    this.getStoreTransferActionsUseCaseProvider = getStoreTransferActionsUseCaseProvider;
    this.authorizeProductCheckUseCaseProvider = authorizeProductCheckUseCaseProvider;
    this.authorizeStoreSelectUseCaseProvider = authorizeStoreSelectUseCaseProvider;
    this.authorizeOrderUseCaseProvider = authorizeOrderUseCaseProvider;
    this.getBtsAuditActionsListUseCaseProvider = getBtsAuditActionsListUseCaseProvider;
    this.getCatomAuditActionsListUseCaseProvider = getCatomAuditActionsListUseCaseProvider;
    this.getCatomIsgAuditActionsListUseCaseProvider = getCatomIsgAuditActionsListUseCaseProvider;
    this.getInvoiceActionsListUseCaseProvider = getInvoiceActionsListUseCaseProvider;
    this.getSktActionsUseCaseProvider = getSktActionsUseCaseProvider;
    this.getBuddyBsActionsUseCaseProvider = getBuddyBsActionsUseCaseProvider;
    this.getInventoryActionsUseCaseProvider = getInventoryActionsUseCaseProvider;
  }

  @Override
  public FeatureSwitchUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // announcement to inventory. If one throws, the providers after it are not called and no use
    // case is built. Each call produces a new FeatureSwitchUseCase, and whether the 28 inner
    // instances are new or shared depends on each provider's scoping.
    return newInstance(authorizeAnnouncementUseCaseProvider.get(), authorizeDashBoardUseCaseProvider.get(), authorizeProfileUseCaseProvider.get(), authorizeStoreUseCaseProvider.get(), authorizeStoreDetailUseCaseProvider.get(), authorizeLoginUseCaseProvider.get(), authorizeLabelUseCaseProvider.get(), authorizeCaseReportUseCaseProvider.get(), authorizeWorkOrderUseCaseProvider.get(), authorizeAuditUseCaseProvider.get(), authorizeVisitationUseCaseProvider.get(), authorizeReportUseCaseProvider.get(), authorizeAppUseCaseProvider.get(), authorizeAdditionalActionsUseCaseProvider.get(), authorizeWastageUseCaseProvider.get(), getWayBillsActionsListUseCaseProvider.get(), getIsgAuditActionsListUseCaseProvider.get(), getStoreTransferActionsUseCaseProvider.get(), authorizeProductCheckUseCaseProvider.get(), authorizeStoreSelectUseCaseProvider.get(), authorizeOrderUseCaseProvider.get(), getBtsAuditActionsListUseCaseProvider.get(), getCatomAuditActionsListUseCaseProvider.get(), getCatomIsgAuditActionsListUseCaseProvider.get(), getInvoiceActionsListUseCaseProvider.get(), getSktActionsUseCaseProvider.get(), getBuddyBsActionsUseCaseProvider.get(), getInventoryActionsUseCaseProvider.get());
  }

  /**
   * Static route to the constructor with the same 28 providers in the same order. Like the
   * constructor, it resolves nothing.
   */
  public static FeatureSwitchUseCase_Factory create(
      Provider<AuthorizeAnnouncementUseCase> authorizeAnnouncementUseCaseProvider,
      Provider<AuthorizeDashBoardUseCase> authorizeDashBoardUseCaseProvider,
      Provider<AuthorizeProfileUseCase> authorizeProfileUseCaseProvider,
      Provider<AuthorizeStoreUseCase> authorizeStoreUseCaseProvider,
      Provider<AuthorizeStoreDetailUseCase> authorizeStoreDetailUseCaseProvider,
      Provider<AuthorizeLoginUseCase> authorizeLoginUseCaseProvider,
      Provider<AuthorizeLabelUseCase> authorizeLabelUseCaseProvider,
      Provider<AuthorizeCaseReportUseCase> authorizeCaseReportUseCaseProvider,
      Provider<AuthorizeWorkOrderUseCase> authorizeWorkOrderUseCaseProvider,
      Provider<AuthorizeAuditUseCase> authorizeAuditUseCaseProvider,
      Provider<AuthorizeVisitationUseCase> authorizeVisitationUseCaseProvider,
      Provider<AuthorizeReportUseCase> authorizeReportUseCaseProvider,
      Provider<AuthorizeAppUseCase> authorizeAppUseCaseProvider,
      Provider<AuthorizeAdditionalActionsUseCase> authorizeAdditionalActionsUseCaseProvider,
      Provider<AuthorizeWastageUseCase> authorizeWastageUseCaseProvider,
      Provider<GetWayBillsActionsListUseCase> getWayBillsActionsListUseCaseProvider,
      Provider<GetIsgAuditActionsListUseCase> getIsgAuditActionsListUseCaseProvider,
      Provider<GetStoreTransferActionsUseCase> getStoreTransferActionsUseCaseProvider,
      Provider<AuthorizeProductCheckUseCase> authorizeProductCheckUseCaseProvider,
      Provider<AuthorizeStoreSelectUseCase> authorizeStoreSelectUseCaseProvider,
      Provider<AuthorizeOrderUseCase> authorizeOrderUseCaseProvider,
      Provider<GetBtsAuditActionsListUseCase> getBtsAuditActionsListUseCaseProvider,
      Provider<GetCatomAuditActionsListUseCase> getCatomAuditActionsListUseCaseProvider,
      Provider<GetCatomIsgAuditActionsListUseCase> getCatomIsgAuditActionsListUseCaseProvider,
      Provider<GetInvoiceActionsListUseCase> getInvoiceActionsListUseCaseProvider,
      Provider<GetSktActionsUseCase> getSktActionsUseCaseProvider,
      Provider<GetBuddyBsActionsUseCase> getBuddyBsActionsUseCaseProvider,
      Provider<GetInventoryActionsUseCase> getInventoryActionsUseCaseProvider) {
    return new FeatureSwitchUseCase_Factory(authorizeAnnouncementUseCaseProvider, authorizeDashBoardUseCaseProvider, authorizeProfileUseCaseProvider, authorizeStoreUseCaseProvider, authorizeStoreDetailUseCaseProvider, authorizeLoginUseCaseProvider, authorizeLabelUseCaseProvider, authorizeCaseReportUseCaseProvider, authorizeWorkOrderUseCaseProvider, authorizeAuditUseCaseProvider, authorizeVisitationUseCaseProvider, authorizeReportUseCaseProvider, authorizeAppUseCaseProvider, authorizeAdditionalActionsUseCaseProvider, authorizeWastageUseCaseProvider, getWayBillsActionsListUseCaseProvider, getIsgAuditActionsListUseCaseProvider, getStoreTransferActionsUseCaseProvider, authorizeProductCheckUseCaseProvider, authorizeStoreSelectUseCaseProvider, authorizeOrderUseCaseProvider, getBtsAuditActionsListUseCaseProvider, getCatomAuditActionsListUseCaseProvider, getCatomIsgAuditActionsListUseCaseProvider, getInvoiceActionsListUseCaseProvider, getSktActionsUseCaseProvider, getBuddyBsActionsUseCaseProvider, getInventoryActionsUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready instances, skipping providers. All 28 parameter types
   * are distinct, so passing two arguments in swapped slots fails to compile rather than wiring
   * the wrong dependency.
   */
  public static FeatureSwitchUseCase newInstance(
      AuthorizeAnnouncementUseCase authorizeAnnouncementUseCase,
      AuthorizeDashBoardUseCase authorizeDashBoardUseCase,
      AuthorizeProfileUseCase authorizeProfileUseCase,
      AuthorizeStoreUseCase authorizeStoreUseCase,
      AuthorizeStoreDetailUseCase authorizeStoreDetailUseCase,
      AuthorizeLoginUseCase authorizeLoginUseCase, AuthorizeLabelUseCase authorizeLabelUseCase,
      AuthorizeCaseReportUseCase authorizeCaseReportUseCase,
      AuthorizeWorkOrderUseCase authorizeWorkOrderUseCase,
      AuthorizeAuditUseCase authorizeAuditUseCase,
      AuthorizeVisitationUseCase authorizeVisitationUseCase,
      AuthorizeReportUseCase authorizeReportUseCase, AuthorizeAppUseCase authorizeAppUseCase,
      AuthorizeAdditionalActionsUseCase authorizeAdditionalActionsUseCase,
      AuthorizeWastageUseCase authorizeWastageUseCase,
      GetWayBillsActionsListUseCase getWayBillsActionsListUseCase,
      GetIsgAuditActionsListUseCase getIsgAuditActionsListUseCase,
      GetStoreTransferActionsUseCase getStoreTransferActionsUseCase,
      AuthorizeProductCheckUseCase authorizeProductCheckUseCase,
      AuthorizeStoreSelectUseCase authorizeStoreSelectUseCase,
      AuthorizeOrderUseCase authorizeOrderUseCase,
      GetBtsAuditActionsListUseCase getBtsAuditActionsListUseCase,
      GetCatomAuditActionsListUseCase getCatomAuditActionsListUseCase,
      GetCatomIsgAuditActionsListUseCase getCatomIsgAuditActionsListUseCase,
      GetInvoiceActionsListUseCase getInvoiceActionsListUseCase,
      GetSktActionsUseCase getSktActionsUseCase, GetBuddyBsActionsUseCase getBuddyBsActionsUseCase,
      GetInventoryActionsUseCase getInventoryActionsUseCase) {
    // Passes the arguments straight through in the order received. This is the one place in the
    // factory where the use case is actually constructed.
    return new FeatureSwitchUseCase(authorizeAnnouncementUseCase, authorizeDashBoardUseCase, authorizeProfileUseCase, authorizeStoreUseCase, authorizeStoreDetailUseCase, authorizeLoginUseCase, authorizeLabelUseCase, authorizeCaseReportUseCase, authorizeWorkOrderUseCase, authorizeAuditUseCase, authorizeVisitationUseCase, authorizeReportUseCase, authorizeAppUseCase, authorizeAdditionalActionsUseCase, authorizeWastageUseCase, getWayBillsActionsListUseCase, getIsgAuditActionsListUseCase, getStoreTransferActionsUseCase, authorizeProductCheckUseCase, authorizeStoreSelectUseCase, authorizeOrderUseCase, getBtsAuditActionsListUseCase, getCatomAuditActionsListUseCase, getCatomIsgAuditActionsListUseCase, getInvoiceActionsListUseCase, getSktActionsUseCase, getBuddyBsActionsUseCase, getInventoryActionsUseCase);
  }
}
