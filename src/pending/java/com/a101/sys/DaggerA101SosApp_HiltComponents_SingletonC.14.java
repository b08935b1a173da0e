/*
 * Builds the app's view models and some of their use cases on demand for a dependency graph whose
 * components are nested here. Each SwitchingProvider carries an integer id; its get() divides the
 * id by 100 to choose a bucket method, and get1 switches on the id to construct the matching
 * object. Dependencies come from static helpers that take the enclosing ViewModelCImpl, while the
 * shared DataStoreManager and the application context come from the SingletonCImpl. ActivityCImpl
 * keeps the singleton and activity-retained components together and hands out new builders for
 * fragment-level and view-model-level components.
 */
package com.a101.sys;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.di.UseCaseModule_ProvideGetWorkOrderDetailUseCaseFactory;
import com.a101.sys.domain.di.UseCaseModule_ProvideOtpUseCaseFactory;
import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase;
import com.a101.sys.domain.usecase.label.ValidateStoreQrCodeUseCase;
import com.a101.sys.domain.usecase.login.LoginUseCase;
import com.a101.sys.domain.usecase.numbervalidation.ValidateNumberFieldUseCase;
import com.a101.sys.domain.usecase.otp.OtpUseCase;
import com.a101.sys.domain.usecase.store.GetStoresByPersonsUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetGibTransferDocumentUseCase;
import com.a101.sys.domain.usecase.workorder.GetAllWorkOrdersUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderDetailUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormTypesUseCase;
import com.a101.sys.features.component.SosSelectPeopleViewModel;
import com.a101.sys.features.component.TokenViewModel;
import com.a101.sys.features.navigation.nested.workorder.SorularVeCevaplarMagazasiz;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaViewModel;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreViewModel;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserAndStoreViewModel;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserViewModel;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel;
import com.a101.sys.features.navigation.nested.workorder.WorkOrdersLandingPageViewModel;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectKisininMagazalariViewModel;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectRolunMagazalariViewModel;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel;
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel;
import com.a101.sys.features.screen.additionalactions.screens.partialinventory.PartialInventoryApprovalViewModel;
import com.a101.sys.features.screen.additionalactions.screens.unprintedlabels.UnprintedLabelViewModel;
import com.a101.sys.features.screen.auth.StoreQrReadViewModel;
import com.a101.sys.features.screen.digitalik.secondment.SecondmentViewModel;
import com.a101.sys.features.screen.labelcontrol.StoreSelectViewModel;
import com.a101.sys.features.screen.order.OrderTypeSelectViewModel;
import com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel;
import com.a101.sys.features.screen.order.detail.OrderDetailViewModel;
import com.a101.sys.features.screen.order.guide.OrderGuideViewModel;
import com.a101.sys.features.screen.order.unassisted.UnassistedOrderViewModel;
import com.a101.sys.features.screen.organizationlist.OrganizationViewModel;
import com.a101.sys.features.screen.organizationlist.suborganization.SubOrganizationViewModel;
import com.a101.sys.features.screen.otp.OtpViewModel;
import com.a101.sys.features.screen.personaldetail.OrganizationPersonalDetailViewModel;
import com.a101.sys.features.screen.productcheck.ProductCheckListViewModel;
import com.a101.sys.features.screen.productcheck.approve.ProductCheckListApproveViewModel;
import com.a101.sys.features.screen.productcheck.productsearch.ProductCheckProductSearchViewModel;
import com.a101.sys.features.screen.productcheck.waiting.list.ProductCheckListDetailViewModel;
import com.a101.sys.features.screen.profile.NotificationsViewModel;
import com.a101.sys.features.screen.profile.UserProfileViewModel;
import com.a101.sys.features.screen.refund.RefundViewModel;
import com.a101.sys.features.screen.reports.ReportsViewModel;
import com.a101.sys.features.screen.reports.inventory.piecemal.PiecemalInventoryViewModel;
import com.a101.sys.features.screen.reports.pdfdetail.ReportsPdfDetailViewViewModel;
import com.a101.sys.features.screen.reports.performance.StorePerformanceViewModel;
import com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel;
import com.a101.sys.features.screen.reports.selectstore.ReportsStoreSelectViewModel;
import com.a101.sys.features.screen.reports.stockday.StockDayReportViewModel;
import com.a101.sys.features.screen.reports.turnover.TurnoverReportViewModel;
import com.a101.sys.features.screen.reports.zeromaterials.ZeroMaterialsReportViewModel;
import com.a101.sys.features.screen.securelogin.authentication.SecureLoginAuthenticationViewModel;
import com.a101.sys.features.screen.securelogin.securelogin.SecureLoginViewModel;
import com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.ShipmentAcceptViewModel;
import com.a101.sys.features.screen.showprice.ShowPriceViewModel;
import com.a101.sys.features.screen.showprice.list.ShowPriceBarcodesViewModel;
import com.a101.sys.features.screen.skt.sktcamera.SKTCameraViewModel;
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewModel;
import com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckViewModel;
import com.a101.sys.features.screen.skt.sktproductdetail.SKTProductDetailViewModel;
import com.a101.sys.features.screen.skt.sktproductgroup.SKTProductGroupViewModel;
import com.a101.sys.features.screen.skt.sktsearchproduct.SKTSearchProductViewModel;
import com.a101.sys.features.screen.skt.sktstoreselect.SktStoreSelectViewModel;
import com.a101.sys.features.screen.specto.spectodetail.SpectoDetailViewModel;
import com.a101.sys.features.screen.specto.spectolist.SpectoViewModel;
import com.a101.sys.features.screen.specto.spectotakeaction.SpectoTakeActionViewModel;
import com.a101.sys.features.screen.splash.SplashViewModel;
import com.a101.sys.features.screen.store.StoreViewModel;
import com.a101.sys.features.screen.storedetail.StoreDetailViewModel;
import com.a101.sys.features.screen.storetransfer.StoreTransferMenuViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.StoreTransferViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.StoreTransferApproveViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.StoreTransferCheckListDetailViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch.StoreTransferProductSearchViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore.StoreTransferStoresSelectScreenViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.gib.StoreTransferGibViewModel;
import com.a101.sys.features.screen.supersetreport.SupersetReportViewModel;
import com.a101.sys.features.screen.visitation.calendar.VisitationCalendarViewModel;
import com.a101.sys.features.screen.visitation.create.VisitationCreateViewModel;
import com.a101.sys.features.screen.wastage.WastageViewModel;
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel;
import com.a101.sys.features.screen.wastage.approve.storeqr.WastageStoreQrReadViewModel;
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel;
import com.a101.sys.features.screen.wastage.register.sendapproval.WastageRegisterSendApprovalViewModel;
import com.a101.sys.features.screen.wastage.register.storeqr.WastageRegisterStoreQrReadViewModel;
import com.a101.sys.features.screen.wastage.register.storeselect.WastageRegisterStoreSelectViewModel;
import com.a101.sys.features.screen.waybills.WayBillsViewModel;
import com.a101.sys.features.screen.workflow.WorkFlowViewModel;
import com.a101.sys.features.screen.workorderanswerdetail.WorkOrderAnswerDetailViewModel;
import com.a101.sys.features.screen.workorders.WorkOrdersViewModel;
import com.a101.sys.features.screen.workorders.addworkorder.standardworkorder.WorkOrderStandardViewModel;
import com.a101.sys.features.screen.workorders.myappointees.personaldetail.MyAppointeesPersonalViewModel;
import com.a101.sys.features.screen.workorders.questiondetail.WorkOrderQuestionViewModel;

import ml.f_2;

import rc.bg_2;
import rc.ch_2;

/**
 * Container for the nested component implementations; the two shown here are the view model
 * component with its switching provider and the activity component.
 */
public final class DaggerA101SosApp_HiltComponents_SingletonC {

    /**
     * View-model-scoped component: SwitchingProvider instances read their dependencies from it
     * through static helper methods that take it as an argument, alongside the singleton component
     * it holds.
     */
    public static final class ViewModelCImpl extends A101SosApp_HiltComponents.ViewModelC {
        /**
         * Holds this same instance under a named field, so it can be passed to helpers and
         * providers the same way the singletonCImpl reference is.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        /**
         * Source of app-wide objects in get1: every DataStoreManager and the application context
         * module are reached through this reference, never through the view model component.
         */
        private final SingletonCImpl singletonCImpl;
        /**
         * One provider class serves many bindings: the id chosen at creation decides what get()
         * builds, so adding a binding means adding an id and a case rather than a new class.
         */
        public static final class SwitchingProvider<T> implements fm.a_2 {
            private final SingletonCImpl singletonCImpl;
            private final ViewModelCImpl viewModelCImpl;
            /**
             * Fixed per provider instance; its hundreds digit selects the bucket method in get(),
             * and the exact value selects the case inside that bucket.
             */
            private final int id;

            /**
             * Handles ids 100 to 199, of which 100 to 190 have cases. Each result is cast to T
             * without a runtime check because of erasure, so a provider whose id does not match
             * the requested type fails only later, where the value is used as that type.
             */
            private T get1() {
                switch (id) {
                    case 100:
                        // The saved state handle is fetched through a static helper on the view
                        // model component, the same way in every case that takes one.
                        return (T) new MyAppointeesPersonalViewModel(getSavedStateHandle(viewModelCImpl));

                    case 101:
                        // The notifications use case is resolved by a helper at the moment this
                        // case runs, not stored in a field of the provider.
                        return (T) new NotificationsViewModel(resolveNotificationsUseCase(viewModelCImpl));

                    case 102:
                        // obtainWastageRepository is also used by cases 168, 172 and 173, so
                        // changing how that helper builds the repository affects all four screens.
                        return(T) new OrderDetailViewModel(obtainWastageRepository(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 103:
                        // Like cases 106, 140, 141 and 163, this constructor takes no arguments,
                        // so nothing is read from either component.
                        return (T) new OrderGuideViewModel();

                    case 104:
                        {
                            // The context is read from field a of the module returned for
                            // singletonCImpl and passed through ch_2.g before the constructor
                            // runs; case 136 repeats these two steps.
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
                            ch_2.g(context);
                            return (T) new OrderLabelCheckViewModel(context);
                        }

                    case 105:
                        // provideGetUserMeUseCase is shared with case 144,
                        // StockDayReportViewModel; arguments are evaluated left to right, so the
                        // user use case is resolved before the check-orders use case.
                        return(T) new OrderTypeSelectViewModel(provideGetUserMeUseCase(viewModelCImpl),
                                provideCheckOrdersUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 106:
                        return(T) new OrganizationPersonalDetailViewModel();

                    case 107:
                        // obtainSubordinateListUseCase is shared with case 159,
                        // SubOrganizationViewModel; only this case also needs the employee list
                        // use case.
                        return(T) new OrganizationViewModel(obtainEmployeeListUseCase(viewModelCImpl),
                                obtainSubordinateListUseCase(viewModelCImpl));

                    case 108:
                        // OtpUseCase and LoginUseCase come from provider helpers whose get()
                        // results are cast to the parameter types. ValidateNumberFieldUseCase is
                        // constructed inline, so this view model gets its own instance, as case
                        // 180 does; resolveInitAppUseCase is shared with case 143.
                        return(T) new OtpViewModel((OtpUseCase) getProvideOtpUseCaseProvider(viewModelCImpl).get(),
                                (LoginUseCase) loginUseCaseProvider(viewModelCImpl).get(),
                                new ValidateNumberFieldUseCase(),
                                resolveInitAppUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 109:
                        // Not every id yields a view model: 109 returns an OtpUseCase made by the
                        // module factory from the use case module, the account repository and the
                        // shared DataStoreManager.
                        return(T) UseCaseModule_ProvideOtpUseCaseFactory.provideOtpUseCase(obtainUseCaseModule(viewModelCImpl),
                                obtainAccountRepository(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 110:
                        // GetStoresByPersonsUseCase comes from the same provider helper that case
                        // 131 uses; the form types use case is likewise taken from a provider's
                        // get() and cast.
                        return(T) new ParentViewModel((GetStoresByPersonsUseCase) getStoresByPersonsUseCaseProvider(viewModelCImpl).get(),
                                (GetWorkOrderFormTypesUseCase) workOrderFormTypesUseCaseProvider(viewModelCImpl).get(),
                                resolveCreateStandardWorkOrderUseCase(viewModelCImpl));

                    case 111:
                        // Takes the saved state handle first and the inventory repository second,
                        // matching the constructor's parameter order.
                        return(T) new PartialInventoryApprovalViewModel(getSavedStateHandle(viewModelCImpl),
                                resolveInventoryRepository(viewModelCImpl));

                    case 112:
                        // The piecemeal inventory use case is resolved per call, and the saved
                        // state handle follows it, matching the constructor's parameter order.
                        return(T) new PiecemalInventoryViewModel(resolvePiecemealInventoryUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 113:
                        // Every DataStoreManager in get1 is fetched this way, from the singleton
                        // component's provider and cast to DataStoreManager.
                        return(T) new PowerBiReportViewModel(getSavedStateHandle(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 114:
                        // Cases 114 and 115 receive the same three kinds of argument in the same
                        // order: saved state, product check detail use case and feature switch use
                        // case.
                        return(T) new ProductCheckListApproveViewModel(getSavedStateHandle(viewModelCImpl),
                                resolveProductCheckDetailUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 115:
                        return(T) new ProductCheckListDetailViewModel(getSavedStateHandle(viewModelCImpl),
                                resolveProductCheckDetailUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 116:
                        // Unlike cases 114 and 115, this list screen uses
                        // resolveProductCheckUseCase rather than the detail use case and needs no
                        // feature switch.
                        return(T) new ProductCheckListViewModel(getSavedStateHandle(viewModelCImpl),
                                resolveProductCheckUseCase(viewModelCImpl));

                    case 117:
                        // resolveProductForTransferUseCase also backs case 155,
                        // StoreTransferProductSearchViewModel, so both search screens share the
                        // same lookup helper.
                        return(T) new ProductCheckProductSearchViewModel(resolveProductForTransferUseCase(viewModelCImpl));

                    case 118:
                        // Both refund use cases are resolved before the DataStoreManager is
                        // fetched, because Java evaluates constructor arguments left to right.
                        return(T) new RefundViewModel(resolveRefundsUseCase(viewModelCImpl),
                                resolvePostRefundUseCase(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 119:
                        // The report PDF use case comes after the saved state handle, matching the
                        // constructor's parameter order.
                        return(T) new ReportsPdfDetailViewViewModel(getSavedStateHandle(viewModelCImpl),
                                resolveReportPdfUseCase(viewModelCImpl));

                    case 120:
                        // Five arguments; resolveMyRegionsUseCase is shared with case 156, and
                        // resolveMyStoresUseCase is reused by cases 137, 148, 149, 150, 158 and
                        // 171.
                        return(T) new ReportsStoreSelectViewModel(resolveMyStoresUseCase(viewModelCImpl),
                                resolveMyRegionsUseCase(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get(),
                                getSavedStateHandle(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 121:
                        // Row and header list use cases are separate helpers; the feature switch
                        // and DataStoreManager follow them.
                        return(T) new ReportsViewModel(resolveReportsRowListUseCase(viewModelCImpl),
                                resolveReportsHeaderListUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 122:
                        // Cases 122 to 127 build the SKT screens, each with its own use case
                        // helpers; only 125, 126 and 127 also take the DataStoreManager.
                        return(T) new SKTCameraViewModel(provideSKTProductBarcodeUseCase(viewModelCImpl));

                    case 123:
                        return(T) new SKTCreateViewModel(resolveSaveSKTProductsUseCase(viewModelCImpl));

                    case 124:
                        // Needs nothing but the feature switch use case.
                        return(T) new SKTProductCheckViewModel(resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 125:
                        // Detail and update use cases are resolved separately, so the two come
                        // from distinct helper calls.
                        return(T) new SKTProductDetailViewModel(sktProductDetailUseCaseOf(viewModelCImpl),
                                updateSktProductUseCaseOf(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 126:
                        // Group and month list use cases are resolved separately before the shared
                        // DataStoreManager.
                        return(T) new SKTProductGroupViewModel(provideSKTGroupListUseCase(viewModelCImpl),
                                provideSKTMonthListUseCase(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 127:
                        return(T) new SKTSearchProductViewModel(resolveSKTGroupDetailListUseCase(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 128:
                        // The temporary employment use case is paired with the shared
                        // DataStoreManager.
                        return(T) new SecondmentViewModel(obtainDigitalIkTempEmploymentUseCase(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 129:
                        // The only dependency is the shared DataStoreManager, as in case 161,
                        // TokenViewModel.
                        return(T) new SecureLoginAuthenticationViewModel((DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 130:
                        // The DataStoreManager is passed first and the secure login use case
                        // second.
                        return(T) new SecureLoginViewModel((DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get(),
                                resolveSecureLoginUseCase(viewModelCImpl));

                    case 131:
                        // Cases 131 to 133 build the selection screens for work order creation:
                        // stores of persons, stores by role, and people by role code.
                        return(T) new SelectKisininMagazalariViewModel((GetStoresByPersonsUseCase) getStoresByPersonsUseCaseProvider(viewModelCImpl).get());

                    case 132:
                        return(T) new SelectRolunMagazalariViewModel(obtainStoresByRolePayloadUseCase(viewModelCImpl));

                    case 133:
                        return(T) new SelectSorumluKisilerViewModel(resolvePeopleByRoleCodeUseCase(viewModelCImpl));

                    case 134:
                        // Three separate warehouse waybill use cases (get, approved, send) are
                        // resolved in this order, after the saved state handle and before the
                        // DataStoreManager.
                        return(T) new ShipmentAcceptViewModel(getSavedStateHandle(viewModelCImpl),
                                provideGetWarehouseWayBillsUseCase(viewModelCImpl),
                                resolveApprovedWarehouseWayBillsUseCase(viewModelCImpl),
                                resolveSendWarehouseWayBillsUseCase(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 135:
                        // The three label use cases here are also passed to case 136,
                        // ShowPriceViewModel, which adds a context, the check-label use case and
                        // the label list sync use case.
                        return(T) new ShowPriceBarcodesViewModel(getSavedStateHandle(viewModelCImpl),
                                resolveSendLabelsToPrintUseCase(viewModelCImpl),
                                resolveCheckedLabelStorageUseCase(viewModelCImpl),
                                resolveSendLabelCheckLogsUseCase(viewModelCImpl));

                    case 136:
                        {
                            // Same context handling as case 104: field a of the application
                            // context module, passed through ch_2.g first.
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
                            ch_2.g(context);
                            return(T) new ShowPriceViewModel(context,
                                    getSavedStateHandle(viewModelCImpl),
                                    provideCheckLabelUseCase(viewModelCImpl),
                                    resolveSendLabelsToPrintUseCase(viewModelCImpl),
                                    resolveCheckedLabelStorageUseCase(viewModelCImpl),
                                    resolveSendLabelCheckLogsUseCase(viewModelCImpl),
                                    syncLabelListUseCaseOf(viewModelCImpl));
                        }

                    case 137:
                        // Needs only the list of the user's stores.
                        return(T) new SktStoreSelectViewModel(resolveMyStoresUseCase(viewModelCImpl));

                    case 138:
                        // obtainWorkOrderRepositoryImpl is shared by cases 138, 178, 179, 181,
                        // 182, 183, 184 and 185; obtainUpdateWorkOrderAnswerUseCase recurs in
                        // several of these and in 180, 186 and 189.
                        return(T) new SorularVeCevaplarMagazasiz(getSavedStateHandle(viewModelCImpl),
                                obtainWorkOrderRepositoryImpl(viewModelCImpl),
                                obtainUpdateWorkOrderAnswerUseCase(viewModelCImpl));

                    case 139:
                        // Takes the user repository and a flow-returning user role use case.
                        return(T) new SosSelectPeopleViewModel(obtainUserRepository(viewModelCImpl),
                                provideGetUserRoleUseCaseFlow(viewModelCImpl));

                    case 140:
                        return(T) new SpectoDetailViewModel();

                    case 141:
                        return(T) new SpectoTakeActionViewModel();

                    case 142:
                        // Only the list screen has a dependency; the detail and take-action
                        // screens in cases 140 and 141 are built with none.
                        return(T) new SpectoViewModel(resolveSpectoGetAllOpenRequestsUseCase(viewModelCImpl));

                    case 143:
                        // resolveInitAppUseCase is shared with case 108, OtpViewModel; the logout
                        // use case is resolved after it.
                        return(T) new SplashViewModel((DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get(),
                                resolveInitAppUseCase(viewModelCImpl),
                                resolveLogoutUseCase(viewModelCImpl));

                    case 144:
                        // Shares provideGetUserMeUseCase with case 105.
                        return(T) new StockDayReportViewModel(stockDayDataUseCaseOf(viewModelCImpl),
                                provideGetUserMeUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 145:
                        // Sixteen arguments, each resolved when this case runs and in the listed
                        // order, since Java evaluates them left to right before the constructor
                        // starts. obtainStorePerformanceUseCase is shared with case 146 and
                        // resolveZeroMaterialsDataUseCase with case 190.
                        return(T) new StoreDetailViewModel(getSavedStateHandle(viewModelCImpl),
                                obtainStoreDetailUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl),
                                obtainStoreDetailReportsUseCase(viewModelCImpl),
                                storeDetailInitialReportListUseCaseOf(viewModelCImpl),
                                provideGetFruitAndVegetablesTurnoverReportUseCase(viewModelCImpl),
                                resolveBreadTurnoverReportUseCase(viewModelCImpl),
                                customerCountReportUseCaseOf(viewModelCImpl),
                                provideGetVisitationPlanByStoreUseCase(viewModelCImpl),
                                obtainStorePerformanceUseCase(viewModelCImpl),
                                obtainAuditScoreUseCase(viewModelCImpl),
                                provideGetFinancialTurnoverDataUseCase(viewModelCImpl),
                                resolveZeroMaterialsDataUseCase(viewModelCImpl),
                                obtainStoreMethodAuditUseCase(viewModelCImpl),
                                resolveMeatChickenTurnoverReportUseCase(viewModelCImpl),
                                provideGetFormWithSurveyUseCase(viewModelCImpl));

                    case 146:
                        // Same store performance helper as StoreDetailViewModel in case 145.
                        return(T) new StorePerformanceViewModel(obtainStorePerformanceUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 147:
                        // Both QR use cases are constructed inline; ParseStoreQrCodeUseCase is
                        // also created fresh in cases 170 and 173. provideCheckLabelUseCase is
                        // shared with case 136.
                        return(T) new StoreQrReadViewModel(new ValidateStoreQrCodeUseCase(),
                                new ParseStoreQrCodeUseCase(),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get(),
                                provideCheckLabelUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 148:
                        // The simple name StoreSelectViewModel refers to the imported label
                        // control class; cases 149 and 150 use other classes with the same simple
                        // name.
                        return(T) new StoreSelectViewModel(resolveMyStoresUseCase(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get(),
                                resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 149:
                        // Written fully qualified because the imported StoreSelectViewModel
                        // already occupies the simple name in this file.
                        return(T) new com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.storeselect.StoreSelectViewModel(resolveMyStoresUseCase(viewModelCImpl));

                    case 150:
                        // Also fully qualified for the same reason; it takes only the user's
                        // stores, like case 149.
                        return(T) new com.a101.sys.features.screen.wastage.approve.storeselect.StoreSelectViewModel(resolveMyStoresUseCase(viewModelCImpl));

                    case 151:
                        // resolveConfirmationProductTransferUseCase is also passed to case 157,
                        // StoreTransferViewModel.
                        return(T) new StoreTransferApproveViewModel(resolveFeatureSwitchUseCase(viewModelCImpl),
                                resolvePostCheckProductTransferUseCase(viewModelCImpl),
                                resolveConfirmationProductTransferUseCase(viewModelCImpl));

                    case 152:
                        // Needs only the transfer detail list use case.
                        return(T) new StoreTransferCheckListDetailViewModel(obtainTransferDetailListUseCase(viewModelCImpl));

                    case 153:
                        {
                            // The use case is resolved first; then the context from the
                            // application context module goes through bg_2.g, typed as
                            // Application, and that result through ch_2.g before being passed.
                            GetGibTransferDocumentUseCase gibTransferDocumentUseCase = provideGetGibTransferDocumentUseCase(viewModelCImpl);
                            Application application = bg_2.g(SingletonCImpl.getApplicationContextModule(singletonCImpl).a);
                            ch_2.g(application);
                            return(T) new StoreTransferGibViewModel(gibTransferDocumentUseCase, application);
                        }

                    case 154:
                        // Like cases 124 and 174, this menu needs only the feature switch use
                        // case.
                        return(T) new StoreTransferMenuViewModel(resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 155:
                        return(T) new StoreTransferProductSearchViewModel(resolveProductForTransferUseCase(viewModelCImpl));

                    case 156:
                        // The store search use case is resolved per call; the region use case is
                        // shared with case 120.
                        return(T) new StoreTransferStoresSelectScreenViewModel(searchStoresUseCaseOf(viewModelCImpl),
                                resolveMyRegionsUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 157:
                        // Five arguments, with the tab use case between the confirmation and
                        // feature switch use cases.
                        return(T) new StoreTransferViewModel(resolveProductTransferListUseCase(viewModelCImpl),
                                resolveConfirmationProductTransferUseCase(viewModelCImpl),
                                provideStoreTransferTabUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 158:
                        // Combines nearby and own store lists with the location use case and the
                        // shared DataStoreManager.
                        return(T) new StoreViewModel(resolveNearByStoresUseCase(viewModelCImpl),
                                resolveMyStoresUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl),
                                resolveMyLocationUseCase(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 159:
                        // Saved state follows the subordinate list use case, matching the
                        // constructor.
                        return(T) new SubOrganizationViewModel(obtainSubordinateListUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 160:
                        // Needs only its report use case.
                        return(T) new SupersetReportViewModel(supersetReportUseCaseOf(viewModelCImpl));

                    case 161:
                        return(T) new TokenViewModel((DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 162:
                        // Turnover data use case first, saved state second.
                        return(T) new TurnoverReportViewModel(obtainTurnoverDataUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 163:
                        return(T) new UnassistedOrderViewModel();

                    case 164:
                        // DataStoreManager first, unprinted label use case second.
                        return(T) new UnprintedLabelViewModel((DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get(),
                                unPrintedLabelUseCaseOf(viewModelCImpl));

                    case 165:
                        // Profile use case and feature switch use case, in that order.
                        return(T) new UserProfileViewModel(provideGetUserProfileUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 166:
                        // Cases 166 and 167 both take obtainStoresByRegionalManagerUseCase and
                        // provideGetFormTypesUseCase; the calendar adds the monthly schedule and
                        // feature switch.
                        return(T) new VisitationCalendarViewModel(resolveMonthlyVisitationScheduleUseCase(viewModelCImpl),
                                obtainStoresByRegionalManagerUseCase(viewModelCImpl),
                                provideGetFormTypesUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 167:
                        // The create screen adds only the visitation plan creation use case.
                        return(T) new VisitationCreateViewModel(resolveCreateVisitationPlanUseCase(viewModelCImpl),
                                obtainStoresByRegionalManagerUseCase(viewModelCImpl),
                                provideGetFormTypesUseCase(viewModelCImpl));

                    case 168:
                        // Four arguments, including the wastage repository helper shared with
                        // cases 102, 172 and 173.
                        return(T) new WastageApproveViewModel(resolveFetchWastageListUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl),
                                obtainWastageRepository(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 169:
                        // resolveRegisterWastageUseCase is shared with case 172.
                        return(T) new WastageRegisterSendApprovalViewModel(resolveRegisterWastageUseCase(viewModelCImpl));

                    case 170:
                        // Gets its own ParseStoreQrCodeUseCase instance; case 173 adds the wastage
                        // repository between the parser and the DataStoreManager.
                        return(T) new WastageRegisterStoreQrReadViewModel(getSavedStateHandle(viewModelCImpl),
                                new ParseStoreQrCodeUseCase(),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 171:
                        // Needs only the user's stores.
                        return(T) new WastageRegisterStoreSelectViewModel(resolveMyStoresUseCase(viewModelCImpl));

                    case 172:
                        // Store repository comes from provideStoreRepository, a helper not used by
                        // any other case in this method.
                        return(T) new WastageRegisterViewModel(obtainWastageRepository(viewModelCImpl),
                                provideStoreRepository(viewModelCImpl),
                                resolveRegisterWastageUseCase(viewModelCImpl));

                    case 173:
                        return(T) new WastageStoreQrReadViewModel(getSavedStateHandle(viewModelCImpl),
                                new ParseStoreQrCodeUseCase(),
                                obtainWastageRepository(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 174:
                        // Feature switch use case only.
                        return(T) new WastageViewModel(resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 175:
                        // Waybill row list helper and saved state handle.
                        return(T) new WayBillsViewModel(resolveWayBillsRowList(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 176:
                        // Work flow user token use case and shared DataStoreManager.
                        return(T) new WorkFlowViewModel(resolveWorkFlowUserTokenUseCase(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 177:
                        // GetWorkOrderAnswersUseCase is taken from a provider's get() and cast
                        // here and in cases 180 and 186.
                        return(T) new WorkOrderAnswerDetailViewModel(getSavedStateHandle(viewModelCImpl),
                                (GetWorkOrderAnswersUseCase) getWorkOrderAnswersUseCaseProvider(viewModelCImpl).get());

                    case 178:
                        return(T) new WorkOrderCevaplaViewModel(obtainWorkOrderRepositoryImpl(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 179:
                        // This is the imported WorkOrderDetailViewModel from the answers package;
                        // case 180 builds a different class with the same simple name.
                        return(T) new WorkOrderDetailViewModel(getSavedStateHandle(viewModelCImpl),
                                obtainWorkOrderRepositoryImpl(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get(),
                                obtainUpdateWorkOrderAnswerUseCase(viewModelCImpl),
                                resolveWorkOrderFormQuestionsUseCase(viewModelCImpl));

                    case 180:
                        // Fully qualified because the simple name is taken by the import used in
                        // case 179. Seven arguments, including an inline
                        // ValidateNumberFieldUseCase and the network helper also used in case 186.
                        return(T) new com.a101.sys.features.screen.workorders.detail.WorkOrderDetailViewModel((GetWorkOrderDetailUseCase) workOrderDetailUseCaseProvider(viewModelCImpl).get(),
                                (GetWorkOrderAnswersUseCase) getWorkOrderAnswersUseCaseProvider(viewModelCImpl).get(),
                                obtainUpdateWorkOrderAnswerUseCase(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get(),
                                new ValidateNumberFieldUseCase(),
                                resolveNetworkUtil(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 181:
                        // Returns a GetWorkOrderDetailUseCase rather than a view model, built by
                        // the module factory from the use case module and the work order
                        // repository.
                        return(T) UseCaseModule_ProvideGetWorkOrderDetailUseCaseFactory.provideGetWorkOrderDetailUseCase(obtainUseCaseModule(viewModelCImpl),
                                obtainWorkOrderRepositoryImpl(viewModelCImpl));

                    case 182:
                        // Saved state, repository, answer update use case and the shared
                        // DataStoreManager.
                        return(T) new WorkOrderForStoreViewModel(getSavedStateHandle(viewModelCImpl),
                                obtainWorkOrderRepositoryImpl(viewModelCImpl),
                                obtainUpdateWorkOrderAnswerUseCase(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 183:
                        // Only saved state and the work order repository.
                        return(T) new WorkOrderForUserAndStoreViewModel(getSavedStateHandle(viewModelCImpl),
                                obtainWorkOrderRepositoryImpl(viewModelCImpl));

                    case 184:
                        // Repository first, saved state second.
                        return(T) new WorkOrderForUserViewModel(obtainWorkOrderRepositoryImpl(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 185:
                        // Adds the feature switch use case between repository and saved state.
                        return(T) new WorkOrderGozlemleViewModel(obtainWorkOrderRepositoryImpl(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 186:
                        // Shares the answers provider with cases 177 and 180, and the network
                        // helper with case 180.
                        return(T) new WorkOrderQuestionViewModel((GetWorkOrderAnswersUseCase) getWorkOrderAnswersUseCaseProvider(viewModelCImpl).get(),
                                obtainUpdateWorkOrderAnswerUseCase(viewModelCImpl),
                                resolveNetworkUtil(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 187:
                        // Only the independent work order creation use case.
                        return(T) new WorkOrderStandardViewModel(resolveCreateIndependentWorOrderUseCase(viewModelCImpl));

                    case 188:
                        // Feature switch use case and shared DataStoreManager.
                        return(T) new WorkOrdersLandingPageViewModel(resolveFeatureSwitchUseCase(viewModelCImpl),
                                (DataStoreManager) SingletonCImpl.getProvideDataStoreManagerProvider(singletonCImpl).get());

                    case 189:
                        // Two use cases come from provider get() calls with casts; the authorize
                        // use case comes from a direct helper.
                        return(T) new WorkOrdersViewModel((GetAllWorkOrdersUseCase) getAllWorkOrderUseCaseProvider(viewModelCImpl).get(),
                                obtainUpdateWorkOrderAnswerUseCase(viewModelCImpl),
                                (GetWorkOrderDetailUseCase) workOrderDetailUseCaseProvider(viewModelCImpl).get(),
                                resolveFeatureSwitchUseCase(viewModelCImpl),
                                obtainAuthorizeWorkOrderUseCase(viewModelCImpl));

                    case 190:
                        // Zero materials data use case shared with case 145.
                        return(T) new ZeroMaterialsReportViewModel(resolveZeroMaterialsDataUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    default:
                        // Reached for ids 191 to 199, which land in this bucket but have no case;
                        // the AssertionError carries the id.
                        throw new AssertionError(id);
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Integer division picks the bucket: id 145 gives 1 and goes to get1, id 42 gives
                // 0 and goes to get0, id 250 gives 2 and throws. Java truncates toward zero, so
                // ids from -99 to -1 also give 0.
                switch (id / 100) {
                    case 0:
                        return get0();
                    case 1:
                        return get1();
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Activity-level component that keeps the singleton and activity-retained components and hands
     * out new builders for components below it.
     */
    public static final class ActivityCImpl extends A101SosApp_HiltComponents.ActivityC {
        /**
         * Self-reference passed to FragmentCBuilder so fragment components receive this activity
         * component.
         */
        private final ActivityCImpl activityCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * Stores both parent components, which the builder methods below pass on.
         */
        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Delegates to the private constructor, which does the field setup.
         */
        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity, int unused) {
            this(singletonCImpl, activityRetainedCImpl, activity);
        }

        @Override
        public ml.c_2 fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
        }

        @Override
        public f_2 getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
        }

        @Override
        public nl.c_2 getHiltInternalFactoryFactory() {
            // Pairs getViewModelKeys() with a fresh ViewModelCBuilder, a separate instance from
            // the one returned by getViewModelComponentBuilder.
            return new nl.c_2(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
        }
    }
}
