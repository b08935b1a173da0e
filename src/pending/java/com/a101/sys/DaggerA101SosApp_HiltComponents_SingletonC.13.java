/*
 * Builds view models, and a few use cases, for one Hilt view-model component. A SwitchingProvider
 * created with an int id is asked for get, which runs get0, and get0's switch picks the branch for
 * that id. Each branch resolves its inputs through static helpers, either on ViewModelCImpl with
 * viewModelCImpl passed in or on SingletonCImpl with singletonCImpl passed in, then calls one
 * constructor or UseCaseModule factory. DataStoreManager, the application context,
 * ActivityEventManager, ExpenseRepository and the label-repository provider come from the
 * singleton side, while each SavedStateHandle belongs to the current view model request. Ids 4, 5,
 * 11, 16, 56 and 91 return use cases instead of view models, and those are the types that other
 * branches read back through provider objects.
 */
package com.a101.sys;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.remote.utils.NetworkUtil;
import com.a101.sys.data.repository.WorkOrderRepositoryImpl;
import com.a101.sys.data.repository.impl.ExpenseRepository;
import com.a101.sys.domain.di.UseCaseModule_ProvideDashboardUseCaseFactory;
import com.a101.sys.domain.di.UseCaseModule_ProvideGetAllWorkOrderUseCaseFactory;
import com.a101.sys.domain.di.UseCaseModule_ProvideGetStoresByPersonsUseCaseFactory;
import com.a101.sys.domain.di.UseCaseModule_ProvideGetWorkOrderAnswersUseCaseFactory;
import com.a101.sys.domain.di.UseCaseModule_ProvideGetWorkOrderFormTypesUseCaseFactory;
import com.a101.sys.domain.di.UseCaseModule_ProvideLoginUseCaseFactory;
import com.a101.sys.domain.repository.AsdosLiveInventoryRepository;
import com.a101.sys.domain.repository.ProductRepository;
import com.a101.sys.domain.repository.StoreRepository;
import com.a101.sys.domain.repository.UserRepository;
import com.a101.sys.domain.usecase.additionalprocess.ActiveReactiveUseCase;
import com.a101.sys.domain.usecase.additionalprocess.GetAdditionalActionsListUseCase;
import com.a101.sys.domain.usecase.additionalprocess.GetReturnedProductsUseCase;
import com.a101.sys.domain.usecase.announcement.GetAnnouncementDetailUseCase;
import com.a101.sys.domain.usecase.announcement.GetAnnouncementsAssignedByMeUseCase;
import com.a101.sys.domain.usecase.announcement.GetAnnouncementsAssignedToMeUseCase;
import com.a101.sys.domain.usecase.announcement.SaveAnnouncementUseCase;
import com.a101.sys.domain.usecase.audit.CheckLocalAuditExistsUse;
import com.a101.sys.domain.usecase.audit.GetAuditAnswersUseCase;
import com.a101.sys.domain.usecase.audit.GetAuditListUseCase;
import com.a101.sys.domain.usecase.audit.GetAuditQuestionsUseCase;
import com.a101.sys.domain.usecase.audit.GetAuditStatusUseCase;
import com.a101.sys.domain.usecase.audit.GetLocalAuditUseCase;
import com.a101.sys.domain.usecase.audit.GetStoreAuditListUseCase;
import com.a101.sys.domain.usecase.audit.SaveAuditUseCase;
import com.a101.sys.domain.usecase.audit.StartAuditUseCase;
import com.a101.sys.domain.usecase.audit.SubmitAuditUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeAnnouncementUseCase;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase;
import com.a101.sys.domain.usecase.bstracking.BsTrackingMainUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingBottomChecklistUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingPostLinkDataUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase;
import com.a101.sys.domain.usecase.casereport.AddCaseReportUseCase;
import com.a101.sys.domain.usecase.casereport.DeleteCaseReportUseCase;
import com.a101.sys.domain.usecase.casereport.GetCaseReportDetailUseCase;
import com.a101.sys.domain.usecase.casereport.GetCaseReportUseCase;
import com.a101.sys.domain.usecase.casereport.SetCompleteCaseReportUseCase;
import com.a101.sys.domain.usecase.cashiertransaction.GetCashierTransaction;
import com.a101.sys.domain.usecase.dashboard.DashboardUseCase;
import com.a101.sys.domain.usecase.dashboard.GetBannerUseCase;
import com.a101.sys.domain.usecase.dashboard.GetWorkOrderCountUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkBannerUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkOrganizationUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkPermissionsUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkUserUseCase;
import com.a101.sys.domain.usecase.documents.DownloadFileUseCase;
import com.a101.sys.domain.usecase.documents.GetDocumentPageUseCase;
import com.a101.sys.domain.usecase.init.InitAppUseCase;
import com.a101.sys.domain.usecase.invoice.GetCancelledDocumentItemListUseCase;
import com.a101.sys.domain.usecase.invoice.GetCancelledLinesItemListUseCase;
import com.a101.sys.domain.usecase.label.CheckLabelUseCase;
import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase;
import com.a101.sys.domain.usecase.label.LabelControlReportUseCase;
import com.a101.sys.domain.usecase.label.ParseLabelUseCase;
import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase;
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase;
import com.a101.sys.domain.usecase.label.SendLabelsToPrintUseCase;
import com.a101.sys.domain.usecase.label.SyncLabelListUseCase;
import com.a101.sys.domain.usecase.label.ValidateLabelUseCase;
import com.a101.sys.domain.usecase.login.LoginUseCase;
import com.a101.sys.domain.usecase.login.LogoutUseCase;
import com.a101.sys.domain.usecase.mediagateway.UploadChatMediaUseCase;
import com.a101.sys.domain.usecase.notification.GetNotificationsUseCase;
import com.a101.sys.domain.usecase.numbervalidation.ValidateNumberFieldUseCase;
import com.a101.sys.domain.usecase.offline.GetPendingTaskCountUseCase;
import com.a101.sys.domain.usecase.offline.SendPendingTasksUseCase;
import com.a101.sys.domain.usecase.orders.CheckOrdersUseCase;
import com.a101.sys.domain.usecase.orders.GetOrdersUseCase;
import com.a101.sys.domain.usecase.orders.PostOrdersUseCase;
import com.a101.sys.domain.usecase.organization.GetEmployeeInfoUseCase;
import com.a101.sys.domain.usecase.otp.ParseOtpNumberUseCase;
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase;
import com.a101.sys.domain.usecase.reports.averagecustomercount.GetAverageCustomerCountDataUseCase;
import com.a101.sys.domain.usecase.reports.averagefinancialturnover.GetAverageFinancialTurnoverDataUseCase;
import com.a101.sys.domain.usecase.reports.breadturnover.GetBreadTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.cashdifference.GetCashDifferenceDataUseCase;
import com.a101.sys.domain.usecase.reports.delistproducts.GetDelistReportsUseCase;
import com.a101.sys.domain.usecase.reports.ebidta.GetEbitdaUseCase;
import com.a101.sys.domain.usecase.reports.energymonitoring.GetEnergyMonitoringDataUseCase;
import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverDataUseCase;
import com.a101.sys.domain.usecase.reports.fruitandvegetables.GetFruitAndVegetablesTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase;
import com.a101.sys.domain.usecase.reports.inventorysales.GetInventorySalesDataUseCase;
import com.a101.sys.domain.usecase.reports.loomis.GetLoomisReportDataUseCase;
import com.a101.sys.domain.usecase.reports.materialsnotforsale.GetMaterialsNotForSaleUseCase;
import com.a101.sys.domain.usecase.reports.meatchicken.GetMeatChickenTurnoverReportUseCase;
import com.a101.sys.domain.usecase.role.GetRoleDisplayNameUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;
import com.a101.sys.domain.usecase.store.GetNearByStoresUseCase;
import com.a101.sys.domain.usecase.store.GetStoresByPersonsUseCase;
import com.a101.sys.domain.usecase.store.GetStoresByRoleUseCase;
import com.a101.sys.domain.usecase.store.returnedproductdetail.GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase;
import com.a101.sys.domain.usecase.storedetail.GetBuddyStoresUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailUseCase;
import com.a101.sys.domain.usecase.user.GetPeopleByRoleCodeUseCase;
import com.a101.sys.domain.usecase.waybills.bread.GetBreadMosTokenUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.CheckAstrasSuggestProductUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.CreateStoreTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetAstrasStoresPagingUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetAstrasStoresUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductDetailUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductForTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.PostGetAstrasSuggestionUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.SaveAstrasSuggestionProductsUseCase;
import com.a101.sys.domain.usecase.workorder.CreateIndependentWorOrderUseCase;
import com.a101.sys.domain.usecase.workorder.GetAllWorkOrdersUseCase;
import com.a101.sys.domain.usecase.workorder.GetResponsibleTitleByRoleUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormTypesUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderRolesUserCase;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;
import com.a101.sys.features.navigation.nested.workorder.AssignedByMeViewModel;
import com.a101.sys.features.navigation.nested.workorder.AssignedToMeViewModel;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel;
import com.a101.sys.features.navigation.nested.workorder.answers.AnsweredViewModel;
import com.a101.sys.features.navigation.nested.workorder.answers.models.MapViewModel;
import com.a101.sys.features.screen.additionalactions.AdditionalActionsViewModel;
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel;
import com.a101.sys.features.screen.additionalactions.screens.activereactive.ActiveReactiveViewModel;
import com.a101.sys.features.screen.additionalactions.screens.dailyexpensetracking.DailyExpenseTrackingViewModel;
import com.a101.sys.features.screen.additionalactions.screens.partialinventory.storeselect.InventoryStoreSelectViewModel;
import com.a101.sys.features.screen.announcement.AnnouncementCreateViewModel;
import com.a101.sys.features.screen.announcement.AnnouncementDetailViewModel;
import com.a101.sys.features.screen.announcement.AnnouncementListViewModel;
import com.a101.sys.features.screen.audit.AuditViewModel;
import com.a101.sys.features.screen.audit.answer.AuditAnswersViewModel;
import com.a101.sys.features.screen.audit.store.AuditStoreViewModel;
import com.a101.sys.features.screen.audit.storelist.AuditStoreListViewModel;
import com.a101.sys.features.screen.banner.BannerDetailViewModel;
import com.a101.sys.features.screen.bstracking.camera.afterQuestions.BSTrackingAfterQrScreenViewModel;
import com.a101.sys.features.screen.bstracking.camera.beforeQuestions.BSTrackingQrScreenViewModel;
import com.a101.sys.features.screen.bstracking.camera.qrCode.LabelCheckBsViewModel;
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewModel;
import com.a101.sys.features.screen.bstracking.main.BSTrackingMainViewModel;
import com.a101.sys.features.screen.bstracking.main.list.BSTrackingMainUserListViewModel;
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewModel;
import com.a101.sys.features.screen.btsaudit.BtsAuditViewModel;
import com.a101.sys.features.screen.btsaudit.list.BtsAuditListScreenViewModel;
import com.a101.sys.features.screen.buddybs.BuddyBsViewModel;
import com.a101.sys.features.screen.buddybs.proxydetail.BuddyBsProxyDetailViewModel;
import com.a101.sys.features.screen.camera.CameraViewModel;
import com.a101.sys.features.screen.casereport.CaseReportViewModel;
import com.a101.sys.features.screen.casereport.addcase.AddCaseReportViewModel;
import com.a101.sys.features.screen.casereport.chatimagedetail.CaseReportChatImageDetailViewModel;
import com.a101.sys.features.screen.casereportchat.CaseReportChatViewModel;
import com.a101.sys.features.screen.casereportchat.camera.CaseReportCameraWithMessageViewModel;
import com.a101.sys.features.screen.cashiertransaction.CashierTransactionViewModel;
import com.a101.sys.features.screen.catomaudit.CatomAuditViewModel;
import com.a101.sys.features.screen.catomaudit.list.CatomListViewModel;
import com.a101.sys.features.screen.catomisgaudit.CatomIsgAuditViewModel;
import com.a101.sys.features.screen.dashboard.DashboardViewModel;
import com.a101.sys.features.screen.digitalik.home.DigitalIkHomeViewModel;
import com.a101.sys.features.screen.digitalik.organization.DigitalIkOrganizationViewModel;
import com.a101.sys.features.screen.digitalik.profile.DigitalIkProfileViewModel;
import com.a101.sys.features.screen.digitalik.webview.DigitalIkWebviewViewModel;
import com.a101.sys.features.screen.documents.DocumentsViewModel;
import com.a101.sys.features.screen.inventory.InventoryMainViewModel;
import com.a101.sys.features.screen.inventory.inventoryplanning.approve.InventoryApproveViewModel;
import com.a101.sys.features.screen.inventory.inventoryplanning.plan.InventoryPlanViewModel;
import com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail.InventoryPlanDetailScreen;
import com.a101.sys.features.screen.inventory.inventoryplanning.stores.InventoryStoreSelectScreenViewModel;
import com.a101.sys.features.screen.inventory.makeinventory.landing.AsdosMakingInventoryLandingViewModel;
import com.a101.sys.features.screen.inventory.makeinventory.planning.AsdosPlanningInventoryListViewModel;
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewModel;
import com.a101.sys.features.screen.invoice.InvoiceScreenViewModel;
import com.a101.sys.features.screen.invoice.cancelleddocuments.CancelledDocumentsScreenViewModel;
import com.a101.sys.features.screen.invoice.expenditure.ExpenditureTrackingScreenViewModel;
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel;
import com.a101.sys.features.screen.isgaudit.list.IsgListViewModel;
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewModel;
import com.a101.sys.features.screen.labelcontrol.labelcontrolreport.LabelControlReportViewModel;
import com.a101.sys.features.screen.labelcontrol.productlist.LabelControlProductListViewModel;
import com.a101.sys.features.screen.locationcheck.LocationCheckMainViewModel;
import com.a101.sys.features.screen.login.LoginViewModel;
import com.a101.sys.features.screen.monthlyreports.MonthlyTurnoverViewModel;
import com.a101.sys.features.screen.monthlyreports.bread.MonthlyBreadTurnoverViewModel;
import com.a101.sys.features.screen.monthlyreports.fruit.MonthlyFruitTurnoverViewModel;
import com.a101.sys.features.screen.monthlyreports.meatchicken.MonthlyMeatChickenTurnoverViewModel;
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewModel;
import com.a101.sys.features.screen.organizationlist.EmployeeInfoViewModel;
import com.a101.sys.features.screen.reports.averagecustomercount.AverageCustomerCountReportViewModel;
import com.a101.sys.features.screen.reports.averagefinancialturnover.AverageFinancialTurnoverReportViewModel;
import com.a101.sys.features.screen.reports.cashdifference.CashDifferenceReportViewModel;
import com.a101.sys.features.screen.reports.delistproducts.DelistProductsViewModel;
import com.a101.sys.features.screen.reports.ebitda.EbitdaReportViewModel;
import com.a101.sys.features.screen.reports.energymonitoring.EnergyMonitoringReportViewModel;
import com.a101.sys.features.screen.reports.financialturnover.FinancialTurnoverReportViewModel;
import com.a101.sys.features.screen.reports.inventory.InventorySalesViewModel;
import com.a101.sys.features.screen.reports.inventory.InventoryTypeSelectViewModel;
import com.a101.sys.features.screen.reports.inventory.continually.ContinuallyInventoryViewModel;
import com.a101.sys.features.screen.reports.loomis.LoomisReportViewModel;
import com.a101.sys.features.screen.reports.materialsnotforsale.MaterialsNotForSaleReportViewModel;
import com.a101.sys.features.screen.storedetail.buddystores.BuddyStoresViewModel;
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionViewModel;
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore.AstrasSuggestionStoreSelectBottomSheetViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewModel;
import com.a101.sys.features.screen.usernamelogin.LoginUserNameViewModel;
import com.a101.sys.features.screen.waybills.BreadEntryViewModel;
import com.a101.sys.features.screen.waybills.icecream.approve.IceCreamApproveViewModel;
import com.a101.sys.features.screen.waybills.icecream.entry.IceCreamEntryViewModel;
import com.a101.sys.features.screen.workorders.addworkorder.AddWorkOrderViewModel;
import com.a101.sys.features.screen.workorders.imagedetail.ImageDetailViewModel;
import com.a101.sys.managers.ActivityEventManager;

import rc.Preconditions;

/**
 * Outer holder for the Hilt component implementations. It declares no fields or methods of its own
 * and only scopes the nested component classes.
 */
public final class DaggerA101SosApp_HiltComponents_SingletonC {

    /**
     * View-model-level component. Hilt creates one of these per view model request. It supplies
     * that request's SavedStateHandle through getSavedStateHandle and reaches app-wide objects
     * only through singletonCImpl.
     */
    public static final class ViewModelCImpl extends A101SosApp_HiltComponents.ViewModelC {
        /**
         * Self reference kept as a field so static helpers and nested providers receive this
         * component as an explicit argument, in the same way they receive singletonCImpl. It
         * always equals this.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        /**
         * Parent component. Everything read from it (DataStoreManager, ActivityEventManager,
         * ExpenseRepository, the application context) comes from outside this view model's scope,
         * so state kept in those objects is not reset when one view model goes away.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * Package-private, so only code in this package creates the component. The parent is taken
         * here because every singleton-side lookup in the branches goes through it, and the final
         * field cannot be pointed at another parent later.
         */
        ViewModelCImpl(SingletonCImpl singletonCImpl) {
            // The viewModelCImpl field initializer has already run when this body starts, so both
            // fields are set once this assignment finishes.
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * One provider class serves every binding of this component, and the int id alone decides
         * what get0 builds. The ids are part of the wiring: renumbering or moving a case changes
         * what every provider holding that id returns, and no type check happens until the caller
         * uses the result.
         */
        public static final class SwitchingProvider<T> implements fm.Provider {
            /**
             * Used only to reach app-wide objects and the application context in the branches
             * below.
             */
            private final SingletonCImpl singletonCImpl;
            /**
             * Passed as the argument to every ViewModelCImpl helper, so all dependencies of one
             * view model come from the same component.
             */
            private final ViewModelCImpl viewModelCImpl;
            /**
             * Final, so a provider always builds the same binding. The switch handles 0 to 99, and
             * any other value ends in the default branch.
             */
            private final int id;

            /**
             * Ties one provider to one component pair and one binding. For example, a provider
             * built with id 67 returns a new ExpenseTrackingViewModel on each get, wrapping
             * whatever the singleton ExpenseRepository provider returns.
             */
            SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.viewModelCImpl = viewModelCImpl;
                // The id is not range-checked here. A provider built with 100 is created without
                // complaint and fails only when get is first called, in the default branch.
                this.id = id;
            }

            /**
             * The raw Provider interface declares get with an Object result. Because T erases to
             * Object, this method implements it, so callers holding the raw interface receive an
             * Object and cast it themselves, as the branches below do.
             */
            @Override
            public T get() {
                // Nothing is cached between calls. Each get re-enters the switch, so a view-model
                // id yields a new object on every call, and a use-case id yields whatever its
                // UseCaseModule factory returns on that call.
                return get0();
            }

            // Creates the view model or use case bound to this provider's id.
            private T get0() {
                // Every branch resolves all of its dependencies first and calls the constructor
                // last. A failing lookup therefore aborts before any view model exists. View-model
                // branches use new and return a fresh object on each call. The (T) casts are
                // unchecked because of erasure, so if the id does not match the caller's expected
                // type, the ClassCastException appears at the caller, not here.
                switch (this.id) {
                    // Activity-level view model from the same package, so it needs no import.
                    // Logout and brand lookups come from this component, while the event manager
                    // comes from the singleton.
                    case 0:
                        {
                            // Built with no arguments, so it needs nothing injected and each view
                            // model gets its own instance.
                            ParseOtpNumberUseCase ponuc = new ParseOtpNumberUseCase();
                            // Logout is shared with case 55, the dashboard. Changing how it is
                            // resolved affects the activity view model and the dashboard together.
                            LogoutUseCase luc = ViewModelCImpl.resolveLogoutUseCase(viewModelCImpl);
                            // The same brand lookup is used by audit cases 21, 23, 50, 83 and 84.
                            // Here it serves the activity-level view model instead.
                            GetUserBrandUseCase gubuc = ViewModelCImpl.provideGetUserBrandUseCase(viewModelCImpl);
                            // The provider is used untyped, so this cast is the only type check. A
                            // provider bound to the wrong type fails here with ClassCastException.
                            // The same applies to every cast of a provider's get() below.
                            ActivityEventManager manager = (ActivityEventManager) SingletonCImpl.getActivityEventManagerProvider(singletonCImpl).get();
                            // Of the four arguments, only the event manager is read from the
                            // singleton component. The OTP parser is constructed in this branch,
                            // and logout and brand come from this component.
                            return (T) new A101SosActivityViewModel(ponuc, luc, gubuc, manager);
                        }
                    case 1:
                        {
                            // Single-dependency view model. The use case is resolved through this
                            // component on every request.
                            ActiveReactiveUseCase aruc = ViewModelCImpl.obtainActiveReactiveUseCase(viewModelCImpl);
                            // No singleton lookup happens in this branch, so the only input this
                            // view model receives is the one use case.
                            return (T) new ActiveReactiveViewModel(aruc);
                        }
                    // Location, nearby stores and own stores are resolved separately, so each can
                    // be swapped without touching the others.
                    case 2:
                        {
                            // Only this branch reads the add-case-report and nearby-stores
                            // lookups. The location lookup is also read by cases 28, 32 and 89,
                            // and the own-stores lookup by cases 38 and 79.
                            AddCaseReportUseCase acruc = ViewModelCImpl.obtainAddCaseReportUseCase(viewModelCImpl);
                            GetNearByStoresUseCase gnbsuc = ViewModelCImpl.resolveNearByStoresUseCase(viewModelCImpl);
                            GetMyLocationUseCase gmluc = ViewModelCImpl.resolveMyLocationUseCase(viewModelCImpl);
                            GetMyStoresUseCase gmsuc = ViewModelCImpl.resolveMyStoresUseCase(viewModelCImpl);
                            // Arguments in order are case report, nearby stores, location and own
                            // stores. All four types differ, so the compiler rejects a swap.
                            return (T) new AddCaseReportViewModel(acruc, gnbsuc, gmluc, gmsuc);
                        }
                    // Two of the seven use cases come through provider objects and the rest are
                    // resolved directly. Cases 4 and 5 build those same two types from
                    // UseCaseModule.
                    case 3:
                        {
                            // The provider object is fetched from this component and asked for its
                            // value in the same expression. No reference to it outlives the
                            // branch.
                            GetWorkOrderFormTypesUseCase gwoftuc = (GetWorkOrderFormTypesUseCase) ViewModelCImpl.workOrderFormTypesUseCaseProvider(viewModelCImpl)
                                    .get();
                            // Case 69's FreestyleViewModel also receives this use case. A change
                            // to how it is resolved affects both work-order creation view models.
                            CreateIndependentWorOrderUseCase ciwouc = ViewModelCImpl.resolveCreateIndependentWorOrderUseCase(viewModelCImpl);
                            // Case 7 reads the same people-by-role lookup for announcement
                            // creation.
                            GetPeopleByRoleCodeUseCase gpbrcuc = ViewModelCImpl.resolvePeopleByRoleCodeUseCase(viewModelCImpl);
                            // The responsible-title lookup is read by no other branch in this
                            // switch.
                            GetResponsibleTitleByRoleUseCase grtbruc = ViewModelCImpl.resolveResponsibleTitleByRoleUseCase(viewModelCImpl);
                            // FeatureSwitchUseCase is the most widely shared dependency in this
                            // switch. Most branches call resolveFeatureSwitchUseCase, so its
                            // behaviour reaches nearly every view model built here.
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            GetStoresByPersonsUseCase gsbpuc = (GetStoresByPersonsUseCase) ViewModelCImpl.getStoresByPersonsUseCaseProvider(viewModelCImpl)
                                    .get();
                            // Both store lookups feed only this view model. The by-persons lookup
                            // goes through a provider and the by-role lookup through a direct
                            // helper, and no other branch in this switch reads either one.
                            GetStoresByRoleUseCase gsbruc = ViewModelCImpl.obtainStoresByRoleUseCase(viewModelCImpl);
                            // Arguments follow the constructor's parameter order. All seven have
                            // distinct types, so a swap fails to compile.
                            return (T) new AddWorkOrderViewModel(gwoftuc, ciwouc, gpbrcuc, grtbruc, fsuc, gsbpuc,
                                    gsbruc);
                        }
                    // Returns a use case, not a view model. The factory receives the module
                    // instance and the work-order repository on each call.
                    case 4:
                        // The module instance is always the first factory argument. Cases 5, 11,
                        // 16, 56 and 91 do the same, and those six are the only branches that
                        // return a use case rather than a view model.
                        return (T) UseCaseModule_ProvideGetWorkOrderFormTypesUseCaseFactory.provideGetWorkOrderFormTypesUseCase(ViewModelCImpl.obtainUseCaseModule(viewModelCImpl),
                                ViewModelCImpl.obtainWorkOrderRepositoryImpl(viewModelCImpl));
                    // Same pattern as case 4, but it takes the store repository instead of the
                    // work-order repository.
                    case 5:
                        // provideStoreRepository is also what case 53 hands straight to
                        // CreateStoreTransferViewModel. The by-persons use case and the transfer
                        // view model therefore draw on the same repository helper.
                        return (T) UseCaseModule_ProvideGetStoresByPersonsUseCaseFactory.provideGetStoresByPersonsUseCase(ViewModelCImpl.obtainUseCaseModule(viewModelCImpl),
                                ViewModelCImpl.provideStoreRepository(viewModelCImpl));
                    // The handle comes first here. The handle's position differs between
                    // constructors, so follow each constructor rather than a shared pattern.
                    case 6:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The additional-actions list lookup is read only by this branch in
                            // this switch.
                            GetAdditionalActionsListUseCase gaaluc = ViewModelCImpl.resolveAdditionalActionsListUseCase(viewModelCImpl);
                            // provideGetUserMeUseCase also feeds cases 58, 61 and 80. A change to
                            // it reaches the DigitalIk home and webview models and the
                            // inventory-type selection as well.
                            GetUserMeUseCase gumuc = ViewModelCImpl.provideGetUserMeUseCase(viewModelCImpl);
                            return (T) new AdditionalActionsViewModel(savedStateHandle, gaaluc, gumuc);
                        }
                    case 7:
                        {
                            // Built with no arguments, like the other directly constructed use
                            // cases. Every announcement-create view model gets its own.
                            GetRoleDisplayNameUseCase grdnuc = new GetRoleDisplayNameUseCase();
                            // The save and authorize announcement lookups appear only in this
                            // branch, so announcement creation is their sole consumer in this
                            // switch.
                            SaveAnnouncementUseCase sauc = ViewModelCImpl.resolveSaveAnnouncementUseCase(viewModelCImpl);
                            AuthorizeAnnouncementUseCase aauc = ViewModelCImpl.obtainAuthorizeAnnouncementUseCase(viewModelCImpl);
                            GetPeopleByRoleCodeUseCase gpbrcuc = ViewModelCImpl.resolvePeopleByRoleCodeUseCase(viewModelCImpl);
                            // DataStoreManager always comes from the singleton provider and is
                            // never built in this component.
                            DataStoreManager manager = (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get();
                            // Five arguments, starting with the role-name use case and ending with
                            // the singleton manager. A reorder of the constructor must be mirrored
                            // here, and the compiler catches it only because all five types
                            // differ.
                            return (T) new AnnouncementCreateViewModel(grdnuc, sauc, aauc, gpbrcuc, manager);
                        }
                    case 8:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetAnnouncementDetailUseCase gaduc = ViewModelCImpl.resolveAnnouncementDetailUseCase(viewModelCImpl);
                            // Two arguments with the handle first. Cases 6 and 39 also take the
                            // handle before their use cases.
                            return (T) new AnnouncementDetailViewModel(savedStateHandle, gaduc);
                        }
                    case 9:
                        {
                            // The assigned-by-me lookup is read only here. The assigned-to-me
                            // lookup on the next line is also read by case 55, so the announcement
                            // list and the dashboard share how it is resolved.
                            GetAnnouncementsAssignedByMeUseCase gaabmuc = ViewModelCImpl.resolveAnnouncementsAssignedByMeUseCase(viewModelCImpl);
                            GetAnnouncementsAssignedToMeUseCase gaatmuc = ViewModelCImpl.resolveAnnouncementsAssignedToMeUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            // Three arguments in the order by-me, to-me, feature switch. Both
                            // announcement use cases have distinct types, so swapping them fails
                            // to compile.
                            return (T) new AnnouncementListViewModel(gaabmuc, gaatmuc, fsuc);
                        }
                    // Answers use case comes through a provider. Case 11 builds that type from the
                    // work-order repository.
                    case 10:
                        {
                            GetWorkOrderAnswersUseCase gwoauc = (GetWorkOrderAnswersUseCase) ViewModelCImpl.getWorkOrderAnswersUseCaseProvider(viewModelCImpl)
                                    .get();
                            // The constructor takes only the answers use case, so nothing else
                            // from either component reaches this view model.
                            return (T) new AnsweredViewModel(gwoauc);
                        }
                    // Builds the answers use case from the same repository type as cases 4 and 16.
                    case 11:
                        // The factory's result is returned as is, without wrapping or caching in
                        // this branch. Each call to get on this id runs the factory again.
                        return (T) UseCaseModule_ProvideGetWorkOrderAnswersUseCaseFactory.provideGetWorkOrderAnswersUseCase(ViewModelCImpl.obtainUseCaseModule(viewModelCImpl),
                                ViewModelCImpl.obtainWorkOrderRepositoryImpl(viewModelCImpl));
                    // Uses the application context rather than an activity context. A view model
                    // outlives configuration changes, and holding an activity there would keep the
                    // destroyed activity in memory.
                    case 12:
                        {
                            // Read as a plain field of the singleton's application context module,
                            // not through a provider, so no cast is involved. Cases 21, 28, 32,
                            // 47, 85, 86 and 89 read it the same way.
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).applicationContext;
                            // Every branch that reads applicationContext passes it to
                            // Preconditions.g before using it. Keep the same pairing in any new
                            // branch that takes the context.
                            Preconditions.g(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Same repository type as case 14, resolved per request through this
                            // component.
                            AsdosLiveInventoryRepository repository = ViewModelCImpl.obtainAsdosLiveInventoryRepository(viewModelCImpl);
                            // Context first, handle second, repository third. Case 14 takes only
                            // the repository.
                            return (T) new AsdosInventoryRegisterViewModel(context, savedStateHandle, repository);
                        }
                    case 13:
                        {
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            // The feature switch is the only dependency, as in cases 74 and 81.
                            return (T) new AsdosMakingInventoryLandingViewModel(fsuc);
                        }
                    case 14:
                        {
                            AsdosLiveInventoryRepository repository = ViewModelCImpl.obtainAsdosLiveInventoryRepository(viewModelCImpl);
                            // No SavedStateHandle here, unlike case 12, which takes the same
                            // repository.
                            return (T) new AsdosPlanningInventoryListViewModel(repository);
                        }
                    // Work-order list use case comes through a provider. Case 16 builds that type,
                    // and case 17 reads the same provider.
                    case 15:
                        {
                            GetAllWorkOrdersUseCase gawouc = (GetAllWorkOrdersUseCase) ViewModelCImpl.getAllWorkOrderUseCaseProvider(viewModelCImpl)
                                    .get();
                            // Case 17 reads the same provider, so a binding change affects both
                            // the assigned-by-me and assigned-to-me view models.
                            return (T) new AssignedByMeViewModel(gawouc);
                        }
                    case 16:
                        // Third use case built from the work-order repository, next to cases 4 and
                        // 11.
                        return (T) UseCaseModule_ProvideGetAllWorkOrderUseCaseFactory.provideGetAllWorkOrderUseCase(ViewModelCImpl.obtainUseCaseModule(viewModelCImpl),
                                ViewModelCImpl.obtainWorkOrderRepositoryImpl(viewModelCImpl));
                    // Takes the work-order repository directly and also two use cases, so this
                    // view model can reach the repository both with and without the use-case
                    // layer.
                    case 17:
                        {
                            // This is the only branch that hands WorkOrderRepositoryImpl itself to
                            // a view model. Cases 4, 11 and 16 pass it only into UseCaseModule
                            // factories.
                            WorkOrderRepositoryImpl impl = ViewModelCImpl.obtainWorkOrderRepositoryImpl(viewModelCImpl);
                            // The update-answer lookup is read only by this branch in this switch.
                            UpdateWorkOrderAnswerUseCase uwoauc = ViewModelCImpl.obtainUpdateWorkOrderAnswerUseCase(viewModelCImpl);
                            GetAllWorkOrdersUseCase gawouc = (GetAllWorkOrdersUseCase) ViewModelCImpl.getAllWorkOrderUseCaseProvider(viewModelCImpl)
                                    .get();
                            // Repository, update use case, then list use case. The three types
                            // differ, so the order is checked at compile time.
                            return (T) new AssignedToMeViewModel(impl, uwoauc, gawouc);
                        }
                    // The handle comes last for this constructor, unlike most branches. The
                    // argument order must track the constructor.
                    case 18:
                        {
                            // The get-orders and post-orders lookups are read only by this branch.
                            // Case 80 uses the separate CheckOrdersUseCase.
                            GetOrdersUseCase gouc = ViewModelCImpl.resolveOrdersUseCase(viewModelCImpl);
                            PostOrdersUseCase pouc = ViewModelCImpl.resolvePostOrdersUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get();
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Four arguments with the singleton manager third and the handle
                            // fourth.
                            return (T) new AssistedOrderViewModel(gouc, pouc, manager, savedStateHandle);
                        }
                    // Paging variant of the store lookup. Case 20 uses the non-paging
                    // GetAstrasStoresUseCase instead.
                    case 19:
                        {
                            GetAstrasStoresPagingUseCase gaspuc = ViewModelCImpl.resolveAstrasStoresPagingUseCase(viewModelCImpl);
                            // One argument. The store-select sheet gets no handle and no singleton
                            // lookup.
                            return (T) new AstrasSuggestionStoreSelectBottomSheetViewModel(gaspuc);
                        }
                    case 20:
                        {
                            // The non-paging store lookup is read only by this branch. The
                            // post-suggestion and save-products lookups below are also read only
                            // here.
                            GetAstrasStoresUseCase gasuc = ViewModelCImpl.resolveAstrasStoresUseCase(viewModelCImpl);
                            PostGetAstrasSuggestionUseCase pgasuc = ViewModelCImpl.resolvePostGetAstrasSuggestionUseCase(viewModelCImpl);
                            SaveAstrasSuggestionProductsUseCase saspuc = ViewModelCImpl.resolveSaveAstrasSuggestionProductsUseCase(viewModelCImpl);
                            // Fetch, post-suggestion and save use cases in that order, all of
                            // distinct types.
                            return (T) new AstrasSuggestionViewModel(gasuc, pgasuc, saspuc);
                        }
                    // Takes the application context, the handle and three use cases, including the
                    // BS tracking use case that is also shared with cases 29, 32 and 89.
                    case 21:
                        {
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).applicationContext;
                            Preconditions.g(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetAuditAnswersUseCase gaauc = ViewModelCImpl.resolveAuditAnswersUseCase(viewModelCImpl);
                            GetUserBrandUseCase gubuc = ViewModelCImpl.provideGetUserBrandUseCase(viewModelCImpl);
                            // provideBSTrackingUseCase is the shared tracking lookup, so changing
                            // it touches the audit-answers view model as well as the tracking and
                            // location-check ones.
                            BSTrackingUseCase bstuc = ViewModelCImpl.provideBSTrackingUseCase(viewModelCImpl);
                            // Five arguments: context, handle, answers, brand, tracking.
                            return (T) new AuditAnswersViewModel(context, savedStateHandle, gaauc, gubuc, bstuc);
                        }
                    // Cases 22, 35, 51 and 84 are audit lists built from the same
                    // store-audit-list, audit-status and feature-switch use cases. Cases 23 and 84
                    // also add the user's brand.
                    case 22:
                        {
                            // storeAuditListUseCaseOf feeds cases 22, 35, 51 and 84.
                            // resolveAuditStatusUseCase feeds those four plus case 23.
                            GetStoreAuditListUseCase gsaluc = ViewModelCImpl.storeAuditListUseCaseOf(viewModelCImpl);
                            GetAuditStatusUseCase gasuc = ViewModelCImpl.resolveAuditStatusUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            // No handle for this list, unlike cases 35, 51 and 84, which take it
                            // first.
                            return (T) new AuditStoreListViewModel(gsaluc, gasuc, fsuc);
                        }
                    case 23:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The audit-list lookup is read only by this branch. The other audit
                            // lists use the store-audit-list lookup instead.
                            GetAuditListUseCase galuc = ViewModelCImpl.resolveAuditListUseCase(viewModelCImpl);
                            GetAuditStatusUseCase gasuc = ViewModelCImpl.resolveAuditStatusUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            GetUserBrandUseCase gubuc = ViewModelCImpl.provideGetUserBrandUseCase(viewModelCImpl);
                            // Five arguments, the longest of the audit-list constructors, ending
                            // with the brand use case.
                            return (T) new AuditStoreViewModel(savedStateHandle, galuc, gasuc, fsuc, gubuc);
                        }
                    // Cases 24, 49 and 82 take the same eight dependencies in the same order. The
                    // start, save and submit use cases have distinct types despite the similar
                    // variable names, so a swap fails to compile.
                    case 24:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The start, save, local-exists, local-audit, submit and questions
                            // lookups are read only by the three audit-form branches: 24, 49 and
                            // 82.
                            StartAuditUseCase sauc = ViewModelCImpl.provideStartAuditUseCase(viewModelCImpl);
                            SaveAuditUseCase sauc1 = ViewModelCImpl.resolveSaveAuditUseCase(viewModelCImpl);
                            // The variable named use holds CheckLocalAuditExistsUse, the fourth
                            // constructor argument.
                            CheckLocalAuditExistsUse use = ViewModelCImpl.provideCheckLocalAuditExistsUse(viewModelCImpl);
                            GetLocalAuditUseCase glauc = ViewModelCImpl.resolveLocalAuditUseCase(viewModelCImpl);
                            SubmitAuditUseCase sauc2 = ViewModelCImpl.submitAuditUseCaseOf(viewModelCImpl);
                            GetAuditQuestionsUseCase gaquc = ViewModelCImpl.resolveAuditQuestionsUseCase(viewModelCImpl);
                            // NetworkUtil comes last in all three audit forms. Cases 32, 78 and 85
                            // read it through the same helper.
                            NetworkUtil util = ViewModelCImpl.resolveNetworkUtil(viewModelCImpl);
                            // Order is handle, start, save, local-exists check, local audit,
                            // submit, questions, network. A change here usually needs the same
                            // change in cases 49 and 82.
                            return (T) new AuditViewModel(savedStateHandle, sauc, sauc1, use, glauc, sauc2, gaquc, util);
                        }
                    // Report view models from here on mostly take one data use case followed by
                    // the handle. Case 25 follows that order.
                    case 25:
                        {
                            GetAverageCustomerCountDataUseCase gaccduc = ViewModelCImpl.resolveAverageCustomerCountDataUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Use case first and handle second. Cases 26, 46, 52, 57, 63, 65, 68,
                            // 73, 75, 77, 93 and 95 to 99 follow the same order, so a mismatched
                            // copy stands out.
                            return (T) new AverageCustomerCountReportViewModel(gaccduc, savedStateHandle);
                        }
                    case 26:
                        {
                            GetAverageFinancialTurnoverDataUseCase gaftduc = ViewModelCImpl.resolveAverageFinancialTurnoverDataUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The average financial turnover lookup is read only by this branch,
                            // unlike the plain financial turnover lookup shared by cases 68 and
                            // 99.
                            return (T) new AverageFinancialTurnoverReportViewModel(gaftduc, savedStateHandle);
                        }
                    case 27:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Constructed with no arguments, as in case 31, so each QR-screen view
                            // model owns its own parser.
                            ParseStoreQrCodeUseCase psqcuc = new ParseStoreQrCodeUseCase();
                            // Handle first, parser second, the same two-argument shape as case 31.
                            return (T) new BSTrackingAfterQrScreenViewModel(savedStateHandle, psqcuc);
                        }
                    // Context lookup sits in the middle of the branch. Only the argument order at
                    // the constructor call matters, not the order of the lookups.
                    case 28:
                        {
                            // provideBsTrackingMainUseCase is also read by case 30. It returns a
                            // different class from the BSTrackingUseCase used in cases 21, 29, 32
                            // and 89, despite the similar name.
                            BsTrackingMainUseCase btmuc = ViewModelCImpl.provideBsTrackingMainUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            GetMyLocationUseCase gmluc = ViewModelCImpl.resolveMyLocationUseCase(viewModelCImpl);
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).applicationContext;
                            Preconditions.g(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Five arguments: main use case, feature switch, location, context,
                            // handle.
                            return (T) new BSTrackingLandingViewModel(btmuc, fsuc, gmluc, context, savedStateHandle);
                        }
                    case 29:
                        {
                            BSTrackingUseCase bstuc = ViewModelCImpl.provideBSTrackingUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get();
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Tracking use case, singleton manager, then the handle.
                            return (T) new BSTrackingMainUserListViewModel(bstuc, manager, savedStateHandle);
                        }
                    case 30:
                        {
                            BsTrackingMainUseCase btmuc = ViewModelCImpl.provideBsTrackingMainUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get();
                            // No handle here. The singleton manager is the last argument.
                            return (T) new BSTrackingMainViewModel(btmuc, fsuc, manager);
                        }
                    // Same two dependencies as case 27. The QR parser is built fresh each time.
                    case 31:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            ParseStoreQrCodeUseCase psqcuc = new ParseStoreQrCodeUseCase();
                            return (T) new BSTrackingQrScreenViewModel(savedStateHandle, psqcuc);
                        }
                    // The second and fifth arguments are both GetMyLocationUseCase, each resolved
                    // by its own call. The compiler cannot catch a swap between them. Whether they
                    // are the same object depends on resolveMyLocationUseCase.
                    case 32:
                        {
                            BSTrackingUseCase bstuc = ViewModelCImpl.provideBSTrackingUseCase(viewModelCImpl);
                            GetMyLocationUseCase gmluc = ViewModelCImpl.resolveMyLocationUseCase(viewModelCImpl);
                            // The post-link-data and bottom-checklist lookups are read only by
                            // this branch in this switch.
                            BSTrackingPostLinkDataUseCase bstplduc = ViewModelCImpl.provideBSTrackingPostLinkDataUseCase(viewModelCImpl);
                            BSTrackingBottomChecklistUseCase bstbcuc = ViewModelCImpl.obtainBSTrackingBottomChecklistUseCase(viewModelCImpl);
                            GetMyLocationUseCase gmluc1 = ViewModelCImpl.resolveMyLocationUseCase(viewModelCImpl);
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).applicationContext;
                            Preconditions.g(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            NetworkUtil util = ViewModelCImpl.resolveNetworkUtil(viewModelCImpl);
                            // Eight arguments. The two location use cases sit second and fifth,
                            // with the post-link and checklist use cases between them, and the
                            // context, handle and network utility close the list.
                            return (T) new BSTrackingQuestionViewModel(bstuc, gmluc, bstplduc, bstbcuc, gmluc1, context, savedStateHandle,
                                    util);
                        }
                    case 33:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Handle only. Cases 40, 42, 43 and 72 also take the handle as their
                            // constructor's single input.
                            return (T) new BannerDetailViewModel(savedStateHandle);
                        }
                    // The bread waybill entry needs only the bread token use case.
                    case 34:
                        {
                            // The bread token lookup is read only by this branch in this switch.
                            GetBreadMosTokenUseCase gbmtuc = ViewModelCImpl.resolveBreadMosTokenUseCase(viewModelCImpl);
                            return (T) new BreadEntryViewModel(gbmtuc);
                        }
                    case 35:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetStoreAuditListUseCase gsaluc = ViewModelCImpl.storeAuditListUseCaseOf(viewModelCImpl);
                            GetAuditStatusUseCase gasuc = ViewModelCImpl.resolveAuditStatusUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            // Handle first, then the three shared audit-list use cases. Case 51
                            // builds its list with the same arguments in the same order.
                            return (T) new BtsAuditListScreenViewModel(savedStateHandle, gsaluc, gasuc, fsuc);
                        }
                    case 36:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            // Handle and feature switch only. Case 48 passes the same two in the
                            // same order.
                            return (T) new BtsAuditViewModel(savedStateHandle, fsuc);
                        }
                    // Like case 38, this takes UserRepository directly rather than a use case,
                    // with the handle last.
                    case 37:
                        {
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            // obtainUserRepository is read by cases 37, 38 and 54 and by the
                            // dashboard factory in case 56.
                            UserRepository repository = ViewModelCImpl.obtainUserRepository(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new BuddyBsProxyDetailViewModel(fsuc, repository, savedStateHandle);
                        }
                    case 38:
                        {
                            UserRepository repository = ViewModelCImpl.obtainUserRepository(viewModelCImpl);
                            GetMyStoresUseCase gmsuc = ViewModelCImpl.resolveMyStoresUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            // The repository comes first here, while case 37 puts the feature
                            // switch first. The two related view models do not share an argument
                            // order.
                            return (T) new BuddyBsViewModel(repository, gmsuc, fsuc);
                        }
                    case 39:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The buddy-stores lookup is read only by this branch in this switch.
                            GetBuddyStoresUseCase gbsuc = ViewModelCImpl.resolveBuddyStoresUseCase(viewModelCImpl);
                            return (T) new BuddyStoresViewModel(savedStateHandle, gbsuc);
                        }
                    case 40:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The camera view model is built from the handle alone, with no use
                            // case or singleton lookup.
                            return (T) new CameraViewModel(savedStateHandle);
                        }
                    // Store detail plus the two cancelled-item use cases. Case 66 reuses the same
                    // store detail lookup.
                    case 41:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetStoreDetailUseCase gsduc = ViewModelCImpl.obtainStoreDetailUseCase(viewModelCImpl);
                            // The two cancelled-item lookups are read only by this branch in this
                            // switch.
                            GetCancelledDocumentItemListUseCase gcdiluc = ViewModelCImpl.provideCancelledDocumentItemListUseCase(viewModelCImpl);
                            GetCancelledLinesItemListUseCase gcliluc = ViewModelCImpl.provideCancelledLinesItemListUseCase(viewModelCImpl);
                            return (T) new CancelledDocumentsScreenViewModel(savedStateHandle, gsduc, gcdiluc, gcliluc);
                        }
                    case 42:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Handle only, like case 43. Neither case-report image view model
                            // receives a use case.
                            return (T) new CaseReportCameraWithMessageViewModel(savedStateHandle);
                        }
                    case 43:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new CaseReportChatImageDetailViewModel(savedStateHandle);
                        }
                    // Seven dependencies, with the handle last. The DataStoreManager sits between
                    // the delete use case and the media upload use case, matching the constructor.
                    case 44:
                        {
                            // The case-report-detail and upload-media lookups are read only by
                            // this branch. Complete and delete are shared with case 45.
                            GetCaseReportDetailUseCase gcrduc = ViewModelCImpl.provideCaseReportDetailUseCase(viewModelCImpl);
                            SetCompleteCaseReportUseCase sccruc = ViewModelCImpl.resolveSetCompleteCaseReportUseCase(viewModelCImpl);
                            DeleteCaseReportUseCase dcruc = ViewModelCImpl.resolveDeleteCaseReportUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get();
                            UploadChatMediaUseCase ucmuc = ViewModelCImpl.obtainUploadChatMediaUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Order is detail, complete, delete, manager, upload, feature switch,
                            // handle. Every type differs, so a swap fails to compile.
                            return (T) new CaseReportChatViewModel(gcrduc, sccruc, dcruc, manager, ucmuc, fsuc, savedStateHandle);
                        }
                    // Shares the complete, delete and feature-switch use cases with case 44 but
                    // lists them in a different constructor order.
                    case 45:
                        {
                            // The case-report list lookup is read only by this branch in this
                            // switch.
                            GetCaseReportUseCase gcruc = ViewModelCImpl.caseReportUseCaseOf(viewModelCImpl);
                            SetCompleteCaseReportUseCase sccruc = ViewModelCImpl.resolveSetCompleteCaseReportUseCase(viewModelCImpl);
                            DeleteCaseReportUseCase dcruc = ViewModelCImpl.resolveDeleteCaseReportUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get();
                            // Order is list, complete, delete, feature switch, manager, with no
                            // handle. Case 44 places the manager earlier and ends with the handle.
                            return (T) new CaseReportViewModel(gcruc, sccruc, dcruc, fsuc, manager);
                        }
                    case 46:
                        {
                            GetCashDifferenceDataUseCase gcdduc = ViewModelCImpl.cashDifferenceDataUseCaseOf(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The cash-difference lookup is read only by this branch in this
                            // switch.
                            return (T) new CashDifferenceReportViewModel(gcdduc, savedStateHandle);
                        }
                    case 47:
                        {
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).applicationContext;
                            Preconditions.g(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // cashierTransactionOf is read only by this branch in this switch.
                            GetCashierTransaction transaction = ViewModelCImpl.cashierTransactionOf(viewModelCImpl);
                            // Context, then handle, then the transaction. Cases 12, 21, 85 and 86
                            // also open with that context-and-handle pair.
                            return (T) new CashierTransactionViewModel(context, savedStateHandle, transaction);
                        }
                    // Same simple name as case 49 but a different class. The simple name here
                    // refers to the imported CatomAuditViewModel.
                    case 48:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            // The two arguments are the same as case 36's, with the handle first.
                            return (T) new CatomAuditViewModel(savedStateHandle, fsuc);
                        }
                    // Fully qualified because CatomAuditViewModel is already imported for case 48
                    // from another package. Dependencies match cases 24 and 82.
                    case 49:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            StartAuditUseCase sauc = ViewModelCImpl.provideStartAuditUseCase(viewModelCImpl);
                            SaveAuditUseCase sauc1 = ViewModelCImpl.resolveSaveAuditUseCase(viewModelCImpl);
                            CheckLocalAuditExistsUse use = ViewModelCImpl.provideCheckLocalAuditExistsUse(viewModelCImpl);
                            GetLocalAuditUseCase glauc = ViewModelCImpl.resolveLocalAuditUseCase(viewModelCImpl);
                            SubmitAuditUseCase sauc2 = ViewModelCImpl.submitAuditUseCaseOf(viewModelCImpl);
                            GetAuditQuestionsUseCase gaquc = ViewModelCImpl.resolveAuditQuestionsUseCase(viewModelCImpl);
                            NetworkUtil util = ViewModelCImpl.resolveNetworkUtil(viewModelCImpl);
                            // The qualified name must be kept. Shortening it would refer to the
                            // imported class that case 48 builds.
                            return (T) new com.a101.sys.features.screen.catomaudit.audit.CatomAuditViewModel(savedStateHandle, sauc,
                                    sauc1, use, glauc, sauc2, gaquc, util);
                        }
                    case 50:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            GetUserBrandUseCase gubuc = ViewModelCImpl.provideGetUserBrandUseCase(viewModelCImpl);
                            // Handle, feature switch and brand. Case 83 passes the same three in
                            // the same order.
                            return (T) new CatomIsgAuditViewModel(savedStateHandle, fsuc, gubuc);
                        }
                    case 51:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetStoreAuditListUseCase gsaluc = ViewModelCImpl.storeAuditListUseCaseOf(viewModelCImpl);
                            GetAuditStatusUseCase gasuc = ViewModelCImpl.resolveAuditStatusUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            // Same arguments and order as case 35.
                            return (T) new CatomListViewModel(savedStateHandle, gsaluc, gasuc, fsuc);
                        }
                    // Cases 52, 73, 75, 76 and 78 all build on the same continually inventory use
                    // case.
                    case 52:
                        {
                            GetContinuallylInventoryUseCase gciuc = ViewModelCImpl.continuallyInventoryUseCaseOf(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The report pattern applies here: inventory use case first, handle
                            // second.
                            return (T) new ContinuallyInventoryViewModel(gciuc, savedStateHandle);
                        }
                    case 53:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetProductDetailUseCase gpduc = ViewModelCImpl.resolveProductDetailUseCase(viewModelCImpl);
                            GetProductForTransferUseCase gpftuc = ViewModelCImpl.resolveProductForTransferUseCase(viewModelCImpl);
                            StoreRepository repository = ViewModelCImpl.provideStoreRepository(viewModelCImpl);
                            CreateStoreTransferUseCase cstuc = ViewModelCImpl.resolveCreateStoreTransferUseCase(viewModelCImpl);
                            CheckAstrasSuggestProductUseCase caspuc = ViewModelCImpl.provideCheckAstrasSuggestProductUseCase(viewModelCImpl);
                            // Six arguments with the handle first and the repository fourth. The
                            // product-detail, product-for-transfer, create-transfer and
                            // suggest-check lookups are read only by this branch.
                            return (T) new CreateStoreTransferViewModel(savedStateHandle, gpduc, gpftuc, repository, cstuc, caspuc);
                        }
                    case 54:
                        {
                            GetReturnedProductsUseCase grpuc = ViewModelCImpl.resolveReturnedProductsUseCase(viewModelCImpl);
                            UserRepository repository = ViewModelCImpl.obtainUserRepository(viewModelCImpl);
                            // The returned-products lookup is read only by this branch. The user
                            // repository is passed in directly, as in cases 37 and 38.
                            return (T) new DailyExpenseTrackingViewModel(grpuc, repository);
                        }
                    // Nine dependencies. The dashboard use case comes through a provider, and case
                    // 56 builds that type.
                    case 55:
                        {
                            // This provider's helper is named resolve…Provider rather than
                            // get…Provider, but it is fetched and read in the same expression as
                            // the other provider branches.
                            DashboardUseCase duc = (DashboardUseCase) ViewModelCImpl.resolveDashboardUseCaseProvider(viewModelCImpl).get();
                            GetWorkOrderCountUseCase gwocuc = ViewModelCImpl.resolveWorkOrderCountUseCase(viewModelCImpl);
                            GetAnnouncementsAssignedToMeUseCase gaatmuc = ViewModelCImpl.resolveAnnouncementsAssignedToMeUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            LogoutUseCase luc = ViewModelCImpl.resolveLogoutUseCase(viewModelCImpl);
                            // The pending-task count and send lookups are read only here, as are
                            // the work-order count, banner and notification lookups around them.
                            GetPendingTaskCountUseCase gptcuc = ViewModelCImpl.resolvePendingTaskCountUseCase(viewModelCImpl);
                            SendPendingTasksUseCase sptuc = ViewModelCImpl.resolveSendPendingTasksUseCase(viewModelCImpl);
                            GetBannerUseCase gbuc = ViewModelCImpl.resolveBannerUseCase(viewModelCImpl);
                            GetNotificationsUseCase gnuc = ViewModelCImpl.resolveNotificationsUseCase(viewModelCImpl);
                            // Nine arguments: dashboard, work-order count, announcements, feature
                            // switch, logout, pending count, send pending, banner, notifications.
                            // All types differ.
                            return (T) new DashboardViewModel(duc, gwocuc, gaatmuc, fsuc, luc, gptcuc, sptuc, gbuc,
                                    gnuc);
                        }
                    // Dashboard use case built from the user repository, the singleton
                    // DataStoreManager and the auth-role repository. A change to any of these
                    // three affects every dashboard built afterwards.
                    case 56:
                        // The auth-role repository lookup is read only by this factory call in
                        // this switch.
                        return (T) UseCaseModule_ProvideDashboardUseCaseFactory.provideDashboardUseCase(ViewModelCImpl.obtainUseCaseModule(viewModelCImpl),
                                ViewModelCImpl.obtainUserRepository(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get(),
                                ViewModelCImpl.obtainAuthRoleModelRepositoryImpl(viewModelCImpl));
                    case 57:
                        {
                            GetDelistReportsUseCase gdruc = ViewModelCImpl.obtainDelistReportsUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The delist-reports lookup is read only by this branch in this
                            // switch.
                            return (T) new DelistProductsViewModel(gdruc, savedStateHandle);
                        }
                    // DigitalIk cases 58 to 61 all take the singleton DataStoreManager. They
                    // differ only in which DigitalIk use cases they add.
                    case 58:
                        {
                            GetUserMeUseCase gumuc = ViewModelCImpl.provideGetUserMeUseCase(viewModelCImpl);
                            GetDigitalIkBannerUseCase gdibuc = ViewModelCImpl.obtainDigitalIkBannerUseCase(viewModelCImpl);
                            // obtainDigitalIkUserUseCase also feeds cases 60 and 61. The banner
                            // lookup above is read only by this branch.
                            GetDigitalIkUserUseCase gdiuuc = ViewModelCImpl.obtainDigitalIkUserUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get();
                            // User-me, banner, DigitalIk user, then manager. The manager is always
                            // last in these four DigitalIk branches.
                            return (T) new DigitalIkHomeViewModel(gumuc, gdibuc, gdiuuc, manager);
                        }
                    case 59:
                        {
                            GetDigitalIkOrganizationUseCase gdiouc = ViewModelCImpl.obtainDigitalIkOrganizationUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get();
                            // The organization lookup is read only by this branch in this switch.
                            return (T) new DigitalIkOrganizationViewModel(gdiouc, manager);
                        }
                    case 60:
                        {
                            GetDigitalIkUserUseCase gdiuuc = ViewModelCImpl.obtainDigitalIkUserUseCase(viewModelCImpl);
                            GetDigitalIkPermissionsUseCase gdipuc = ViewModelCImpl.obtainDigitalIkPermissionsUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get();
                            // The permissions lookup is read only by this branch in this switch.
                            return (T) new DigitalIkProfileViewModel(gdiuuc, gdipuc, manager);
                        }
                    case 61:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetDigitalIkUserUseCase gdiuuc = ViewModelCImpl.obtainDigitalIkUserUseCase(viewModelCImpl);
                            GetUserMeUseCase gumuc = ViewModelCImpl.provideGetUserMeUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get();
                            // This is the only DigitalIk branch that takes the handle, and it
                            // places it first.
                            return (T) new DigitalIkWebviewViewModel(savedStateHandle, gdiuuc, gumuc, manager);
                        }
                    case 62:
                        {
                            DownloadFileUseCase dfuc = ViewModelCImpl.resolveDownloadFileUseCase(viewModelCImpl);
                            GetDocumentPageUseCase gdpuc = ViewModelCImpl.obtainDocumentPageUseCase(viewModelCImpl);
                            // No handle and no singleton lookup. Both the download and
                            // document-page lookups are read only by this branch.
                            return (T) new DocumentsViewModel(dfuc, gdpuc);
                        }
                    case 63:
                        {
                            GetEbitdaUseCase geuc = ViewModelCImpl.obtainEbitdaUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The EBITDA lookup is read only by this branch in this switch.
                            return (T) new EbitdaReportViewModel(geuc, savedStateHandle);
                        }
                    case 64:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetEmployeeInfoUseCase geiuc = ViewModelCImpl.obtainEmployeeInfoUseCase(viewModelCImpl);
                            // Handle first here, unlike the report branches that put their use
                            // case first.
                            return (T) new EmployeeInfoViewModel(savedStateHandle, geiuc);
                        }
                    case 65:
                        {
                            GetEnergyMonitoringDataUseCase gemduc = ViewModelCImpl.provideGetEnergyMonitoringDataUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The energy-monitoring lookup is read only by this branch in this
                            // switch.
                            return (T) new EnergyMonitoringReportViewModel(gemduc, savedStateHandle);
                        }
                    case 66:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetStoreDetailUseCase gsduc = ViewModelCImpl.obtainStoreDetailUseCase(viewModelCImpl);
                            // The returned-product-detail lookup is read only by this branch in
                            // this switch.
                            GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase grpdbscafbduc = ViewModelCImpl.returnedProductDetailByStoreCodeAndFilterByDateUseCaseOf(viewModelCImpl);
                            return (T) new ExpenditureTrackingScreenViewModel(savedStateHandle, gsduc, grpdbscafbduc);
                        }
                    // Unlike most repositories here, this one comes from the singleton component
                    // rather than being obtained through this component.
                    case 67:
                        {
                            ExpenseRepository repository = (ExpenseRepository) SingletonCImpl.getExpenseRepositoryProvider(singletonCImpl).get();
                            // One argument. The singleton ExpenseRepository provider is read only
                            // by this branch in this switch.
                            return (T) new ExpenseTrackingViewModel(repository);
                        }
                    case 68:
                        {
                            // Case 99 reads the same lookup, so both turnover view models change
                            // together if it changes.
                            GetFinancialTurnoverDataUseCase gftduc = ViewModelCImpl.provideGetFinancialTurnoverDataUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new FinancialTurnoverReportViewModel(gftduc, savedStateHandle);
                        }
                    case 69:
                        {
                            CreateIndependentWorOrderUseCase ciwouc = ViewModelCImpl.resolveCreateIndependentWorOrderUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            // The work-order roles lookup is read only by this branch in this
                            // switch.
                            GetWorkOrderRolesUserCase gworuc = ViewModelCImpl.resolveWorkOrderRolesUserCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get();
                            // Create, feature switch, roles, then the singleton manager.
                            return (T) new FreestyleViewModel(ciwouc, fsuc, gworuc, manager);
                        }
                    // The provider's name differs from the type it is cast to. The cast to
                    // ProductRepository is what enforces the type, so a binding change surfaces
                    // here at run time. Case 71 reads the same provider.
                    case 70:
                        {
                            ProductRepository repository = (ProductRepository) SingletonCImpl.getProvideLabelRepositoryProvider(singletonCImpl).get();
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Repository first and handle second. Case 71 passes the repository
                            // alone.
                            return (T) new IceCreamApproveViewModel(repository, savedStateHandle);
                        }
                    case 71:
                        {
                            ProductRepository repository = (ProductRepository) SingletonCImpl.getProvideLabelRepositoryProvider(singletonCImpl).get();
                            return (T) new IceCreamEntryViewModel(repository);
                        }
                    case 72:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Handle only, the same shape as cases 33, 40, 42 and 43.
                            return (T) new ImageDetailViewModel(savedStateHandle);
                        }
                    case 73:
                        {
                            GetContinuallylInventoryUseCase gciuc = ViewModelCImpl.continuallyInventoryUseCaseOf(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Same two arguments and order as cases 52 and 75.
                            return (T) new InventoryApproveViewModel(gciuc, savedStateHandle);
                        }
                    case 74:
                        {
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            // The inventory main view model receives only the feature switch.
                            return (T) new InventoryMainViewModel(fsuc);
                        }
                    case 75:
                        {
                            // The returned class is used as a view model here, and it takes the
                            // same use case and handle as case 73.
                            GetContinuallylInventoryUseCase gciuc = ViewModelCImpl.continuallyInventoryUseCaseOf(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Use case first and handle second, matching the report pattern.
                            return (T) new InventoryPlanDetailScreen(gciuc, savedStateHandle);
                        }
                    case 76:
                        {
                            GetContinuallylInventoryUseCase gciuc = ViewModelCImpl.continuallyInventoryUseCaseOf(viewModelCImpl);
                            // No handle, unlike cases 52, 73 and 75, which take the same use case.
                            return (T) new InventoryPlanViewModel(gciuc);
                        }
                    case 77:
                        {
                            // The inventory sales lookup is read only by this branch in this
                            // switch.
                            GetInventorySalesDataUseCase gisduc = ViewModelCImpl.provideGetInventorySalesDataUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new InventorySalesViewModel(gisduc, savedStateHandle);
                        }
                    // NetworkUtil is resolved through this component, as in the audit and label
                    // branches.
                    case 78:
                        {
                            GetContinuallylInventoryUseCase gciuc = ViewModelCImpl.continuallyInventoryUseCaseOf(viewModelCImpl);
                            NetworkUtil util = ViewModelCImpl.resolveNetworkUtil(viewModelCImpl);
                            // Use case first and network utility second. This is the only
                            // inventory branch that takes NetworkUtil.
                            return (T) new InventoryStoreSelectScreenViewModel(gciuc, util);
                        }
                    case 79:
                        {
                            GetMyStoresUseCase gmsuc = ViewModelCImpl.resolveMyStoresUseCase(viewModelCImpl);
                            // The own-stores lookup is shared with cases 2 and 38.
                            return (T) new InventoryStoreSelectViewModel(gmsuc);
                        }
                    case 80:
                        {
                            GetUserMeUseCase gumuc = ViewModelCImpl.provideGetUserMeUseCase(viewModelCImpl);
                            // CheckOrdersUseCase is read only by this branch in this switch.
                            CheckOrdersUseCase couc = ViewModelCImpl.provideCheckOrdersUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // User-me, check orders, then handle.
                            return (T) new InventoryTypeSelectViewModel(gumuc, couc, savedStateHandle);
                        }
                    case 81:
                        {
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            return (T) new InvoiceScreenViewModel(fsuc);
                        }
                    // Same eight dependencies and order as cases 24 and 49.
                    case 82:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            StartAuditUseCase sauc = ViewModelCImpl.provideStartAuditUseCase(viewModelCImpl);
                            SaveAuditUseCase sauc1 = ViewModelCImpl.resolveSaveAuditUseCase(viewModelCImpl);
                            CheckLocalAuditExistsUse use = ViewModelCImpl.provideCheckLocalAuditExistsUse(viewModelCImpl);
                            GetLocalAuditUseCase glauc = ViewModelCImpl.resolveLocalAuditUseCase(viewModelCImpl);
                            SubmitAuditUseCase sauc2 = ViewModelCImpl.submitAuditUseCaseOf(viewModelCImpl);
                            GetAuditQuestionsUseCase gaquc = ViewModelCImpl.resolveAuditQuestionsUseCase(viewModelCImpl);
                            NetworkUtil util = ViewModelCImpl.resolveNetworkUtil(viewModelCImpl);
                            // Any change to this argument list usually has to be repeated in cases
                            // 24 and 49, since all three audit forms mirror each other.
                            return (T) new IsgAuditViewModel(savedStateHandle, sauc, sauc1, use, glauc, sauc2, gaquc, util);
                        }
                    // Fully qualified because IsgAuditViewModel is already imported for case 82
                    // from another package.
                    case 83:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            GetUserBrandUseCase gubuc = ViewModelCImpl.provideGetUserBrandUseCase(viewModelCImpl);
                            // Same three arguments and order as case 50.
                            return (T) new com.a101.sys.features.screen.isgaudit.main.IsgAuditViewModel(savedStateHandle, fsuc,
                                    gubuc);
                        }
                    case 84:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetStoreAuditListUseCase gsaluc = ViewModelCImpl.storeAuditListUseCaseOf(viewModelCImpl);
                            GetAuditStatusUseCase gasuc = ViewModelCImpl.resolveAuditStatusUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            GetUserBrandUseCase gubuc = ViewModelCImpl.provideGetUserBrandUseCase(viewModelCImpl);
                            // Handle, store audit list, status, feature switch, brand. This is
                            // case 35's list plus the brand at the end.
                            return (T) new IsgListViewModel(savedStateHandle, gsaluc, gasuc, fsuc, gubuc);
                        }
                    // Same dependencies as case 86, plus NetworkUtil as the last argument. The
                    // parse and validate label use cases are built fresh for each view model.
                    case 85:
                        {
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).applicationContext;
                            Preconditions.g(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The check-label and sync-list lookups are shared only with case 86.
                            CheckLabelUseCase cluc = ViewModelCImpl.provideCheckLabelUseCase(viewModelCImpl);
                            SyncLabelListUseCase slluc = ViewModelCImpl.syncLabelListUseCaseOf(viewModelCImpl);
                            ParseLabelUseCase pluc = new ParseLabelUseCase();
                            ValidateLabelUseCase vluc = new ValidateLabelUseCase();
                            // The checked-label storage and log-sending lookups are also read by
                            // case 87, so all three label-check branches share them.
                            CheckedLabelStorageUseCase clsuc = ViewModelCImpl.resolveCheckedLabelStorageUseCase(viewModelCImpl);
                            SendLabelCheckLogsUseCase slcluc = ViewModelCImpl.resolveSendLabelCheckLogsUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get();
                            NetworkUtil util = ViewModelCImpl.resolveNetworkUtil(viewModelCImpl);
                            // Eleven arguments: context, handle, check, sync, parse, validate,
                            // storage, logs, feature switch, manager, network.
                            return (T) new LabelCheckBsViewModel(context, savedStateHandle, cluc, slluc, pluc, vluc, clsuc, slcluc, fsuc,
                                    manager, util);
                        }
                    // Ten arguments, the same as case 85 without NetworkUtil. The constructor
                    // order must stay in step with case 85 where the two share a parameter list.
                    case 86:
                        {
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).applicationContext;
                            Preconditions.g(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            CheckLabelUseCase cluc = ViewModelCImpl.provideCheckLabelUseCase(viewModelCImpl);
                            SyncLabelListUseCase slluc = ViewModelCImpl.syncLabelListUseCaseOf(viewModelCImpl);
                            ParseLabelUseCase pluc = new ParseLabelUseCase();
                            ValidateLabelUseCase vluc = new ValidateLabelUseCase();
                            CheckedLabelStorageUseCase clsuc = ViewModelCImpl.resolveCheckedLabelStorageUseCase(viewModelCImpl);
                            SendLabelCheckLogsUseCase slcluc = ViewModelCImpl.resolveSendLabelCheckLogsUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get();
                            // Ten arguments, identical in type and position to the first ten of
                            // case 85.
                            return (T) new LabelCheckViewModel(context, savedStateHandle, cluc, slluc, pluc, vluc, clsuc, slcluc, fsuc,
                                    manager);
                        }
                    case 87:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            CheckedLabelStorageUseCase clsuc = ViewModelCImpl.resolveCheckedLabelStorageUseCase(viewModelCImpl);
                            // The send-to-print lookup is read only by this branch in this switch.
                            SendLabelsToPrintUseCase sltpuc = ViewModelCImpl.resolveSendLabelsToPrintUseCase(viewModelCImpl);
                            SendLabelCheckLogsUseCase slcluc = ViewModelCImpl.resolveSendLabelCheckLogsUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            // Handle, storage, print, logs, feature switch. Storage and logs are
                            // shared with cases 85 and 86.
                            return (T) new LabelControlProductListViewModel(savedStateHandle, clsuc, sltpuc, slcluc, fsuc);
                        }
                    // Label report needs only the handle and its report use case.
                    case 88:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The label-report lookup is read only by this branch in this switch.
                            LabelControlReportUseCase lcruc = ViewModelCImpl.resolveLabelControlReportUseCase(viewModelCImpl);
                            return (T) new LabelControlReportViewModel(savedStateHandle, lcruc);
                        }
                    case 89:
                        {
                            BSTrackingUseCase bstuc = ViewModelCImpl.provideBSTrackingUseCase(viewModelCImpl);
                            GetMyLocationUseCase gmluc = ViewModelCImpl.resolveMyLocationUseCase(viewModelCImpl);
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).applicationContext;
                            Preconditions.g(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Tracking, location, context, handle. It uses the same location
                            // lookup as case 32, but only once here.
                            return (T) new LocationCheckMainViewModel(bstuc, gmluc, context, savedStateHandle);
                        }
                    // Login use case comes through a provider. Case 91 builds that type, and case
                    // 92 reads the same provider.
                    case 90:
                        {
                            // Case 92 reads the same provider, so both login view models receive
                            // their login use case from one binding.
                            LoginUseCase luc = (LoginUseCase) ViewModelCImpl.loginUseCaseProvider(viewModelCImpl).get();
                            return (T) new LoginUserNameViewModel(luc);
                        }
                    // The account repository and user-UUID lookups are read only by this factory
                    // call in this switch.
                    case 91:
                        // Login use case built from the account repository, the user-UUID use case
                        // and the singleton DataStoreManager.
                        return (T) UseCaseModule_ProvideLoginUseCaseFactory.provideLoginUseCase(ViewModelCImpl.obtainUseCaseModule(viewModelCImpl),
                                ViewModelCImpl.obtainAccountRepository(viewModelCImpl), ViewModelCImpl.provideGetUserUUIDUseCase(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());
                    // The number-field validator is built fresh. The other four arguments come
                    // from the singleton or from this component.
                    case 92:
                        {
                            DataStoreManager manager = (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get();
                            // Same login provider as case 90.
                            LoginUseCase luc = (LoginUseCase) ViewModelCImpl.loginUseCaseProvider(viewModelCImpl).get();
                            ValidateNumberFieldUseCase vnfuc = new ValidateNumberFieldUseCase();
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            // The init-app lookup is read only by this branch in this switch.
                            InitAppUseCase iauc = ViewModelCImpl.resolveInitAppUseCase(viewModelCImpl);
                            // Manager first, then login, validator, feature switch and init. All
                            // five types differ.
                            return (T) new LoginViewModel(manager, luc, vnfuc, fsuc, iauc);
                        }
                    case 93:
                        {
                            GetLoomisReportDataUseCase glrduc = ViewModelCImpl.resolveLoomisReportDataUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new LoomisReportViewModel(glrduc, savedStateHandle);
                        }
                    // Needs nothing injected, so every request gets a bare new instance.
                    case 94:
                        // No SavedStateHandle and no component lookup are involved, so this branch
                        // cannot fail before the constructor runs.
                        return (T) new MapViewModel();
                    case 95:
                        {
                            GetMaterialsNotForSaleUseCase gmnfsuc = ViewModelCImpl.resolveMaterialsNotForSaleUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The materials-not-for-sale lookup is read only by this branch in
                            // this switch.
                            return (T) new MaterialsNotForSaleReportViewModel(gmnfsuc, savedStateHandle);
                        }
                    case 96:
                        {
                            GetBreadTurnoverReportUseCase gbtruc = ViewModelCImpl.resolveBreadTurnoverReportUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // The bread turnover lookup is read only by this branch. The fruit and
                            // meat-chicken branches that follow each read their own lookup once as
                            // well.
                            return (T) new MonthlyBreadTurnoverViewModel(gbtruc, savedStateHandle);
                        }
                    case 97:
                        {
                            GetFruitAndVegetablesTurnoverReportUseCase gfavtruc = ViewModelCImpl.provideGetFruitAndVegetablesTurnoverReportUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new MonthlyFruitTurnoverViewModel(gfavtruc, savedStateHandle);
                        }
                    case 98:
                        {
                            GetMeatChickenTurnoverReportUseCase gmctruc = ViewModelCImpl.resolveMeatChickenTurnoverReportUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new MonthlyMeatChickenTurnoverViewModel(gmctruc, savedStateHandle);
                        }
                    // Same financial turnover use case as case 68, paired with a different view
                    // model.
                    case 99:
                        {
                            GetFinancialTurnoverDataUseCase gftduc = ViewModelCImpl.provideGetFinancialTurnoverDataUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Same argument shape as case 68, so the two turnover view models
                            // receive an identical pair of inputs.
                            return (T) new MonthlyTurnoverViewModel(gftduc, savedStateHandle);
                        }
                    // An id outside 0 to 99 means a provider was created with an id that has no
                    // branch. The AssertionError carries that id, so the bad value appears in the
                    // crash.
                    default:
                        {
                            // Copied to a local so the int goes to the AssertionError(int)
                            // constructor, which turns it into the detail message. An id of 100
                            // therefore produces the message 100.
                            int id = this.id;
                            throw new AssertionError(id);
                        }
                }
            }
        }
    }
}
