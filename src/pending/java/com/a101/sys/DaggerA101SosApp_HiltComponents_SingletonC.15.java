/*
 * Builds the set of view-model keys that the activity-level Hilt component reports, so Hilt's view
 * model factory can tell which view model classes it must construct with injected dependencies.
 * Each key comes from a static provide() call on one per-view-model key factory. All the keys go
 * into a single util.ViewModelKeySets.setOf call, and the result is returned unchanged. The method
 * holds no fields and reads no instance state, so repeated calls do the same work each time and
 * have no required call order.
 */
package com.a101.sys;
import com.a101.sys.features.component.SosSelectPeopleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.component.TokenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.AssignedByMeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.AssignedToMeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.SorularVeCevaplarMagazasiz_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserAndStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.WorkOrdersLandingPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectKisininMagazalariViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectRolunMagazalariViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.answers.AnsweredViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.answers.models.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.additionalactions.AdditionalActionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.additionalactions.screens.activereactive.ActiveReactiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.additionalactions.screens.dailyexpensetracking.DailyExpenseTrackingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.additionalactions.screens.partialinventory.PartialInventoryApprovalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.additionalactions.screens.partialinventory.storeselect.InventoryStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.additionalactions.screens.unprintedlabels.UnprintedLabelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.announcement.AnnouncementCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.announcement.AnnouncementDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.announcement.AnnouncementListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.audit.AuditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.audit.answer.AuditAnswersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.audit.store.AuditStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.audit.storelist.AuditStoreListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.auth.StoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.banner.BannerDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.camera.afterQuestions.BSTrackingAfterQrScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.camera.beforeQuestions.BSTrackingQrScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.camera.qrCode.LabelCheckBsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.main.BSTrackingMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.main.list.BSTrackingMainUserListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.btsaudit.BtsAuditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.btsaudit.list.BtsAuditListScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.buddybs.BuddyBsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.buddybs.proxydetail.BuddyBsProxyDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.camera.CameraViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.casereport.CaseReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.casereport.addcase.AddCaseReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.casereport.chatimagedetail.CaseReportChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.casereportchat.CaseReportChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.casereportchat.camera.CaseReportCameraWithMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.cashiertransaction.CashierTransactionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.catomaudit.CatomAuditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.catomaudit.list.CatomListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.catomisgaudit.CatomIsgAuditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.digitalik.home.DigitalIkHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.digitalik.organization.DigitalIkOrganizationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.digitalik.profile.DigitalIkProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.digitalik.secondment.SecondmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.digitalik.webview.DigitalIkWebviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.documents.DocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.InventoryMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.inventoryplanning.approve.InventoryApproveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.inventoryplanning.plan.InventoryPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail.InventoryPlanDetailScreen_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.inventoryplanning.stores.InventoryStoreSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.makeinventory.landing.AsdosMakingInventoryLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.makeinventory.planning.AsdosPlanningInventoryListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.invoice.InvoiceScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.invoice.cancelleddocuments.CancelledDocumentsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.invoice.expenditure.ExpenditureTrackingScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.isgaudit.list.IsgListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.labelcontrol.StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.labelcontrol.labelcontrolreport.LabelControlReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.labelcontrol.productlist.LabelControlProductListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.locationcheck.LocationCheckMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.monthlyreports.MonthlyTurnoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.monthlyreports.bread.MonthlyBreadTurnoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.monthlyreports.fruit.MonthlyFruitTurnoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.monthlyreports.meatchicken.MonthlyMeatChickenTurnoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.order.OrderTypeSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.order.detail.OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.order.guide.OrderGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.order.unassisted.UnassistedOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.organizationlist.EmployeeInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.organizationlist.OrganizationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.organizationlist.suborganization.SubOrganizationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.otp.OtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.personaldetail.OrganizationPersonalDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.productcheck.ProductCheckListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.productcheck.approve.ProductCheckListApproveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.productcheck.productsearch.ProductCheckProductSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.productcheck.waiting.list.ProductCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.profile.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.profile.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.refund.RefundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.ReportsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.averagecustomercount.AverageCustomerCountReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.averagefinancialturnover.AverageFinancialTurnoverReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.cashdifference.CashDifferenceReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.delistproducts.DelistProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.ebitda.EbitdaReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.energymonitoring.EnergyMonitoringReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.financialturnover.FinancialTurnoverReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.inventory.InventorySalesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.inventory.InventoryTypeSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.inventory.continually.ContinuallyInventoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.inventory.piecemal.PiecemalInventoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.loomis.LoomisReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.materialsnotforsale.MaterialsNotForSaleReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.pdfdetail.ReportsPdfDetailViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.performance.StorePerformanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.selectstore.ReportsStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.stockday.StockDayReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.turnover.TurnoverReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.zeromaterials.ZeroMaterialsReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.securelogin.authentication.SecureLoginAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.securelogin.securelogin.SecureLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.ShipmentAcceptViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.showprice.ShowPriceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.showprice.list.ShowPriceBarcodesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.skt.sktcamera.SKTCameraViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.skt.sktproductdetail.SKTProductDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.skt.sktproductgroup.SKTProductGroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.skt.sktsearchproduct.SKTSearchProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.skt.sktstoreselect.SktStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.specto.spectodetail.SpectoDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.specto.spectolist.SpectoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.specto.spectotakeaction.SpectoTakeActionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.store.StoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storedetail.StoreDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storedetail.buddystores.BuddyStoresViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.StoreTransferMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore.AstrasSuggestionStoreSelectBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.StoreTransferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.StoreTransferApproveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.StoreTransferCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch.StoreTransferProductSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore.StoreTransferStoresSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.gib.StoreTransferGibViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.supersetreport.SupersetReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.usernamelogin.LoginUserNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.visitation.calendar.VisitationCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.visitation.create.VisitationCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.wastage.WastageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.wastage.approve.storeqr.WastageStoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.wastage.register.sendapproval.WastageRegisterSendApprovalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.wastage.register.storeqr.WastageRegisterStoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.wastage.register.storeselect.WastageRegisterStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.waybills.BreadEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.waybills.WayBillsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.waybills.icecream.approve.IceCreamApproveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.waybills.icecream.entry.IceCreamEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workflow.WorkFlowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorderanswerdetail.WorkOrderAnswerDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorders.WorkOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorders.addworkorder.AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorders.addworkorder.standardworkorder.WorkOrderStandardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorders.imagedetail.ImageDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorders.myappointees.personaldetail.MyAppointeesPersonalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorders.questiondetail.WorkOrderQuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import util.ViewModelKeySets;
import java.util.Set;

/**
 * Outer holder for the singleton-scoped component; the nested activity component reads nothing
 * from it. The view model factories are imported by their simple names, and a class with a
 * clashing simple name is written out with its full package at the point of use.
 * A101SosActivityViewModel needs no import because it sits in this package, com.a101.sys. To
 * register a new view model here, add the import for its key factory and one provide() call to the
 * list below. If a key is left out, the factory has no record that Hilt should build that class.
 */
public final class DaggerA101SosApp_HiltComponents_SingletonC {

  /**
   * Activity-scoped component that supplies the activity's view-model key set. It is final, so the
   * key list can't be changed by subclassing. Any new entry has to be added to the method below.
   * It extends the ActivityC type declared in A101SosApp_HiltComponents, so the ActivityC contract
   * sets its public surface, and the override below must keep the signature that ActivityC
   * declares. Its only member here is that override, which uses static calls alone, so it adds no
   * per-instance state to the component.
   */
  public static final class ActivityCImpl extends A101SosApp_HiltComponents.ActivityC {

    /**
     * Returns one key for each view model the activity's factory may build through Hilt. In Hilt,
     * the view model factory checks a requested class's name against this set. A class that is not
     * found is handed to the ordinary default factory, which can't supply the class's injected
     * constructor arguments. So a missing key shows up only at runtime, when the view model is
     * first requested. A key listed but no longer matching any class simply goes unused.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The first six keys go to setOf as separate arguments and the rest as one trailing String
      // array. A new key can go anywhere in the array without changing the six leading arguments.
      // Entries are sorted by simple class name, which makes a missing or doubled entry easy to
      // spot. Some simple names are shared by classes in different packages, so those classes are
      // distinct types, each with its own key factory. These are CatomAuditViewModel,
      // IsgAuditViewModel, StoreSelectViewModel (three packages) and WorkOrderDetailViewModel.
      // That is why one copy of each is written with its full package. Dropping the package would
      // refer to the imported class and register it twice.
      return ViewModelKeySets.setOf(A101SosActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ActiveReactiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AddCaseReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AdditionalActionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AnnouncementCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          new String[]{AnnouncementDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AnnouncementListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AnsweredViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AsdosInventoryRegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AsdosMakingInventoryLandingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AsdosPlanningInventoryListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AssignedByMeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AssignedToMeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AssistedOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AstrasSuggestionStoreSelectBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AstrasSuggestionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AuditAnswersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AuditStoreListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AuditStoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AuditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AverageCustomerCountReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AverageFinancialTurnoverReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          BSTrackingAfterQrScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          BSTrackingLandingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          BSTrackingMainUserListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          BSTrackingMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          BSTrackingQrScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          BSTrackingQuestionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          BannerDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          BreadEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          BtsAuditListScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          BtsAuditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          BuddyBsProxyDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          BuddyBsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          BuddyStoresViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          CameraViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          CancelledDocumentsScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          CaseReportCameraWithMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          CaseReportChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          CaseReportChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          CaseReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          CashDifferenceReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          CashierTransactionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          CatomAuditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          com.a101.sys.features.screen.catomaudit.audit.CatomAuditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          CatomIsgAuditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          CatomListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ContinuallyInventoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          CreateStoreTransferViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          DailyExpenseTrackingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          DelistProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          DigitalIkHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          DigitalIkOrganizationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          DigitalIkProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          DigitalIkWebviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          DocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          EbitdaReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          EmployeeInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          EnergyMonitoringReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ExpenditureTrackingScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ExpenseTrackingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          FinancialTurnoverReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          FreestyleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          IceCreamApproveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          IceCreamEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ImageDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          InventoryApproveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          InventoryMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          InventoryPlanDetailScreen_HiltModules_KeyModule_ProvideFactory.provide(), 
          InventoryPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          InventorySalesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          InventoryStoreSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          InventoryStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          InventoryTypeSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          InvoiceScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          IsgAuditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          com.a101.sys.features.screen.isgaudit.main.IsgAuditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          IsgListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          LabelCheckBsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          LabelCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          LabelControlProductListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          LabelControlReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          LocationCheckMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          LoginUserNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          LoomisReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          MapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          MaterialsNotForSaleReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          MonthlyBreadTurnoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          MonthlyFruitTurnoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          MonthlyMeatChickenTurnoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          MonthlyTurnoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          MyAppointeesPersonalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          OrderGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          OrderLabelCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          OrderTypeSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          OrganizationPersonalDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          OrganizationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          OtpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ParentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          PartialInventoryApprovalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          PiecemalInventoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          PowerBiReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ProductCheckListApproveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ProductCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ProductCheckListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ProductCheckProductSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          RefundViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ReportsPdfDetailViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ReportsStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ReportsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SKTCameraViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SKTCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SKTProductCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SKTProductDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SKTProductGroupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SKTSearchProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SecondmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SecureLoginAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SecureLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SelectKisininMagazalariViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SelectRolunMagazalariViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SelectSorumluKisilerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ShipmentAcceptViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ShowPriceBarcodesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ShowPriceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SktStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SorularVeCevaplarMagazasiz_HiltModules_KeyModule_ProvideFactory.provide(), 
          SosSelectPeopleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SpectoDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SpectoTakeActionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SpectoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          StockDayReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          StoreDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          StorePerformanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          StoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.storeselect.StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          com.a101.sys.features.screen.wastage.approve.storeselect.StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          StoreTransferApproveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          StoreTransferCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          StoreTransferGibViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          StoreTransferMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          StoreTransferProductSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          StoreTransferStoresSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          StoreTransferViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          StoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SubOrganizationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          SupersetReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          TokenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          TurnoverReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          UnassistedOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          UnprintedLabelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          VisitationCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          VisitationCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WastageApproveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WastageRegisterSendApprovalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WastageRegisterStoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WastageRegisterStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WastageRegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WastageStoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WastageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WayBillsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WorkFlowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WorkOrderAnswerDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WorkOrderCevaplaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          com.a101.sys.features.screen.workorders.detail.WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WorkOrderForStoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WorkOrderForUserAndStoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WorkOrderForUserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WorkOrderGozlemleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WorkOrderQuestionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WorkOrderStandardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WorkOrdersLandingPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          WorkOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ZeroMaterialsReportViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
    }

  }
}
