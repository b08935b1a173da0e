/*
 * Builds and holds the per-ViewModel dependency scope of the app's Hilt graph. An instance is
 * built from the singleton and activity-retained components, twenty-four module objects, a
 * SavedStateHandle and a jl.b_2 helper, and it keeps every one of these except the helper in final
 * fields. The constructor stores those references first and then calls initialize and initialize2
 * in that order with identical arguments. Its body never assigns the long list of non-final fm.a_2
 * fields. Public static access methods let code that holds an instance get use case objects by
 * calling that instance's own methods.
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
import com.a101.sys.domain.usecase.audit.GetLocalAuditUseCase;
import com.a101.sys.domain.usecase.casereport.DeleteCaseReportUseCase;
import com.a101.sys.domain.usecase.dashboard.GetWorkOrderCountUseCase;
import com.a101.sys.domain.usecase.init.InitAppUseCase;
import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase;
import com.a101.sys.domain.usecase.reports.loomis.GetLoomisReportDataUseCase;
import com.a101.sys.domain.usecase.reports.materialsnotforsale.GetMaterialsNotForSaleUseCase;
import com.a101.sys.domain.usecase.reports.meatchicken.GetMeatChickenTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.zeromaterials.GetZeroMaterialsDataUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;
import com.a101.sys.domain.usecase.store.GetMyRegionsUseCase;
import com.a101.sys.domain.usecase.visitation.CreateVisitationPlanUseCase;
import com.a101.sys.domain.usecase.visitation.GetMonthlyVisitationScheduleUseCase;
import com.a101.sys.domain.usecase.waybills.GetWayBillsRowList;
import com.a101.sys.domain.usecase.waybills.storetransfer.ConfirmationProductTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.CreateStoreTransferUseCase;
import com.a101.sys.domain.usecase.workflow.GetWorkFlowUserTokenUseCase;
import com.a101.sys.domain.usecase.workorder.CreateIndependentWorOrderUseCase;
import com.a101.sys.domain.usecase.workorder.CreateStandardWorkOrderUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormQuestionsUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderRolesUserCase;

/**
 * The outer class only acts as a namespace here. ViewModelCImpl is a static nested class, so it
 * needs no enclosing instance and gets SingletonCImpl and ActivityRetainedCImpl passed in
 * explicitly.
 */
public final class DaggerA101SosApp_HiltComponents_SingletonC {

    /**
     * Outside code can only create this class through the public constructor that takes a trailing
     * int, because the full constructor is private. Apart from the fm.a_2 fields, every field is
     * final and is set exactly once during construction. An instance therefore stays bound to one
     * singleton component, one activity-retained component and one SavedStateHandle for its whole
     * life.
     */
    public static final class ViewModelCImpl extends A101SosApp_HiltComponents.ViewModelC {
        /**
         * Each of these fields is of type fm.a_2 and is declared without an initializer, so it
         * holds null until something assigns it. Unlike the module fields below, they are not
         * final, which means code outside the constructor may assign them. The list is sorted by
         * name in case-sensitive order, which is why the sKT names come before secondment.
         */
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
        private fm.a_2 inventoryPlanDetailScreenProvider;
        private fm.a_2 inventoryPlanViewModelProvider;
        private fm.a_2 inventorySalesViewModelProvider;
        private fm.a_2 inventoryStoreSelectScreenViewModelProvider;
        private fm.a_2 inventoryStoreSelectViewModelProvider;
        private fm.a_2 inventoryTypeSelectViewModelProvider;
        private fm.a_2 invoiceScreenViewModelProvider;
        private fm.a_2 isgAuditViewModelProvider;
        /**
         * This is a separate field from isgAuditViewModelProvider above. The numeric suffix only
         * keeps the two names distinct, so each must be read and written under its exact name, and
         * merging or renaming one would change which value the other code sees.
         */
        private fm.a_2 isgAuditViewModelProvider2;
        private fm.a_2 isgListViewModelProvider;
        private fm.a_2 labelCheckBsViewModelProvider;
        private fm.a_2 labelCheckViewModelProvider;
        private fm.a_2 labelControlProductListViewModelProvider;
        private fm.a_2 labelControlReportViewModelProvider;
        private fm.a_2 locationCheckMainViewModelProvider;
        private fm.a_2 loginUserNameViewModelProvider;
        private fm.a_2 loginViewModelProvider;
        private fm.a_2 loomisReportViewModelProvider;
        private fm.a_2 mapViewModelProvider;
        private fm.a_2 materialsNotForSaleReportViewModelProvider;
        private fm.a_2 monthlyBreadTurnoverViewModelProvider;
        private fm.a_2 monthlyFruitTurnoverViewModelProvider;
        private fm.a_2 monthlyMeatChickenTurnoverViewModelProvider;
        private fm.a_2 monthlyTurnoverViewModelProvider;
        private fm.a_2 myAppointeesPersonalViewModelProvider;
        private fm.a_2 notificationsViewModelProvider;
        private fm.a_2 orderDetailViewModelProvider;
        private fm.a_2 orderGuideViewModelProvider;
        private fm.a_2 orderLabelCheckViewModelProvider;
        private fm.a_2 orderTypeSelectViewModelProvider;
        private fm.a_2 organizationPersonalDetailViewModelProvider;
        private fm.a_2 organizationViewModelProvider;
        private fm.a_2 otpViewModelProvider;
        private fm.a_2 parentViewModelProvider;
        private fm.a_2 partialInventoryApprovalViewModelProvider;
        private fm.a_2 piecemalInventoryViewModelProvider;
        private fm.a_2 powerBiReportViewModelProvider;
        private fm.a_2 productCheckListApproveViewModelProvider;
        private fm.a_2 productCheckListDetailViewModelProvider;
        private fm.a_2 productCheckListViewModelProvider;
        private fm.a_2 productCheckProductSearchViewModelProvider;
        /**
         * The fields whose names start with provide sit in the same sorted list as the
         * ViewModel-named ones. Their place comes from alphabetical order, not from any grouping
         * by role, so adding a field means inserting it by name to keep the list sorted.
         */
        private fm.a_2 provideDashboardUseCaseProvider;
        private fm.a_2 provideGetAllWorkOrderUseCaseProvider;
        private fm.a_2 provideGetStoresByPersonsUseCaseProvider;
        private fm.a_2 provideGetWorkOrderAnswersUseCaseProvider;
        private fm.a_2 provideGetWorkOrderDetailUseCaseProvider;
        private fm.a_2 provideGetWorkOrderFormTypesUseCaseProvider;
        private fm.a_2 provideLoginUseCaseProvider;
        private fm.a_2 provideOtpUseCaseProvider;
        private fm.a_2 refundViewModelProvider;
        private fm.a_2 reportsPdfDetailViewViewModelProvider;
        private fm.a_2 reportsStoreSelectViewModelProvider;
        private fm.a_2 reportsViewModelProvider;
        private fm.a_2 sKTCameraViewModelProvider;
        private fm.a_2 sKTCreateViewModelProvider;
        private fm.a_2 sKTProductCheckViewModelProvider;
        private fm.a_2 sKTProductDetailViewModelProvider;
        private fm.a_2 sKTProductGroupViewModelProvider;
        private fm.a_2 sKTSearchProductViewModelProvider;
        private fm.a_2 secondmentViewModelProvider;
        private fm.a_2 secureLoginAuthenticationViewModelProvider;
        private fm.a_2 secureLoginViewModelProvider;
        private fm.a_2 selectKisininMagazalariViewModelProvider;
        private fm.a_2 selectRolunMagazalariViewModelProvider;
        private fm.a_2 selectSorumluKisilerViewModelProvider;
        private fm.a_2 shipmentAcceptViewModelProvider;
        private fm.a_2 showPriceBarcodesViewModelProvider;
        private fm.a_2 showPriceViewModelProvider;
        private fm.a_2 sktStoreSelectViewModelProvider;
        private fm.a_2 sorularVeCevaplarMagazasizProvider;
        private fm.a_2 sosSelectPeopleViewModelProvider;
        private fm.a_2 spectoDetailViewModelProvider;
        private fm.a_2 spectoTakeActionViewModelProvider;
        private fm.a_2 spectoViewModelProvider;
        private fm.a_2 splashViewModelProvider;
        private fm.a_2 stockDayReportViewModelProvider;
        private fm.a_2 storeDetailViewModelProvider;
        private fm.a_2 storePerformanceViewModelProvider;
        private fm.a_2 storeQrReadViewModelProvider;
        private fm.a_2 storeSelectViewModelProvider;
        /**
         * storeSelectViewModelProvider, storeSelectViewModelProvider2 and
         * storeSelectViewModelProvider3 are three independent fields. Nothing in the constructor
         * ties their values together.
         */
        private fm.a_2 storeSelectViewModelProvider2;
        private fm.a_2 storeSelectViewModelProvider3;
        private fm.a_2 storeTransferApproveViewModelProvider;
        private fm.a_2 storeTransferCheckListDetailViewModelProvider;
        private fm.a_2 storeTransferGibViewModelProvider;
        private fm.a_2 storeTransferMenuViewModelProvider;
        private fm.a_2 storeTransferProductSearchViewModelProvider;
        private fm.a_2 storeTransferStoresSelectScreenViewModelProvider;
        private fm.a_2 storeTransferViewModelProvider;
        private fm.a_2 storeViewModelProvider;
        private fm.a_2 subOrganizationViewModelProvider;
        private fm.a_2 supersetReportViewModelProvider;
        private fm.a_2 tokenViewModelProvider;
        private fm.a_2 turnoverReportViewModelProvider;
        private fm.a_2 unassistedOrderViewModelProvider;
        private fm.a_2 unprintedLabelViewModelProvider;
        private fm.a_2 userProfileViewModelProvider;
        private fm.a_2 visitationCalendarViewModelProvider;
        private fm.a_2 visitationCreateViewModelProvider;
        private fm.a_2 wastageApproveViewModelProvider;
        private fm.a_2 wastageRegisterSendApprovalViewModelProvider;
        private fm.a_2 wastageRegisterStoreQrReadViewModelProvider;
        private fm.a_2 wastageRegisterStoreSelectViewModelProvider;
        private fm.a_2 wastageRegisterViewModelProvider;
        private fm.a_2 wastageStoreQrReadViewModelProvider;
        private fm.a_2 wastageViewModelProvider;
        private fm.a_2 wayBillsViewModelProvider;
        private fm.a_2 workFlowViewModelProvider;
        private fm.a_2 workOrderAnswerDetailViewModelProvider;
        private fm.a_2 workOrderCevaplaViewModelProvider;
        private fm.a_2 workOrderDetailViewModelProvider;
        /**
         * This is a different field from workOrderDetailViewModelProvider. As with the other
         * numbered names, only the suffix tells them apart.
         */
        private fm.a_2 workOrderDetailViewModelProvider2;
        private fm.a_2 workOrderForStoreViewModelProvider;
        private fm.a_2 workOrderForUserAndStoreViewModelProvider;
        private fm.a_2 workOrderForUserViewModelProvider;
        private fm.a_2 workOrderGozlemleViewModelProvider;
        private fm.a_2 workOrderQuestionViewModelProvider;
        private fm.a_2 workOrderStandardViewModelProvider;
        private fm.a_2 workOrdersLandingPageViewModelProvider;
        private fm.a_2 workOrdersViewModelProvider;
        private fm.a_2 zeroMaterialsReportViewModelProvider;

        /**
         * Points to this same object. Field initializers run after the implicit super() call but
         * before the constructor body, so the reference is already set when the constructor
         * statements and both initialize calls run.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * The enclosing singleton-scope object, passed in rather than reached through an outer
         * instance because the class is static. It is final and assigned before initialize runs,
         * so both initialize methods can read it through the field.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * The activity-retained scope object this component was created under. Like
         * singletonCImpl, it is set once in the constructor and never replaced.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Each module field below stores the matching constructor argument unchanged. All are
         * final, so every module reference a ViewModelCImpl uses is fixed at construction.
         */
        private final OfflineModule offlineModule;

        private final StoreModule storeModule;

        private final CaseReportModule caseReportModule;

        private final NotificationsModule notificationsModule;

        private final UseCaseModule useCaseModule;

        private final WorkOrderModule workOrderModule;

        private final UserModule userModule;

        /**
         * The per-ViewModel saved state handed in at construction. Because it is a final instance
         * field, every ViewModelCImpl keeps its own handle and never shares it with another
         * instance through this class.
         */
        private final SavedStateHandle savedStateHandle;

        private final AnnouncementModule announcementModule;

        private final AsdosLiveInventoryModule asdosLiveInventoryModule;

        private final AuditModule auditModule;

        private final BSTrackingModule bSTrackingModule;

        /**
         * Written with its full package name because the simple name BSTrackingModule is already
         * taken by the imported com.a101.sys.data.di.BSTrackingModule. The two are distinct types,
         * each stored in its own field.
         */
        private final com.a101.sys.data.remote.api.BSTrackingModule bSTrackingModule2;

        private final StoreReportsModule storeReportsModule;

        private final BreadModule breadModule;

        private final InvoiceModule invoiceModule;

        private final NotificationModule notificationModule;

        private final OrganizationModule organizationModule;

        private final AccountModule accountModule;

        private final WastageModule wastageModule;

        private final InventoryModule inventoryModule;

        private final AcceptGoodModule acceptGoodModule;

        private final SKTModule sKTModule;

        private final SpectoModule spectoModule;

        private final VisitationPlanModule visitationPlanModule;

        /**
         * The parameters come in a fixed order: the two components, then the modules sorted by
         * simple name with the api BSTrackingModule right after the di one, then the handle and
         * the helper. Both the public constructor and the initialize calls pass arguments by
         * position, so any reordering here must be repeated in every call. helperParam is not
         * stored; it only reaches the two initialize methods.
         */
        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                AcceptGoodModule acceptGoodModuleParam, AccountModule accountModuleParam,
                AnnouncementModule announcementModuleParam,
                AsdosLiveInventoryModule asdosLiveInventoryModuleParam,
                AuditModule auditModuleParam, BSTrackingModule bSTrackingModuleParam,
                com.a101.sys.data.remote.api.BSTrackingModule bSTrackingModule2Param,
                BreadModule breadModuleParam, CaseReportModule caseReportModuleParam,
                InventoryModule inventoryModuleParam, InvoiceModule invoiceModuleParam,
                NotificationModule notificationModuleParam,
                NotificationsModule notificationsModuleParam, OfflineModule offlineModuleParam,
                OrganizationModule organizationModuleParam, SKTModule sKTModuleParam,
                SpectoModule spectoModuleParam, StoreModule storeModuleParam,
                StoreReportsModule storeReportsModuleParam, UseCaseModule useCaseModuleParam,
                UserModule userModuleParam, VisitationPlanModule visitationPlanModuleParam,
                WastageModule wastageModuleParam, WorkOrderModule workOrderModuleParam,
                SavedStateHandle savedStateHandleParam, jl.b_2 helperParam) {
            // The two component references are assigned first. The module fields follow in an
            // order that differs from the parameter list, which makes no difference because each
            // line is a plain field write and all of them finish before either initialize call.
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.offlineModule = offlineModuleParam;
            this.storeModule = storeModuleParam;
            this.caseReportModule = caseReportModuleParam;
            this.notificationsModule = notificationsModuleParam;
            this.useCaseModule = useCaseModuleParam;
            this.workOrderModule = workOrderModuleParam;
            this.userModule = userModuleParam;
            // The SavedStateHandle is stored as it is passed in and is also handed to both
            // initialize methods below.
            this.savedStateHandle = savedStateHandleParam;
            this.announcementModule = announcementModuleParam;
            this.asdosLiveInventoryModule = asdosLiveInventoryModuleParam;
            this.auditModule = auditModuleParam;
            this.bSTrackingModule = bSTrackingModuleParam;
            this.bSTrackingModule2 = bSTrackingModule2Param;
            this.storeReportsModule = storeReportsModuleParam;
            this.breadModule = breadModuleParam;
            this.invoiceModule = invoiceModuleParam;
            this.notificationModule = notificationModuleParam;
            this.organizationModule = organizationModuleParam;
            this.accountModule = accountModuleParam;
            this.wastageModule = wastageModuleParam;
            this.inventoryModule = inventoryModuleParam;
            this.acceptGoodModule = acceptGoodModuleParam;
            this.sKTModule = sKTModuleParam;
            this.spectoModule = spectoModuleParam;
            this.visitationPlanModule = visitationPlanModuleParam;
            // Runs after every final field has been assigned, so anything initialize reads through
            // this object's fields is already set. It receives the same twenty-six arguments that
            // were passed to the constructor, with the helper as the last one.
            initialize(acceptGoodModuleParam, accountModuleParam, announcementModuleParam,
                    asdosLiveInventoryModuleParam, auditModuleParam, bSTrackingModuleParam, bSTrackingModule2Param,
                    breadModuleParam, caseReportModuleParam, inventoryModuleParam, invoiceModuleParam,
                    notificationModuleParam, notificationsModuleParam, offlineModuleParam, organizationModuleParam,
                    sKTModuleParam, spectoModuleParam, storeModuleParam, storeReportsModuleParam, useCaseModuleParam,
                    userModuleParam, visitationPlanModuleParam, wastageModuleParam, workOrderModuleParam,
                    savedStateHandleParam, helperParam);
            // Called only after initialize has returned, with exactly the same argument list.
            // Because the two calls run in sequence, initialize2 runs after whatever initialize
            // does to the fm.a_2 fields.
            initialize2(acceptGoodModuleParam, accountModuleParam, announcementModuleParam,
                    asdosLiveInventoryModuleParam, auditModuleParam, bSTrackingModuleParam, bSTrackingModule2Param,
                    breadModuleParam, caseReportModuleParam, inventoryModuleParam, invoiceModuleParam,
                    notificationModuleParam, notificationsModuleParam, offlineModuleParam, organizationModuleParam,
                    sKTModuleParam, spectoModuleParam, storeModuleParam, storeReportsModuleParam, useCaseModuleParam,
                    userModuleParam, visitationPlanModuleParam, wastageModuleParam, workOrderModuleParam,
                    savedStateHandleParam, helperParam);
        }

        // Public entry point for other components; the trailing int only distinguishes it from the private one.
        public ViewModelCImpl(SingletonCImpl impl, ActivityRetainedCImpl impl1, AcceptGoodModule module,
                AccountModule module1, AnnouncementModule module2, AsdosLiveInventoryModule module3,
                AuditModule module4, BSTrackingModule module5, com.a101.sys.data.remote.api.BSTrackingModule module6,
                BreadModule module7, CaseReportModule module8, InventoryModule module9, InvoiceModule module10,
                NotificationModule module11, NotificationsModule module12, OfflineModule module13,
                OrganizationModule module14, SKTModule module15, SpectoModule module16, StoreModule module17,
                StoreReportsModule module18, UseCaseModule module19, UserModule module20, VisitationPlanModule module21,
                WastageModule module22, WorkOrderModule module23, SavedStateHandle savedStateHandle,
                jl.b_2 helper, int i) {
            // Forwards every argument in the same position to the private constructor and ignores
            // i entirely. For example, a call with i = 0 and one with i = 1 build identical
            // objects. Changing the order of either parameter list without the other would swap
            // modules of the same type without a compile error, such as the three store-related
            // ones.
            this(impl, impl1, module, module1, module2, module3, module4, module5, module6, module7, module8, module9,
                    module10, module11, module12, module13, module14, module15, module16, module17, module18, module19,
                    module20, module21, module22, module23, savedStateHandle, helper);
        }

        // Static accessors exposing the private use case factories to other classes.

        public static CheckedLabelStorageUseCase accessCheckedLabelStorageUseCase(ViewModelCImpl impl) {
            return impl.checkedLabelStorageUseCase();
        }

        /**
         * Delegates straight to getLocalAuditUseCase on the given instance. Whether repeated calls
         * return the same object or a new one depends entirely on that method, not on this
         * accessor.
         */
        public static GetLocalAuditUseCase accessGetLocalAuditUseCase(ViewModelCImpl impl) {
            return impl.getLocalAuditUseCase();
        }

        /**
         * The return type is GetWayBillsRowList, whose name has no UseCase suffix. It is still
         * reached the same way, and its declared type must match what getWayBillsRowList returns
         * on impl.
         */
        public static GetWayBillsRowList accessGetWayBillsRowList(ViewModelCImpl impl) {
            return impl.getWayBillsRowList();
        }

        /**
         * Part of the store transfer pair, with createStoreTransferUseCase further down. Each has
         * its own accessor, so a caller that needs both makes two separate calls on the same
         * instance.
         */
        public static ConfirmationProductTransferUseCase accessConfirmationProductTransferUseCase(ViewModelCImpl impl) {
            return impl.confirmationProductTransferUseCase();
        }

        /**
         * Like the other report accessors below, it only forwards to the instance method. Any
         * per-call state in the returned object comes from getLoomisReportDataUseCase.
         */
        public static GetLoomisReportDataUseCase accessGetLoomisReportDataUseCase(ViewModelCImpl impl) {
            return impl.getLoomisReportDataUseCase();
        }

        /**
         * Forwards to getWorkFlowUserTokenUseCase on impl. Since every accessor takes the instance
         * as a parameter, results from different ViewModelCImpl objects come from different
         * components.
         */
        public static GetWorkFlowUserTokenUseCase accessGetWorkFlowUserTokenUseCase(ViewModelCImpl impl) {
            return impl.getWorkFlowUserTokenUseCase();
        }

        /**
         * The method and type names are used exactly as declared. Callers must refer to
         * accessCreateIndependentWorOrderUseCase by this spelling, and the return type must match
         * createIndependentWorOrderUseCase on impl.
         */
        public static CreateIndependentWorOrderUseCase accessCreateIndependentWorOrderUseCase(ViewModelCImpl impl) {
            return impl.createIndependentWorOrderUseCase();
        }

        public static GetMaterialsNotForSaleUseCase accessGetMaterialsNotForSaleUseCase(ViewModelCImpl impl) {
            return impl.getMaterialsNotForSaleUseCase();
        }

        /**
         * Returns the dashboard's work-order count use case through the same one-line delegation.
         * The accessor holds no state between calls.
         */
        public static GetWorkOrderCountUseCase accessGetWorkOrderCountUseCase(ViewModelCImpl impl) {
            return impl.getWorkOrderCountUseCase();
        }

        /**
         * Together with createIndependentWorOrderUseCase above, this gives access to both kinds of
         * work order creation, each through its own instance method.
         */
        public static CreateStandardWorkOrderUseCase accessCreateStandardWorkOrderUseCase(ViewModelCImpl impl) {
            return impl.createStandardWorkOrderUseCase();
        }

        public static GetMeatChickenTurnoverReportUseCase accessGetMeatChickenTurnoverReportUseCase(ViewModelCImpl impl) {
            return impl.getMeatChickenTurnoverReportUseCase();
        }

        /**
         * Forwards to getWorkOrderFormQuestionsUseCase. The question, role and count accessors all
         * share this shape and differ only in which instance method they call.
         */
        public static GetWorkOrderFormQuestionsUseCase accessGetWorkOrderFormQuestionsUseCase(ViewModelCImpl impl) {
            return impl.getWorkOrderFormQuestionsUseCase();
        }

        public static CreateStoreTransferUseCase accessCreateStoreTransferUseCase(ViewModelCImpl impl) {
            return impl.createStoreTransferUseCase();
        }

        /**
         * Paired with createVisitationPlanUseCase below. Both come from the visitation package and
         * are reached through the same component instance.
         */
        public static GetMonthlyVisitationScheduleUseCase accessGetMonthlyVisitationScheduleUseCase(ViewModelCImpl impl) {
            return impl.getMonthlyVisitationScheduleUseCase();
        }

        /**
         * The return type GetWorkOrderRolesUserCase is kept as declared. Renaming it here without
         * renaming the imported type would not compile.
         */
        public static GetWorkOrderRolesUserCase accessGetWorkOrderRolesUserCase(ViewModelCImpl impl) {
            return impl.getWorkOrderRolesUserCase();
        }

        public static CreateVisitationPlanUseCase accessCreateVisitationPlanUseCase(ViewModelCImpl impl) {
            return impl.createVisitationPlanUseCase();
        }

        /**
         * Forwards to getMyLocationUseCase. getMyRegionsUseCase further down comes from the same
         * store package and is reached the same way.
         */
        public static GetMyLocationUseCase accessGetMyLocationUseCase(ViewModelCImpl impl) {
            return impl.getMyLocationUseCase();
        }

        public static GetZeroMaterialsDataUseCase accessGetZeroMaterialsDataUseCase(ViewModelCImpl impl) {
            return impl.getZeroMaterialsDataUseCase();
        }

        /**
         * This is the only accessor for a case report use case, and it too is a pure pass-through
         * to the instance method.
         */
        public static DeleteCaseReportUseCase accessDeleteCaseReportUseCase(ViewModelCImpl impl) {
            return impl.deleteCaseReportUseCase();
        }

        public static GetMyRegionsUseCase accessGetMyRegionsUseCase(ViewModelCImpl impl) {
            return impl.getMyRegionsUseCase();
        }

        /**
         * The last accessor follows the same pattern as all the others. Adding a new one means
         * writing a public static method that takes a ViewModelCImpl and returns the result of the
         * matching instance method.
         */
        public static InitAppUseCase accessInitAppUseCase(ViewModelCImpl impl) {
            return impl.initAppUseCase();
        }
    }
}
