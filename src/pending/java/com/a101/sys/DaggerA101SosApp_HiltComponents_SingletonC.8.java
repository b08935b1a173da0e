/*
 * Wires the view-model-level dependency scope of the app. ViewModelCImpl keeps one provider field
 * for each screen view model, and its initialize method fills those fields with SwitchingProvider
 * objects. Every provider is built from the same three component references (singleton,
 * activity-retained and view-model) and differs only in the integer id it carries. Ids run from 0
 * to 99, and no id is used twice. A few use-case providers are created in the same pass, passed
 * through rl.a_2.a, and stored beside the view-model providers. Java leaves object fields null
 * until they are assigned, so initialize has to run before any of these fields is read.
 */
package com.a101.sys;
import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.di.AcceptGoodModule;
import com.a101.sys.data.di.AccountModule;
import com.a101.sys.data.di.AnnouncementModule;
import com.a101.sys.data.di.AsdosLiveInventoryModule;
import com.a101.sys.data.di.AuditModule;
import com.a101.sys.data.di.BSTrackingModule;
import com.a101.sys.data.di.BreadModule;
import com.a101.sys.data.di.CaseReportModule;
import com.a101.sys.data.di.InventoryModule;
import com.a101.sys.data.di.InvoiceModule;
import com.a101.sys.data.di.NotificationModule;
import com.a101.sys.data.di.NotificationsModule;
import com.a101.sys.data.di.OfflineModule;
import com.a101.sys.data.di.OrganizationModule;
import com.a101.sys.data.di.SKTModule;
import com.a101.sys.data.di.SpectoModule;
import com.a101.sys.data.di.StoreModule;
import com.a101.sys.data.di.StoreReportsModule;
import com.a101.sys.data.di.UserModule;
import com.a101.sys.data.di.VisitationPlanModule;
import com.a101.sys.data.di.WastageModule;
import com.a101.sys.data.di.WorkOrderModule;
import com.a101.sys.domain.di.UseCaseModule;

/**
 * Final holder class. The nested ViewModelCImpl is public and static, so callers reach it as
 * DaggerA101SosApp_HiltComponents_SingletonC.ViewModelCImpl without creating an outer instance.
 */
public final class DaggerA101SosApp_HiltComponents_SingletonC {

  /**
   * Concrete view-model component that takes on the ViewModelC contract. Each instance owns its
   * own set of provider fields, so two instances never share the provider objects created in their
   * initialize calls. Being final, its wiring cannot be altered by a subclass.
   */
  public static final class ViewModelCImpl extends A101SosApp_HiltComponents.ViewModelC {
    /**
     * Every field in this list has type fm.a_2 and stays null until initialize assigns it exactly
     * one SwitchingProvider. Ids rise in the same order as the field names and skip the numbers
     * taken by use-case providers: for example a101SosActivityViewModelProvider gets 0,
     * activeReactiveViewModelProvider gets 1, and invoiceScreenViewModelProvider ends the run at
     * 81.
     */
    private fm.a_2 a101SosActivityViewModelProvider;
    private fm.a_2 activeReactiveViewModelProvider;
    private fm.a_2 addCaseReportViewModelProvider;
    private fm.a_2 addWorkOrderViewModelProvider;
    private fm.a_2 additionalActionsViewModelProvider;
    private fm.a_2 announcementCreateViewModelProvider;
    private fm.a_2 announcementDetailViewModelProvider;
    private fm.a_2 announcementListViewModelProvider;
    private fm.a_2 answeredViewModelProvider;
    private fm.a_2 asdosInventoryRegisterViewModelProvider;
    private fm.a_2 asdosMakingInventoryLandingViewModelProvider;
    private fm.a_2 asdosPlanningInventoryListViewModelProvider;
    private fm.a_2 assignedByMeViewModelProvider;
    private fm.a_2 assignedToMeViewModelProvider;
    private fm.a_2 assistedOrderViewModelProvider;
    private fm.a_2 astrasSuggestionStoreSelectBottomSheetViewModelProvider;
    private fm.a_2 astrasSuggestionViewModelProvider;
    private fm.a_2 auditAnswersViewModelProvider;
    private fm.a_2 auditStoreListViewModelProvider;
    private fm.a_2 auditStoreViewModelProvider;
    private fm.a_2 auditViewModelProvider;
    private fm.a_2 averageCustomerCountReportViewModelProvider;
    private fm.a_2 averageFinancialTurnoverReportViewModelProvider;
    private fm.a_2 bSTrackingAfterQrScreenViewModelProvider;
    private fm.a_2 bSTrackingLandingViewModelProvider;
    private fm.a_2 bSTrackingMainUserListViewModelProvider;
    private fm.a_2 bSTrackingMainViewModelProvider;
    private fm.a_2 bSTrackingQrScreenViewModelProvider;
    private fm.a_2 bSTrackingQuestionViewModelProvider;
    private fm.a_2 bannerDetailViewModelProvider;
    private fm.a_2 breadEntryViewModelProvider;
    private fm.a_2 btsAuditListScreenViewModelProvider;
    private fm.a_2 btsAuditViewModelProvider;
    private fm.a_2 buddyBsProxyDetailViewModelProvider;
    private fm.a_2 buddyBsViewModelProvider;
    private fm.a_2 buddyStoresViewModelProvider;
    private fm.a_2 cameraViewModelProvider;
    private fm.a_2 cancelledDocumentsScreenViewModelProvider;
    private fm.a_2 caseReportCameraWithMessageViewModelProvider;
    private fm.a_2 caseReportChatImageDetailViewModelProvider;
    private fm.a_2 caseReportChatViewModelProvider;
    private fm.a_2 caseReportViewModelProvider;
    private fm.a_2 cashDifferenceReportViewModelProvider;
    private fm.a_2 cashierTransactionViewModelProvider;
    private fm.a_2 catomAuditViewModelProvider;
    /**
     * Two fields share the catomAudit base name, and the trailing 2 keeps them apart. They are
     * bound to different ids, 48 and 49, so code that reads one where it meant the other gets a
     * different binding.
     */
    private fm.a_2 catomAuditViewModelProvider2;
    private fm.a_2 catomIsgAuditViewModelProvider;
    private fm.a_2 catomListViewModelProvider;
    private fm.a_2 continuallyInventoryViewModelProvider;
    private fm.a_2 createStoreTransferViewModelProvider;
    private fm.a_2 dailyExpenseTrackingViewModelProvider;
    private fm.a_2 dashboardViewModelProvider;
    private fm.a_2 delistProductsViewModelProvider;
    private fm.a_2 digitalIkHomeViewModelProvider;
    private fm.a_2 digitalIkOrganizationViewModelProvider;
    private fm.a_2 digitalIkProfileViewModelProvider;
    private fm.a_2 digitalIkWebviewViewModelProvider;
    private fm.a_2 documentsViewModelProvider;
    private fm.a_2 ebitdaReportViewModelProvider;
    private fm.a_2 employeeInfoViewModelProvider;
    private fm.a_2 energyMonitoringReportViewModelProvider;
    private fm.a_2 expenditureTrackingScreenViewModelProvider;
    private fm.a_2 expenseTrackingViewModelProvider;
    private fm.a_2 financialTurnoverReportViewModelProvider;
    private fm.a_2 freestyleViewModelProvider;
    private fm.a_2 iceCreamApproveViewModelProvider;
    private fm.a_2 iceCreamEntryViewModelProvider;
    private fm.a_2 imageDetailViewModelProvider;
    private fm.a_2 inventoryApproveViewModelProvider;
    private fm.a_2 inventoryMainViewModelProvider;
    /**
     * This name ends in ScreenProvider rather than ViewModelProvider, yet it is typed and assigned
     * in the same way as its neighbours, with id 75.
     */
    private fm.a_2 inventoryPlanDetailScreenProvider;
    private fm.a_2 inventoryPlanViewModelProvider;
    private fm.a_2 inventorySalesViewModelProvider;
    private fm.a_2 inventoryStoreSelectScreenViewModelProvider;
    private fm.a_2 inventoryStoreSelectViewModelProvider;
    private fm.a_2 inventoryTypeSelectViewModelProvider;
    private fm.a_2 invoiceScreenViewModelProvider;

    // Each provider resolves its binding through the SwitchingProvider id passed here.
    private void initialize(AcceptGoodModule acceptGoodModule, AccountModule accountModule,
        AnnouncementModule announcementModule, AsdosLiveInventoryModule asdosLiveInventoryModule,
        AuditModule auditModule, BSTrackingModule bsTrackingModule,
        com.a101.sys.data.remote.api.BSTrackingModule remoteBsTrackingModule, BreadModule breadModule,
        CaseReportModule caseReportModule, InventoryModule inventoryModule, InvoiceModule invoiceModule,
        NotificationModule notificationModule, NotificationsModule notificationsModule,
        OfflineModule offlineModule, OrganizationModule organizationModule, SKTModule sktModule,
        SpectoModule spectoModule, StoreModule storeModule, StoreReportsModule storeReportsModule,
        UseCaseModule useCaseModule, UserModule userModule, VisitationPlanModule visitationPlanModule,
        WastageModule wastageModule, WorkOrderModule workOrderModule,
        SavedStateHandle savedStateHandle, jl.b_2 lifecycle) {
      // The fourth argument is the id, and the id decides which binding the provider serves, not
      // the position of the statement. Here it is 0, and on the next assignment it is 1, so
      // changing a number points that field at a different binding. The parameter list takes two
      // classes named BSTrackingModule. The one from data.remote.api is written out in full
      // because the import already ties the simple name to the data.di class.
      a101SosActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 0);
      activeReactiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 1);
      addCaseReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 2);
      // Ids 4 and 5 go to use-case providers, and both are stored before
      // addWorkOrderViewModelProvider takes id 3, so ids are not handed out in statement order.
      // These use-case providers are passed through rl.a_2.a before assignment, while view-model
      // providers are stored directly.
      provideGetWorkOrderFormTypesUseCaseProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 4));
      // By the time the id-3 provider is created two lines below, both use-case fields are already
      // set. The same pattern, a use case stored just before a view model whose id is one lower,
      // recurs as 11/10, 16/15, 56/55 and 91/90.
      provideGetStoresByPersonsUseCaseProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 5));
      addWorkOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 3);
      additionalActionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 6);
      announcementCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 7);
      announcementDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 8);
      announcementListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 9);
      // Id 11 is stored before answeredViewModelProvider receives id 10. Following the same
      // pattern, the use case comes first and then the view-model provider whose id is one below
      // it.
      provideGetWorkOrderAnswersUseCaseProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 11));
      answeredViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          10);
      asdosInventoryRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 12);
      asdosMakingInventoryLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 13);
      asdosPlanningInventoryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 14);
      // Id 16 is stored ahead of assignedByMeViewModelProvider, which takes 15.
      // assignedToMeViewModelProvider then resumes at 17, so every number from 15 to 17 is used.
      provideGetAllWorkOrderUseCaseProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 16));
      assignedByMeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 15);
      assignedToMeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 17);
      assistedOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 18);
      astrasSuggestionStoreSelectBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 19);
      astrasSuggestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 20);
      auditAnswersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 21);
      auditStoreListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 22);
      auditStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          23);
      auditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      averageCustomerCountReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 25);
      averageFinancialTurnoverReportViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 26);
      bSTrackingAfterQrScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 27);
      bSTrackingLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 28);
      bSTrackingMainUserListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 29);
      bSTrackingMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 30);
      bSTrackingQrScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 31);
      bSTrackingQuestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 32);
      bannerDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 33);
      breadEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          34);
      btsAuditListScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 35);
      btsAuditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          36);
      buddyBsProxyDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 37);
      buddyBsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          38);
      buddyStoresViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 39);
      cameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      cancelledDocumentsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 41);
      caseReportCameraWithMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 42);
      caseReportChatImageDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 43);
      caseReportChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 44);
      caseReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          45);
      cashDifferenceReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 46);
      cashierTransactionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 47);
      // catomAuditViewModelProvider takes 48, and its numbered twin on the next statement takes
      // 49. Both fields have the same type, so swapping them compiles without error but exchanges
      // their bindings.
      catomAuditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          48);
      catomAuditViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 49);
      catomIsgAuditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 50);
      catomListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          51);
      continuallyInventoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 52);
      createStoreTransferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 53);
      dailyExpenseTrackingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 54);
      // The dashboard use case takes 56, one above the 55 given to dashboardViewModelProvider on
      // the next statement. delistProductsViewModelProvider then continues the run at 57.
      provideDashboardUseCaseProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 56));
      dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          55);
      delistProductsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 57);
      digitalIkHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 58);
      digitalIkOrganizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 59);
      digitalIkProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 60);
      digitalIkWebviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 61);
      documentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          62);
      ebitdaReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 63);
      employeeInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 64);
      energyMonitoringReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 65);
      expenditureTrackingScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 66);
      expenseTrackingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 67);
      financialTurnoverReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 68);
      freestyleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          69);
      iceCreamApproveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 70);
      iceCreamEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 71);
      imageDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 72);
      inventoryApproveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 73);
      inventoryMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 74);
      inventoryPlanDetailScreenProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 75);
      inventoryPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 76);
      inventorySalesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 77);
      inventoryStoreSelectScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 78);
      inventoryStoreSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 79);
      inventoryTypeSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 80);
      invoiceScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 81);
      // Ids continue at 82 right after invoiceScreenViewModelProvider's 81, so the run stays
      // unbroken across the change of name prefix.
      isgAuditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          82);
      // As with the catom pair, the two isgAudit fields differ only by the suffix and take the
      // consecutive ids 82 and 83.
      isgAuditViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          83);
      isgListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          84);
      labelCheckBsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 85);
      labelCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          86);
      labelControlProductListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 87);
      labelControlReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 88);
      locationCheckMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 89);
      // The login use case takes 91 before loginUserNameViewModelProvider takes 90. This is the
      // last use-case pairing in the method, and loginViewModelProvider follows with 92.
      provideLoginUseCaseProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 91));
      loginUserNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 90);
      loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      loomisReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 93);
      mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
      materialsNotForSaleReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 95);
      monthlyBreadTurnoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 96);
      monthlyFruitTurnoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 97);
      monthlyMeatChickenTurnoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 98);
      // Id 99 is the highest in the method. Since 0 through 99 are each used exactly once, a new
      // binding needs an unused number. Reusing a taken id would make two fields resolve the same
      // binding.
      monthlyTurnoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 99);
    }
  }
}
