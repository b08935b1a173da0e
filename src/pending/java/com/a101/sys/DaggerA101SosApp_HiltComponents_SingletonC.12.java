/*
 * Keeps, for each view-model scope, a table from each view model's fully qualified class name to
 * the a_2 field that serves it. ViewModelCImpl is created with its singleton and activity-retained
 * parents and points viewModelCImpl at itself. getHiltViewModelMap passes 183 to s2_2.b, fills an
 * e1_2 of that size with one key and field per view model, and returns builder.a(). The keys
 * follow simple class names in character order, and the fields are declared in that same order.
 * SwitchingProvider carries the three component references plus an int id.
 */
package com.a101.sys;

import java.util.Map;

import fm.a_2;
import rc.s2_2;

import s.e1_2;

/**
 * Holds the component implementations for the app's dependency graph; the only part shown here is
 * the view-model-scoped component and its provider map.
 */
public final class DaggerA101SosApp_HiltComponents_SingletonC {
  /**
   * One instance serves one view model's scope. Bindings from wider scopes are reached through the
   * singleton and activity-retained references kept below.
   */
  public static final class ViewModelCImpl extends A101SosApp_HiltComponents.ViewModelC {
    /**
     * Self-reference, so this component can be handed to each SwitchingProvider under the same
     * name as the parent references.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent at the widest scope, shared by every ViewModelCImpl in the app.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent at activity-retained scope; together with singletonCImpl it is passed on to every
     * SwitchingProvider this component creates.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each provider field feeds exactly one key in getHiltViewModelMap. A suffix of 2 or 3
     * separates view models that share a simple class name in different packages, so field names
     * stay unique while the map keys stay fully qualified.
     */
    private a_2 a101SosActivityViewModelProvider;

    /**
     * Each field name is the simple class name with only its first letter lowered, plus Provider.
     * Fields are declared in the same order as the keys, so a new field goes where its class name
     * sorts.
     */
    private a_2 activeReactiveViewModelProvider;

    private a_2 addCaseReportViewModelProvider;

    private a_2 addWorkOrderViewModelProvider;

    private a_2 additionalActionsViewModelProvider;

    private a_2 announcementCreateViewModelProvider;

    private a_2 announcementDetailViewModelProvider;

    private a_2 announcementListViewModelProvider;

    private a_2 answeredViewModelProvider;

    private a_2 asdosInventoryRegisterViewModelProvider;

    private a_2 asdosMakingInventoryLandingViewModelProvider;

    private a_2 asdosPlanningInventoryListViewModelProvider;

    private a_2 assignedByMeViewModelProvider;

    private a_2 assignedToMeViewModelProvider;

    private a_2 assistedOrderViewModelProvider;

    private a_2 astrasSuggestionStoreSelectBottomSheetViewModelProvider;

    private a_2 astrasSuggestionViewModelProvider;

    private a_2 auditAnswersViewModelProvider;

    private a_2 auditStoreListViewModelProvider;

    private a_2 auditStoreViewModelProvider;

    private a_2 auditViewModelProvider;

    private a_2 averageCustomerCountReportViewModelProvider;

    private a_2 averageFinancialTurnoverReportViewModelProvider;

    /**
     * Only the first letter of BSTracking is lowered, which gives bSTracking. That is why these
     * six fields start with a lowercase b and a capital S.
     */
    private a_2 bSTrackingAfterQrScreenViewModelProvider;

    private a_2 bSTrackingLandingViewModelProvider;

    private a_2 bSTrackingMainUserListViewModelProvider;

    private a_2 bSTrackingMainViewModelProvider;

    private a_2 bSTrackingQrScreenViewModelProvider;

    private a_2 bSTrackingQuestionViewModelProvider;

    private a_2 bannerDetailViewModelProvider;

    private a_2 breadEntryViewModelProvider;

    private a_2 btsAuditListScreenViewModelProvider;

    private a_2 btsAuditViewModelProvider;

    private a_2 buddyBsProxyDetailViewModelProvider;

    private a_2 buddyBsViewModelProvider;

    private a_2 buddyStoresViewModelProvider;

    private a_2 cameraViewModelProvider;

    private a_2 cancelledDocumentsScreenViewModelProvider;

    private a_2 caseReportCameraWithMessageViewModelProvider;

    private a_2 caseReportChatImageDetailViewModelProvider;

    private a_2 caseReportChatViewModelProvider;

    private a_2 caseReportViewModelProvider;

    private a_2 cashDifferenceReportViewModelProvider;

    private a_2 cashierTransactionViewModelProvider;

    private a_2 catomAuditViewModelProvider;

    /**
     * Pairs with the key for the catomaudit.audit package; catomAuditViewModelProvider serves the
     * CatomAuditViewModel one level up in catomaudit.
     */
    private a_2 catomAuditViewModelProvider2;

    private a_2 catomIsgAuditViewModelProvider;

    private a_2 catomListViewModelProvider;

    private a_2 continuallyInventoryViewModelProvider;

    private a_2 createStoreTransferViewModelProvider;

    private a_2 dailyExpenseTrackingViewModelProvider;

    private a_2 dashboardViewModelProvider;

    private a_2 delistProductsViewModelProvider;

    private a_2 digitalIkHomeViewModelProvider;

    private a_2 digitalIkOrganizationViewModelProvider;

    private a_2 digitalIkProfileViewModelProvider;

    private a_2 digitalIkWebviewViewModelProvider;

    private a_2 documentsViewModelProvider;

    private a_2 ebitdaReportViewModelProvider;

    private a_2 employeeInfoViewModelProvider;

    private a_2 energyMonitoringReportViewModelProvider;

    private a_2 expenditureTrackingScreenViewModelProvider;

    private a_2 expenseTrackingViewModelProvider;

    private a_2 financialTurnoverReportViewModelProvider;

    private a_2 freestyleViewModelProvider;

    private a_2 iceCreamApproveViewModelProvider;

    private a_2 iceCreamEntryViewModelProvider;

    private a_2 imageDetailViewModelProvider;

    private a_2 inventoryApproveViewModelProvider;

    private a_2 inventoryMainViewModelProvider;

    /**
     * Named after InventoryPlanDetailScreen rather than a ...ViewModel class, matching the key it
     * is stored under.
     */
    private a_2 inventoryPlanDetailScreenProvider;

    /**
     * It follows inventoryPlanDetailScreenProvider because D sorts before V, even though
     * InventoryPlanViewModel sits one package above that screen.
     */
    private a_2 inventoryPlanViewModelProvider;

    private a_2 inventorySalesViewModelProvider;

    private a_2 inventoryStoreSelectScreenViewModelProvider;

    private a_2 inventoryStoreSelectViewModelProvider;

    private a_2 inventoryTypeSelectViewModelProvider;

    private a_2 invoiceScreenViewModelProvider;

    /**
     * This is the first of two IsgAuditViewModel fields and serves the isgaudit.audit class. The
     * suffix 2 goes to isgaudit.main because audit sorts before main.
     */
    private a_2 isgAuditViewModelProvider;

    /**
     * Without the suffix, this field would clash with the one above, since both classes share one
     * simple name.
     */
    private a_2 isgAuditViewModelProvider2;

    private a_2 isgListViewModelProvider;

    private a_2 labelCheckBsViewModelProvider;

    private a_2 labelCheckViewModelProvider;

    private a_2 labelControlProductListViewModelProvider;

    private a_2 labelControlReportViewModelProvider;

    private a_2 locationCheckMainViewModelProvider;

    /**
     * loginUserName comes before login because LoginU sorts before LoginV.
     */
    private a_2 loginUserNameViewModelProvider;

    private a_2 loginViewModelProvider;

    private a_2 loomisReportViewModelProvider;

    private a_2 mapViewModelProvider;

    private a_2 materialsNotForSaleReportViewModelProvider;

    private a_2 monthlyBreadTurnoverViewModelProvider;

    private a_2 monthlyFruitTurnoverViewModelProvider;

    private a_2 monthlyMeatChickenTurnoverViewModelProvider;

    private a_2 monthlyTurnoverViewModelProvider;

    /**
     * MyAppointeesPersonalViewModel sits under workorders.myappointees.personaldetail. That
     * package differs from screen.personaldetail, which holds OrganizationPersonalDetailViewModel.
     */
    private a_2 myAppointeesPersonalViewModelProvider;

    private a_2 notificationsViewModelProvider;

    private a_2 orderDetailViewModelProvider;

    private a_2 orderGuideViewModelProvider;

    private a_2 orderLabelCheckViewModelProvider;

    private a_2 orderTypeSelectViewModelProvider;

    private a_2 organizationPersonalDetailViewModelProvider;

    private a_2 organizationViewModelProvider;

    private a_2 otpViewModelProvider;

    /**
     * ParentViewModel shares add.viewmodel with FreestyleViewModel. Only its simple name places it
     * between otp and partialInventoryApproval.
     */
    private a_2 parentViewModelProvider;

    private a_2 partialInventoryApprovalViewModelProvider;

    private a_2 piecemalInventoryViewModelProvider;

    private a_2 powerBiReportViewModelProvider;

    private a_2 productCheckListApproveViewModelProvider;

    private a_2 productCheckListDetailViewModelProvider;

    private a_2 productCheckListViewModelProvider;

    private a_2 productCheckProductSearchViewModelProvider;

    private a_2 refundViewModelProvider;

    private a_2 reportsPdfDetailViewViewModelProvider;

    private a_2 reportsStoreSelectViewModelProvider;

    private a_2 reportsViewModelProvider;

    /**
     * SKT keeps its later capitals, so these six fields start with sKT. They come before
     * secondment because uppercase K precedes lowercase e.
     */
    private a_2 sKTCameraViewModelProvider;

    private a_2 sKTCreateViewModelProvider;

    private a_2 sKTProductCheckViewModelProvider;

    private a_2 sKTProductDetailViewModelProvider;

    private a_2 sKTProductGroupViewModelProvider;

    private a_2 sKTSearchProductViewModelProvider;

    private a_2 secondmentViewModelProvider;

    private a_2 secureLoginAuthenticationViewModelProvider;

    private a_2 secureLoginViewModelProvider;

    private a_2 selectKisininMagazalariViewModelProvider;

    private a_2 selectRolunMagazalariViewModelProvider;

    private a_2 selectSorumluKisilerViewModelProvider;

    private a_2 shipmentAcceptViewModelProvider;

    private a_2 showPriceBarcodesViewModelProvider;

    private a_2 showPriceViewModelProvider;

    /**
     * This class spells Skt with a lowercase kt, unlike the six sKT fields. Its field therefore
     * sorts after showPrice, since h precedes k.
     */
    private a_2 sktStoreSelectViewModelProvider;

    /**
     * Like inventoryPlanDetailScreenProvider, this field has no ViewModel part, because its key's
     * class name has none.
     */
    private a_2 sorularVeCevaplarMagazasizProvider;

    private a_2 sosSelectPeopleViewModelProvider;

    private a_2 spectoDetailViewModelProvider;

    private a_2 spectoTakeActionViewModelProvider;

    private a_2 spectoViewModelProvider;

    private a_2 splashViewModelProvider;

    private a_2 stockDayReportViewModelProvider;

    private a_2 storeDetailViewModelProvider;

    private a_2 storePerformanceViewModelProvider;

    private a_2 storeQrReadViewModelProvider;

    /**
     * The three storeSelect fields differ only by suffix. Which class each one serves is set only
     * by the key it is paired with in getHiltViewModelMap.
     */
    private a_2 storeSelectViewModelProvider;

    private a_2 storeSelectViewModelProvider2;

    private a_2 storeSelectViewModelProvider3;

    private a_2 storeTransferApproveViewModelProvider;

    private a_2 storeTransferCheckListDetailViewModelProvider;

    private a_2 storeTransferGibViewModelProvider;

    private a_2 storeTransferMenuViewModelProvider;

    private a_2 storeTransferProductSearchViewModelProvider;

    private a_2 storeTransferStoresSelectScreenViewModelProvider;

    private a_2 storeTransferViewModelProvider;

    /**
     * StoreViewModel sorts after every StoreTransfer field because V follows T, even though Store
     * is the shorter name.
     */
    private a_2 storeViewModelProvider;

    private a_2 subOrganizationViewModelProvider;

    private a_2 supersetReportViewModelProvider;

    /**
     * TokenViewModel lives in features.component rather than features.screen. Its place here still
     * comes only from its simple name.
     */
    private a_2 tokenViewModelProvider;

    private a_2 turnoverReportViewModelProvider;

    private a_2 unassistedOrderViewModelProvider;

    private a_2 unprintedLabelViewModelProvider;

    private a_2 userProfileViewModelProvider;

    private a_2 visitationCalendarViewModelProvider;

    private a_2 visitationCreateViewModelProvider;

    private a_2 wastageApproveViewModelProvider;

    private a_2 wastageRegisterSendApprovalViewModelProvider;

    /**
     * This is a separate class from the ones behind wastageStoreQrReadViewModelProvider and
     * storeQrReadViewModelProvider. The three names share QrRead, but each has its own key.
     */
    private a_2 wastageRegisterStoreQrReadViewModelProvider;

    private a_2 wastageRegisterStoreSelectViewModelProvider;

    private a_2 wastageRegisterViewModelProvider;

    private a_2 wastageStoreQrReadViewModelProvider;

    private a_2 wastageViewModelProvider;

    private a_2 wayBillsViewModelProvider;

    private a_2 workFlowViewModelProvider;

    private a_2 workOrderAnswerDetailViewModelProvider;

    private a_2 workOrderCevaplaViewModelProvider;

    private a_2 workOrderDetailViewModelProvider;

    private a_2 workOrderDetailViewModelProvider2;

    private a_2 workOrderForStoreViewModelProvider;

    private a_2 workOrderForUserAndStoreViewModelProvider;

    private a_2 workOrderForUserViewModelProvider;

    private a_2 workOrderGozlemleViewModelProvider;

    private a_2 workOrderQuestionViewModelProvider;

    private a_2 workOrderStandardViewModelProvider;

    /**
     * WorkOrdersLandingPage and WorkOrders come after WorkOrderStandard. The lowercase s in
     * WorkOrders sorts after every capital that follows WorkOrder in the other names.
     */
    private a_2 workOrdersLandingPageViewModelProvider;

    private a_2 workOrdersViewModelProvider;

    /**
     * This is the last field and the last key. A class whose simple name sorts after
     * ZeroMaterialsReportViewModel would go below it in both places.
     */
    private a_2 zeroMaterialsReportViewModelProvider;

    /**
     * Only the two parents are passed in. viewModelCImpl needs no argument because its initializer
     * assigns this before the constructor body runs.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      // The parent is stored as given, with no null check.
      this.singletonCImpl = singletonCImpl;
      // Both parent fields are final, so Java requires each to be assigned exactly once here.
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    // Maps each view model class name to its provider.
    @Override
    public Map<String, a_2> getHiltViewModelMap() {
      // 183 is exactly the number of builder.b calls below. Keep this literal, the one on the next
      // line, and the entry count in step whenever a view model is added or removed.
      s2_2.b(183, "expectedSize");
      // Sized up front with the same 183 as the check above.
      e1_2 builder = new e1_2(183);
      // Keys are fully qualified class names, not simple names. Several view models share a simple
      // name, for example three StoreSelectViewModel classes, so a simple-name key would collide.
      // Map lookup is by exact string, so a key that stops matching its class's full name leaves
      // that view model without a provider. Entries run in ascending order of simple class name,
      // with uppercase before lowercase, as in AddWorkOrder before AdditionalActions. Ties are
      // broken by the full name, so same-named classes sit next to each other.
      builder.b("com.a101.sys.A101SosActivityViewModel", a101SosActivityViewModelProvider);
      // ActiveReactive follows A101SosActivity because the digit 1 sorts before the letter c.
      builder.b("com.a101.sys.features.screen.additionalactions.screens.activereactive.ActiveReactiveViewModel",
          activeReactiveViewModelProvider);
      builder.b("com.a101.sys.features.screen.casereport.addcase.AddCaseReportViewModel",
          addCaseReportViewModelProvider);
      builder.b("com.a101.sys.features.screen.workorders.addworkorder.AddWorkOrderViewModel",
          addWorkOrderViewModelProvider);
      builder.b("com.a101.sys.features.screen.additionalactions.AdditionalActionsViewModel",
          additionalActionsViewModelProvider);
      builder.b("com.a101.sys.features.screen.announcement.AnnouncementCreateViewModel",
          announcementCreateViewModelProvider);
      builder.b("com.a101.sys.features.screen.announcement.AnnouncementDetailViewModel",
          announcementDetailViewModelProvider);
      builder.b("com.a101.sys.features.screen.announcement.AnnouncementListViewModel",
          announcementListViewModelProvider);
      // Answered follows the three Announcement keys: Ann sorts before Ans because n precedes s.
      builder.b("com.a101.sys.features.navigation.nested.workorder.answers.AnsweredViewModel",
          answeredViewModelProvider);
      // The Asdos keys follow Answered because n precedes s at the second letter. All three Asdos
      // classes live under inventory.makeinventory.
      builder.b("com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewModel",
          asdosInventoryRegisterViewModelProvider);
      builder.b("com.a101.sys.features.screen.inventory.makeinventory.landing.AsdosMakingInventoryLandingViewModel",
          asdosMakingInventoryLandingViewModelProvider);
      builder.b("com.a101.sys.features.screen.inventory.makeinventory.planning.AsdosPlanningInventoryListViewModel",
          asdosPlanningInventoryListViewModelProvider);
      // AssignedByMe precedes AssignedToMe because B sorts before T; both are in
      // navigation.nested.workorder.
      builder.b("com.a101.sys.features.navigation.nested.workorder.AssignedByMeViewModel",
          assignedByMeViewModelProvider);
      builder.b("com.a101.sys.features.navigation.nested.workorder.AssignedToMeViewModel",
          assignedToMeViewModelProvider);
      // Assisted follows Assigned because g precedes s at the fifth letter.
      builder.b("com.a101.sys.features.screen.order.assisted.AssistedOrderViewModel", assistedOrderViewModelProvider);
      // The package path repeats astrassuggestion twice. The key has to match the class's full
      // name character for character, repetition included.
      builder.b("com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore.AstrasSuggestionStoreSelectBottomSheetViewModel",
          astrasSuggestionStoreSelectBottomSheetViewModelProvider);
      // The bottom-sheet key above comes first because StoreSelect's S precedes ViewModel's V,
      // even though its package is nested deeper.
      builder.b("com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionViewModel",
          astrasSuggestionViewModelProvider);
      builder.b("com.a101.sys.features.screen.audit.answer.AuditAnswersViewModel", auditAnswersViewModelProvider);
      // AuditStoreList precedes AuditStore because L sorts before V. AuditViewModel comes last of
      // the Audit group because S precedes V.
      builder.b("com.a101.sys.features.screen.audit.storelist.AuditStoreListViewModel",
          auditStoreListViewModelProvider);
      builder.b("com.a101.sys.features.screen.audit.store.AuditStoreViewModel", auditStoreViewModelProvider);
      builder.b("com.a101.sys.features.screen.audit.AuditViewModel", auditViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.averagecustomercount.AverageCustomerCountReportViewModel",
          averageCustomerCountReportViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.averagefinancialturnover.AverageFinancialTurnoverReportViewModel",
          averageFinancialTurnoverReportViewModelProvider);
      // The BSTracking keys come before BannerDetail because uppercase S sorts before lowercase a.
      // Among themselves they run AfterQr, Landing, MainUserList, Main, QrScreen, Question; MainU
      // precedes MainV, and Qr precedes Qu.
      builder.b("com.a101.sys.features.screen.bstracking.camera.afterQuestions.BSTrackingAfterQrScreenViewModel",
          bSTrackingAfterQrScreenViewModelProvider);
      builder.b("com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewModel",
          bSTrackingLandingViewModelProvider);
      builder.b("com.a101.sys.features.screen.bstracking.main.list.BSTrackingMainUserListViewModel",
          bSTrackingMainUserListViewModelProvider);
      builder.b("com.a101.sys.features.screen.bstracking.main.BSTrackingMainViewModel",
          bSTrackingMainViewModelProvider);
      builder.b("com.a101.sys.features.screen.bstracking.camera.beforeQuestions.BSTrackingQrScreenViewModel",
          bSTrackingQrScreenViewModelProvider);
      builder.b("com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewModel",
          bSTrackingQuestionViewModelProvider);
      // BannerDetail, BreadEntry, then the Bts and Buddy keys follow their second letters: a, r,
      // t, u.
      builder.b("com.a101.sys.features.screen.banner.BannerDetailViewModel", bannerDetailViewModelProvider);
      builder.b("com.a101.sys.features.screen.waybills.BreadEntryViewModel", breadEntryViewModelProvider);
      // BtsAuditListScreen precedes BtsAudit because L sorts before V.
      builder.b("com.a101.sys.features.screen.btsaudit.list.BtsAuditListScreenViewModel",
          btsAuditListScreenViewModelProvider);
      builder.b("com.a101.sys.features.screen.btsaudit.BtsAuditViewModel", btsAuditViewModelProvider);
      builder.b("com.a101.sys.features.screen.buddybs.proxydetail.BuddyBsProxyDetailViewModel",
          buddyBsProxyDetailViewModelProvider);
      builder.b("com.a101.sys.features.screen.buddybs.BuddyBsViewModel", buddyBsViewModelProvider);
      // BuddyStoresViewModel lives under storedetail, not buddybs. It still sorts right after
      // BuddyBsViewModel because B precedes S.
      builder.b("com.a101.sys.features.screen.storedetail.buddystores.BuddyStoresViewModel",
          buddyStoresViewModelProvider);
      // CameraViewModel is keyed on its own full name in screen.camera. It is a separate entry
      // from SKTCameraViewModel and CaseReportCameraWithMessageViewModel.
      builder.b("com.a101.sys.features.screen.camera.CameraViewModel", cameraViewModelProvider);
      // Cancelled follows Camera because m precedes n at the third letter.
      builder.b("com.a101.sys.features.screen.invoice.cancelleddocuments.CancelledDocumentsScreenViewModel",
          cancelledDocumentsScreenViewModelProvider);
      // The four CaseReport keys run CameraWithMessage, ChatImageDetail, Chat, then plain
      // CaseReport, because a precedes h, ChatI precedes ChatV, and C precedes V. Their packages
      // are casereportchat.camera, casereport.chatimagedetail, casereportchat and casereport,
      // which do not follow that order.
      builder.b("com.a101.sys.features.screen.casereportchat.camera.CaseReportCameraWithMessageViewModel",
          caseReportCameraWithMessageViewModelProvider);
      builder.b("com.a101.sys.features.screen.casereport.chatimagedetail.CaseReportChatImageDetailViewModel",
          caseReportChatImageDetailViewModelProvider);
      builder.b("com.a101.sys.features.screen.casereportchat.CaseReportChatViewModel",
          caseReportChatViewModelProvider);
      builder.b("com.a101.sys.features.screen.casereport.CaseReportViewModel", caseReportViewModelProvider);
      // CashDifference follows CaseReport because e precedes h at the fourth letter. It precedes
      // CashierTransaction because uppercase D sorts before lowercase i.
      builder.b("com.a101.sys.features.screen.reports.cashdifference.CashDifferenceReportViewModel",
          cashDifferenceReportViewModelProvider);
      builder.b("com.a101.sys.features.screen.cashiertransaction.CashierTransactionViewModel",
          cashierTransactionViewModelProvider);
      // The first of two CatomAuditViewModel keys. This one is in catomaudit; the next is in
      // catomaudit.audit and uses catomAuditViewModelProvider2. Swapping the providers would hand
      // each class the other's instances.
      builder.b("com.a101.sys.features.screen.catomaudit.CatomAuditViewModel", catomAuditViewModelProvider);
      // This key comes second because, after the shared catomaudit. prefix, uppercase C sorts
      // before lowercase a.
      builder.b("com.a101.sys.features.screen.catomaudit.audit.CatomAuditViewModel", catomAuditViewModelProvider2);
      builder.b("com.a101.sys.features.screen.catomisgaudit.CatomIsgAuditViewModel", catomIsgAuditViewModelProvider);
      builder.b("com.a101.sys.features.screen.catomaudit.list.CatomListViewModel", catomListViewModelProvider);
      // ContinuallyInventoryViewModel sits under reports.inventory with InventorySales and
      // InventoryTypeSelect. It is still placed among the C keys by its simple name.
      builder.b("com.a101.sys.features.screen.reports.inventory.continually.ContinuallyInventoryViewModel",
          continuallyInventoryViewModelProvider);
      builder.b("com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewModel",
          createStoreTransferViewModelProvider);
      builder.b("com.a101.sys.features.screen.additionalactions.screens.dailyexpensetracking.DailyExpenseTrackingViewModel",
          dailyExpenseTrackingViewModelProvider);
      builder.b("com.a101.sys.features.screen.dashboard.DashboardViewModel", dashboardViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.delistproducts.DelistProductsViewModel",
          delistProductsViewModelProvider);
      // The DigitalIk keys run Home, Organization, Profile, Webview by the letter after DigitalIk.
      // SecondmentViewModel is also under digitalik but sorts among the S keys.
      builder.b("com.a101.sys.features.screen.digitalik.home.DigitalIkHomeViewModel", digitalIkHomeViewModelProvider);
      builder.b("com.a101.sys.features.screen.digitalik.organization.DigitalIkOrganizationViewModel",
          digitalIkOrganizationViewModelProvider);
      builder.b("com.a101.sys.features.screen.digitalik.profile.DigitalIkProfileViewModel",
          digitalIkProfileViewModelProvider);
      builder.b("com.a101.sys.features.screen.digitalik.webview.DigitalIkWebviewViewModel",
          digitalIkWebviewViewModelProvider);
      builder.b("com.a101.sys.features.screen.documents.DocumentsViewModel", documentsViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.ebitda.EbitdaReportViewModel", ebitdaReportViewModelProvider);
      // EmployeeInfoViewModel shares organizationlist with OrganizationViewModel and
      // SubOrganizationViewModel, whose keys sit far below under O and S.
      builder.b("com.a101.sys.features.screen.organizationlist.EmployeeInfoViewModel", employeeInfoViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.energymonitoring.EnergyMonitoringReportViewModel",
          energyMonitoringReportViewModelProvider);
      // ExpenditureTrackingScreen precedes ExpenseTracking because d sorts before s at the sixth
      // letter.
      builder.b("com.a101.sys.features.screen.invoice.expenditure.ExpenditureTrackingScreenViewModel",
          expenditureTrackingScreenViewModelProvider);
      builder.b("com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel",
          expenseTrackingViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.financialturnover.FinancialTurnoverReportViewModel",
          financialTurnoverReportViewModelProvider);
      // FreestyleViewModel is one of five keys under navigation.nested.workorder.add.viewmodel.
      // The other four, Parent and the three Select keys, appear under P and S.
      builder.b("com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel",
          freestyleViewModelProvider);
      builder.b("com.a101.sys.features.screen.waybills.icecream.approve.IceCreamApproveViewModel",
          iceCreamApproveViewModelProvider);
      builder.b("com.a101.sys.features.screen.waybills.icecream.entry.IceCreamEntryViewModel",
          iceCreamEntryViewModelProvider);
      builder.b("com.a101.sys.features.screen.workorders.imagedetail.ImageDetailViewModel",
          imageDetailViewModelProvider);
      // The Inventory keys run Approve, Main, PlanDetailScreen, Plan, Sales, StoreSelectScreen,
      // StoreSelect, TypeSelect. Their classes are spread over inventory, inventoryplanning,
      // reports.inventory and additionalactions.
      builder.b("com.a101.sys.features.screen.inventory.inventoryplanning.approve.InventoryApproveViewModel",
          inventoryApproveViewModelProvider);
      builder.b("com.a101.sys.features.screen.inventory.InventoryMainViewModel", inventoryMainViewModelProvider);
      // The key names InventoryPlanDetailScreen, not a ...ViewModel class. It is stored under that
      // class name as it stands, like every other key.
      builder.b("com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail.InventoryPlanDetailScreen",
          inventoryPlanDetailScreenProvider);
      builder.b("com.a101.sys.features.screen.inventory.inventoryplanning.plan.InventoryPlanViewModel",
          inventoryPlanViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.inventory.InventorySalesViewModel",
          inventorySalesViewModelProvider);
      // InventoryStoreSelectScreen precedes InventoryStoreSelect because S sorts before V. The two
      // live in different packages: inventoryplanning.stores and partialinventory.storeselect.
      builder.b("com.a101.sys.features.screen.inventory.inventoryplanning.stores.InventoryStoreSelectScreenViewModel",
          inventoryStoreSelectScreenViewModelProvider);
      builder.b("com.a101.sys.features.screen.additionalactions.screens.partialinventory.storeselect.InventoryStoreSelectViewModel",
          inventoryStoreSelectViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.inventory.InventoryTypeSelectViewModel",
          inventoryTypeSelectViewModelProvider);
      // InvoiceScreen sorts after every Inventory key because e precedes o at the fourth letter.
      // The invoice package also holds CancelledDocumentsScreen and ExpenditureTrackingScreen,
      // which are keyed under C and E.
      builder.b("com.a101.sys.features.screen.invoice.InvoiceScreenViewModel", invoiceScreenViewModelProvider);
      // Two IsgAuditViewModel classes, in isgaudit.audit and isgaudit.main. They are told apart
      // only by package, and the main one takes isgAuditViewModelProvider2.
      builder.b("com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel", isgAuditViewModelProvider);
      // isgaudit.audit sorts before isgaudit.main because a precedes m. That is why this key is
      // second and takes the suffixed field.
      builder.b("com.a101.sys.features.screen.isgaudit.main.IsgAuditViewModel", isgAuditViewModelProvider2);
      builder.b("com.a101.sys.features.screen.isgaudit.list.IsgListViewModel", isgListViewModelProvider);
      // LabelCheckBsViewModel lives under bstracking.camera.qrCode, apart from the labelcontrol
      // classes. It sorts first of them because B precedes V and h precedes o. The key keeps the
      // capital C of qrCode, as the package does.
      builder.b("com.a101.sys.features.screen.bstracking.camera.qrCode.LabelCheckBsViewModel",
          labelCheckBsViewModelProvider);
      builder.b("com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewModel", labelCheckViewModelProvider);
      builder.b("com.a101.sys.features.screen.labelcontrol.productlist.LabelControlProductListViewModel",
          labelControlProductListViewModelProvider);
      builder.b("com.a101.sys.features.screen.labelcontrol.labelcontrolreport.LabelControlReportViewModel",
          labelControlReportViewModelProvider);
      builder.b("com.a101.sys.features.screen.locationcheck.LocationCheckMainViewModel",
          locationCheckMainViewModelProvider);
      builder.b("com.a101.sys.features.screen.usernamelogin.LoginUserNameViewModel", loginUserNameViewModelProvider);
      builder.b("com.a101.sys.features.screen.login.LoginViewModel", loginViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.loomis.LoomisReportViewModel", loomisReportViewModelProvider);
      // MapViewModel's package, answers.models, sits inside the answers package. That package also
      // holds AnsweredViewModel and the first WorkOrderDetailViewModel.
      builder.b("com.a101.sys.features.navigation.nested.workorder.answers.models.MapViewModel", mapViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.materialsnotforsale.MaterialsNotForSaleReportViewModel",
          materialsNotForSaleReportViewModelProvider);
      // The Monthly keys run Bread, Fruit, MeatChicken, then plain MonthlyTurnover, since T sorts
      // after B, F and M.
      builder.b("com.a101.sys.features.screen.monthlyreports.bread.MonthlyBreadTurnoverViewModel",
          monthlyBreadTurnoverViewModelProvider);
      builder.b("com.a101.sys.features.screen.monthlyreports.fruit.MonthlyFruitTurnoverViewModel",
          monthlyFruitTurnoverViewModelProvider);
      builder.b("com.a101.sys.features.screen.monthlyreports.meatchicken.MonthlyMeatChickenTurnoverViewModel",
          monthlyMeatChickenTurnoverViewModelProvider);
      builder.b("com.a101.sys.features.screen.monthlyreports.MonthlyTurnoverViewModel",
          monthlyTurnoverViewModelProvider);
      builder.b("com.a101.sys.features.screen.workorders.myappointees.personaldetail.MyAppointeesPersonalViewModel",
          myAppointeesPersonalViewModelProvider);
      // NotificationsViewModel shares screen.profile with UserProfileViewModel, which is keyed
      // under U.
      builder.b("com.a101.sys.features.screen.profile.NotificationsViewModel", notificationsViewModelProvider);
      builder.b("com.a101.sys.features.screen.order.detail.OrderDetailViewModel", orderDetailViewModelProvider);
      builder.b("com.a101.sys.features.screen.order.guide.OrderGuideViewModel", orderGuideViewModelProvider);
      // OrderLabelCheckViewModel is in order.camera. The order package also holds AssistedOrder
      // and UnassistedOrder, which are keyed under A and U.
      builder.b("com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel",
          orderLabelCheckViewModelProvider);
      builder.b("com.a101.sys.features.screen.order.OrderTypeSelectViewModel", orderTypeSelectViewModelProvider);
      // OrganizationPersonalDetailViewModel lives in personaldetail, not organizationlist. It
      // precedes OrganizationViewModel because P sorts before V.
      builder.b("com.a101.sys.features.screen.personaldetail.OrganizationPersonalDetailViewModel",
          organizationPersonalDetailViewModelProvider);
      builder.b("com.a101.sys.features.screen.organizationlist.OrganizationViewModel", organizationViewModelProvider);
      builder.b("com.a101.sys.features.screen.otp.OtpViewModel", otpViewModelProvider);
      builder.b("com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel",
          parentViewModelProvider);
      builder.b("com.a101.sys.features.screen.additionalactions.screens.partialinventory.PartialInventoryApprovalViewModel",
          partialInventoryApprovalViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.inventory.piecemal.PiecemalInventoryViewModel",
          piecemalInventoryViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel", powerBiReportViewModelProvider);
      // ProductCheckListApprove, ProductCheckListDetail and ProductCheckList come before
      // ProductCheckProductSearch because L sorts before P. Within those three, A and D come
      // before V.
      builder.b("com.a101.sys.features.screen.productcheck.approve.ProductCheckListApproveViewModel",
          productCheckListApproveViewModelProvider);
      builder.b("com.a101.sys.features.screen.productcheck.waiting.list.ProductCheckListDetailViewModel",
          productCheckListDetailViewModelProvider);
      builder.b("com.a101.sys.features.screen.productcheck.ProductCheckListViewModel",
          productCheckListViewModelProvider);
      builder.b("com.a101.sys.features.screen.productcheck.productsearch.ProductCheckProductSearchViewModel",
          productCheckProductSearchViewModelProvider);
      builder.b("com.a101.sys.features.screen.refund.RefundViewModel", refundViewModelProvider);
      // The doubled View is part of the class name ReportsPdfDetailViewViewModel and must stay in
      // the key as written.
      builder.b("com.a101.sys.features.screen.reports.pdfdetail.ReportsPdfDetailViewViewModel",
          reportsPdfDetailViewViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.selectstore.ReportsStoreSelectViewModel",
          reportsStoreSelectViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.ReportsViewModel", reportsViewModelProvider);
      // The six SKT keys each sit in their own package under screen.skt. They run Camera, Create,
      // ProductCheck, ProductDetail, ProductGroup, SearchProduct by the letters after SKT.
      builder.b("com.a101.sys.features.screen.skt.sktcamera.SKTCameraViewModel", sKTCameraViewModelProvider);
      builder.b("com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewModel", sKTCreateViewModelProvider);
      builder.b("com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckViewModel",
          sKTProductCheckViewModelProvider);
      builder.b("com.a101.sys.features.screen.skt.sktproductdetail.SKTProductDetailViewModel",
          sKTProductDetailViewModelProvider);
      builder.b("com.a101.sys.features.screen.skt.sktproductgroup.SKTProductGroupViewModel",
          sKTProductGroupViewModelProvider);
      builder.b("com.a101.sys.features.screen.skt.sktsearchproduct.SKTSearchProductViewModel",
          sKTSearchProductViewModelProvider);
      builder.b("com.a101.sys.features.screen.digitalik.secondment.SecondmentViewModel", secondmentViewModelProvider);
      // SecureLoginAuthentication precedes SecureLogin because A sorts before V. The second class
      // is in securelogin.securelogin, and the key repeats that segment as the package does.
      builder.b("com.a101.sys.features.screen.securelogin.authentication.SecureLoginAuthenticationViewModel",
          secureLoginAuthenticationViewModelProvider);
      builder.b("com.a101.sys.features.screen.securelogin.securelogin.SecureLoginViewModel",
          secureLoginViewModelProvider);
      builder.b("com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectKisininMagazalariViewModel",
          selectKisininMagazalariViewModelProvider);
      builder.b("com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectRolunMagazalariViewModel",
          selectRolunMagazalariViewModelProvider);
      builder.b("com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel",
          selectSorumluKisilerViewModelProvider);
      // ShipmentAcceptViewModel lives under securelogin.securelogin.shipmentaccept. The second
      // StoreSelectViewModel is in the same package, one level deeper in storeselect.
      builder.b("com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.ShipmentAcceptViewModel",
          shipmentAcceptViewModelProvider);
      builder.b("com.a101.sys.features.screen.showprice.list.ShowPriceBarcodesViewModel",
          showPriceBarcodesViewModelProvider);
      builder.b("com.a101.sys.features.screen.showprice.ShowPriceViewModel", showPriceViewModelProvider);
      builder.b("com.a101.sys.features.screen.skt.sktstoreselect.SktStoreSelectViewModel",
          sktStoreSelectViewModelProvider);
      // The key names SorularVeCevaplarMagazasiz, with no ViewModel suffix. The same exact-name
      // rule applies.
      builder.b("com.a101.sys.features.navigation.nested.workorder.SorularVeCevaplarMagazasiz",
          sorularVeCevaplarMagazasizProvider);
      // SosSelectPeopleViewModel sits in features.component, with no screen segment, the same
      // package as TokenViewModel.
      builder.b("com.a101.sys.features.component.SosSelectPeopleViewModel", sosSelectPeopleViewModelProvider);
      // The Specto keys run Detail, TakeAction, then SpectoViewModel, whose package is spectolist,
      // because D, T and V sort in that order.
      builder.b("com.a101.sys.features.screen.specto.spectodetail.SpectoDetailViewModel",
          spectoDetailViewModelProvider);
      builder.b("com.a101.sys.features.screen.specto.spectotakeaction.SpectoTakeActionViewModel",
          spectoTakeActionViewModelProvider);
      builder.b("com.a101.sys.features.screen.specto.spectolist.SpectoViewModel", spectoViewModelProvider);
      builder.b("com.a101.sys.features.screen.splash.SplashViewModel", splashViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.stockday.StockDayReportViewModel",
          stockDayReportViewModelProvider);
      builder.b("com.a101.sys.features.screen.storedetail.StoreDetailViewModel", storeDetailViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.performance.StorePerformanceViewModel",
          storePerformanceViewModelProvider);
      // StoreQrReadViewModel is under screen.auth. WastageRegisterStoreQrRead and
      // WastageStoreQrRead are different classes, keyed under W.
      builder.b("com.a101.sys.features.screen.auth.StoreQrReadViewModel", storeQrReadViewModelProvider);
      // Three StoreSelectViewModel keys follow, in labelcontrol, securelogin...storeselect and
      // wastage.approve.storeselect, taking the providers with no suffix, 2 and 3 in that order.
      // The package order here (l, s, w) is what sets which one gets which suffix.
      builder.b("com.a101.sys.features.screen.labelcontrol.StoreSelectViewModel", storeSelectViewModelProvider);
      builder.b("com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.storeselect.StoreSelectViewModel",
          storeSelectViewModelProvider2);
      builder.b("com.a101.sys.features.screen.wastage.approve.storeselect.StoreSelectViewModel",
          storeSelectViewModelProvider3);
      // The StoreTransfer keys follow the three StoreSelect keys because T sorts after S. After
      // StoreTransfer they run A, C, G, M, P, S, and StoreTransferViewModel ends them with V.
      builder.b("com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.StoreTransferApproveViewModel",
          storeTransferApproveViewModelProvider);
      builder.b("com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.StoreTransferCheckListDetailViewModel",
          storeTransferCheckListDetailViewModelProvider);
      builder.b("com.a101.sys.features.screen.storetransfer.interstoretransfer.gib.StoreTransferGibViewModel",
          storeTransferGibViewModelProvider);
      builder.b("com.a101.sys.features.screen.storetransfer.StoreTransferMenuViewModel",
          storeTransferMenuViewModelProvider);
      builder.b("com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch.StoreTransferProductSearchViewModel",
          storeTransferProductSearchViewModelProvider);
      builder.b("com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore.StoreTransferStoresSelectScreenViewModel",
          storeTransferStoresSelectScreenViewModelProvider);
      builder.b("com.a101.sys.features.screen.storetransfer.interstoretransfer.StoreTransferViewModel",
          storeTransferViewModelProvider);
      builder.b("com.a101.sys.features.screen.store.StoreViewModel", storeViewModelProvider);
      // SubOrganization follows StoreViewModel because t precedes u at the second letter. It
      // precedes SupersetReport because b sorts before p.
      builder.b("com.a101.sys.features.screen.organizationlist.suborganization.SubOrganizationViewModel",
          subOrganizationViewModelProvider);
      builder.b("com.a101.sys.features.screen.supersetreport.SupersetReportViewModel",
          supersetReportViewModelProvider);
      builder.b("com.a101.sys.features.component.TokenViewModel", tokenViewModelProvider);
      builder.b("com.a101.sys.features.screen.reports.turnover.TurnoverReportViewModel",
          turnoverReportViewModelProvider);
      // UnassistedOrder precedes UnprintedLabel because a sorts before p at the third letter.
      builder.b("com.a101.sys.features.screen.order.unassisted.UnassistedOrderViewModel",
          unassistedOrderViewModelProvider);
      builder.b("com.a101.sys.features.screen.additionalactions.screens.unprintedlabels.UnprintedLabelViewModel",
          unprintedLabelViewModelProvider);
      builder.b("com.a101.sys.features.screen.profile.UserProfileViewModel", userProfileViewModelProvider);
      builder.b("com.a101.sys.features.screen.visitation.calendar.VisitationCalendarViewModel",
          visitationCalendarViewModelProvider);
      builder.b("com.a101.sys.features.screen.visitation.create.VisitationCreateViewModel",
          visitationCreateViewModelProvider);
      // The Wastage keys run Approve, RegisterSendApproval, RegisterStoreQrRead,
      // RegisterStoreSelect, Register, StoreQrRead, then plain Wastage. The approve and register
      // packages therefore interleave.
      builder.b("com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel",
          wastageApproveViewModelProvider);
      builder.b("com.a101.sys.features.screen.wastage.register.sendapproval.WastageRegisterSendApprovalViewModel",
          wastageRegisterSendApprovalViewModelProvider);
      builder.b("com.a101.sys.features.screen.wastage.register.storeqr.WastageRegisterStoreQrReadViewModel",
          wastageRegisterStoreQrReadViewModelProvider);
      builder.b("com.a101.sys.features.screen.wastage.register.storeselect.WastageRegisterStoreSelectViewModel",
          wastageRegisterStoreSelectViewModelProvider);
      builder.b("com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel",
          wastageRegisterViewModelProvider);
      builder.b("com.a101.sys.features.screen.wastage.approve.storeqr.WastageStoreQrReadViewModel",
          wastageStoreQrReadViewModelProvider);
      builder.b("com.a101.sys.features.screen.wastage.WastageViewModel", wastageViewModelProvider);
      // WayBills follows the Wastage keys because s precedes y at the third letter.
      // BreadEntryViewModel and the IceCream keys also live under waybills.
      builder.b("com.a101.sys.features.screen.waybills.WayBillsViewModel", wayBillsViewModelProvider);
      // WorkFlow precedes every WorkOrder key because F sorts before O.
      builder.b("com.a101.sys.features.screen.workflow.WorkFlowViewModel", workFlowViewModelProvider);
      // The WorkOrder keys mix navigation.nested.workorder, screen.workorders and
      // screen.workorderanswerdetail. Only the simple name orders them, beginning with
      // AnswerDetail.
      builder.b("com.a101.sys.features.screen.workorderanswerdetail.WorkOrderAnswerDetailViewModel",
          workOrderAnswerDetailViewModelProvider);
      builder.b("com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaViewModel",
          workOrderCevaplaViewModelProvider);
      // Two WorkOrderDetailViewModel classes. The navigation.nested.workorder.answers one sorts
      // first and takes the unsuffixed provider; the screen.workorders.detail one takes
      // workOrderDetailViewModelProvider2.
      builder.b("com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel",
          workOrderDetailViewModelProvider);
      // After features., n sorts before s, so this screen.workorders.detail class comes second.
      builder.b("com.a101.sys.features.screen.workorders.detail.WorkOrderDetailViewModel",
          workOrderDetailViewModelProvider2);
      builder.b("com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreViewModel",
          workOrderForStoreViewModelProvider);
      // WorkOrderForUserAndStore precedes WorkOrderForUser because, after ForUser, A sorts before
      // V.
      builder.b("com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserAndStoreViewModel",
          workOrderForUserAndStoreViewModelProvider);
      builder.b("com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserViewModel",
          workOrderForUserViewModelProvider);
      builder.b("com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel",
          workOrderGozlemleViewModelProvider);
      builder.b("com.a101.sys.features.screen.workorders.questiondetail.WorkOrderQuestionViewModel",
          workOrderQuestionViewModelProvider);
      builder.b("com.a101.sys.features.screen.workorders.addworkorder.standardworkorder.WorkOrderStandardViewModel",
          workOrderStandardViewModelProvider);
      builder.b("com.a101.sys.features.navigation.nested.workorder.WorkOrdersLandingPageViewModel",
          workOrdersLandingPageViewModelProvider);
      builder.b("com.a101.sys.features.screen.workorders.WorkOrdersViewModel", workOrdersViewModelProvider);
      // Its class is in reports.zeromaterials, and its provider field is also the last one
      // declared.
      builder.b("com.a101.sys.features.screen.reports.zeromaterials.ZeroMaterialsReportViewModel",
          zeroMaterialsReportViewModelProvider);
      // Everything added above goes out in a single map built once per call. Nothing is cached on
      // this component, so each call builds a fresh map.
      return builder.a();
    }

    /**
     * One provider class stands in for many bindings. Each instance is told apart only by its id,
     * so the same class can be reused instead of one class per binding.
     */
    public static final class SwitchingProvider<T> implements a_2 {
      /**
       * Component references at all three scopes, matching the fields of the enclosing
       * ViewModelCImpl. They are fixed at construction and never reassigned, since all four fields
       * are final.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * It is set from the constructor's second argument and is final, like the other two
       * references, so a provider never moves to another component.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * This is the only reference below activity-retained scope, so bindings tied to a single
       * view model are reached through it.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Picks which binding this instance stands for. Two instances with equal ids and the same
       * components stand for the same binding, so ids must stay distinct per binding within one
       * component.
       */
      private final int id;

      /**
       * Takes the three component references and the binding id as they are given; no argument is
       * checked here.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        // The three component parameters all have different types, so swapping two of them at a
        // call site would not compile.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        // The id has no range check: any int is accepted, including negative values and ids
        // another instance already holds.
        this.id = id;
      }
    }
  }
}
