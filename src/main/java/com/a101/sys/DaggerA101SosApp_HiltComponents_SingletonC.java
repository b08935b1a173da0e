package com.a101.sys;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;
import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import coil.ImageLoaderFactory;
import com.a101.sys.data.di.AcceptGoodModule;
import com.a101.sys.data.di.AcceptGoodModule_ProvideAcceptGoodLocalDataSourceFactory;
import com.a101.sys.data.di.AcceptGoodModule_ProvideAcceptGoodRemoteDataSourceFactory;
import com.a101.sys.data.di.AcceptGoodModule_ProvideAcceptGoodRepositoryFactory;
import com.a101.sys.data.di.AcceptGoodModule_ProvideAcceptGoodServiceFactory;
import com.a101.sys.data.di.AccountModule;
import com.a101.sys.data.di.AccountModule_ProvideAccountRemoteDataSourceFactory;
import com.a101.sys.data.di.AccountModule_ProvideAccountRepositoryFactory;
import com.a101.sys.data.di.AnnouncementModule;
import com.a101.sys.data.di.AnnouncementModule_ProvideAnnouncementRemoteDataSourceFactory;
import com.a101.sys.data.di.AnnouncementModule_ProvideAnnouncementRepositoryFactory;
import com.a101.sys.data.di.AnnouncementModule_ProvideAnnouncementServiceFactory;
import com.a101.sys.data.di.AsdosLiveInventoryModule;
import com.a101.sys.data.di.AsdosLiveInventoryModule_ProvideAsdosLiveInventoryLocalDataSourceFactory;
import com.a101.sys.data.di.AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRemoteDataSourceFactory;
import com.a101.sys.data.di.AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRepositoryFactory;
import com.a101.sys.data.di.AsdosLiveInventoryModule_ProvideAsdosLiveInventoryServiceFactory;
import com.a101.sys.data.di.AuditModule;
import com.a101.sys.data.di.AuditModule_ProvideAuditLocalDataSourceFactory;
import com.a101.sys.data.di.AuditModule_ProvideAuditRemoteDataSourceFactory;
import com.a101.sys.data.di.AuditModule_ProvideAuditRepositoryFactory;
import com.a101.sys.data.di.AuditModule_ProvideAuditServiceFactory;
import com.a101.sys.data.di.AuthInterceptor;
import com.a101.sys.data.di.BSTrackingModule;
import com.a101.sys.data.di.BSTrackingModule_ProvideBSTrackingRepositoryFactory;
import com.a101.sys.data.di.BreadModule;
import com.a101.sys.data.di.BreadModule_ProvideBreadRemoteDataSourceFactory;
import com.a101.sys.data.di.BreadModule_ProvideBreadServiceFactory;
import com.a101.sys.data.di.CacheModule;
import com.a101.sys.data.di.CacheModule_ProvideDataStoreManagerFactory;
import com.a101.sys.data.di.CacheModule_ProvidePreferencesDataStoreFactory;
import com.a101.sys.data.di.CaseReportModule;
import com.a101.sys.data.di.CaseReportModule_ProvideCaseReportRemoteDataSourceFactory;
import com.a101.sys.data.di.CaseReportModule_ProvideCaseReportRepositoryFactory;
import com.a101.sys.data.di.CaseReportModule_ProvideCaseReportServiceFactory;
import com.a101.sys.data.di.InventoryModule;
import com.a101.sys.data.di.InventoryModule_ProvideInventoryRemoteDataSourceFactory;
import com.a101.sys.data.di.InventoryModule_ProvideInventoryRepositoryFactory;
import com.a101.sys.data.di.InventoryModule_ProvideInventoryServiceFactory;
import com.a101.sys.data.di.InvoiceModule;
import com.a101.sys.data.di.InvoiceModule_ProvideInvoiceTrackingRemoteDataSourceFactory;
import com.a101.sys.data.di.InvoiceModule_ProvideInvoiceTrackingRepositoryFactory;
import com.a101.sys.data.di.InvoiceModule_ProvideInvoiceTrackingServiceFactory;
import com.a101.sys.data.di.KvkkModule_ProvideKvkkRemoteDataSourceFactory;
import com.a101.sys.data.di.KvkkModule_ProvideKvkkRepositoryFactory;
import com.a101.sys.data.di.KvkkModule_ProvideKvkkServiceFactory;
import com.a101.sys.data.di.LabelModule;
import com.a101.sys.data.di.LabelModule_ProvideLabelLocalDataSourceFactory;
import com.a101.sys.data.di.LabelModule_ProvideLabelRemoteDataSourceFactory;
import com.a101.sys.data.di.LabelModule_ProvideLabelRepositoryFactory;
import com.a101.sys.data.di.LabelModule_ProvideProductServiceFactory;
import com.a101.sys.data.di.LocalDataModule;
import com.a101.sys.data.di.LocalDataModule_ProvideAcceptGoodDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideAsdosLiveInventoryDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideAuditDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideAuthRoleModelDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideBarcodeDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideBsTrackingDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideLabeledProductDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideLogLabelCheckDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideOfflineOtpDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvidePendingTasksDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideProductDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideSosDatabaseFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideWorkOrderDaoFactory;
import com.a101.sys.data.di.NotificationModule;
import com.a101.sys.data.di.NotificationModule_ProvideNotificationsRemoteDataSourceFactory;
import com.a101.sys.data.di.NotificationModule_ProvideNotificationServiceFactory;
import com.a101.sys.data.di.NotificationsModule;
import com.a101.sys.data.di.NotificationsModule_LocationProviderFactory;
import com.a101.sys.data.di.NotificationsModule_NotificationsRepositoryFactory;
import com.a101.sys.data.di.NotificationsModule_ProvideLocationSettingsFactory;
import com.a101.sys.data.di.OfflineModule;
import com.a101.sys.data.di.OfflineModule_ProvideOfflineLocalDataSourceFactory;
import com.a101.sys.data.di.OfflineModule_ProvideOfflineRemoteDataSourceFactory;
import com.a101.sys.data.di.OfflineModule_ProvideOfflineRepositoryFactory;
import com.a101.sys.data.di.OfflineModule_ProvideOfflineServiceFactory;
import com.a101.sys.data.di.OrganizationModule;
import com.a101.sys.data.di.OrganizationModule_ProvideEmployeeRemoteDataSourceFactory;
import com.a101.sys.data.di.OrganizationModule_ProvideEmployeeRepositoryFactory;
import com.a101.sys.data.di.ProductModule;
import com.a101.sys.data.di.ProductModule_ProvideProductRepositoryFactory;
import com.a101.sys.data.di.ProductModule_ProvideProductRemoteDataSourceFactory;
import com.a101.sys.data.di.ProductTransferModule;
import com.a101.sys.data.di.ProductTransferModule_ProvideProductTransferRemoteDataSourceFactory;
import com.a101.sys.data.di.ProductTransferModule_ProvideProductTransferRepositoryFactory;
import com.a101.sys.data.di.ProductTransferModule_ProvideProductTransferServiceFactory;
import com.a101.sys.data.di.RemoteDataModule;
import com.a101.sys.data.di.RemoteDataModule_ProvideAccountServiceFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideAuthInterceptorFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideChuckerCollectorFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideChuckerInterceptorFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideConnectivityServiceFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideDocumentServiceFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideExpenseServiceFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideGeneralServiceFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideGsonConverterFactoryFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideGsonFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideHttpLoggingInterceptorFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideImageLoaderFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideLogServiceFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideMediaGatewayServiceFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideOkHttpClientFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideOkhttpBuilderFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideRemoteGsonFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideReportServiceFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideRetrofitFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideScalarsConverterFactoryFactory;
import com.a101.sys.data.di.RemoteDataModule_ProvideTokenAuthenticatorFactory;
import com.a101.sys.data.di.SKTModule;
import com.a101.sys.data.di.SKTModule_ProvideSKTRemoteDataSourceFactory;
import com.a101.sys.data.di.SKTModule_ProvideSKTRepositoryFactory;
import com.a101.sys.data.di.SKTModule_ProvideSKTServiceFactory;
import com.a101.sys.data.di.SpectoModule;
import com.a101.sys.data.di.SpectoModule_ProvideSpectoRemoteDataSourceFactory;
import com.a101.sys.data.di.SpectoModule_ProvideSpectoRepositoryFactory;
import com.a101.sys.data.di.SpectoModule_ProvideSpectoServiceFactory;
import com.a101.sys.data.di.StoreModule;
import com.a101.sys.data.di.StoreModule_ProvideNearbyStoreEntityMapperFactory;
import com.a101.sys.data.di.StoreModule_ProvideStoreRemoteDataSourceFactory;
import com.a101.sys.data.di.StoreModule_ProvideStoreRepositoryFactory;
import com.a101.sys.data.di.StoreModule_ProvideStoreServiceFactory;
import com.a101.sys.data.di.StoreReportsModule;
import com.a101.sys.data.di.StoreReportsModule_ProvideStoreReportsRemoteDataSourceFactory;
import com.a101.sys.data.di.StoreReportsModule_ProvideStoreReportsRepositoryFactory;
import com.a101.sys.data.di.StoreReportsModule_ProvideStoreReportsServiceFactory;
import com.a101.sys.data.di.UserModule;
import com.a101.sys.data.di.UserModule_ProvideUserRemoteDataSourceFactory;
import com.a101.sys.data.di.UserModule_ProvideUserRepositoryFactory;
import com.a101.sys.data.di.UserModule_ProvideUserServiceFactory;
import com.a101.sys.data.di.VisitationPlanModule;
import com.a101.sys.data.di.VisitationPlanModule_ProvideVisitationPlanRemoteDataSourceFactory;
import com.a101.sys.data.di.VisitationPlanModule_ProvideVisitationPlanRepositoryFactory;
import com.a101.sys.data.di.WastageModule;
import com.a101.sys.data.di.WastageModule_ProvideWastageRemoteDataSourceFactory;
import com.a101.sys.data.di.WastageModule_ProvideWastageRepositoryFactory;
import com.a101.sys.data.di.WastageModule_ProvideWastageServiceFactory;
import com.a101.sys.data.di.WorkFlowModule;
import com.a101.sys.data.di.WorkFlowModule_ProvideRetrofitFactory;
import com.a101.sys.data.di.WorkFlowModule_ProvideWorkFlowRemoteDataSourceFactory;
import com.a101.sys.data.di.WorkFlowModule_ProvideWorkFlowRepositoryFactory;
import com.a101.sys.data.di.WorkFlowModule_ProvideWorkFlowServiceFactory;
import com.a101.sys.data.di.WorkOrderModule;
import com.a101.sys.data.di.WorkOrderModule_ProvideWorkOrderLocalDataSourceFactory;
import com.a101.sys.data.di.WorkOrderModule_ProvideWorkOrderRemoteDataSourceFactory;
import com.a101.sys.data.di.WorkOrderModule_ProvideWorkOrderServiceFactory;
import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.local.dao.AcceptGoodDao;
import com.a101.sys.data.local.dao.AsdosLiveInventoryDao;
import com.a101.sys.data.local.dao.AuditDao;
import com.a101.sys.data.local.dao.AuthRoleModelDao;
import com.a101.sys.data.local.dao.BSTrackingDao;
import com.a101.sys.data.local.dao.BarcodeDao;
import com.a101.sys.data.local.dao.LabeledProductDao;
import com.a101.sys.data.local.dao.LogLabelCheckDao;
import com.a101.sys.data.local.dao.OfflineOtpDao;
import com.a101.sys.data.local.dao.PendingTaskDao;
import com.a101.sys.data.local.dao.ProductDao;
import com.a101.sys.data.local.dao.WorkOrderDao;
import com.a101.sys.data.local.database.SosDatabase;
import com.a101.sys.data.local.source.AcceptGoodLocalDataSource;
import com.a101.sys.data.local.source.AsdosLiveInventoryLocalDataSource;
import com.a101.sys.data.local.source.AuditLocalDataSource;
import com.a101.sys.data.local.source.BSTrackingLocalDataSource;
import com.a101.sys.data.local.source.LabelLocalDataSource;
import com.a101.sys.data.local.source.OfflineOtpLocalDataSource;
import com.a101.sys.data.local.source.WorkOrderLocalDataSource;
import com.a101.sys.data.local.source.impl.AuthRoleModelLocalDataSourceImpl;
import com.a101.sys.data.remote.api.AcceptGoodService;
import com.a101.sys.data.remote.api.AccountService;
import com.a101.sys.data.remote.api.AnnouncementService;
import com.a101.sys.data.remote.api.AsdosLiveInventoryService;
import com.a101.sys.data.remote.api.AuditService;
import com.a101.sys.data.remote.api.BSTrackingModule_ProvideBSTrackingLocalDataSourceFactory;
import com.a101.sys.data.remote.api.BSTrackingModule_ProvideBSTrackingRemoteDataSourceFactory;
import com.a101.sys.data.remote.api.BSTrackingModule_ProvideBSTrackingServiceFactory;
import com.a101.sys.data.remote.api.BSTrackingService;
import com.a101.sys.data.remote.api.BreadService;
import com.a101.sys.data.remote.api.CaseReportService;
import com.a101.sys.data.remote.api.DocumentsService;
import com.a101.sys.data.remote.api.ExpenseService;
import com.a101.sys.data.remote.api.GeneralService;
import com.a101.sys.data.remote.api.InventoryService;
import com.a101.sys.data.remote.api.InvoiceTrackingService;
import com.a101.sys.data.remote.api.LogService;
import com.a101.sys.data.remote.api.MediaGatewayService;
import com.a101.sys.data.remote.api.NotificationService;
import com.a101.sys.data.remote.api.OfflineService;
import com.a101.sys.data.remote.api.ProductService;
import com.a101.sys.data.remote.api.ProductTransferService;
import com.a101.sys.data.remote.api.ReportService;
import com.a101.sys.data.remote.api.SKTService;
import com.a101.sys.data.remote.api.SpectoService;
import com.a101.sys.data.remote.api.StoreReportsService;
import com.a101.sys.data.remote.api.StoreService;
import com.a101.sys.data.remote.api.UserService;
import com.a101.sys.data.remote.api.WastageService;
import com.a101.sys.data.remote.api.WorkFlowService;
import com.a101.sys.data.remote.api.WorkOrderService;
import com.a101.sys.data.remote.source.AcceptGoodDataSource;
import com.a101.sys.data.remote.source.AccountRemoteDataSource;
import com.a101.sys.data.remote.source.AnnouncementRemoteDataSource;
import com.a101.sys.data.remote.source.AsdosLiveInventoryRemoteDataSource;
import com.a101.sys.data.remote.source.AuditRemoteDataSource;
import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource;
import com.a101.sys.data.remote.source.BreadRemoteDataSource;
import com.a101.sys.data.remote.source.CaseReportRemoteDataSource;
import com.a101.sys.data.remote.source.EmployeeRemoteDataSource;
import com.a101.sys.data.remote.source.InventoryRemoteDataSource;
import com.a101.sys.data.remote.source.InvoiceTrackingRemoteDataSource;
import com.a101.sys.data.remote.source.LabelRemoteDataSource;
import com.a101.sys.data.remote.source.NotificationsRemoteDataSource;
import com.a101.sys.data.remote.source.OfflineRemoteDataSource;
import com.a101.sys.data.remote.source.ProductRemoteDataSource;
import com.a101.sys.data.remote.source.ProductTransferRemoteDataSource;
import com.a101.sys.data.remote.source.SKTRemoteDataSource;
import com.a101.sys.data.remote.source.SpectoRemoteDataSource;
import com.a101.sys.data.remote.source.StoreRemoteDataSource;
import com.a101.sys.data.remote.source.StoreReportsRemoteDataSource;
import com.a101.sys.data.remote.source.UserRemoteDataSource;
import com.a101.sys.data.remote.source.VisitationPlanRemoteDataSource;
import com.a101.sys.data.remote.source.WastageRemoteDataSource;
import com.a101.sys.data.remote.source.WorkFlowRemoteDataSource;
import com.a101.sys.data.remote.source.WorkOrderRemoteDataSource;
import com.a101.sys.data.remote.source.impl.BannerRemoteDataSourceImpl;
import com.a101.sys.data.remote.source.impl.DocumentsRemoteDataSourceImpl;
import com.a101.sys.data.remote.source.impl.MediaGatewayDataSourceImpl;
import com.a101.sys.data.remote.source.impl.ReportRemoteDataSourceImpl;
import com.a101.sys.data.remote.utils.NetworkUtil;
import com.a101.sys.data.remote.utils.TokenAuthenticator;
import com.a101.sys.data.repository.BSTrackingRepository;
import com.a101.sys.data.repository.NotificationsRepository;
import com.a101.sys.data.repository.WorkOrderPendingTaskRepository;
import com.a101.sys.data.repository.WorkOrderRepositoryImpl;
import com.a101.sys.data.repository.impl.AuditPendingTaskRepository;
import com.a101.sys.data.repository.impl.AuthRoleModelRepositoryImpl;
import com.a101.sys.data.repository.impl.BannerRepositoryImpl;
import com.a101.sys.data.repository.impl.BreadRepositoryImpl;
import com.a101.sys.data.repository.impl.DeviceSettingsRepositoryImpl;
import com.a101.sys.data.repository.impl.DocumentsRepositoryImpl;
import com.a101.sys.data.repository.impl.ExpenseRepository;
import com.a101.sys.data.repository.impl.MediaGatewayRepositoryImpl;
import com.a101.sys.data.repository.impl.PendingTaskRepositoryImpl;
import com.a101.sys.data.repository.impl.ReportRepositoryImpl;
import com.a101.sys.domain.di.UseCaseModule;
import com.a101.sys.domain.di.UseCaseModule_ProvideDashboardUseCaseFactory;
import com.a101.sys.domain.di.UseCaseModule_ProvideGetAllWorkOrderUseCaseFactory;
import com.a101.sys.domain.di.UseCaseModule_ProvideGetStoresByPersonsUseCaseFactory;
import com.a101.sys.domain.di.UseCaseModule_ProvideGetWorkOrderAnswersUseCaseFactory;
import com.a101.sys.domain.di.UseCaseModule_ProvideGetWorkOrderDetailUseCaseFactory;
import com.a101.sys.domain.di.UseCaseModule_ProvideGetWorkOrderFormTypesUseCaseFactory;
import com.a101.sys.domain.di.UseCaseModule_ProvideLoginUseCaseFactory;
import com.a101.sys.domain.di.UseCaseModule_ProvideOtpUseCaseFactory;
import com.a101.sys.domain.repository.AcceptGoodRepository;
import com.a101.sys.domain.repository.AccountRepository;
import com.a101.sys.domain.repository.AnnouncementRepository;
import com.a101.sys.domain.repository.AsdosLiveInventoryRepository;
import com.a101.sys.domain.repository.AuditRepository;
import com.a101.sys.domain.repository.CaseReportRepository;
import com.a101.sys.domain.repository.EmployeeRepository;
import com.a101.sys.domain.repository.InventoryRepository;
import com.a101.sys.domain.repository.InvoiceTrackingRepository;
import com.a101.sys.domain.repository.LabelRepository;
import com.a101.sys.domain.repository.OfflineRepository;
import com.a101.sys.domain.repository.ProductRepository;
import com.a101.sys.domain.repository.ProductTransferRepository;
import com.a101.sys.domain.repository.SKTRepository;
import com.a101.sys.domain.repository.SpectoRepository;
import com.a101.sys.domain.repository.StoreReportsRepository;
import com.a101.sys.domain.usecase.reports.cumulative.GetCombinedInventoryCumulativeUseCase;
import com.a101.sys.domain.usecase.reports.cumulative.GetContinuousInventoryCumulativeUseCase;
import com.a101.sys.domain.usecase.reports.cumulative.GetPartialInventoryCumulativeUseCase;
import com.a101.sys.domain.usecase.reports.cumulative.GetRegionInventoryCumulativeUseCase;
import com.a101.sys.domain.repository.StoreRepository;
import com.a101.sys.domain.repository.UserRepository;
import com.a101.sys.domain.repository.VisitationPlanRepository;
import com.a101.sys.domain.repository.WastageRepository;
import com.a101.sys.domain.repository.WorkFlowRepository;
import com.a101.sys.domain.usecase.additionalprocess.ActiveReactiveUseCase;
import com.a101.sys.domain.usecase.additionalprocess.GetAdditionalActionsListUseCase;
import com.a101.sys.domain.usecase.additionalprocess.GetReturnedProductsUseCase;
import com.a101.sys.domain.usecase.additionalprocess.UnPrintedLabelUseCase;
import com.a101.sys.domain.usecase.announcement.GetAnnouncementDetailUseCase;
import com.a101.sys.domain.usecase.announcement.GetAnnouncementsAssignedByMeUseCase;
import com.a101.sys.domain.usecase.announcement.GetAnnouncementsAssignedToMeUseCase;
import com.a101.sys.domain.usecase.announcement.SaveAnnouncementUseCase;
import com.a101.sys.domain.usecase.audit.AuditScoreUseCase;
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
import com.a101.sys.domain.usecase.auth.AuthorizeAdditionalActionsUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeAnnouncementUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeAppUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeAuditUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeCaseReportUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeDashBoardUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeLabelUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeLoginUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeOrderUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeProductCheckUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeProfileUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeReportUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeStoreDetailUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeStoreSelectUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeStoreUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeVisitationUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeWastageUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeWorkOrderUseCase;
import com.a101.sys.domain.usecase.auth.DeleteAuthRoleModeDataUseCase;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase;
import com.a101.sys.domain.usecase.auth.GetUserRoleUseCase;
import com.a101.sys.domain.usecase.auth.GetUserRoleUseCaseFlow;
import com.a101.sys.domain.usecase.bstracking.BsTrackingMainUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingBottomChecklistUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingPostLinkDataUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase;
import com.a101.sys.domain.usecase.bstracking.usecase.GetFormWithSurveyUseCase;
import com.a101.sys.domain.usecase.btsaudit.GetBtsAuditActionsListUseCase;
import com.a101.sys.domain.usecase.buddybs.GetBuddyBsActionsUseCase;
import com.a101.sys.domain.usecase.casereport.AddCaseReportUseCase;
import com.a101.sys.domain.usecase.casereport.DeleteCaseReportUseCase;
import com.a101.sys.domain.usecase.casereport.GetCaseReportDetailUseCase;
import com.a101.sys.domain.usecase.casereport.GetCaseReportUseCase;
import com.a101.sys.domain.usecase.casereport.SetCompleteCaseReportUseCase;
import com.a101.sys.domain.usecase.cashiertransaction.GetCashierTransaction;
import com.a101.sys.domain.usecase.catomaudit.GetCatomAuditActionsListUseCase;
import com.a101.sys.domain.usecase.catomisgaudit.GetCatomIsgAuditActionsListUseCase;
import com.a101.sys.domain.usecase.dashboard.DashboardUseCase;
import com.a101.sys.domain.repository.LocationCacheRepository;
import com.a101.sys.domain.repository.LocationCacheRepository_Factory;
import com.a101.sys.domain.usecase.dashboard.GetBannerUseCase;
import com.a101.sys.domain.usecase.dashboard.KvkkUseCase;
import com.a101.sys.domain.usecase.dashboard.GetWorkOrderCountUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkBannerUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkOrganizationUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkPermissionsUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkTempEmploymentUseCase;
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkUserUseCase;
import com.a101.sys.domain.usecase.documents.DownloadFileUseCase;
import com.a101.sys.domain.usecase.documents.GetDocumentPageUseCase;
import com.a101.sys.domain.usecase.init.InitAppUseCase;
import com.a101.sys.domain.usecase.inventory.GetInventoryActionsUseCase;
import com.a101.sys.domain.usecase.invoice.GetCancelledDocumentItemListUseCase;
import com.a101.sys.domain.usecase.invoice.GetCancelledLinesItemListUseCase;
import com.a101.sys.domain.usecase.invoice.GetInvoiceActionsListUseCase;
import com.a101.sys.domain.usecase.isgaudit.GetIsgAuditActionsListUseCase;
import com.a101.sys.domain.usecase.label.CheckLabelUseCase;
import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase;
import com.a101.sys.domain.usecase.label.LabelControlReportUseCase;
import com.a101.sys.domain.usecase.label.ParseLabelUseCase;
import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase;
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase;
import com.a101.sys.domain.usecase.label.SendLabelsToPrintUseCase;
import com.a101.sys.domain.usecase.label.SyncLabelListUseCase;
import com.a101.sys.domain.usecase.label.ValidateLabelUseCase;
import com.a101.sys.domain.usecase.label.ValidateStoreQrCodeUseCase;
import com.a101.sys.domain.usecase.login.LoginUseCase;
import com.a101.sys.domain.usecase.login.LogoutUseCase;
import com.a101.sys.domain.usecase.mediagateway.UploadChatMediaUseCase;
import com.a101.sys.domain.usecase.notification.GetNotificationsUseCase;
import com.a101.sys.domain.usecase.numbervalidation.ValidateNumberFieldUseCase;
import com.a101.sys.domain.usecase.offline.GetPendingTaskCountUseCase;
import com.a101.sys.domain.usecase.offline.SecureLoginUseCase;
import com.a101.sys.domain.usecase.offline.SendPendingTasksUseCase;
import com.a101.sys.domain.usecase.orders.CheckOrdersUseCase;
import com.a101.sys.domain.usecase.orders.GetOrdersUseCase;
import com.a101.sys.domain.usecase.orders.PostOrdersUseCase;
import com.a101.sys.domain.usecase.organization.GetEmployeeInfoUseCase;
import com.a101.sys.domain.usecase.organization.GetEmployeeListUseCase;
import com.a101.sys.domain.usecase.organization.GetSubordinateListUseCase;
import com.a101.sys.domain.usecase.otp.OtpUseCase;
import com.a101.sys.domain.usecase.otp.ParseOtpNumberUseCase;
import com.a101.sys.domain.usecase.productcheck.GetProductCheckDetailUseCase;
import com.a101.sys.domain.usecase.productcheck.GetProductCheckUseCase;
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase;
import com.a101.sys.domain.usecase.profile.GetUserProfileUseCase;
import com.a101.sys.domain.usecase.profile.GetUserUUIDUseCase;
import com.a101.sys.domain.usecase.refund.GetRefundsUseCase;
import com.a101.sys.domain.usecase.refund.PostRefundUseCase;
import com.a101.sys.domain.usecase.reports.GetReportsHeaderListUseCase;
import com.a101.sys.domain.usecase.reports.GetReportsRowListUseCase;
import com.a101.sys.domain.usecase.reports.InstantHadiReportUseCase;
import com.a101.sys.domain.usecase.reports.averagecustomercount.GetAverageCustomerCountDataUseCase;
import com.a101.sys.domain.usecase.reports.averagefinancialturnover.GetAverageFinancialTurnoverDataUseCase;
import com.a101.sys.domain.usecase.reports.breadturnover.GetBreadTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.cashdifference.GetCashDifferenceDataUseCase;
import com.a101.sys.domain.usecase.reports.customercounts.GetCustomerCountReportUseCase;
import com.a101.sys.domain.usecase.reports.delistproducts.GetDelistReportsUseCase;
import com.a101.sys.domain.usecase.reports.ebidta.GetEbitdaUseCase;
import com.a101.sys.domain.usecase.reports.energymonitoring.GetEnergyMonitoringDataUseCase;
import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverDataUseCase;
import com.a101.sys.domain.usecase.reports.fruitandvegetables.GetFruitAndVegetablesTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase;
import com.a101.sys.domain.usecase.reports.inventorysales.GetInventorySalesDataUseCase;
import com.a101.sys.domain.usecase.reports.inventorysales.GetPiecemealInventoryUseCase;
import com.a101.sys.domain.usecase.reports.loomis.GetLoomisReportDataUseCase;
import com.a101.sys.domain.usecase.reports.materialsnotforsale.GetMaterialsNotForSaleUseCase;
import com.a101.sys.domain.usecase.reports.meatchicken.GetMeatChickenTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetDailyFinancialTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetDailyMarginAndFinancialTurnoverUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetDailyMarginReportUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetDailyOtvRevenue;
import com.a101.sys.domain.usecase.reports.pdf.GetFruitReportUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetHourlyFinancialTurnoverReportUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetInstantFinancialTurnoverUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetPowerBiEnergyWatchReportUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetReportPdfUseCase;
import com.a101.sys.domain.usecase.reports.pdf.GetZeroStockOcReportUseCase;
import com.a101.sys.domain.usecase.reports.stockday.GetStockDayDataUseCase;
import com.a101.sys.domain.usecase.reports.storeperformance.GetStorePerformanceUseCase;
import com.a101.sys.domain.usecase.reports.supersetreport.SupersetReportUseCase;
import com.a101.sys.domain.usecase.reports.turnover.GetTurnoverDataUseCase;
import com.a101.sys.domain.usecase.reports.zeromaterials.GetZeroMaterialsDataUseCase;
import com.a101.sys.domain.usecase.role.GetRoleDisplayNameUseCase;
import com.a101.sys.domain.usecase.shipmentaccept.GetApprovedWarehouseWayBillsUseCase;
import com.a101.sys.domain.usecase.shipmentaccept.GetWarehouseWayBillsUseCase;
import com.a101.sys.domain.usecase.shipmentaccept.SendWarehouseWayBillsUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTGroupDetailListUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTGroupListUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTMonthListUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTProductBarcodeUseCase;
import com.a101.sys.domain.usecase.skt.GetSKTProductDetailUseCase;
import com.a101.sys.domain.usecase.skt.GetSktActionsUseCase;
import com.a101.sys.domain.usecase.skt.SaveSKTProductsUseCase;
import com.a101.sys.domain.usecase.skt.UpdateSKTProductUseCase;
import com.a101.sys.domain.usecase.specto.SpectoGetAllOpenRequestsUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;
import com.a101.sys.domain.usecase.store.GetMyRegionsUseCase;
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;
import com.a101.sys.domain.usecase.store.GetNearByStoresUseCase;
import com.a101.sys.domain.usecase.store.GetSearchStoresUseCase;
import com.a101.sys.domain.usecase.store.GetStoresByPersonsUseCase;
import com.a101.sys.domain.usecase.store.GetStoresByRolePayloadUseCase;
import com.a101.sys.domain.usecase.store.GetStoresByRoleUseCase;
import com.a101.sys.domain.usecase.store.GetVisitationPlanByStoreUseCase;
import com.a101.sys.domain.usecase.store.returnedproductdetail.GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase;
import com.a101.sys.domain.usecase.storedetail.GetBuddyStoresUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailInitialReportListUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailReportsUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreMethodAuditUseCase;
import com.a101.sys.domain.usecase.user.GetPeopleByRoleCodeUseCase;
import com.a101.sys.domain.usecase.visitation.CreateVisitationPlanUseCase;
import com.a101.sys.domain.usecase.visitation.GetFormTypesUseCase;
import com.a101.sys.domain.usecase.visitation.GetMonthlyVisitationScheduleUseCase;
import com.a101.sys.domain.usecase.visitation.GetStoresByRegionalManagerUseCase;
import com.a101.sys.domain.usecase.wastage.FetchWastageListUseCase;
import com.a101.sys.domain.usecase.wastage.RegisterWastageUseCase;
import com.a101.sys.domain.usecase.waybills.GetWayBillsActionsListUseCase;
import com.a101.sys.domain.usecase.waybills.GetWayBillsRowList;
import com.a101.sys.domain.usecase.waybills.bread.GetBreadMosTokenUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.CheckAstrasSuggestProductUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.ConfirmationProductTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.CreateStoreTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetAstrasStoresPagingUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetAstrasStoresUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetGibTransferDocumentUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductDetailUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductForTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductTransferListUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetStoreTransferActionsUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetTransferDetailListUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.PostCheckProductTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.PostGetAstrasSuggestionUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.SaveAstrasSuggestionProductsUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.StoreTransferTabUseCase;
import com.a101.sys.domain.usecase.workflow.GetWorkFlowUserTokenUseCase;
import com.a101.sys.domain.usecase.workorder.CreateIndependentWorOrderUseCase;
import com.a101.sys.domain.usecase.workorder.CreateStandardWorkOrderUseCase;
import com.a101.sys.domain.usecase.workorder.GetAllWorkOrdersUseCase;
import com.a101.sys.domain.usecase.workorder.GetResponsibleTitleByRoleUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderDetailUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormQuestionsUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormTypesUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderRolesUserCase;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;
import com.a101.sys.features.component.SosSelectPeopleViewModel;
import com.a101.sys.features.component.SosSelectPeopleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.component.TokenViewModel;
import com.a101.sys.features.component.TokenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.AssignedByMeViewModel;
import com.a101.sys.features.navigation.nested.workorder.AssignedByMeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.AssignedToMeViewModel;
import com.a101.sys.features.navigation.nested.workorder.AssignedToMeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.SorularVeCevaplarMagazasiz;
import com.a101.sys.features.navigation.nested.workorder.SorularVeCevaplarMagazasiz_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaViewModel;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreViewModel;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserAndStoreViewModel;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserAndStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserViewModel;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel;
import com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.WorkOrdersLandingPageViewModel;
import com.a101.sys.features.navigation.nested.workorder.WorkOrdersLandingPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectKisininMagazalariViewModel;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectKisininMagazalariViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectRolunMagazalariViewModel;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectRolunMagazalariViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel;
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.answers.AnsweredViewModel;
import com.a101.sys.features.navigation.nested.workorder.answers.AnsweredViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel;
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.navigation.nested.workorder.answers.models.MapViewModel;
import com.a101.sys.features.navigation.nested.workorder.answers.models.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.additionalactions.AdditionalActionsViewModel;
import com.a101.sys.features.screen.additionalactions.AdditionalActionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel;
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.additionalactions.screens.activereactive.ActiveReactiveViewModel;
import com.a101.sys.features.screen.additionalactions.screens.activereactive.ActiveReactiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.additionalactions.screens.dailyexpensetracking.DailyExpenseTrackingViewModel;
import com.a101.sys.features.screen.additionalactions.screens.dailyexpensetracking.DailyExpenseTrackingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.additionalactions.screens.partialinventory.PartialInventoryApprovalViewModel;
import com.a101.sys.features.screen.additionalactions.screens.partialinventory.PartialInventoryApprovalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.additionalactions.screens.partialinventory.storeselect.InventoryStoreSelectViewModel;
import com.a101.sys.features.screen.additionalactions.screens.partialinventory.storeselect.InventoryStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.additionalactions.screens.unprintedlabels.UnprintedLabelViewModel;
import com.a101.sys.features.screen.additionalactions.screens.unprintedlabels.UnprintedLabelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.announcement.AnnouncementCreateViewModel;
import com.a101.sys.features.screen.announcement.AnnouncementCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.announcement.AnnouncementDetailViewModel;
import com.a101.sys.features.screen.announcement.AnnouncementDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.announcement.AnnouncementListViewModel;
import com.a101.sys.features.screen.announcement.AnnouncementListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.audit.AuditViewModel;
import com.a101.sys.features.screen.audit.AuditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.audit.answer.AuditAnswersViewModel;
import com.a101.sys.features.screen.audit.answer.AuditAnswersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.audit.store.AuditStoreViewModel;
import com.a101.sys.features.screen.audit.store.AuditStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.audit.storelist.AuditStoreListViewModel;
import com.a101.sys.features.screen.audit.storelist.AuditStoreListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.auth.StoreQrReadViewModel;
import com.a101.sys.features.screen.auth.StoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.banner.BannerDetailViewModel;
import com.a101.sys.features.screen.banner.BannerDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.camera.afterQuestions.BSTrackingAfterQrScreenViewModel;
import com.a101.sys.features.screen.bstracking.camera.afterQuestions.BSTrackingAfterQrScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.camera.beforeQuestions.BSTrackingQrScreenViewModel;
import com.a101.sys.features.screen.bstracking.camera.beforeQuestions.BSTrackingQrScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.camera.qrCode.LabelCheckBsViewModel;
import com.a101.sys.features.screen.bstracking.camera.qrCode.LabelCheckBsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewModel;
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.main.BSTrackingMainViewModel;
import com.a101.sys.features.screen.bstracking.main.BSTrackingMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.main.list.BSTrackingMainUserListViewModel;
import com.a101.sys.features.screen.bstracking.main.list.BSTrackingMainUserListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewModel;
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.btsaudit.BtsAuditViewModel;
import com.a101.sys.utils.qrcode.QrCodeReaderViewModel;
import com.a101.sys.utils.qrcode.QrCodeReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorders.before.WorkOrderBeforeViewModel;
import com.a101.sys.features.screen.workorders.before.WorkOrderBeforeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.inventory.cumulative.CumulativeInventoryViewModel;
import com.a101.sys.features.screen.reports.inventory.cumulative.CumulativeInventoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.cumulative.region.RegionInventoryCumulativeViewModel;
import com.a101.sys.features.screen.reports.cumulative.region.RegionInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.cumulative.combined.CombinedInventoryCumulativeViewModel;
import com.a101.sys.features.screen.reports.cumulative.combined.CombinedInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.cumulative.continuous.ContinuousInventoryCumulativeViewModel;
import com.a101.sys.features.screen.reports.cumulative.continuous.ContinuousInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryCumulativeViewModel;
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.bstracking.target.TargetStoreViewModel;
import com.a101.sys.features.screen.bstracking.target.TargetStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.domain.usecase.bstracking.GetStoresForTargetFormUseCase;
import com.a101.sys.features.screen.store.StoreFiltersViewModel;
import com.a101.sys.features.screen.store.StoreFiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.domain.usecase.store.GetStoreFiltersUseCase;
import com.a101.sys.features.screen.btsaudit.BtsAuditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.btsaudit.list.BtsAuditListScreenViewModel;
import com.a101.sys.features.screen.btsaudit.list.BtsAuditListScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.buddybs.BuddyBsViewModel;
import com.a101.sys.features.screen.buddybs.BuddyBsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.buddybs.proxydetail.BuddyBsProxyDetailViewModel;
import com.a101.sys.features.screen.buddybs.proxydetail.BuddyBsProxyDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.camera.CameraViewModel;
import com.a101.sys.features.screen.camera.CameraViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.casereport.CaseReportViewModel;
import com.a101.sys.features.screen.casereport.CaseReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.casereport.addcase.AddCaseReportViewModel;
import com.a101.sys.features.screen.casereport.addcase.AddCaseReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.casereport.chatimagedetail.CaseReportChatImageDetailViewModel;
import com.a101.sys.features.screen.casereport.chatimagedetail.CaseReportChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.casereportchat.CaseReportChatViewModel;
import com.a101.sys.features.screen.casereportchat.CaseReportChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.casereportchat.camera.CaseReportCameraWithMessageViewModel;
import com.a101.sys.features.screen.casereportchat.camera.CaseReportCameraWithMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.cashiertransaction.CashierTransactionViewModel;
import com.a101.sys.features.screen.cashiertransaction.CashierTransactionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.catomaudit.CatomAuditViewModel;
import com.a101.sys.features.screen.catomaudit.CatomAuditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.catomaudit.list.CatomListViewModel;
import com.a101.sys.features.screen.catomaudit.list.CatomListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.catomisgaudit.CatomIsgAuditViewModel;
import com.a101.sys.features.screen.catomisgaudit.CatomIsgAuditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.dashboard.DashboardViewModel;
import com.a101.sys.features.screen.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.digitalik.home.DigitalIkHomeViewModel;
import com.a101.sys.features.screen.digitalik.home.DigitalIkHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.digitalik.organization.DigitalIkOrganizationViewModel;
import com.a101.sys.features.screen.digitalik.organization.DigitalIkOrganizationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.digitalik.profile.DigitalIkProfileViewModel;
import com.a101.sys.features.screen.digitalik.profile.DigitalIkProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.digitalik.secondment.SecondmentViewModel;
import com.a101.sys.features.screen.digitalik.secondment.SecondmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.digitalik.webview.DigitalIkWebviewViewModel;
import com.a101.sys.features.screen.digitalik.webview.DigitalIkWebviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.documents.DocumentsViewModel;
import com.a101.sys.features.screen.documents.DocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.InventoryMainViewModel;
import com.a101.sys.features.screen.inventory.InventoryMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.inventoryplanning.approve.InventoryApproveViewModel;
import com.a101.sys.features.screen.inventory.inventoryplanning.approve.InventoryApproveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.inventoryplanning.plan.InventoryPlanViewModel;
import com.a101.sys.features.screen.inventory.inventoryplanning.plan.InventoryPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail.InventoryPlanDetailScreen;
import com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail.InventoryPlanDetailScreen_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.inventoryplanning.stores.InventoryStoreSelectScreenViewModel;
import com.a101.sys.features.screen.inventory.inventoryplanning.stores.InventoryStoreSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.makeinventory.landing.AsdosMakingInventoryLandingViewModel;
import com.a101.sys.features.screen.inventory.makeinventory.landing.AsdosMakingInventoryLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.makeinventory.planning.AsdosPlanningInventoryListViewModel;
import com.a101.sys.features.screen.inventory.makeinventory.planning.AsdosPlanningInventoryListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewModel;
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.invoice.InvoiceScreenViewModel;
import com.a101.sys.features.screen.invoice.InvoiceScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.invoice.cancelleddocuments.CancelledDocumentsScreenViewModel;
import com.a101.sys.features.screen.invoice.cancelleddocuments.CancelledDocumentsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.invoice.expenditure.ExpenditureTrackingScreenViewModel;
import com.a101.sys.features.screen.invoice.expenditure.ExpenditureTrackingScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel;
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.isgaudit.list.IsgListViewModel;
import com.a101.sys.features.screen.isgaudit.list.IsgListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.labelcontrol.StoreSelectViewModel;
import com.a101.sys.features.screen.labelcontrol.StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewModel;
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.labelcontrol.labelcontrolreport.LabelControlReportViewModel;
import com.a101.sys.features.screen.labelcontrol.labelcontrolreport.LabelControlReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.labelcontrol.productlist.LabelControlProductListViewModel;
import com.a101.sys.features.screen.labelcontrol.productlist.LabelControlProductListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.locationcheck.LocationCheckMainViewModel;
import com.a101.sys.features.screen.locationcheck.LocationCheckMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.login.LoginViewModel;
import com.a101.sys.features.screen.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.monthlyreports.MonthlyTurnoverViewModel;
import com.a101.sys.features.screen.monthlyreports.MonthlyTurnoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.monthlyreports.bread.MonthlyBreadTurnoverViewModel;
import com.a101.sys.features.screen.monthlyreports.bread.MonthlyBreadTurnoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.monthlyreports.fruit.MonthlyFruitTurnoverViewModel;
import com.a101.sys.features.screen.monthlyreports.fruit.MonthlyFruitTurnoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.monthlyreports.meatchicken.MonthlyMeatChickenTurnoverViewModel;
import com.a101.sys.features.screen.monthlyreports.meatchicken.MonthlyMeatChickenTurnoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.order.OrderTypeSelectViewModel;
import com.a101.sys.features.screen.order.OrderTypeSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewModel;
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel;
import com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.order.detail.OrderDetailViewModel;
import com.a101.sys.features.screen.order.detail.OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.order.guide.OrderGuideViewModel;
import com.a101.sys.features.screen.order.guide.OrderGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.order.unassisted.UnassistedOrderViewModel;
import com.a101.sys.features.screen.order.unassisted.UnassistedOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.organizationlist.EmployeeInfoViewModel;
import com.a101.sys.features.screen.organizationlist.EmployeeInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.organizationlist.OrganizationViewModel;
import com.a101.sys.features.screen.organizationlist.OrganizationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.organizationlist.suborganization.SubOrganizationViewModel;
import com.a101.sys.features.screen.organizationlist.suborganization.SubOrganizationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.otp.OtpViewModel;
import com.a101.sys.features.screen.otp.OtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.personaldetail.OrganizationPersonalDetailViewModel;
import com.a101.sys.features.screen.personaldetail.OrganizationPersonalDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.productcheck.ProductCheckListViewModel;
import com.a101.sys.features.screen.productcheck.ProductCheckListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.productcheck.approve.ProductCheckListApproveViewModel;
import com.a101.sys.features.screen.productcheck.approve.ProductCheckListApproveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.productcheck.productsearch.ProductCheckProductSearchViewModel;
import com.a101.sys.features.screen.productcheck.productsearch.ProductCheckProductSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.productcheck.waiting.list.ProductCheckListDetailViewModel;
import com.a101.sys.features.screen.productcheck.waiting.list.ProductCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.profile.NotificationsViewModel;
import com.a101.sys.features.screen.profile.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.profile.UserProfileViewModel;
import com.a101.sys.features.screen.profile.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.refund.RefundViewModel;
import com.a101.sys.features.screen.refund.RefundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.ReportsViewModel;
import com.a101.sys.features.screen.reports.ReportsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.averagecustomercount.AverageCustomerCountReportViewModel;
import com.a101.sys.features.screen.reports.averagecustomercount.AverageCustomerCountReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.averagefinancialturnover.AverageFinancialTurnoverReportViewModel;
import com.a101.sys.features.screen.reports.averagefinancialturnover.AverageFinancialTurnoverReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.cashdifference.CashDifferenceReportViewModel;
import com.a101.sys.features.screen.reports.cashdifference.CashDifferenceReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.delistproducts.DelistProductsViewModel;
import com.a101.sys.features.screen.reports.delistproducts.DelistProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.ebitda.EbitdaReportViewModel;
import com.a101.sys.features.screen.reports.ebitda.EbitdaReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.energymonitoring.EnergyMonitoringReportViewModel;
import com.a101.sys.features.screen.reports.energymonitoring.EnergyMonitoringReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.financialturnover.FinancialTurnoverReportViewModel;
import com.a101.sys.features.screen.reports.financialturnover.FinancialTurnoverReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.inventory.InventorySalesViewModel;
import com.a101.sys.features.screen.reports.inventory.InventorySalesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.inventory.InventoryTypeSelectViewModel;
import com.a101.sys.features.screen.reports.inventory.InventoryTypeSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.inventory.continually.ContinuallyInventoryViewModel;
import com.a101.sys.features.screen.reports.inventory.continually.ContinuallyInventoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.inventory.piecemal.PiecemalInventoryViewModel;
import com.a101.sys.features.screen.reports.inventory.piecemal.PiecemalInventoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.loomis.LoomisReportViewModel;
import com.a101.sys.features.screen.reports.loomis.LoomisReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.materialsnotforsale.MaterialsNotForSaleReportViewModel;
import com.a101.sys.features.screen.reports.materialsnotforsale.MaterialsNotForSaleReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.pdfdetail.ReportsPdfDetailViewViewModel;
import com.a101.sys.features.screen.reports.pdfdetail.ReportsPdfDetailViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.performance.StorePerformanceViewModel;
import com.a101.sys.features.screen.reports.performance.StorePerformanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel;
import com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.selectstore.ReportsStoreSelectViewModel;
import com.a101.sys.features.screen.reports.selectstore.ReportsStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.stockday.StockDayReportViewModel;
import com.a101.sys.features.screen.reports.stockday.StockDayReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.turnover.TurnoverReportViewModel;
import com.a101.sys.features.screen.reports.turnover.TurnoverReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.reports.zeromaterials.ZeroMaterialsReportViewModel;
import com.a101.sys.features.screen.reports.zeromaterials.ZeroMaterialsReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.securelogin.authentication.SecureLoginAuthenticationViewModel;
import com.a101.sys.features.screen.securelogin.authentication.SecureLoginAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.securelogin.securelogin.SecureLoginViewModel;
import com.a101.sys.features.screen.securelogin.securelogin.SecureLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.ShipmentAcceptViewModel;
import com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.ShipmentAcceptViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.showprice.ShowPriceViewModel;
import com.a101.sys.features.screen.showprice.ShowPriceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.showprice.list.ShowPriceBarcodesViewModel;
import com.a101.sys.features.screen.showprice.list.ShowPriceBarcodesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.skt.sktcamera.SKTCameraViewModel;
import com.a101.sys.features.screen.skt.sktcamera.SKTCameraViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewModel;
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckViewModel;
import com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.skt.sktproductdetail.SKTProductDetailViewModel;
import com.a101.sys.features.screen.skt.sktproductdetail.SKTProductDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.skt.sktproductgroup.SKTProductGroupViewModel;
import com.a101.sys.features.screen.skt.sktproductgroup.SKTProductGroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.skt.sktsearchproduct.SKTSearchProductViewModel;
import com.a101.sys.features.screen.skt.sktsearchproduct.SKTSearchProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.skt.sktstoreselect.SktStoreSelectViewModel;
import com.a101.sys.features.screen.skt.sktstoreselect.SktStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.specto.spectodetail.SpectoDetailViewModel;
import com.a101.sys.features.screen.specto.spectodetail.SpectoDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.specto.spectolist.SpectoViewModel;
import com.a101.sys.features.screen.specto.spectolist.SpectoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.specto.spectotakeaction.SpectoTakeActionViewModel;
import com.a101.sys.features.screen.specto.spectotakeaction.SpectoTakeActionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.splash.SplashViewModel;
import com.a101.sys.features.screen.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.store.StoreViewModel;
import com.a101.sys.features.screen.store.StoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storedetail.StoreDetailViewModel;
import com.a101.sys.features.screen.storedetail.StoreDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storedetail.buddystores.BuddyStoresViewModel;
import com.a101.sys.features.screen.storedetail.buddystores.BuddyStoresViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.StoreTransferMenuViewModel;
import com.a101.sys.features.screen.storetransfer.StoreTransferMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionViewModel;
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore.AstrasSuggestionStoreSelectBottomSheetViewModel;
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore.AstrasSuggestionStoreSelectBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.StoreTransferViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.StoreTransferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.StoreTransferApproveViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.StoreTransferApproveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.StoreTransferCheckListDetailViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.StoreTransferCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch.StoreTransferProductSearchViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch.StoreTransferProductSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore.StoreTransferStoresSelectScreenViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore.StoreTransferStoresSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.gib.StoreTransferGibViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.gib.StoreTransferGibViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.supersetreport.SupersetReportViewModel;
import com.a101.sys.features.screen.supersetreport.SupersetReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.usernamelogin.LoginUserNameViewModel;
import com.a101.sys.features.screen.usernamelogin.LoginUserNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.visitation.calendar.VisitationCalendarViewModel;
import com.a101.sys.features.screen.visitation.calendar.VisitationCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.visitation.create.VisitationCreateViewModel;
import com.a101.sys.features.screen.visitation.create.VisitationCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.wastage.WastageViewModel;
import com.a101.sys.features.screen.wastage.WastageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel;
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.wastage.approve.storeqr.WastageStoreQrReadViewModel;
import com.a101.sys.features.screen.wastage.approve.storeqr.WastageStoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel;
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.wastage.register.sendapproval.WastageRegisterSendApprovalViewModel;
import com.a101.sys.features.screen.wastage.register.sendapproval.WastageRegisterSendApprovalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.wastage.register.storeqr.WastageRegisterStoreQrReadViewModel;
import com.a101.sys.features.screen.wastage.register.storeqr.WastageRegisterStoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.wastage.register.storeselect.WastageRegisterStoreSelectViewModel;
import com.a101.sys.features.screen.wastage.register.storeselect.WastageRegisterStoreSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.waybills.BreadEntryViewModel;
import com.a101.sys.features.screen.waybills.BreadEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.waybills.WayBillsViewModel;
import com.a101.sys.features.screen.waybills.WayBillsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.waybills.icecream.approve.IceCreamApproveViewModel;
import com.a101.sys.features.screen.waybills.icecream.approve.IceCreamApproveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.waybills.icecream.entry.IceCreamEntryViewModel;
import com.a101.sys.features.screen.waybills.icecream.entry.IceCreamEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workflow.WorkFlowViewModel;
import com.a101.sys.features.screen.workflow.WorkFlowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorderanswerdetail.WorkOrderAnswerDetailViewModel;
import com.a101.sys.features.screen.workorderanswerdetail.WorkOrderAnswerDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorders.WorkOrdersViewModel;
import com.a101.sys.features.screen.workorders.WorkOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorders.addworkorder.AddWorkOrderViewModel;
import com.a101.sys.features.screen.workorders.addworkorder.AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorders.addworkorder.standardworkorder.WorkOrderStandardViewModel;
import com.a101.sys.features.screen.workorders.addworkorder.standardworkorder.WorkOrderStandardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorders.imagedetail.ImageDetailViewModel;
import com.a101.sys.features.screen.workorders.imagedetail.ImageDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorders.myappointees.personaldetail.MyAppointeesPersonalViewModel;
import com.a101.sys.features.screen.workorders.myappointees.personaldetail.MyAppointeesPersonalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.features.screen.workorders.questiondetail.WorkOrderQuestionViewModel;
import com.a101.sys.features.screen.workorders.questiondetail.WorkOrderQuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.a101.sys.managers.ActivityEventManager;
import com.a101.sys.features.navigation.nested.workorder.HiltPreviewActivity;
import com.a101.sys.features.screen.digitalik.DigitalIkActivity;
import com.a101.sys.features.screen.digitalik.home.DigitalIkHomeFragment;
import com.a101.sys.features.screen.digitalik.organization.DigitalIkOrganizationFragment;
import com.a101.sys.features.screen.digitalik.profile.DigitalIkProfileFragment;
import com.a101.sys.features.screen.digitalik.secondment.SecondmentFragment;
import com.a101.sys.features.screen.refund.RefundActivity;
import com.a101.sys.features.screen.refund.home.details.DetailMainFragment;
import com.a101.sys.features.screen.refund.home.details.detail.RefundDetailFragment;
import com.a101.sys.features.screen.refund.home.details.summary.RefundSummaryFragment;
import com.a101.sys.features.screen.refund.home.refunds.approved.ApprovedRefundFragment;
import com.a101.sys.features.screen.refund.home.refunds.waitings.WaitingRefundFragment;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import com.google.gson.Gson;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holder for the application-wide component. The constructor is private, so builder() is the only
 * way in.
 */
public final class DaggerA101SosApp_HiltComponents_SingletonC {
  private DaggerA101SosApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The argument is only checked for null and then dropped. Calling this changes nothing about
     * the built component except that a null argument is rejected. The same holds for the other
     * deprecated module setters below, apart from the one taking HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.
     */
    @Deprecated
    public Builder localDataModule(LocalDataModule localDataModule) {
      Preconditions.checkNotNull(localDataModule);
      return this;
    }

    @Deprecated
    public Builder remoteDataModule(RemoteDataModule remoteDataModule) {
      Preconditions.checkNotNull(remoteDataModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      throw null;
    }

    @Deprecated
    public Builder cacheModule(CacheModule cacheModule) {
      Preconditions.checkNotNull(cacheModule);
      return this;
    }

    @Deprecated
    public Builder labelModule(LabelModule labelModule) {
      Preconditions.checkNotNull(labelModule);
      return this;
    }

    @Deprecated
    public Builder workFlowModule(WorkFlowModule workFlowModule) {
      Preconditions.checkNotNull(workFlowModule);
      return this;
    }

    @Deprecated
    public Builder productTransferModule(ProductTransferModule productTransferModule) {
      Preconditions.checkNotNull(productTransferModule);
      return this;
    }

    @Deprecated
    public Builder productModule(ProductModule productModule) {
      Preconditions.checkNotNull(productModule);
      return this;
    }

    /**
     * This is the only setter whose argument is kept. A null argument is rejected here by
     * Preconditions.checkNotNull.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Every call returns a new SingletonCImpl with its own provider fields, so two builds share no
     * instances. If applicationContextModule() was never called, the field is still null when it
     * is handed to Preconditions.checkBuilderRequirement and the constructor.
     */
    public A101SosApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public A101SosApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, 0);
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int i) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public A101SosApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, int i) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public A101SosApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int i) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public A101SosApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new AcceptGoodModule(), new AccountModule(),
          new AnnouncementModule(), new AsdosLiveInventoryModule(), new AuditModule(), new BSTrackingModule(),
          new com.a101.sys.data.remote.api.BSTrackingModule(), new BreadModule(), new CaseReportModule(),
          new InventoryModule(), new InvoiceModule(), new NotificationModule(), new NotificationsModule(),
          new OfflineModule(), new OrganizationModule(), new SKTModule(), new SpectoModule(), new StoreModule(),
          new StoreReportsModule(), new UseCaseModule(), new UserModule(), new VisitationPlanModule(),
          new WastageModule(), new WorkOrderModule(), savedStateHandle, viewModelLifecycle, 0);
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public A101SosApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }

  /**
   * Fragment-scoped component. The Hilt fragments have no injected members, so each inject method
   * is empty; view models come from the activity's factory.
   */
  private static final class FragmentCImpl extends A101SosApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectSecondmentFragment(SecondmentFragment arg0) {
    }

    @Override
    public void injectDetailMainFragment(DetailMainFragment arg0) {
    }

    @Override
    public void injectRefundDetailFragment(RefundDetailFragment arg0) {
    }

    @Override
    public void injectRefundSummaryFragment(RefundSummaryFragment arg0) {
    }

    @Override
    public void injectApprovedRefundFragment(ApprovedRefundFragment arg0) {
    }

    @Override
    public void injectWaitingRefundFragment(WaitingRefundFragment arg0) {
    }

    @Override
    public void injectDigitalIkHomeFragment(DigitalIkHomeFragment arg0) {
    }

    @Override
    public void injectDigitalIkProfileFragment(DigitalIkProfileFragment arg0) {
    }

    @Override
    public void injectDigitalIkOrganizationFragment(DigitalIkOrganizationFragment arg0) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

    /**
     * Activity-scoped component. It builds fragment components beneath itself, and it hands out
     * view model builders that are tied to the retained component rather than to itself.
     */
    public static final class ActivityCImpl extends A101SosApp_HiltComponents.ActivityC {
        private final ActivityCImpl activityCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * The activity argument is accepted but not stored. Only the singleton and retained
         * components are kept.
         */
        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Public entry that delegates to the private constructor. The extra int only gives it a
         * different signature from the private one.
         */
        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity, int unused) {
            this(singletonCImpl, activityRetainedCImpl, activity);
        }

        @Override
        public void injectA101SosActivity(A101SosActivity arg0) {
        }

        @Override
        public void injectHiltPreviewActivity(HiltPreviewActivity arg0) {
        }

        @Override
        public void injectDigitalIkActivity(DigitalIkActivity arg0) {
        }

        @Override
        public void injectRefundActivity(RefundActivity arg0) {
        }

        /**
         * A fragment component receives this activity component as well as its ancestors.
         * Fragment-scoped bindings can therefore reach activity-scoped ones.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
        }

        /**
         * Only the singleton and retained components are passed, not this activity component. View
         * models built this way can outlive this component, for example across recreation of the
         * activity.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
        }

        /**
         * Pairs the set of view model keys with a new view model builder. Every call creates a new
         * builder, so nothing is shared between two factories obtained here.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
        }

  /*
   * Activity-scoped component, a subclass of the ActivityC type declared in
   * A101SosApp_HiltComponents. Hilt's ViewModel factory asks this component, through
   * getViewModelKeys, which ViewModel classes it may build by injection. A ViewModel that is
   * annotated for Hilt but whose factory is not called in the list below is not treated as
   * injectable. So every new Hilt ViewModel needs its KeyModule ProvideFactory import and a
   * matching entry below.
   */

    /**
     * Builds the set of ViewModel keys each time it is called. Each key is whatever the matching
     * KeyModule ProvideFactory.provide() returns, so there is one string per ViewModel and no key
     * is written out by hand here. The method has no parameters and no state. Its result depends
     * only on those static provide() calls, so two calls give sets with the same contents. The
     * keys form a set, so a key returned by two factories would count once. Every call must
     * then keep a distinct string of its own, or one ViewModel would drop out of the set without
     * any error.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      Map<String, Boolean> keys = new LinkedHashMap<>();
      for (String key : Arrays.asList(A101SosActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          ActiveReactiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AddCaseReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AdditionalActionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AnnouncementCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
          AnnouncementDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), 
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
          ZeroMaterialsReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          QrCodeReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          TargetStoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          StoreFiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PartialInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ContinuousInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          CombinedInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          RegionInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          CumulativeInventoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          WorkOrderBeforeViewModel_HiltModules_KeyModule_ProvideFactory.provide())) {
        keys.put(key, Boolean.TRUE);
      }
      return LazyClassKeyMap.of(keys);
    }
    }

  /**
   * There is one provider field per view model. The fields use the raw provider type, so each
   * get() result needs a cast at the point of use.
   */
  public static final class ViewModelCImpl extends A101SosApp_HiltComponents.ViewModelC {
    @SuppressWarnings("rawtypes")
    private Provider a101SosActivityViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider activeReactiveViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider addCaseReportViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider addWorkOrderViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider additionalActionsViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider announcementCreateViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider announcementDetailViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider announcementListViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider answeredViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider asdosInventoryRegisterViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider asdosMakingInventoryLandingViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider asdosPlanningInventoryListViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider assignedByMeViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider assignedToMeViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider assistedOrderViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider astrasSuggestionStoreSelectBottomSheetViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider astrasSuggestionViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider auditAnswersViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider auditStoreListViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider auditStoreViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider auditViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider averageCustomerCountReportViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider averageFinancialTurnoverReportViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider bSTrackingAfterQrScreenViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider bSTrackingLandingViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider bSTrackingMainUserListViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider bSTrackingMainViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider bSTrackingQrScreenViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider bSTrackingQuestionViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider bannerDetailViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider breadEntryViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider btsAuditListScreenViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider btsAuditViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider buddyBsProxyDetailViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider buddyBsViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider buddyStoresViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider cameraViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider cancelledDocumentsScreenViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider caseReportCameraWithMessageViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider caseReportChatImageDetailViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider caseReportChatViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider caseReportViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider cashDifferenceReportViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider cashierTransactionViewModelProvider;

    @SuppressWarnings("rawtypes")
    private Provider catomAuditViewModelProvider;

    /**
     * This is a separate field from catomAuditViewModelProvider. The two must stay distinct and
     * not be merged.
     */
    @SuppressWarnings("rawtypes")
    private Provider catomAuditViewModelProvider2;
        /**
         * These provider fields are not final because the constructor never assigns them directly.
         * They are filled by the initialize and initialize2 calls at its end, so none of them may
         * be read before the constructor returns.
         */
        private Provider catomIsgAuditViewModelProvider;
        private Provider catomListViewModelProvider;
        private Provider continuallyInventoryViewModelProvider;
        private Provider createStoreTransferViewModelProvider;
        private Provider dailyExpenseTrackingViewModelProvider;
        private Provider dashboardViewModelProvider;
        private Provider delistProductsViewModelProvider;
        private Provider digitalIkHomeViewModelProvider;
        private Provider digitalIkOrganizationViewModelProvider;
        private Provider digitalIkProfileViewModelProvider;
        private Provider digitalIkWebviewViewModelProvider;
        private Provider documentsViewModelProvider;
        private Provider ebitdaReportViewModelProvider;
        private Provider employeeInfoViewModelProvider;
        private Provider energyMonitoringReportViewModelProvider;
        private Provider expenditureTrackingScreenViewModelProvider;
        private Provider expenseTrackingViewModelProvider;
        private Provider financialTurnoverReportViewModelProvider;
        private Provider freestyleViewModelProvider;
        private Provider iceCreamApproveViewModelProvider;
        private Provider iceCreamEntryViewModelProvider;
        private Provider imageDetailViewModelProvider;
        private Provider inventoryApproveViewModelProvider;
        private Provider inventoryMainViewModelProvider;
        private Provider inventoryPlanDetailScreenProvider;
        private Provider inventoryPlanViewModelProvider;
        private Provider inventorySalesViewModelProvider;
        private Provider inventoryStoreSelectScreenViewModelProvider;
        private Provider inventoryStoreSelectViewModelProvider;
        private Provider inventoryTypeSelectViewModelProvider;
        private Provider invoiceScreenViewModelProvider;
        private Provider isgAuditViewModelProvider;
        /**
         * The numeric suffix only keeps the field name unique. This is a separate provider, not a
         * second handle on isgAuditViewModelProvider.
         */
        private Provider isgAuditViewModelProvider2;
        private Provider isgListViewModelProvider;
        private Provider labelCheckBsViewModelProvider;
        private Provider labelCheckViewModelProvider;
        private Provider labelControlProductListViewModelProvider;
        private Provider labelControlReportViewModelProvider;
        private Provider locationCheckMainViewModelProvider;
        private Provider loginUserNameViewModelProvider;
        private Provider loginViewModelProvider;
        private Provider loomisReportViewModelProvider;
        private Provider mapViewModelProvider;
        private Provider materialsNotForSaleReportViewModelProvider;
        private Provider monthlyBreadTurnoverViewModelProvider;
        private Provider monthlyFruitTurnoverViewModelProvider;
        private Provider monthlyMeatChickenTurnoverViewModelProvider;
        private Provider monthlyTurnoverViewModelProvider;
        private Provider myAppointeesPersonalViewModelProvider;
        private Provider notificationsViewModelProvider;
        private Provider orderDetailViewModelProvider;
        private Provider orderGuideViewModelProvider;
        private Provider orderLabelCheckViewModelProvider;
        private Provider orderTypeSelectViewModelProvider;
        private Provider organizationPersonalDetailViewModelProvider;
        private Provider organizationViewModelProvider;
        private Provider otpViewModelProvider;
        private Provider parentViewModelProvider;
        private Provider partialInventoryApprovalViewModelProvider;
        private Provider piecemalInventoryViewModelProvider;
        private Provider powerBiReportViewModelProvider;
        private Provider productCheckListApproveViewModelProvider;
        private Provider productCheckListDetailViewModelProvider;
        private Provider productCheckListViewModelProvider;
        private Provider productCheckProductSearchViewModelProvider;
        /**
         * Use case providers sit next to the ViewModel providers in the same component. Every
         * ViewModel created through one ViewModelCImpl therefore draws from these same provider
         * instances.
         */
        private Provider provideDashboardUseCaseProvider;
        private Provider provideGetAllWorkOrderUseCaseProvider;
        private Provider provideGetStoresByPersonsUseCaseProvider;
        private Provider provideGetWorkOrderAnswersUseCaseProvider;
        private Provider provideGetWorkOrderDetailUseCaseProvider;
        private Provider provideGetWorkOrderFormTypesUseCaseProvider;
        private Provider provideLoginUseCaseProvider;
        private Provider provideOtpUseCaseProvider;
        private Provider refundViewModelProvider;
        private Provider reportsPdfDetailViewViewModelProvider;
        private Provider reportsStoreSelectViewModelProvider;
        private Provider reportsViewModelProvider;
        private Provider sKTCameraViewModelProvider;
        private Provider sKTCreateViewModelProvider;
        private Provider sKTProductCheckViewModelProvider;
        private Provider sKTProductDetailViewModelProvider;
        private Provider sKTProductGroupViewModelProvider;
        private Provider sKTSearchProductViewModelProvider;
        private Provider secondmentViewModelProvider;
        private Provider secureLoginAuthenticationViewModelProvider;
        private Provider secureLoginViewModelProvider;
        private Provider selectKisininMagazalariViewModelProvider;
        private Provider selectRolunMagazalariViewModelProvider;
        private Provider selectSorumluKisilerViewModelProvider;
        private Provider shipmentAcceptViewModelProvider;
        private Provider showPriceBarcodesViewModelProvider;
        private Provider showPriceViewModelProvider;
        private Provider sktStoreSelectViewModelProvider;
        private Provider sorularVeCevaplarMagazasizProvider;
        private Provider sosSelectPeopleViewModelProvider;
        private Provider spectoDetailViewModelProvider;
        private Provider spectoTakeActionViewModelProvider;
        private Provider spectoViewModelProvider;
        private Provider splashViewModelProvider;
        private Provider stockDayReportViewModelProvider;
        private Provider storeDetailViewModelProvider;
        private Provider storePerformanceViewModelProvider;
        private Provider storeQrReadViewModelProvider;
        private Provider storeSelectViewModelProvider;
        /**
         * Like the other numbered fields, the 2 and 3 suffixes mark separate providers whose base
         * names would otherwise collide. Keep each one wired to its own binding.
         */
        private Provider storeSelectViewModelProvider2;
        private Provider storeSelectViewModelProvider3;
        private Provider storeTransferApproveViewModelProvider;
        private Provider storeTransferCheckListDetailViewModelProvider;
        private Provider storeTransferGibViewModelProvider;
        private Provider storeTransferMenuViewModelProvider;
        private Provider storeTransferProductSearchViewModelProvider;
        private Provider storeTransferStoresSelectScreenViewModelProvider;
        private Provider storeTransferViewModelProvider;
        private Provider storeViewModelProvider;
        private Provider subOrganizationViewModelProvider;
        private Provider supersetReportViewModelProvider;
        private Provider tokenViewModelProvider;
        private Provider turnoverReportViewModelProvider;
        private Provider unassistedOrderViewModelProvider;
        private Provider unprintedLabelViewModelProvider;
        private Provider userProfileViewModelProvider;
        private Provider visitationCalendarViewModelProvider;
        private Provider visitationCreateViewModelProvider;
        private Provider wastageApproveViewModelProvider;
        private Provider wastageRegisterSendApprovalViewModelProvider;
        private Provider wastageRegisterStoreQrReadViewModelProvider;
        private Provider wastageRegisterStoreSelectViewModelProvider;
        private Provider wastageRegisterViewModelProvider;
        private Provider wastageStoreQrReadViewModelProvider;
        private Provider wastageViewModelProvider;
        private Provider wayBillsViewModelProvider;
        private Provider workFlowViewModelProvider;
        private Provider workOrderAnswerDetailViewModelProvider;
        private Provider workOrderCevaplaViewModelProvider;
        private Provider workOrderDetailViewModelProvider;
        /**
         * This is a different provider from workOrderDetailViewModelProvider. The suffix exists
         * only to avoid the name clash.
         */
        private Provider workOrderDetailViewModelProvider2;
        private Provider workOrderForStoreViewModelProvider;
        private Provider workOrderForUserAndStoreViewModelProvider;
        private Provider workOrderForUserViewModelProvider;
        private Provider workOrderGozlemleViewModelProvider;
        private Provider workOrderQuestionViewModelProvider;
        private Provider workOrderStandardViewModelProvider;
        private Provider workOrdersLandingPageViewModelProvider;
        private Provider workOrdersViewModelProvider;

        private Provider qrCodeReaderViewModelProvider;
        private Provider workOrderBeforeViewModelProvider;
        private Provider cumulativeInventoryViewModelProvider;
        private Provider regionInventoryCumulativeViewModelProvider;
        private Provider combinedInventoryCumulativeViewModelProvider;
        private Provider continuousInventoryCumulativeViewModelProvider;
        private Provider partialInventoryCumulativeViewModelProvider;
        private Provider targetStoreViewModelProvider;
        private Provider storeFiltersViewModelProvider;
        private Provider zeroMaterialsReportViewModelProvider;

        /**
         * An alias of this, so code that takes component references can pass this component the
         * same way it passes singletonCImpl and activityRetainedCImpl.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * The parent components. Bindings not declared at ViewModel scope are resolved through
         * these, so both must be non-null before initialize runs.
         */
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The modules are kept as fields, not just passed to initialize, because the private
         * factory methods behind the access helpers below call into them after construction.
         */
        private final OfflineModule offlineModule;

        private final StoreModule storeModule;

        private final CaseReportModule caseReportModule;

        private final NotificationsModule notificationsModule;

        private final UseCaseModule useCaseModule;

        private final WorkOrderModule workOrderModule;

        private final UserModule userModule;

        /**
         * This is the handle of the single ViewModel this component serves. It must not be shared
         * across ViewModelCImpl instances, or one screen's saved state would leak into another.
         */
        private final SavedStateHandle savedStateHandle;

        private final AnnouncementModule announcementModule;

        private final AsdosLiveInventoryModule asdosLiveInventoryModule;

        private final AuditModule auditModule;

        private final BSTrackingModule bSTrackingModule;

        /**
         * Fully qualified because its simple name clashes with the imported
         * com.a101.sys.data.di.BSTrackingModule. Both modules are injected, and the parameter
         * lists keep them in adjacent slots.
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
         * The parameter order is alphabetical by module type, followed by savedStateHandle and
         * helperParam. The public constructor below and both initialize calls pass arguments in
         * exactly this order, so any change must be made in all four places.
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
                SavedStateHandle savedStateHandleParam, ViewModelLifecycle helperParam) {
            // Every final field is assigned before the initialize calls. Providers built there can
            // then read the stored modules and parent components instead of seeing null.
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.offlineModule = offlineModuleParam;
            this.storeModule = storeModuleParam;
            this.caseReportModule = caseReportModuleParam;
            this.notificationsModule = notificationsModuleParam;
            this.useCaseModule = useCaseModuleParam;
            this.workOrderModule = workOrderModuleParam;
            this.userModule = userModuleParam;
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
            // initialize runs before initialize2, and both receive the same arguments the fields
            // were just set from. Keep the order, because the provider fields are only complete
            // once both have run.
            initialize(acceptGoodModuleParam, accountModuleParam, announcementModuleParam,
                    asdosLiveInventoryModuleParam, auditModuleParam, bSTrackingModuleParam, bSTrackingModule2Param,
                    breadModuleParam, caseReportModuleParam, inventoryModuleParam, invoiceModuleParam,
                    notificationModuleParam, notificationsModuleParam, offlineModuleParam, organizationModuleParam,
                    sKTModuleParam, spectoModuleParam, storeModuleParam, storeReportsModuleParam, useCaseModuleParam,
                    userModuleParam, visitationPlanModuleParam, wastageModuleParam, workOrderModuleParam,
                    savedStateHandleParam, helperParam);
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
                ViewModelLifecycle helper, int i) {
            // The trailing int i is never read. All other arguments pass straight through in the
            // private constructor's order, so the two signatures must change together.
            this(impl, impl1, module, module1, module2, module3, module4, module5, module6, module7, module8, module9,
                    module10, module11, module12, module13, module14, module15, module16, module17, module18, module19,
                    module20, module21, module22, module23, savedStateHandle, helper);
        }

        // Static accessors exposing the private use case factories to other classes.

        public static CheckedLabelStorageUseCase resolveCheckedLabelStorageUseCase(ViewModelCImpl impl) {
            // The static form lets code holding only a ViewModelCImpl reach a private factory. A
            // null impl throws NullPointerException here before any factory runs.
            return impl.checkedLabelStorageUseCase();
        }

        public static GetLocalAuditUseCase resolveLocalAuditUseCase(ViewModelCImpl impl) {
            return impl.getLocalAuditUseCase();
        }

        public static GetWayBillsRowList resolveWayBillsRowList(ViewModelCImpl impl) {
            return impl.getWayBillsRowList();
        }

        public static ConfirmationProductTransferUseCase resolveConfirmationProductTransferUseCase(ViewModelCImpl impl) {
            return impl.confirmationProductTransferUseCase();
        }

        public static GetLoomisReportDataUseCase resolveLoomisReportDataUseCase(ViewModelCImpl impl) {
            return impl.getLoomisReportDataUseCase();
        }

        public static GetWorkFlowUserTokenUseCase resolveWorkFlowUserTokenUseCase(ViewModelCImpl impl) {
            return impl.getWorkFlowUserTokenUseCase();
        }

        /**
         * The method and type names are kept exactly as the use case class spells them. A rename
         * here must follow the class, or callers of this accessor will not compile.
         */
        public static CreateIndependentWorOrderUseCase resolveCreateIndependentWorOrderUseCase(ViewModelCImpl impl) {
            return impl.createIndependentWorOrderUseCase();
        }

        public static GetMaterialsNotForSaleUseCase resolveMaterialsNotForSaleUseCase(ViewModelCImpl impl) {
            return impl.getMaterialsNotForSaleUseCase();
        }

        public static GetWorkOrderCountUseCase resolveWorkOrderCountUseCase(ViewModelCImpl impl) {
            return impl.getWorkOrderCountUseCase();
        }

        public static CreateStandardWorkOrderUseCase resolveCreateStandardWorkOrderUseCase(ViewModelCImpl impl) {
            return impl.createStandardWorkOrderUseCase();
        }

        public static GetMeatChickenTurnoverReportUseCase resolveMeatChickenTurnoverReportUseCase(ViewModelCImpl impl) {
            return impl.getMeatChickenTurnoverReportUseCase();
        }

        public static GetWorkOrderFormQuestionsUseCase resolveWorkOrderFormQuestionsUseCase(ViewModelCImpl impl) {
            return impl.getWorkOrderFormQuestionsUseCase();
        }

        public static CreateStoreTransferUseCase resolveCreateStoreTransferUseCase(ViewModelCImpl impl) {
            return impl.createStoreTransferUseCase();
        }

        public static GetMonthlyVisitationScheduleUseCase resolveMonthlyVisitationScheduleUseCase(ViewModelCImpl impl) {
            return impl.getMonthlyVisitationScheduleUseCase();
        }

        /**
         * As with the other accessors, the returned object comes from impl's own factory. Two
         * different ViewModelCImpl instances therefore answer from their own modules and handles.
         */
        public static GetWorkOrderRolesUserCase resolveWorkOrderRolesUserCase(ViewModelCImpl impl) {
            return impl.getWorkOrderRolesUserCase();
        }

        public static CreateVisitationPlanUseCase resolveCreateVisitationPlanUseCase(ViewModelCImpl impl) {
            return impl.createVisitationPlanUseCase();
        }

        public static GetMyLocationUseCase resolveMyLocationUseCase(ViewModelCImpl impl) {
            return impl.getMyLocationUseCase();
        }

        public static GetZeroMaterialsDataUseCase resolveZeroMaterialsDataUseCase(ViewModelCImpl impl) {
            return impl.getZeroMaterialsDataUseCase();
        }

        public static DeleteCaseReportUseCase resolveDeleteCaseReportUseCase(ViewModelCImpl impl) {
            return impl.deleteCaseReportUseCase();
        }

        public static GetMyRegionsUseCase resolveMyRegionsUseCase(ViewModelCImpl impl) {
            return impl.getMyRegionsUseCase();
        }

        /**
         * This accessor follows the same rule as the rest: one static method per private factory,
         * taking the component explicitly. Adding a new use case means adding both the factory and
         * a matching access method.
         */
        public static InitAppUseCase resolveInitAppUseCase(ViewModelCImpl impl) {
            return impl.initAppUseCase();
        }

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
        SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycle) {
      // The ids in this method run from 0 to 99 with each value used once. Reusing an id would
      // make two fields resolve the same binding, so a new provider needs an id not taken here.
      a101SosActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 0);
      activeReactiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 1);
      addCaseReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 2);
      // Ids 4 and 5 are assigned before id 3. A use-case provider whose id directly follows a
      // view-model provider is set up ahead of that provider. The same happens at ids 11, 16, 56
      // and 91, so assignment order and id order differ at those points.
      provideGetWorkOrderFormTypesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 4));
      provideGetStoresByPersonsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 5));
      // Id 3 sits between 2 and 6 because the use-case providers above took 4 and 5.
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
      // Id 11 is set before id 10, following the same pattern as ids 4 and 5.
      provideGetWorkOrderAnswersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 11));
      // This provider takes id 10, one below the use-case provider assigned just above it.
      answeredViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          10);
      asdosInventoryRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 12);
      asdosMakingInventoryLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 13);
      asdosPlanningInventoryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 14);
      // Id 16 is set ahead of id 15. It is wrapped by DoubleCheck.provider like the other use-case providers.
      provideGetAllWorkOrderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 16));
      assignedByMeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 15);
      // Numbering resumes at 17 after the 15/16 pair.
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
      // Id 48 belongs to this field and id 49 to catomAuditViewModelProvider2. Swapping them would
      // swap the bindings the two fields resolve.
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
      // Id 56 is set before id 55 and goes through DoubleCheck.provider.
      provideDashboardUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 56));
      // This provider takes id 55, so the 54-to-57 run stays free of gaps.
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
      // Id 75 follows the same pattern as the view-model providers around it, even though the
      // field name differs.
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
      // Ids 82 and 83 go to isgAuditViewModelProvider and isgAuditViewModelProvider2. As with the
      // catom pair, the suffix only separates the field names.
      isgAuditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          82);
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
      // Id 91 is the use-case provider placed between loginUserNameViewModelProvider (90) and
      // loginViewModelProvider (92). It is assigned before both.
      provideLoginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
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
      // Id 99 is the highest id used in this method. Ids from 0 up to here are all taken.
      monthlyTurnoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 99);
    }

    // Each provider is bound to its SwitchingProvider id; the two use-case providers are wrapped before use.
    private void initialize2(AcceptGoodModule module, AccountModule module1, AnnouncementModule module2,
        AsdosLiveInventoryModule module3, AuditModule module4, BSTrackingModule module5,
        com.a101.sys.data.remote.api.BSTrackingModule module6, BreadModule module7, CaseReportModule module8,
        InventoryModule module9, InvoiceModule module10, NotificationModule module11,
        NotificationsModule module12, OfflineModule module13, OrganizationModule module14, SKTModule module15,
        SpectoModule module16, StoreModule module17, StoreReportsModule module18, UseCaseModule module19,
        UserModule module20, VisitationPlanModule module21, WastageModule module22, WorkOrderModule module23,
        SavedStateHandle lifecycleParam, ViewModelLifecycle viewModelParam) {
      // The last argument is the id the provider switches on. Every provider in this method gets
      // the same three component references, so the id alone decides what it produces. Ids here
      // run from 100 to 190, one per field with no repeats, 91 in all. Changing an id silently
      // rebinds the field to a different object.
      myAppointeesPersonalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 100);
      notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 101);
      orderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 102);
      orderGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          103);
      orderLabelCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 104);
      orderTypeSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 105);
      organizationPersonalDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 106);
      organizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 107);
      // Id 109 is assigned here, ahead of id 108 on the next line, so the use-case field is
      // already set when the OTP view model provider is created. Keep these two lines together and
      // in this order if they move.
      provideOtpUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 109));
      // Id 108 sits one below the use-case id above it. The numbering breaks stride here and again
      // at 180/181, so an id cannot be read off a line's position in the method.
      otpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108);
      parentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          110);
      partialInventoryApprovalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 111);
      piecemalInventoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 112);
      powerBiReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 113);
      productCheckListApproveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 114);
      productCheckListDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 115);
      productCheckListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 116);
      productCheckProductSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 117);
      refundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          118);
      reportsPdfDetailViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 119);
      reportsStoreSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 120);
      reportsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          121);
      sKTCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          122);
      sKTCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          123);
      sKTProductCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 124);
      sKTProductDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 125);
      sKTProductGroupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 126);
      sKTSearchProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 127);
      secondmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          128);
      secureLoginAuthenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 129);
      secureLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 130);
      selectKisininMagazalariViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 131);
      selectRolunMagazalariViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 132);
      selectSorumluKisilerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 133);
      shipmentAcceptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 134);
      showPriceBarcodesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 135);
      showPriceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          136);
      sktStoreSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 137);
      sorularVeCevaplarMagazasizProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 138);
      sosSelectPeopleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 139);
      spectoDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 140);
      spectoTakeActionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 141);
      spectoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          142);
      splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          143);
      stockDayReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 144);
      storeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 145);
      storePerformanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 146);
      storeQrReadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 147);
      // The three store-select fields take ids 148, 149 and 150. Swapping any two ids swaps which
      // provider each field yields, with nothing in the field types to catch it.
      storeSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 148);
      storeSelectViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 149);
      storeSelectViewModelProvider3 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 150);
      storeTransferApproveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 151);
      storeTransferCheckListDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 152);
      storeTransferGibViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 153);
      storeTransferMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 154);
      storeTransferProductSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 155);
      storeTransferStoresSelectScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 156);
      storeTransferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 157);
      storeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 158);
      subOrganizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 159);
      supersetReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 160);
      tokenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 161);
      turnoverReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 162);
      unassistedOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 163);
      unprintedLabelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 164);
      userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 165);
      visitationCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 166);
      visitationCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 167);
      wastageApproveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 168);
      wastageRegisterSendApprovalViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 169);
      wastageRegisterStoreQrReadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 170);
      wastageRegisterStoreSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 171);
      wastageRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 172);
      wastageStoreQrReadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 173);
      wastageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          174);
      wayBillsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          175);
      workFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          176);
      workOrderAnswerDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 177);
      workOrderCevaplaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 178);
      workOrderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 179);
      // This follows the same pattern as the OTP pair. Id 181 is wrapped and stored before the
      // view model provider with id 180 is created on the next line.
      provideGetWorkOrderDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 181));
      // The field name ends in 2 and gets id 180, distinct from workOrderDetailViewModelProvider
      // at 179. The two fields are separate bindings and are not interchangeable.
      workOrderDetailViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 180);
      workOrderForStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 182);
      workOrderForUserAndStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 183);
      workOrderForUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 184);
      workOrderGozlemleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 185);
      workOrderQuestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 186);
      workOrderStandardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 187);
      workOrdersLandingPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 188);
      workOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          189);
      // This is the highest id assigned in this method. The sequence starts at 100 above, so this
      // method covers ids 100 through 199.
      zeroMaterialsReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 190);
      qrCodeReaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 191);
      targetStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 192);
      storeFiltersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 193);
      partialInventoryCumulativeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 194);
      continuousInventoryCumulativeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 195);
      combinedInventoryCumulativeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 196);
      regionInventoryCumulativeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 197);
      cumulativeInventoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 198);
      workOrderBeforeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 199);
    }

    // Maps each view model class name to its provider.
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // 184 is exactly the number of builder.put calls below. Keep this literal and the entry
      // count in step whenever a view model is added or removed.
      MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(184);
      // Keys are fully qualified class names, not simple names. Several view models share a simple
      // name, for example three StoreSelectViewModel classes, so a simple-name key would collide.
      // Map lookup is by exact string, so a key that stops matching its class's full name leaves
      // that view model without a provider. Entries run in ascending order of simple class name,
      // with uppercase before lowercase, as in AddWorkOrder before AdditionalActions. Ties are
      // broken by the full name, so same-named classes sit next to each other.
      builder.put("com.a101.sys.A101SosActivityViewModel", a101SosActivityViewModelProvider);
      builder.put("com.a101.sys.features.screen.additionalactions.screens.activereactive.ActiveReactiveViewModel",
          activeReactiveViewModelProvider);
      builder.put("com.a101.sys.features.screen.casereport.addcase.AddCaseReportViewModel",
          addCaseReportViewModelProvider);
      builder.put("com.a101.sys.features.screen.workorders.addworkorder.AddWorkOrderViewModel",
          addWorkOrderViewModelProvider);
      builder.put("com.a101.sys.features.screen.additionalactions.AdditionalActionsViewModel",
          additionalActionsViewModelProvider);
      builder.put("com.a101.sys.features.screen.announcement.AnnouncementCreateViewModel",
          announcementCreateViewModelProvider);
      builder.put("com.a101.sys.features.screen.announcement.AnnouncementDetailViewModel",
          announcementDetailViewModelProvider);
      builder.put("com.a101.sys.features.screen.announcement.AnnouncementListViewModel",
          announcementListViewModelProvider);
      builder.put("com.a101.sys.features.navigation.nested.workorder.answers.AnsweredViewModel",
          answeredViewModelProvider);
      builder.put("com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewModel",
          asdosInventoryRegisterViewModelProvider);
      builder.put("com.a101.sys.features.screen.inventory.makeinventory.landing.AsdosMakingInventoryLandingViewModel",
          asdosMakingInventoryLandingViewModelProvider);
      builder.put("com.a101.sys.features.screen.inventory.makeinventory.planning.AsdosPlanningInventoryListViewModel",
          asdosPlanningInventoryListViewModelProvider);
      builder.put("com.a101.sys.features.navigation.nested.workorder.AssignedByMeViewModel",
          assignedByMeViewModelProvider);
      builder.put("com.a101.sys.features.navigation.nested.workorder.AssignedToMeViewModel",
          assignedToMeViewModelProvider);
      builder.put("com.a101.sys.features.screen.order.assisted.AssistedOrderViewModel", assistedOrderViewModelProvider);
      // The package path repeats astrassuggestion twice. The key has to match the class's full
      // name character for character, repetition included.
      builder.put("com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore.AstrasSuggestionStoreSelectBottomSheetViewModel",
          astrasSuggestionStoreSelectBottomSheetViewModelProvider);
      builder.put("com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionViewModel",
          astrasSuggestionViewModelProvider);
      builder.put("com.a101.sys.features.screen.audit.answer.AuditAnswersViewModel", auditAnswersViewModelProvider);
      builder.put("com.a101.sys.features.screen.audit.storelist.AuditStoreListViewModel",
          auditStoreListViewModelProvider);
      builder.put("com.a101.sys.features.screen.audit.store.AuditStoreViewModel", auditStoreViewModelProvider);
      builder.put("com.a101.sys.features.screen.audit.AuditViewModel", auditViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.averagecustomercount.AverageCustomerCountReportViewModel",
          averageCustomerCountReportViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.averagefinancialturnover.AverageFinancialTurnoverReportViewModel",
          averageFinancialTurnoverReportViewModelProvider);
      builder.put("com.a101.sys.features.screen.bstracking.camera.afterQuestions.BSTrackingAfterQrScreenViewModel",
          bSTrackingAfterQrScreenViewModelProvider);
      builder.put("com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewModel",
          bSTrackingLandingViewModelProvider);
      builder.put("com.a101.sys.features.screen.bstracking.main.list.BSTrackingMainUserListViewModel",
          bSTrackingMainUserListViewModelProvider);
      builder.put("com.a101.sys.features.screen.bstracking.main.BSTrackingMainViewModel",
          bSTrackingMainViewModelProvider);
      builder.put("com.a101.sys.features.screen.bstracking.camera.beforeQuestions.BSTrackingQrScreenViewModel",
          bSTrackingQrScreenViewModelProvider);
      builder.put("com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewModel",
          bSTrackingQuestionViewModelProvider);
      builder.put("com.a101.sys.features.screen.banner.BannerDetailViewModel", bannerDetailViewModelProvider);
      builder.put("com.a101.sys.features.screen.waybills.BreadEntryViewModel", breadEntryViewModelProvider);
      builder.put("com.a101.sys.features.screen.btsaudit.list.BtsAuditListScreenViewModel",
          btsAuditListScreenViewModelProvider);
      builder.put("com.a101.sys.features.screen.btsaudit.BtsAuditViewModel", btsAuditViewModelProvider);
      builder.put("com.a101.sys.features.screen.buddybs.proxydetail.BuddyBsProxyDetailViewModel",
          buddyBsProxyDetailViewModelProvider);
      builder.put("com.a101.sys.features.screen.buddybs.BuddyBsViewModel", buddyBsViewModelProvider);
      builder.put("com.a101.sys.features.screen.storedetail.buddystores.BuddyStoresViewModel",
          buddyStoresViewModelProvider);
      builder.put("com.a101.sys.features.screen.camera.CameraViewModel", cameraViewModelProvider);
      builder.put("com.a101.sys.features.screen.invoice.cancelleddocuments.CancelledDocumentsScreenViewModel",
          cancelledDocumentsScreenViewModelProvider);
      builder.put("com.a101.sys.features.screen.casereportchat.camera.CaseReportCameraWithMessageViewModel",
          caseReportCameraWithMessageViewModelProvider);
      builder.put("com.a101.sys.features.screen.casereport.chatimagedetail.CaseReportChatImageDetailViewModel",
          caseReportChatImageDetailViewModelProvider);
      builder.put("com.a101.sys.features.screen.casereportchat.CaseReportChatViewModel",
          caseReportChatViewModelProvider);
      builder.put("com.a101.sys.features.screen.casereport.CaseReportViewModel", caseReportViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.cashdifference.CashDifferenceReportViewModel",
          cashDifferenceReportViewModelProvider);
      builder.put("com.a101.sys.features.screen.cashiertransaction.CashierTransactionViewModel",
          cashierTransactionViewModelProvider);
      // The first of two CatomAuditViewModel keys. This one is in catomaudit; the next is in
      // catomaudit.audit and uses catomAuditViewModelProvider2. Swapping the providers would hand
      // each class the other's instances.
      builder.put("com.a101.sys.features.screen.catomaudit.CatomAuditViewModel", catomAuditViewModelProvider);
      builder.put("com.a101.sys.features.screen.catomaudit.audit.CatomAuditViewModel", catomAuditViewModelProvider2);
      builder.put("com.a101.sys.features.screen.catomisgaudit.CatomIsgAuditViewModel", catomIsgAuditViewModelProvider);
      builder.put("com.a101.sys.features.screen.catomaudit.list.CatomListViewModel", catomListViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.inventory.continually.ContinuallyInventoryViewModel",
          continuallyInventoryViewModelProvider);
      builder.put("com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewModel",
          createStoreTransferViewModelProvider);
      builder.put("com.a101.sys.features.screen.additionalactions.screens.dailyexpensetracking.DailyExpenseTrackingViewModel",
          dailyExpenseTrackingViewModelProvider);
      builder.put("com.a101.sys.features.screen.dashboard.DashboardViewModel", dashboardViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.delistproducts.DelistProductsViewModel",
          delistProductsViewModelProvider);
      builder.put("com.a101.sys.features.screen.digitalik.home.DigitalIkHomeViewModel", digitalIkHomeViewModelProvider);
      builder.put("com.a101.sys.features.screen.digitalik.organization.DigitalIkOrganizationViewModel",
          digitalIkOrganizationViewModelProvider);
      builder.put("com.a101.sys.features.screen.digitalik.profile.DigitalIkProfileViewModel",
          digitalIkProfileViewModelProvider);
      builder.put("com.a101.sys.features.screen.digitalik.webview.DigitalIkWebviewViewModel",
          digitalIkWebviewViewModelProvider);
      builder.put("com.a101.sys.features.screen.documents.DocumentsViewModel", documentsViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.ebitda.EbitdaReportViewModel", ebitdaReportViewModelProvider);
      builder.put("com.a101.sys.features.screen.organizationlist.EmployeeInfoViewModel", employeeInfoViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.energymonitoring.EnergyMonitoringReportViewModel",
          energyMonitoringReportViewModelProvider);
      builder.put("com.a101.sys.features.screen.invoice.expenditure.ExpenditureTrackingScreenViewModel",
          expenditureTrackingScreenViewModelProvider);
      builder.put("com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel",
          expenseTrackingViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.financialturnover.FinancialTurnoverReportViewModel",
          financialTurnoverReportViewModelProvider);
      builder.put("com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel",
          freestyleViewModelProvider);
      builder.put("com.a101.sys.features.screen.waybills.icecream.approve.IceCreamApproveViewModel",
          iceCreamApproveViewModelProvider);
      builder.put("com.a101.sys.features.screen.waybills.icecream.entry.IceCreamEntryViewModel",
          iceCreamEntryViewModelProvider);
      builder.put("com.a101.sys.features.screen.workorders.imagedetail.ImageDetailViewModel",
          imageDetailViewModelProvider);
      builder.put("com.a101.sys.features.screen.inventory.inventoryplanning.approve.InventoryApproveViewModel",
          inventoryApproveViewModelProvider);
      builder.put("com.a101.sys.features.screen.inventory.InventoryMainViewModel", inventoryMainViewModelProvider);
      // The key names InventoryPlanDetailScreen, not a ...ViewModel class. It is stored under that
      // class name as it stands, like every other key.
      builder.put("com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail.InventoryPlanDetailScreen",
          inventoryPlanDetailScreenProvider);
      builder.put("com.a101.sys.features.screen.inventory.inventoryplanning.plan.InventoryPlanViewModel",
          inventoryPlanViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.inventory.InventorySalesViewModel",
          inventorySalesViewModelProvider);
      builder.put("com.a101.sys.features.screen.inventory.inventoryplanning.stores.InventoryStoreSelectScreenViewModel",
          inventoryStoreSelectScreenViewModelProvider);
      builder.put("com.a101.sys.features.screen.additionalactions.screens.partialinventory.storeselect.InventoryStoreSelectViewModel",
          inventoryStoreSelectViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.inventory.InventoryTypeSelectViewModel",
          inventoryTypeSelectViewModelProvider);
      builder.put("com.a101.sys.features.screen.invoice.InvoiceScreenViewModel", invoiceScreenViewModelProvider);
      // Two IsgAuditViewModel classes, in isgaudit.audit and isgaudit.main. They are told apart
      // only by package, and the main one takes isgAuditViewModelProvider2.
      builder.put("com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel", isgAuditViewModelProvider);
      builder.put("com.a101.sys.features.screen.isgaudit.main.IsgAuditViewModel", isgAuditViewModelProvider2);
      builder.put("com.a101.sys.features.screen.isgaudit.list.IsgListViewModel", isgListViewModelProvider);
      builder.put("com.a101.sys.features.screen.bstracking.camera.qrCode.LabelCheckBsViewModel",
          labelCheckBsViewModelProvider);
      builder.put("com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewModel", labelCheckViewModelProvider);
      builder.put("com.a101.sys.features.screen.labelcontrol.productlist.LabelControlProductListViewModel",
          labelControlProductListViewModelProvider);
      builder.put("com.a101.sys.features.screen.labelcontrol.labelcontrolreport.LabelControlReportViewModel",
          labelControlReportViewModelProvider);
      builder.put("com.a101.sys.features.screen.locationcheck.LocationCheckMainViewModel",
          locationCheckMainViewModelProvider);
      builder.put("com.a101.sys.features.screen.usernamelogin.LoginUserNameViewModel", loginUserNameViewModelProvider);
      builder.put("com.a101.sys.features.screen.login.LoginViewModel", loginViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.loomis.LoomisReportViewModel", loomisReportViewModelProvider);
      builder.put("com.a101.sys.features.navigation.nested.workorder.answers.models.MapViewModel", mapViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.materialsnotforsale.MaterialsNotForSaleReportViewModel",
          materialsNotForSaleReportViewModelProvider);
      builder.put("com.a101.sys.features.screen.monthlyreports.bread.MonthlyBreadTurnoverViewModel",
          monthlyBreadTurnoverViewModelProvider);
      builder.put("com.a101.sys.features.screen.monthlyreports.fruit.MonthlyFruitTurnoverViewModel",
          monthlyFruitTurnoverViewModelProvider);
      builder.put("com.a101.sys.features.screen.monthlyreports.meatchicken.MonthlyMeatChickenTurnoverViewModel",
          monthlyMeatChickenTurnoverViewModelProvider);
      builder.put("com.a101.sys.features.screen.monthlyreports.MonthlyTurnoverViewModel",
          monthlyTurnoverViewModelProvider);
      builder.put("com.a101.sys.features.screen.workorders.myappointees.personaldetail.MyAppointeesPersonalViewModel",
          myAppointeesPersonalViewModelProvider);
      builder.put("com.a101.sys.features.screen.profile.NotificationsViewModel", notificationsViewModelProvider);
      builder.put("com.a101.sys.features.screen.order.detail.OrderDetailViewModel", orderDetailViewModelProvider);
      builder.put("com.a101.sys.features.screen.order.guide.OrderGuideViewModel", orderGuideViewModelProvider);
      builder.put("com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel",
          orderLabelCheckViewModelProvider);
      builder.put("com.a101.sys.features.screen.order.OrderTypeSelectViewModel", orderTypeSelectViewModelProvider);
      builder.put("com.a101.sys.features.screen.personaldetail.OrganizationPersonalDetailViewModel",
          organizationPersonalDetailViewModelProvider);
      builder.put("com.a101.sys.features.screen.organizationlist.OrganizationViewModel", organizationViewModelProvider);
      builder.put("com.a101.sys.features.screen.otp.OtpViewModel", otpViewModelProvider);
      builder.put("com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel",
          parentViewModelProvider);
      builder.put("com.a101.sys.features.screen.additionalactions.screens.partialinventory.PartialInventoryApprovalViewModel",
          partialInventoryApprovalViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.inventory.piecemal.PiecemalInventoryViewModel",
          piecemalInventoryViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel", powerBiReportViewModelProvider);
      builder.put("com.a101.sys.features.screen.productcheck.approve.ProductCheckListApproveViewModel",
          productCheckListApproveViewModelProvider);
      builder.put("com.a101.sys.features.screen.productcheck.waiting.list.ProductCheckListDetailViewModel",
          productCheckListDetailViewModelProvider);
      builder.put("com.a101.sys.features.screen.productcheck.ProductCheckListViewModel",
          productCheckListViewModelProvider);
      builder.put("com.a101.sys.features.screen.productcheck.productsearch.ProductCheckProductSearchViewModel",
          productCheckProductSearchViewModelProvider);
      builder.put("com.a101.sys.features.screen.refund.RefundViewModel", refundViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.pdfdetail.ReportsPdfDetailViewViewModel",
          reportsPdfDetailViewViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.selectstore.ReportsStoreSelectViewModel",
          reportsStoreSelectViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.ReportsViewModel", reportsViewModelProvider);
      builder.put("com.a101.sys.features.screen.skt.sktcamera.SKTCameraViewModel", sKTCameraViewModelProvider);
      builder.put("com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewModel", sKTCreateViewModelProvider);
      builder.put("com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckViewModel",
          sKTProductCheckViewModelProvider);
      builder.put("com.a101.sys.features.screen.skt.sktproductdetail.SKTProductDetailViewModel",
          sKTProductDetailViewModelProvider);
      builder.put("com.a101.sys.features.screen.skt.sktproductgroup.SKTProductGroupViewModel",
          sKTProductGroupViewModelProvider);
      builder.put("com.a101.sys.features.screen.skt.sktsearchproduct.SKTSearchProductViewModel",
          sKTSearchProductViewModelProvider);
      builder.put("com.a101.sys.features.screen.digitalik.secondment.SecondmentViewModel", secondmentViewModelProvider);
      builder.put("com.a101.sys.features.screen.securelogin.authentication.SecureLoginAuthenticationViewModel",
          secureLoginAuthenticationViewModelProvider);
      builder.put("com.a101.sys.features.screen.securelogin.securelogin.SecureLoginViewModel",
          secureLoginViewModelProvider);
      builder.put("com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectKisininMagazalariViewModel",
          selectKisininMagazalariViewModelProvider);
      builder.put("com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectRolunMagazalariViewModel",
          selectRolunMagazalariViewModelProvider);
      builder.put("com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel",
          selectSorumluKisilerViewModelProvider);
      builder.put("com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.ShipmentAcceptViewModel",
          shipmentAcceptViewModelProvider);
      builder.put("com.a101.sys.features.screen.showprice.list.ShowPriceBarcodesViewModel",
          showPriceBarcodesViewModelProvider);
      builder.put("com.a101.sys.features.screen.showprice.ShowPriceViewModel", showPriceViewModelProvider);
      builder.put("com.a101.sys.features.screen.skt.sktstoreselect.SktStoreSelectViewModel",
          sktStoreSelectViewModelProvider);
      // The key names SorularVeCevaplarMagazasiz, with no ViewModel suffix. The same exact-name
      // rule applies.
      builder.put("com.a101.sys.features.navigation.nested.workorder.SorularVeCevaplarMagazasiz",
          sorularVeCevaplarMagazasizProvider);
      builder.put("com.a101.sys.features.component.SosSelectPeopleViewModel", sosSelectPeopleViewModelProvider);
      builder.put("com.a101.sys.features.screen.specto.spectodetail.SpectoDetailViewModel",
          spectoDetailViewModelProvider);
      builder.put("com.a101.sys.features.screen.specto.spectotakeaction.SpectoTakeActionViewModel",
          spectoTakeActionViewModelProvider);
      builder.put("com.a101.sys.features.screen.specto.spectolist.SpectoViewModel", spectoViewModelProvider);
      builder.put("com.a101.sys.features.screen.splash.SplashViewModel", splashViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.stockday.StockDayReportViewModel",
          stockDayReportViewModelProvider);
      builder.put("com.a101.sys.features.screen.storedetail.StoreDetailViewModel", storeDetailViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.performance.StorePerformanceViewModel",
          storePerformanceViewModelProvider);
      builder.put("com.a101.sys.features.screen.auth.StoreQrReadViewModel", storeQrReadViewModelProvider);
      // Three StoreSelectViewModel keys follow, in labelcontrol, securelogin...storeselect and
      // wastage.approve.storeselect, taking the providers with no suffix, 2 and 3 in that order.
      // The package order here (l, s, w) is what sets which one gets which suffix.
      builder.put("com.a101.sys.features.screen.labelcontrol.StoreSelectViewModel", storeSelectViewModelProvider);
      builder.put("com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.storeselect.StoreSelectViewModel",
          storeSelectViewModelProvider2);
      builder.put("com.a101.sys.features.screen.wastage.approve.storeselect.StoreSelectViewModel",
          storeSelectViewModelProvider3);
      builder.put("com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.StoreTransferApproveViewModel",
          storeTransferApproveViewModelProvider);
      builder.put("com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.StoreTransferCheckListDetailViewModel",
          storeTransferCheckListDetailViewModelProvider);
      builder.put("com.a101.sys.features.screen.storetransfer.interstoretransfer.gib.StoreTransferGibViewModel",
          storeTransferGibViewModelProvider);
      builder.put("com.a101.sys.features.screen.storetransfer.StoreTransferMenuViewModel",
          storeTransferMenuViewModelProvider);
      builder.put("com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch.StoreTransferProductSearchViewModel",
          storeTransferProductSearchViewModelProvider);
      builder.put("com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore.StoreTransferStoresSelectScreenViewModel",
          storeTransferStoresSelectScreenViewModelProvider);
      builder.put("com.a101.sys.features.screen.storetransfer.interstoretransfer.StoreTransferViewModel",
          storeTransferViewModelProvider);
      builder.put("com.a101.sys.features.screen.store.StoreViewModel", storeViewModelProvider);
      builder.put("com.a101.sys.features.screen.organizationlist.suborganization.SubOrganizationViewModel",
          subOrganizationViewModelProvider);
      builder.put("com.a101.sys.features.screen.supersetreport.SupersetReportViewModel",
          supersetReportViewModelProvider);
      builder.put("com.a101.sys.features.component.TokenViewModel", tokenViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.turnover.TurnoverReportViewModel",
          turnoverReportViewModelProvider);
      builder.put("com.a101.sys.features.screen.order.unassisted.UnassistedOrderViewModel",
          unassistedOrderViewModelProvider);
      builder.put("com.a101.sys.features.screen.additionalactions.screens.unprintedlabels.UnprintedLabelViewModel",
          unprintedLabelViewModelProvider);
      builder.put("com.a101.sys.features.screen.profile.UserProfileViewModel", userProfileViewModelProvider);
      builder.put("com.a101.sys.features.screen.visitation.calendar.VisitationCalendarViewModel",
          visitationCalendarViewModelProvider);
      builder.put("com.a101.sys.features.screen.visitation.create.VisitationCreateViewModel",
          visitationCreateViewModelProvider);
      builder.put("com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel",
          wastageApproveViewModelProvider);
      builder.put("com.a101.sys.features.screen.wastage.register.sendapproval.WastageRegisterSendApprovalViewModel",
          wastageRegisterSendApprovalViewModelProvider);
      builder.put("com.a101.sys.features.screen.wastage.register.storeqr.WastageRegisterStoreQrReadViewModel",
          wastageRegisterStoreQrReadViewModelProvider);
      builder.put("com.a101.sys.features.screen.wastage.register.storeselect.WastageRegisterStoreSelectViewModel",
          wastageRegisterStoreSelectViewModelProvider);
      builder.put("com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel",
          wastageRegisterViewModelProvider);
      builder.put("com.a101.sys.features.screen.wastage.approve.storeqr.WastageStoreQrReadViewModel",
          wastageStoreQrReadViewModelProvider);
      builder.put("com.a101.sys.features.screen.wastage.WastageViewModel", wastageViewModelProvider);
      builder.put("com.a101.sys.features.screen.waybills.WayBillsViewModel", wayBillsViewModelProvider);
      builder.put("com.a101.sys.features.screen.workflow.WorkFlowViewModel", workFlowViewModelProvider);
      builder.put("com.a101.sys.features.screen.workorderanswerdetail.WorkOrderAnswerDetailViewModel",
          workOrderAnswerDetailViewModelProvider);
      builder.put("com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaViewModel",
          workOrderCevaplaViewModelProvider);
      // Two WorkOrderDetailViewModel classes. The navigation.nested.workorder.answers one sorts
      // first and takes the unsuffixed provider; the screen.workorders.detail one takes
      // workOrderDetailViewModelProvider2.
      builder.put("com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel",
          workOrderDetailViewModelProvider);
      builder.put("com.a101.sys.features.screen.workorders.detail.WorkOrderDetailViewModel",
          workOrderDetailViewModelProvider2);
      builder.put("com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreViewModel",
          workOrderForStoreViewModelProvider);
      builder.put("com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserAndStoreViewModel",
          workOrderForUserAndStoreViewModelProvider);
      builder.put("com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserViewModel",
          workOrderForUserViewModelProvider);
      builder.put("com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel",
          workOrderGozlemleViewModelProvider);
      builder.put("com.a101.sys.features.screen.workorders.questiondetail.WorkOrderQuestionViewModel",
          workOrderQuestionViewModelProvider);
      builder.put("com.a101.sys.features.screen.workorders.addworkorder.standardworkorder.WorkOrderStandardViewModel",
          workOrderStandardViewModelProvider);
      builder.put("com.a101.sys.features.navigation.nested.workorder.WorkOrdersLandingPageViewModel",
          workOrdersLandingPageViewModelProvider);
      builder.put("com.a101.sys.features.screen.workorders.WorkOrdersViewModel", workOrdersViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.zeromaterials.ZeroMaterialsReportViewModel",
          zeroMaterialsReportViewModelProvider);
      builder.put("com.a101.sys.utils.qrcode.QrCodeReaderViewModel", qrCodeReaderViewModelProvider);
      builder.put("com.a101.sys.features.screen.bstracking.target.TargetStoreViewModel", targetStoreViewModelProvider);
      builder.put("com.a101.sys.features.screen.store.StoreFiltersViewModel", storeFiltersViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryCumulativeViewModel", partialInventoryCumulativeViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.cumulative.continuous.ContinuousInventoryCumulativeViewModel", continuousInventoryCumulativeViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.cumulative.combined.CombinedInventoryCumulativeViewModel", combinedInventoryCumulativeViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.cumulative.region.RegionInventoryCumulativeViewModel", regionInventoryCumulativeViewModelProvider);
      builder.put("com.a101.sys.features.screen.reports.inventory.cumulative.CumulativeInventoryViewModel", cumulativeInventoryViewModelProvider);
      builder.put("com.a101.sys.features.screen.workorders.before.WorkOrderBeforeViewModel", workOrderBeforeViewModelProvider);
      // Everything added above goes out in a single map built once per call. Nothing is cached on
      // this component, so each call builds a fresh map.
      return LazyClassKeyMap.of(builder.build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }

        // Static accessors that expose the private bindings to the other generated classes.
        public static DownloadFileUseCase resolveDownloadFileUseCase(ViewModelCImpl impl) {
            return impl.downloadFileUseCase();
        }

        public static GetMyStoresUseCase resolveMyStoresUseCase(ViewModelCImpl impl) {
            return impl.getMyStoresUseCase();
        }

        public static InventoryRepository resolveInventoryRepository(ViewModelCImpl impl) {
            return impl.inventoryRepository();
        }

        public static FeatureSwitchUseCase resolveFeatureSwitchUseCase(ViewModelCImpl impl) {
            return impl.featureSwitchUseCase();
        }

        public static GetNearByStoresUseCase resolveNearByStoresUseCase(ViewModelCImpl impl) {
            return impl.getNearByStoresUseCase();
        }

        public static LabelControlReportUseCase resolveLabelControlReportUseCase(ViewModelCImpl impl) {
            return impl.labelControlReportUseCase();
        }

        public static FetchWastageListUseCase resolveFetchWastageListUseCase(ViewModelCImpl impl) {
            return impl.fetchWastageListUseCase();
        }

        public static GetNotificationsUseCase resolveNotificationsUseCase(ViewModelCImpl impl) {
            return impl.getNotificationsUseCase();
        }

        public static LogoutUseCase resolveLogoutUseCase(ViewModelCImpl impl) {
            return impl.logoutUseCase();
        }

        public static GetAdditionalActionsListUseCase resolveAdditionalActionsListUseCase(ViewModelCImpl impl) {
            return impl.getAdditionalActionsListUseCase();
        }

        public static GetOrdersUseCase resolveOrdersUseCase(ViewModelCImpl impl) {
            return impl.getOrdersUseCase();
        }

        public static NetworkUtil resolveNetworkUtil(ViewModelCImpl impl) {
            return impl.networkUtil();
        }

        public static GetAnnouncementDetailUseCase resolveAnnouncementDetailUseCase(ViewModelCImpl impl) {
            return impl.getAnnouncementDetailUseCase();
        }

        public static GetPendingTaskCountUseCase resolvePendingTaskCountUseCase(ViewModelCImpl impl) {
            return impl.getPendingTaskCountUseCase();
        }

        public static PostCheckProductTransferUseCase resolvePostCheckProductTransferUseCase(ViewModelCImpl impl) {
            return impl.postCheckProductTransferUseCase();
        }

        public static GetAnnouncementsAssignedByMeUseCase resolveAnnouncementsAssignedByMeUseCase(ViewModelCImpl impl) {
            return impl.getAnnouncementsAssignedByMeUseCase();
        }

        public static GetPeopleByRoleCodeUseCase resolvePeopleByRoleCodeUseCase(ViewModelCImpl impl) {
            return impl.getPeopleByRoleCodeUseCase();
        }

        public static PostGetAstrasSuggestionUseCase resolvePostGetAstrasSuggestionUseCase(ViewModelCImpl impl) {
            return impl.postGetAstrasSuggestionUseCase();
        }

        public static GetAnnouncementsAssignedToMeUseCase resolveAnnouncementsAssignedToMeUseCase(ViewModelCImpl impl) {
            return impl.getAnnouncementsAssignedToMeUseCase();
        }

        public static GetPiecemealInventoryUseCase resolvePiecemealInventoryUseCase(ViewModelCImpl impl) {
            return impl.getPiecemealInventoryUseCase();
        }

        public static PostOrdersUseCase resolvePostOrdersUseCase(ViewModelCImpl impl) {
            return impl.postOrdersUseCase();
        }

        public static GetApprovedWarehouseWayBillsUseCase resolveApprovedWarehouseWayBillsUseCase(ViewModelCImpl impl) {
            return impl.getApprovedWarehouseWayBillsUseCase();
        }

        public static GetProductCheckDetailUseCase resolveProductCheckDetailUseCase(ViewModelCImpl impl) {
            return impl.getProductCheckDetailUseCase();
        }

        public static PostRefundUseCase resolvePostRefundUseCase(ViewModelCImpl impl) {
            return impl.postRefundUseCase();
        }

        public static GetAstrasStoresPagingUseCase resolveAstrasStoresPagingUseCase(ViewModelCImpl impl) {
            return impl.getAstrasStoresPagingUseCase();
        }

        public static GetProductCheckUseCase resolveProductCheckUseCase(ViewModelCImpl impl) {
            return impl.getProductCheckUseCase();
        }

        public static RegisterWastageUseCase resolveRegisterWastageUseCase(ViewModelCImpl impl) {
            return impl.registerWastageUseCase();
        }

        public static GetAstrasStoresUseCase resolveAstrasStoresUseCase(ViewModelCImpl impl) {
            return impl.getAstrasStoresUseCase();
        }

        public static GetProductDetailUseCase resolveProductDetailUseCase(ViewModelCImpl impl) {
            return impl.getProductDetailUseCase();
        }

        public static SaveAnnouncementUseCase resolveSaveAnnouncementUseCase(ViewModelCImpl impl) {
            return impl.saveAnnouncementUseCase();
        }

        public static GetAuditAnswersUseCase resolveAuditAnswersUseCase(ViewModelCImpl impl) {
            return impl.getAuditAnswersUseCase();
        }

        public static GetProductForTransferUseCase resolveProductForTransferUseCase(ViewModelCImpl impl) {
            return impl.getProductForTransferUseCase();
        }

        public static SaveAstrasSuggestionProductsUseCase resolveSaveAstrasSuggestionProductsUseCase(ViewModelCImpl impl) {
            return impl.saveAstrasSuggestionProductsUseCase();
        }

        public static GetAuditListUseCase resolveAuditListUseCase(ViewModelCImpl impl) {
            return impl.getAuditListUseCase();
        }

        public static GetProductTransferListUseCase resolveProductTransferListUseCase(ViewModelCImpl impl) {
            return impl.getProductTransferListUseCase();
        }

        public static SaveAuditUseCase resolveSaveAuditUseCase(ViewModelCImpl impl) {
            return impl.saveAuditUseCase();
        }

        public static GetAuditQuestionsUseCase resolveAuditQuestionsUseCase(ViewModelCImpl impl) {
            return impl.getAuditQuestionsUseCase();
        }

        public static GetRefundsUseCase resolveRefundsUseCase(ViewModelCImpl impl) {
            return impl.getRefundsUseCase();
        }

        public static SaveSKTProductsUseCase resolveSaveSKTProductsUseCase(ViewModelCImpl impl) {
            return impl.saveSKTProductsUseCase();
        }

        public static GetAuditStatusUseCase resolveAuditStatusUseCase(ViewModelCImpl impl) {
            return impl.getAuditStatusUseCase();
        }

        public static GetReportPdfUseCase resolveReportPdfUseCase(ViewModelCImpl impl) {
            return impl.getReportPdfUseCase();
        }

        public static SecureLoginUseCase resolveSecureLoginUseCase(ViewModelCImpl impl) {
            return impl.secureLoginUseCase();
        }

        public static GetAverageCustomerCountDataUseCase resolveAverageCustomerCountDataUseCase(ViewModelCImpl impl) {
            return impl.getAverageCustomerCountDataUseCase();
        }

        public static GetReportsHeaderListUseCase resolveReportsHeaderListUseCase(ViewModelCImpl impl) {
            return impl.getReportsHeaderListUseCase();
        }

        public static SendLabelCheckLogsUseCase resolveSendLabelCheckLogsUseCase(ViewModelCImpl impl) {
            return impl.sendLabelCheckLogsUseCase();
        }

        public static GetAverageFinancialTurnoverDataUseCase resolveAverageFinancialTurnoverDataUseCase(ViewModelCImpl impl) {
            return impl.getAverageFinancialTurnoverDataUseCase();
        }

        public static GetReportsRowListUseCase resolveReportsRowListUseCase(ViewModelCImpl impl) {
            return impl.getReportsRowListUseCase();
        }

        public static SendLabelsToPrintUseCase resolveSendLabelsToPrintUseCase(ViewModelCImpl impl) {
            return impl.sendLabelsToPrintUseCase();
        }

        public static GetBannerUseCase resolveBannerUseCase(ViewModelCImpl impl) {
            return impl.getBannerUseCase();
        }

        public static GetResponsibleTitleByRoleUseCase resolveResponsibleTitleByRoleUseCase(ViewModelCImpl impl) {
            return impl.getResponsibleTitleByRoleUseCase();
        }

        public static SendPendingTasksUseCase resolveSendPendingTasksUseCase(ViewModelCImpl impl) {
            return impl.sendPendingTasksUseCase();
        }

        public static GetBreadMosTokenUseCase resolveBreadMosTokenUseCase(ViewModelCImpl impl) {
            return impl.getBreadMosTokenUseCase();
        }

        public static GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase returnedProductDetailByStoreCodeAndFilterByDateUseCaseOf(ViewModelCImpl impl) {
            return impl.getReturnedProductDetailByStoreCodeAndFilterByDateUseCase();
        }

        public static SendWarehouseWayBillsUseCase resolveSendWarehouseWayBillsUseCase(ViewModelCImpl impl) {
            return impl.sendWarehouseWayBillsUseCase();
        }

        public static GetBreadTurnoverReportUseCase resolveBreadTurnoverReportUseCase(ViewModelCImpl impl) {
            return impl.getBreadTurnoverReportUseCase();
        }

        public static GetReturnedProductsUseCase resolveReturnedProductsUseCase(ViewModelCImpl impl) {
            return impl.getReturnedProductsUseCase();
        }

        public static SetCompleteCaseReportUseCase resolveSetCompleteCaseReportUseCase(ViewModelCImpl impl) {
            return impl.setCompleteCaseReportUseCase();
        }

        /**
         * Returns the stored provider itself, not a value from it. The caller decides when, and
         * how often, to call get(). Every other accessor in this class returns a freshly built
         * object instead.
         */
        public static Provider resolveDashboardUseCaseProvider(ViewModelCImpl impl) {
            return impl.provideDashboardUseCaseProvider;
        }

        public static GetBuddyStoresUseCase resolveBuddyStoresUseCase(ViewModelCImpl impl) {
            return impl.getBuddyStoresUseCase();
        }

        public static GetSKTGroupDetailListUseCase resolveSKTGroupDetailListUseCase(ViewModelCImpl impl) {
            return impl.getSKTGroupDetailListUseCase();
        }

        public static SpectoGetAllOpenRequestsUseCase resolveSpectoGetAllOpenRequestsUseCase(ViewModelCImpl impl) {
            return impl.spectoGetAllOpenRequestsUseCase();
        }

        /**
         * The remote data source depends on acceptGoodService(), so each call also requests a new
         * service from the module factory.
         */
        private AcceptGoodDataSource acceptGoodDataSource() {
            return AcceptGoodModule_ProvideAcceptGoodRemoteDataSourceFactory.provideAcceptGoodRemoteDataSource(acceptGoodModule,
                    acceptGoodService());
        }

        /**
         * The DAO comes from the singleton graph, so every local data source built here wraps that
         * same singleton-provided DAO. The cast is unchecked at compile time: a binding of another
         * type would fail here with ClassCastException when the method runs.
         */
        private AcceptGoodLocalDataSource acceptGoodLocalDataSource() {
            return AcceptGoodModule_ProvideAcceptGoodLocalDataSourceFactory.provideAcceptGoodLocalDataSource(acceptGoodModule,
                    (AcceptGoodDao) singletonCImpl.provideAcceptGoodDaoProvider.get());
        }

        /**
         * Java evaluates arguments left to right, so the remote source and its service are built
         * before the local source and its DAO lookup. The argument order must match the parameter
         * order of provideAcceptGoodRepository; swapping two sources of different types would not
         * compile.
         */
        private AcceptGoodRepository acceptGoodRepository() {
            return AcceptGoodModule_ProvideAcceptGoodRepositoryFactory.provideAcceptGoodRepository(acceptGoodModule,
                    acceptGoodDataSource(), acceptGoodLocalDataSource());
        }

        /**
         * The Retrofit value is read from the singleton provider on each call. The result of get()
         * is cast to the parameter type the module method expects.
         */
        private AcceptGoodService acceptGoodService() {
            return AcceptGoodModule_ProvideAcceptGoodServiceFactory.provideAcceptGoodService(acceptGoodModule,
                    (Retrofit) singletonCImpl.provideRetrofitProvider.get());
        }

        /**
         * Unlike the other services in this class, AccountService is not built from accountModule
         * here. It is taken from a singleton provider, so its lifetime follows the application
         * graph.
         */
        private AccountRemoteDataSource accountRemoteDataSource() {
            return AccountModule_ProvideAccountRemoteDataSourceFactory.provideAccountRemoteDataSource(accountModule,
                    (AccountService) singletonCImpl.provideAccountServiceProvider.get());
        }

        /**
         * Builds a new remote data source for every repository; the repository receives no local
         * source.
         */
        private AccountRepository accountRepository() {
            return AccountModule_ProvideAccountRepositoryFactory.provideAccountRepository(accountModule,
                    accountRemoteDataSource());
        }

        /**
         * storeRepository() is called once per use case, so each ActiveReactiveUseCase gets
         * whatever that method returns on that call.
         */
        private ActiveReactiveUseCase activeReactiveUseCase() {
            return new ActiveReactiveUseCase(storeRepository());
        }

        /**
         * Built with plain constructor injection rather than a module factory. Changing the use
         * case's constructor changes this call.
         */
        private AddCaseReportUseCase addCaseReportUseCase() {
            return new AddCaseReportUseCase(caseReportRepository());
        }

        /**
         * Each call goes through announcementService(), and therefore through the Retrofit
         * provider, again.
         */
        private AnnouncementRemoteDataSource announcementRemoteDataSource() {
            return AnnouncementModule_ProvideAnnouncementRemoteDataSourceFactory.provideAnnouncementRemoteDataSource(announcementModule,
                    announcementService());
        }

        /**
         * Announcement data has only a remote source here; the repository factory takes a single
         * data source.
         */
        private AnnouncementRepository announcementRepository() {
            return AnnouncementModule_ProvideAnnouncementRepositoryFactory.provideAnnouncementRepository(announcementModule,
                    announcementRemoteDataSource());
        }

        /**
         * Same pattern as acceptGoodService(). The service is built from the singleton Retrofit
         * value, cast to the type the module method declares.
         */
        private AnnouncementService announcementService() {
            return AnnouncementModule_ProvideAnnouncementServiceFactory.provideAnnouncementService(announcementModule,
                    (Retrofit) singletonCImpl.provideRetrofitProvider.get());
        }

        /**
         * Like the accept-good flow, the local source wraps a DAO owned by the singleton graph. A
         * wrong binding type fails with ClassCastException at call time rather than at compile
         * time.
         */
        private AsdosLiveInventoryLocalDataSource asdosLiveInventoryLocalDataSource() {
            return AsdosLiveInventoryModule_ProvideAsdosLiveInventoryLocalDataSourceFactory.provideAsdosLiveInventoryLocalDataSource(asdosLiveInventoryModule,
                    (AsdosLiveInventoryDao) singletonCImpl.provideAsdosLiveInventoryDaoProvider.get());
        }

        /**
         * The remote source is rebuilt on every call together with its service.
         */
        private AsdosLiveInventoryRemoteDataSource asdosLiveInventoryRemoteDataSource() {
            return AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRemoteDataSourceFactory.provideAsdosLiveInventoryRemoteDataSource(asdosLiveInventoryModule,
                    asdosLiveInventoryService());
        }

        /**
         * The remote source is evaluated before the local one, matching the factory's parameter
         * order. A repository built here always has both a remote and a local source.
         */
        private AsdosLiveInventoryRepository asdosLiveInventoryRepository() {
            return AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRepositoryFactory.provideAsdosLiveInventoryRepository(asdosLiveInventoryModule,
                    asdosLiveInventoryRemoteDataSource(), asdosLiveInventoryLocalDataSource());
        }

        /**
         * Reads the Retrofit value from the singleton provider again. Every service in this class
         * (accept good, announcement, live inventory) uses that same singleton-provided value.
         */
        private AsdosLiveInventoryService asdosLiveInventoryService() {
            return AsdosLiveInventoryModule_ProvideAsdosLiveInventoryServiceFactory.provideAsdosLiveInventoryService(asdosLiveInventoryModule,
                    (Retrofit) singletonCImpl.provideRetrofitProvider.get());
        }

        /**
         * This method builds the whole audit chain afresh on each call: repository, then remote
         * data source, service and local data source. Only Retrofit and the audit DAO come from
         * singletonCImpl.
         */
        private AuditRepository auditRepository() {
            return AuditModule_ProvideAuditRepositoryFactory.provideAuditRepository(auditModule,
                    auditRemoteDataSource(), auditLocalDataSource());
        }

        private AuditRemoteDataSource auditRemoteDataSource() {
            return AuditModule_ProvideAuditRemoteDataSourceFactory.provideAuditRemoteDataSource(auditModule,
                    auditService());
        }

        private AuditService auditService() {
            // A new AuditService is made per call, on whatever the shared Retrofit provider
            // returns.
            return AuditModule_ProvideAuditServiceFactory.provideAuditService(auditModule, singletonCImpl.provideRetrofitProvider.get());
        }

        private AuditLocalDataSource auditLocalDataSource() {
            return AuditModule_ProvideAuditLocalDataSourceFactory.provideAuditLocalDataSource(auditModule,
                    singletonCImpl.provideAuditDaoProvider.get());
        }

        /**
         * The repository is built from bSTrackingModule, but its remote data source comes from
         * bSTrackingModule2, so both modules must be set.
         */
        private BSTrackingRepository bSTrackingRepository() {
            return BSTrackingModule_ProvideBSTrackingRepositoryFactory.provideBSTrackingRepository(bSTrackingModule,
                    bSTrackingRemoteDataSource());
        }

        /**
         * The remote data source also takes the local data source, so each call here builds a
         * service and a local data source as well.
         */
        private BSTrackingRemoteDataSource bSTrackingRemoteDataSource() {
            return BSTrackingModule_ProvideBSTrackingRemoteDataSourceFactory.provideBSTrackingRemoteDataSource(bSTrackingModule2,
                    bSTrackingService(), bSTrackingLocalDataSource());
        }

        private BSTrackingService bSTrackingService() {
            return BSTrackingModule_ProvideBSTrackingServiceFactory.provideBSTrackingService(bSTrackingModule2,
                    singletonCImpl.provideRetrofitProvider.get());
        }

        private BSTrackingLocalDataSource bSTrackingLocalDataSource() {
            return BSTrackingModule_ProvideBSTrackingLocalDataSourceFactory.provideBSTrackingLocalDataSource(bSTrackingModule2,
                    singletonCImpl.provideBsTrackingDaoProvider.get());
        }

        private BSTrackingBottomChecklistUseCase bSTrackingBottomChecklistUseCase() {
            return new BSTrackingBottomChecklistUseCase(bSTrackingRepository());
        }

        private BSTrackingPostLinkDataUseCase bSTrackingPostLinkDataUseCase() {
            return new BSTrackingPostLinkDataUseCase(bSTrackingRepository());
        }

        /**
         * BSTrackingUseCase and BsTrackingMainUseCase take the same two arguments: a fresh
         * repository and the Gson from the singleton provider.
         */
        private BSTrackingUseCase bSTrackingUseCase() {
            return new BSTrackingUseCase(bSTrackingRepository(), singletonCImpl.provideGsonProvider.get());
        }

        private BsTrackingMainUseCase bsTrackingMainUseCase() {
            return new BsTrackingMainUseCase(bSTrackingRepository(), singletonCImpl.provideGsonProvider.get());
        }

        private CaseReportRepository caseReportRepository() {
            return CaseReportModule_ProvideCaseReportRepositoryFactory.provideCaseReportRepository(caseReportModule,
                    caseReportRemoteDataSource());
        }

        private CaseReportRemoteDataSource caseReportRemoteDataSource() {
            return CaseReportModule_ProvideCaseReportRemoteDataSourceFactory.provideCaseReportRemoteDataSource(caseReportModule,
                    caseReportService());
        }

        private CaseReportService caseReportService() {
            return CaseReportModule_ProvideCaseReportServiceFactory.provideCaseReportService(caseReportModule,
                    singletonCImpl.provideRetrofitProvider.get());
        }

        /**
         * BreadRepositoryImpl is built directly rather than through BreadModule. Only its remote
         * data source and service go through the module.
         */
        private BreadRepositoryImpl breadRepositoryImpl() {
            return new BreadRepositoryImpl(breadRemoteDataSource(), singletonCImpl.provideGsonProvider.get());
        }

        private BreadRemoteDataSource breadRemoteDataSource() {
            return BreadModule_ProvideBreadRemoteDataSourceFactory.provideBreadRemoteDataSource(breadModule,
                    breadService());
        }

        private BreadService breadService() {
            return BreadModule_ProvideBreadServiceFactory.provideBreadService(breadModule,
                    singletonCImpl.provideRetrofitProvider.get());
        }

        /**
         * The banner data source is wired by hand around the general service from singletonCImpl.
         * No module is involved.
         */
        private BannerRepositoryImpl bannerRepositoryImpl() {
            return new BannerRepositoryImpl(bannerRemoteDataSourceImpl());
        }

        private BannerRemoteDataSourceImpl bannerRemoteDataSourceImpl() {
            return new BannerRemoteDataSourceImpl(singletonCImpl.provideGeneralServiceProvider.get());
        }

        /**
         * Every authorize use case below calls this method, so each gets its own repository and
         * local data source. Only the auth role model behind them comes from singletonCImpl.
         */
        private AuthRoleModelRepositoryImpl authRoleModelRepositoryImpl() {
            return new AuthRoleModelRepositoryImpl(authRoleModelLocalDataSourceImpl());
        }

        private AuthRoleModelLocalDataSourceImpl authRoleModelLocalDataSourceImpl() {
            return new AuthRoleModelLocalDataSourceImpl(singletonCImpl.provideAuthRoleModelDaoProvider.get());
        }

        private DocumentsRemoteDataSourceImpl documentsRemoteDataSourceImpl() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            // The application context must not be null.
            Preconditions.checkNotNullFromProvides(context);
            DocumentsService service = singletonCImpl.provideDocumentServiceProvider.get();
            return new DocumentsRemoteDataSourceImpl(context, service);
        }

        /**
         * AuditPendingTaskRepository wraps a new AuditRepository rather than one shared with the
         * audit use cases.
         */
        private AuditPendingTaskRepository auditPendingTaskRepository() {
            return new AuditPendingTaskRepository(auditRepository());
        }

        private AuditScoreUseCase auditScoreUseCase() {
            return new AuditScoreUseCase(auditRepository());
        }

        private CheckLocalAuditExistsUse checkLocalAuditExistsUse() {
            return new CheckLocalAuditExistsUse(auditRepository());
        }

        private AuthorizeLoginUseCase authorizeLoginUseCase() {
            return new AuthorizeLoginUseCase(authRoleModelRepositoryImpl());
        }

        private DeleteAuthRoleModeDataUseCase deleteAuthRoleModeDataUseCase() {
            return new DeleteAuthRoleModeDataUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeWorkOrderUseCase authorizeWorkOrderUseCase() {
            return new AuthorizeWorkOrderUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeReportUseCase authorizeReportUseCase() {
            return new AuthorizeReportUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeStoreUseCase authorizeStoreUseCase() {
            return new AuthorizeStoreUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeLabelUseCase authorizeLabelUseCase() {
            return new AuthorizeLabelUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeAppUseCase authorizeAppUseCase() {
            return new AuthorizeAppUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeStoreSelectUseCase authorizeStoreSelectUseCase() {
            return new AuthorizeStoreSelectUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeWastageUseCase authorizeWastageUseCase() {
            return new AuthorizeWastageUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeAuditUseCase authorizeAuditUseCase() {
            return new AuthorizeAuditUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeDashBoardUseCase authorizeDashBoardUseCase() {
            return new AuthorizeDashBoardUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeVisitationUseCase authorizeVisitationUseCase() {
            return new AuthorizeVisitationUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeCaseReportUseCase authorizeCaseReportUseCase() {
            return new AuthorizeCaseReportUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeStoreDetailUseCase authorizeStoreDetailUseCase() {
            return new AuthorizeStoreDetailUseCase(authRoleModelRepositoryImpl());
        }

        /**
         * This is the only authorize use case with a second dependency. It takes
         * getUserRoleUseCase() alongside the repository.
         */
        private AuthorizeAnnouncementUseCase authorizeAnnouncementUseCase() {
            return new AuthorizeAnnouncementUseCase(authRoleModelRepositoryImpl(), getUserRoleUseCase());
        }

        private AuthorizeOrderUseCase authorizeOrderUseCase() {
            return new AuthorizeOrderUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeAdditionalActionsUseCase authorizeAdditionalActionsUseCase() {
            return new AuthorizeAdditionalActionsUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeProductCheckUseCase authorizeProductCheckUseCase() {
            return new AuthorizeProductCheckUseCase(authRoleModelRepositoryImpl());
        }

        private AuthorizeProfileUseCase authorizeProfileUseCase() {
            return new AuthorizeProfileUseCase(authRoleModelRepositoryImpl());
        }

        private CheckedLabelStorageUseCase checkedLabelStorageUseCase() {
            return new CheckedLabelStorageUseCase(singletonCImpl.provideLabelRepositoryProvider.get());
        }

        /**
         * The label repository provider is read twice here: once inside
         * checkedLabelStorageUseCase() and once directly. Both the storage use case and
         * CheckLabelUseCase are handed whatever that provider returns. storeRepository() is also
         * built for this call.
         */
        private CheckLabelUseCase checkLabelUseCase() {
            return new CheckLabelUseCase(checkedLabelStorageUseCase(), singletonCImpl.provideLabelRepositoryProvider.get(), storeRepository(), singletonCImpl.provideLabelLocalDataSourceProvider.get());
        }

        /**
         * The three store-transfer use cases all take the product transfer repository from the
         * same singletonCImpl provider.
         */
        private CheckAstrasSuggestProductUseCase checkAstrasSuggestProductUseCase() {
            return new CheckAstrasSuggestProductUseCase(singletonCImpl.provideProductTransferRepositoryProvider.get());
        }

        private ConfirmationProductTransferUseCase confirmationProductTransferUseCase() {
            return new ConfirmationProductTransferUseCase(singletonCImpl.provideProductTransferRepositoryProvider.get());
        }

        private CreateStoreTransferUseCase createStoreTransferUseCase() {
            return new CreateStoreTransferUseCase(singletonCImpl.provideProductTransferRepositoryProvider.get());
        }

        /**
         * CheckOrdersUseCase gets its own storeRepository() result and does not share one with
         * checkLabelUseCase().
         */
        private CheckOrdersUseCase checkOrdersUseCase() {
            return new CheckOrdersUseCase(storeRepository());
        }

        private CreateIndependentWorOrderUseCase createIndependentWorOrderUseCase() {
            return new CreateIndependentWorOrderUseCase(workOrderRepositoryImpl());
        }

        private CreateStandardWorkOrderUseCase createStandardWorkOrderUseCase() {
            return new CreateStandardWorkOrderUseCase(workOrderRepositoryImpl());
        }

        private CreateVisitationPlanUseCase createVisitationPlanUseCase() {
            return new CreateVisitationPlanUseCase(visitationPlanRepository());
        }

        private DownloadFileUseCase downloadFileUseCase() {
            return new DownloadFileUseCase(documentsRepositoryImpl());
        }

        /**
         * The application context goes both to the repository and to the remote data source.
         * documentsRemoteDataSourceImpl() reads and checks it again on its own.
         */
        private DocumentsRepositoryImpl documentsRepositoryImpl() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            // The application context must not be null.
            Preconditions.checkNotNullFromProvides(context);
            // Built after the context check, so a null context is rejected before the remote data
            // source is constructed.
            DocumentsRemoteDataSourceImpl remoteDataSource = documentsRemoteDataSourceImpl();
            return new DocumentsRepositoryImpl(context, remoteDataSource);
        }

        private DeleteCaseReportUseCase deleteCaseReportUseCase() {
            return new DeleteCaseReportUseCase(caseReportRepository());
        }

        // Static accessors used by the component's other classes.
        public static Provider getAllWorkOrderUseCaseProvider(ViewModelCImpl impl) {
            // These accessors let other classes in the component reach private members of this
            // class. The three Provider accessors return the raw fields, which may still be null.
            return impl.provideGetAllWorkOrderUseCaseProvider;
        }

        public static Provider getStoresByPersonsUseCaseProvider(ViewModelCImpl impl) {
            return impl.provideGetStoresByPersonsUseCaseProvider;
        }

        public static Provider getWorkOrderAnswersUseCaseProvider(ViewModelCImpl impl) {
            return impl.provideGetWorkOrderAnswersUseCaseProvider;
        }

        /**
         * The use-case accessors return whatever the matching private method returns on each call.
         * Callers get no caching from here.
         */
        public static GetCancelledDocumentItemListUseCase provideCancelledDocumentItemListUseCase(ViewModelCImpl impl) {
            return impl.getCancelledDocumentItemListUseCase();
        }

        public static GetCancelledLinesItemListUseCase provideCancelledLinesItemListUseCase(ViewModelCImpl impl) {
            return impl.getCancelledLinesItemListUseCase();
        }

        public static GetCaseReportDetailUseCase provideCaseReportDetailUseCase(ViewModelCImpl impl) {
            return impl.getCaseReportDetailUseCase();
        }

        public static GetSKTGroupListUseCase provideSKTGroupListUseCase(ViewModelCImpl impl) {
            return impl.getSKTGroupListUseCase();
        }

        public static GetSKTMonthListUseCase provideSKTMonthListUseCase(ViewModelCImpl impl) {
            return impl.getSKTMonthListUseCase();
        }

        public static GetSKTProductBarcodeUseCase provideSKTProductBarcodeUseCase(ViewModelCImpl impl) {
            return impl.getSKTProductBarcodeUseCase();
        }

        public static StartAuditUseCase provideStartAuditUseCase(ViewModelCImpl impl) {
            return impl.startAuditUseCase();
        }

        /**
         * Like the other accessors, this simply returns the result of storeRepository(). Each call
         * goes back to that method.
         */
        public static StoreRepository provideStoreRepository(ViewModelCImpl impl) {
            return impl.storeRepository();
        }

        public static StoreTransferTabUseCase provideStoreTransferTabUseCase(ViewModelCImpl impl) {
            return impl.storeTransferTabUseCase();
        }

    /**
     * The static accessors take the component as an argument, so callers outside this class reach
     * private state without an instance method. This one returns the stored field, and every call
     * gives the same provider object.
     */
    public static Provider workOrderDetailUseCaseProvider(ViewModelCImpl impl) {
      return impl.provideGetWorkOrderDetailUseCaseProvider;
    }

    /**
     * Unlike the provider accessors, each call here yields a fresh GetCaseReportUseCase with its
     * own repository graph.
     */
    public static GetCaseReportUseCase caseReportUseCaseOf(ViewModelCImpl impl) {
      return impl.getCaseReportUseCase();
    }

    public static GetSKTProductDetailUseCase sktProductDetailUseCaseOf(ViewModelCImpl impl) {
      return impl.getSKTProductDetailUseCase();
    }

    public static SubmitAuditUseCase submitAuditUseCaseOf(ViewModelCImpl impl) {
      return impl.submitAuditUseCase();
    }

    /**
     * A new remote data source is built on every call, wired to whatever storeService() returns at
     * that moment.
     */
    private EmployeeRemoteDataSource employeeRemoteDataSource() {
      return OrganizationModule_ProvideEmployeeRemoteDataSourceFactory.provideEmployeeRemoteDataSource(organizationModule, storeService());
    }

    /**
     * Each call creates a new remote data source as well, so the two employee use cases below
     * never share one EmployeeRepository instance.
     */
    private EmployeeRepository employeeRepository() {
      return OrganizationModule_ProvideEmployeeRepositoryFactory.provideEmployeeRepository(organizationModule, employeeRemoteDataSource());
    }

    public static Provider workOrderFormTypesUseCaseProvider(ViewModelCImpl impl) {
      return impl.provideGetWorkOrderFormTypesUseCaseProvider;
    }

    public static GetCashDifferenceDataUseCase cashDifferenceDataUseCaseOf(ViewModelCImpl impl) {
      return impl.getCashDifferenceDataUseCase();
    }

    public static GetSearchStoresUseCase searchStoresUseCaseOf(ViewModelCImpl impl) {
      return impl.getSearchStoresUseCase();
    }

    public static SupersetReportUseCase supersetReportUseCaseOf(ViewModelCImpl impl) {
      return impl.supersetReportUseCase();
    }

    /**
     * The 28 arguments are positional and must stay in the exact order of the FeatureSwitchUseCase
     * constructor. Swapping two of the same type compiles but wires the wrong check. Every call
     * rebuilds all 28 dependencies, so callers that need it more than once pay that cost each
     * time.
     */
    private FeatureSwitchUseCase featureSwitchUseCase() {
      return new FeatureSwitchUseCase(authorizeAnnouncementUseCase(), authorizeDashBoardUseCase(), authorizeProfileUseCase(), authorizeStoreUseCase(), authorizeStoreDetailUseCase(), authorizeLoginUseCase(), authorizeLabelUseCase(), authorizeCaseReportUseCase(), authorizeWorkOrderUseCase(), authorizeAuditUseCase(), authorizeVisitationUseCase(), authorizeReportUseCase(), authorizeAppUseCase(), authorizeAdditionalActionsUseCase(), authorizeWastageUseCase(), getWayBillsActionsListUseCase(), getIsgAuditActionsListUseCase(), getStoreTransferActionsUseCase(), authorizeProductCheckUseCase(), authorizeStoreSelectUseCase(), authorizeOrderUseCase(), getBtsAuditActionsListUseCase(), getCatomAuditActionsListUseCase(), getCatomIsgAuditActionsListUseCase(), getInvoiceActionsListUseCase(), getSktActionsUseCase(), getBuddyBsActionsUseCase(), getInventoryActionsUseCase());
    }

    private FetchWastageListUseCase fetchWastageListUseCase() {
      return new FetchWastageListUseCase(wastageRepository());
    }

    /**
     * The location client is created per call, from the application context rather than any
     * Activity context, so it does not hold onto a screen.
     */
    private FusedLocationProviderClient fusedLocationProviderClient() {
      // The module field is copied into a local first so the factory gets the same module
      // reference that was read at the start of this method.
      NotificationsModule notificationsModule = this.notificationsModule;
      // The application context lives in the singleton's context module and is read from there on
      // every call.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      // The check sits between reading the context and handing it to the module factory. Keep it
      // ahead of the factory call so a missing context is caught here.
      Preconditions.checkNotNull(context);
      return NotificationsModule_LocationProviderFactory.locationProvider(notificationsModule, context);
    }

    public static Provider loginUseCaseProvider(ViewModelCImpl impl) {
      return impl.provideLoginUseCaseProvider;
    }

    public static GetCashierTransaction cashierTransactionOf(ViewModelCImpl impl) {
      return impl.getCashierTransaction();
    }

    public static GetStockDayDataUseCase stockDayDataUseCaseOf(ViewModelCImpl impl) {
      return impl.getStockDayDataUseCase();
    }

    public static SyncLabelListUseCase syncLabelListUseCaseOf(ViewModelCImpl impl) {
      return impl.syncLabelListUseCase();
    }

    /**
     * This builds a full FeatureSwitchUseCase, with all 28 of its dependencies, just to feed this
     * one use case.
     */
    private GetAdditionalActionsListUseCase getAdditionalActionsListUseCase() {
      return new GetAdditionalActionsListUseCase(featureSwitchUseCase());
    }

    private GetAnnouncementDetailUseCase getAnnouncementDetailUseCase() {
      return new GetAnnouncementDetailUseCase(announcementRepository());
    }

    private GetAnnouncementsAssignedByMeUseCase getAnnouncementsAssignedByMeUseCase() {
      return new GetAnnouncementsAssignedByMeUseCase(announcementRepository());
    }

    private GetAnnouncementsAssignedToMeUseCase getAnnouncementsAssignedToMeUseCase() {
      return new GetAnnouncementsAssignedToMeUseCase(announcementRepository());
    }

    private GetApprovedWarehouseWayBillsUseCase getApprovedWarehouseWayBillsUseCase() {
      // The provider returns an untyped value, so the cast fixes the expected type. A mismatched
      // binding fails with ClassCastException at this line, not at startup.
      return new GetApprovedWarehouseWayBillsUseCase(acceptGoodRepository(), (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    /**
     * The repository and the data store manager come from separate provider lookups. Whether they
     * are shared instances depends on how the singleton binds them, not on this method.
     */
    private GetAstrasStoresPagingUseCase getAstrasStoresPagingUseCase() {
      return new GetAstrasStoresPagingUseCase((ProductTransferRepository) singletonCImpl.provideProductTransferRepositoryProvider.get(), (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    /**
     * Same wiring as the paging variant above. The two use cases get their dependencies through
     * identical lookups but are distinct objects.
     */
    private GetAstrasStoresUseCase getAstrasStoresUseCase() {
      return new GetAstrasStoresUseCase((ProductTransferRepository) singletonCImpl.provideProductTransferRepositoryProvider.get(), (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private GetAuditAnswersUseCase getAuditAnswersUseCase() {
      return new GetAuditAnswersUseCase(auditRepository());
    }

    private GetAuditListUseCase getAuditListUseCase() {
      return new GetAuditListUseCase(auditRepository());
    }

    private GetAuditQuestionsUseCase getAuditQuestionsUseCase() {
      return new GetAuditQuestionsUseCase(auditRepository());
    }

    private GetAuditStatusUseCase getAuditStatusUseCase() {
      return new GetAuditStatusUseCase(auditRepository());
    }

    private GetAverageCustomerCountDataUseCase getAverageCustomerCountDataUseCase() {
      return new GetAverageCustomerCountDataUseCase(storeReportsRepository());
    }

    private GetAverageFinancialTurnoverDataUseCase getAverageFinancialTurnoverDataUseCase() {
      return new GetAverageFinancialTurnoverDataUseCase(storeReportsRepository());
    }

    private GetBannerUseCase getBannerUseCase() {
      return new GetBannerUseCase(bannerRepositoryImpl());
    }

    private KvkkUseCase kvkkUseCase() {
      return new KvkkUseCase(KvkkModule_ProvideKvkkRepositoryFactory.provideKvkkRepository(KvkkModule_ProvideKvkkRemoteDataSourceFactory.provideKvkkRemoteDataSource(
          KvkkModule_ProvideKvkkServiceFactory.provideKvkkService(singletonCImpl.provideRetrofitProvider.get()))));
    }

    private GetBreadMosTokenUseCase getBreadMosTokenUseCase() {
      return new GetBreadMosTokenUseCase(breadRepositoryImpl());
    }

    private GetBreadTurnoverReportUseCase getBreadTurnoverReportUseCase() {
      return new GetBreadTurnoverReportUseCase(storeReportsRepository());
    }

    private GetBtsAuditActionsListUseCase getBtsAuditActionsListUseCase() {
      return new GetBtsAuditActionsListUseCase(authRoleModelRepositoryImpl());
    }

    private GetBuddyBsActionsUseCase getBuddyBsActionsUseCase() {
      return new GetBuddyBsActionsUseCase(authRoleModelRepositoryImpl());
    }

    private GetBuddyStoresUseCase getBuddyStoresUseCase() {
      return new GetBuddyStoresUseCase(storeRepository());
    }

    private GetCancelledDocumentItemListUseCase getCancelledDocumentItemListUseCase() {
      return new GetCancelledDocumentItemListUseCase(invoiceTrackingRepository());
    }

    private GetCancelledLinesItemListUseCase getCancelledLinesItemListUseCase() {
      return new GetCancelledLinesItemListUseCase(invoiceTrackingRepository());
    }

    private GetCaseReportDetailUseCase getCaseReportDetailUseCase() {
      return new GetCaseReportDetailUseCase(caseReportRepository());
    }

    private GetCaseReportUseCase getCaseReportUseCase() {
      return new GetCaseReportUseCase(caseReportRepository());
    }

    private GetCashDifferenceDataUseCase getCashDifferenceDataUseCase() {
      return new GetCashDifferenceDataUseCase(storeReportsRepository());
    }

    private GetCashierTransaction getCashierTransaction() {
      return new GetCashierTransaction(storeRepository());
    }

    private GetCatomAuditActionsListUseCase getCatomAuditActionsListUseCase() {
      return new GetCatomAuditActionsListUseCase(authRoleModelRepositoryImpl());
    }

    private GetCatomIsgAuditActionsListUseCase getCatomIsgAuditActionsListUseCase() {
      return new GetCatomIsgAuditActionsListUseCase(authRoleModelRepositoryImpl());
    }

    private GetContinuallylInventoryUseCase getContinuallylInventoryUseCase() {
      return new GetContinuallylInventoryUseCase(storeReportsRepository());
    }

    private GetCustomerCountReportUseCase getCustomerCountReportUseCase() {
      return new GetCustomerCountReportUseCase(storeReportsRepository());
    }

    private GetDailyFinancialTurnoverReportUseCase getDailyFinancialTurnoverReportUseCase() {
      return new GetDailyFinancialTurnoverReportUseCase(reportRepositoryImpl());
    }

    private GetDailyMarginAndFinancialTurnoverUseCase getDailyMarginAndFinancialTurnoverUseCase(
        ) {
      return new GetDailyMarginAndFinancialTurnoverUseCase(reportRepositoryImpl());
    }

    private GetDailyMarginReportUseCase getDailyMarginReportUseCase() {
      return new GetDailyMarginReportUseCase(reportRepositoryImpl());
    }

    private GetDailyOtvRevenue getDailyOtvRevenue() {
      return new GetDailyOtvRevenue(reportRepositoryImpl());
    }

    private GetDelistReportsUseCase getDelistReportsUseCase() {
      return new GetDelistReportsUseCase(storeReportsRepository());
    }

    private GetDigitalIkBannerUseCase getDigitalIkBannerUseCase() {
      return new GetDigitalIkBannerUseCase(userRepository());
    }

    private GetDigitalIkOrganizationUseCase getDigitalIkOrganizationUseCase() {
      return new GetDigitalIkOrganizationUseCase(userRepository());
    }

    private GetDigitalIkPermissionsUseCase getDigitalIkPermissionsUseCase() {
      return new GetDigitalIkPermissionsUseCase(userRepository());
    }

    private GetDigitalIkTempEmploymentUseCase getDigitalIkTempEmploymentUseCase() {
      return new GetDigitalIkTempEmploymentUseCase(userRepository());
    }

    private GetDigitalIkUserUseCase getDigitalIkUserUseCase() {
      return new GetDigitalIkUserUseCase(userRepository());
    }

    private GetDocumentPageUseCase getDocumentPageUseCase() {
      return new GetDocumentPageUseCase(documentsRepositoryImpl());
    }

    private GetEbitdaUseCase getEbitdaUseCase() {
      return new GetEbitdaUseCase(storeReportsRepository());
    }

    /**
     * GetEmployeeInfoUseCase and GetEmployeeListUseCase each call employeeRepository(), so each
     * gets its own repository and remote data source.
     */
    private GetEmployeeInfoUseCase getEmployeeInfoUseCase() {
      return new GetEmployeeInfoUseCase(employeeRepository());
    }

    private GetEmployeeListUseCase getEmployeeListUseCase() {
      return new GetEmployeeListUseCase(employeeRepository());
    }

    private GetEnergyMonitoringDataUseCase getEnergyMonitoringDataUseCase() {
      return new GetEnergyMonitoringDataUseCase(storeReportsRepository());
    }

    private GetFinancialTurnoverDataUseCase getFinancialTurnoverDataUseCase() {
      return new GetFinancialTurnoverDataUseCase(storeReportsRepository());
    }

    private GetFormTypesUseCase getFormTypesUseCase() {
      return new GetFormTypesUseCase(visitationPlanRepository());
    }

    private GetFormWithSurveyUseCase getFormWithSurveyUseCase() {
      return new GetFormWithSurveyUseCase(bSTrackingRepository());
    }

    private GetFruitAndVegetablesTurnoverReportUseCase getFruitAndVegetablesTurnoverReportUseCase(
        ) {
      return new GetFruitAndVegetablesTurnoverReportUseCase(storeReportsRepository());
    }

    private GetFruitReportUseCase getFruitReportUseCase() {
      return new GetFruitReportUseCase(reportRepositoryImpl());
    }

    /**
     * This is the only factory here that needs an Application rather than a plain Context, so it
     * derives one from the application context.
     */
    private GetGibTransferDocumentUseCase getGibTransferDocumentUseCase() {
      ProductTransferRepository repository = (ProductTransferRepository) singletonCImpl.provideProductTransferRepositoryProvider.get();
      // The accessor turns the stored application context into an Application. The result is
      // checked on the next line before it reaches the constructor.
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      // The null check must stay between the lookup and the constructor so the use case is never
      // built without an application.
      Preconditions.checkNotNull(application);
      return new GetGibTransferDocumentUseCase(repository, application);
    }

    private GetHourlyFinancialTurnoverReportUseCase getHourlyFinancialTurnoverReportUseCase() {
      return new GetHourlyFinancialTurnoverReportUseCase(reportRepositoryImpl());
    }

    private GetInstantFinancialTurnoverUseCase getInstantFinancialTurnoverUseCase() {
      return new GetInstantFinancialTurnoverUseCase(reportRepositoryImpl());
    }

    private GetInventoryActionsUseCase getInventoryActionsUseCase() {
      return new GetInventoryActionsUseCase(authRoleModelRepositoryImpl());
    }

    private GetInventorySalesDataUseCase getInventorySalesDataUseCase() {
      return new GetInventorySalesDataUseCase(storeReportsRepository());
    }

    private GetInvoiceActionsListUseCase getInvoiceActionsListUseCase() {
      return new GetInvoiceActionsListUseCase(authRoleModelRepositoryImpl());
    }

    private GetIsgAuditActionsListUseCase getIsgAuditActionsListUseCase() {
      return new GetIsgAuditActionsListUseCase(authRoleModelRepositoryImpl());
    }

    /**
     * The local audit use case reads through the same auditRepository() factory as the remote
     * audit use cases. Only the use case class decides where the data comes from.
     */
    private GetLocalAuditUseCase getLocalAuditUseCase() {
      return new GetLocalAuditUseCase(auditRepository());
    }

    private GetZeroStockOcReportUseCase getZeroStockOcReportUseCase() {
      return new GetZeroStockOcReportUseCase(reportRepositoryImpl());
    }

    private GetPowerBiEnergyWatchReportUseCase getPowerBiEnergyWatchReportUseCase() {
      return new GetPowerBiEnergyWatchReportUseCase(reportRepositoryImpl());
    }

    private GetMyLocationUseCase getMyLocationUseCase() {
      return new GetMyLocationUseCase(fusedLocationProviderClient(), settingsClient(), singletonCImpl.locationCacheRepositoryProvider.get());
    }

    /**
     * Repository and location use case are built before the context is checked, so a failed check
     * comes after those two objects already exist.
     */
    private GetMyStoresUseCase getMyStoresUseCase() {
      StoreRepository repository = storeRepository();
      GetMyLocationUseCase myLocationUseCase = getMyLocationUseCase();
      // The application context comes from the singleton's context module. It is checked here so
      // the use case never receives a null Context.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      Preconditions.checkNotNull(context);
      // Argument order here is (repository, location, context); getStoreAuditListUseCase takes
      // context before location.
      return new GetMyStoresUseCase(repository, myLocationUseCase, context);
    }

    private GetReturnedProductsUseCase getReturnedProductsUseCase() {
      return new GetReturnedProductsUseCase(storeRepository());
    }

    private GetUserBrandUseCase getUserBrandUseCase() {
      // The provider result is cast to DataStoreManager. Any use case built this way gets whatever
      // instance that provider returns on that call.
      return new GetUserBrandUseCase((DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private GetSktActionsUseCase getSktActionsUseCase() {
      return new GetSktActionsUseCase(authRoleModelRepositoryImpl());
    }

    private GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase getReturnedProductDetailByStoreCodeAndFilterByDateUseCase(
        ) {
      return new GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase(storeRepository());
    }

    private GetRefundsUseCase getRefundsUseCase() {
      return new GetRefundsUseCase(userRepository());
    }

    private GetStoreDetailUseCase getStoreDetailUseCase() {
      return new GetStoreDetailUseCase(storeRepository());
    }

    private GetMyRegionsUseCase getMyRegionsUseCase() {
      return new GetMyRegionsUseCase(storeRepository());
    }

    private GetStoreTransferActionsUseCase getStoreTransferActionsUseCase() {
      return new GetStoreTransferActionsUseCase(authRoleModelRepositoryImpl());
    }

    private GetWayBillsActionsListUseCase getWayBillsActionsListUseCase() {
      return new GetWayBillsActionsListUseCase(authRoleModelRepositoryImpl());
    }

    private GetTurnoverDataUseCase getTurnoverDataUseCase() {
      return new GetTurnoverDataUseCase(storeReportsRepository());
    }

    private GetPeopleByRoleCodeUseCase getPeopleByRoleCodeUseCase() {
      return new GetPeopleByRoleCodeUseCase(userRepository());
    }

    private GetStoreMethodAuditUseCase getStoreMethodAuditUseCase() {
      return new GetStoreMethodAuditUseCase(auditRepository());
    }

    private GetMonthlyVisitationScheduleUseCase getMonthlyVisitationScheduleUseCase() {
      return new GetMonthlyVisitationScheduleUseCase(visitationPlanRepository());
    }

    private GetZeroMaterialsDataUseCase getZeroMaterialsDataUseCase() {
      return new GetZeroMaterialsDataUseCase(storeReportsRepository());
    }

    private GetReportPdfUseCase getReportPdfUseCase() {
      // Ten report use cases are created eagerly on every call, each with its own repository
      // chain. Argument order must follow the constructor's parameter order.
      return new GetReportPdfUseCase(getInstantFinancialTurnoverUseCase(), getHourlyFinancialTurnoverReportUseCase(), getDailyFinancialTurnoverReportUseCase(), getDailyMarginAndFinancialTurnoverUseCase(), getDailyMarginReportUseCase(), getPowerBiEnergyWatchReportUseCase(), getDailyOtvRevenue(), getFruitReportUseCase(), getZeroStockOcReportUseCase(), instantHadiReportUseCase());
    }

    /**
     * Unlike getMyStoresUseCase, the context is checked before the location use case is built, so
     * a failed check stops before location and settings clients are created.
     */
    private GetStoreAuditListUseCase getStoreAuditListUseCase() {
      AuditRepository repository = auditRepository();
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      Preconditions.checkNotNull(context);
      GetMyLocationUseCase myLocationUseCase = getMyLocationUseCase();
      return new GetStoreAuditListUseCase(repository, context, myLocationUseCase);
    }

    private GetReportsHeaderListUseCase getReportsHeaderListUseCase() {
      return new GetReportsHeaderListUseCase(featureSwitchUseCase());
    }

    private GetResponsibleTitleByRoleUseCase getResponsibleTitleByRoleUseCase() {
      return new GetResponsibleTitleByRoleUseCase((DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private GetOrdersUseCase getOrdersUseCase() {
      return new GetOrdersUseCase(storeRepository());
    }

    private GetMaterialsNotForSaleUseCase getMaterialsNotForSaleUseCase() {
      return new GetMaterialsNotForSaleUseCase(storeReportsRepository());
    }

    private GetNearByStoresUseCase getNearByStoresUseCase() {
      // The nearby-store mapper comes from the StoreModule instance held by this component, so
      // every call uses that module's configuration.
      return new GetNearByStoresUseCase(storeRepository(), StoreModule_ProvideNearbyStoreEntityMapperFactory.provideNearbyStoreEntityMapper(storeModule));
    }

    private GetUserUUIDUseCase getUserUUIDUseCase() {
      return new GetUserUUIDUseCase(userRepository());
    }

    private GetSKTMonthListUseCase getSKTMonthListUseCase() {
      return new GetSKTMonthListUseCase(sKTRepository());
    }

    private GetPendingTaskCountUseCase getPendingTaskCountUseCase() {
      // Pending-task repository is taken from singleton scope, so counts reflect state shared
      // across ViewModels rather than a per-ViewModel copy.
      return new GetPendingTaskCountUseCase(singletonCImpl.pendingTaskRepositoryImpl());
    }

    private GetSKTProductDetailUseCase getSKTProductDetailUseCase() {
      return new GetSKTProductDetailUseCase(sKTRepository());
    }

    private GetSubordinateListUseCase getSubordinateListUseCase() {
      return new GetSubordinateListUseCase(employeeRepository());
    }

    private GetTransferDetailListUseCase getTransferDetailListUseCase() {
      return new GetTransferDetailListUseCase((ProductTransferRepository) singletonCImpl.provideProductTransferRepositoryProvider.get());
    }

    private GetPiecemealInventoryUseCase getPiecemealInventoryUseCase() {
      return new GetPiecemealInventoryUseCase(storeReportsRepository());
    }

    private GetUserRoleUseCaseFlow getUserRoleUseCaseFlow() {
      return new GetUserRoleUseCaseFlow((DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private GetUserMeUseCase getUserMeUseCase() {
      return new GetUserMeUseCase(userRepository());
    }

    private GetStoresByRoleUseCase getStoresByRoleUseCase() {
      return new GetStoresByRoleUseCase(storeRepository(), userRepository());
    }

    private GetWorkOrderFormQuestionsUseCase getWorkOrderFormQuestionsUseCase() {
      return new GetWorkOrderFormQuestionsUseCase(workOrderRepositoryImpl());
    }

    private GetProductDetailUseCase getProductDetailUseCase() {
      return new GetProductDetailUseCase((ProductTransferRepository) singletonCImpl.provideProductTransferRepositoryProvider.get());
    }

    private InitAppUseCase initAppUseCase() {
      // Composes a freshly built UUID use case with singleton-scoped device settings and the
      // DataStoreManager; nothing here is reused from an earlier initAppUseCase call.
      return new InitAppUseCase(getUserUUIDUseCase(), singletonCImpl.deviceSettingsRepositoryImpl(), (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private GetStoreDetailReportsUseCase getStoreDetailReportsUseCase() {
      // Builds fifteen report use cases on every call. Building one of these is therefore far
      // heavier than a single-repository use case.
      return new GetStoreDetailReportsUseCase(getEbitdaUseCase(), getDelistReportsUseCase(), getAverageFinancialTurnoverDataUseCase(), getAverageCustomerCountDataUseCase(), getTurnoverDataUseCase(), getStorePerformanceUseCase(), getZeroMaterialsDataUseCase(), getStockDayDataUseCase(), getMaterialsNotForSaleUseCase(), getCashDifferenceDataUseCase(), getLoomisReportDataUseCase(), getEnergyMonitoringDataUseCase(), getFinancialTurnoverDataUseCase(), getPiecemealInventoryUseCase(), getContinuallylInventoryUseCase(),
          new GetRegionInventoryCumulativeUseCase(storeReportsRepository()), new GetCombinedInventoryCumulativeUseCase(storeReportsRepository()),
          new GetPartialInventoryCumulativeUseCase(storeReportsRepository()), new GetContinuousInventoryCumulativeUseCase(storeReportsRepository()));
    }

    private GetLoomisReportDataUseCase getLoomisReportDataUseCase() {
      return new GetLoomisReportDataUseCase(storeReportsRepository());
    }

    private GetWorkFlowUserTokenUseCase getWorkFlowUserTokenUseCase() {
      return new GetWorkFlowUserTokenUseCase(singletonCImpl.workFlowRepository(), (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private GetProductForTransferUseCase getProductForTransferUseCase() {
      return new GetProductForTransferUseCase((ProductTransferRepository) singletonCImpl.provideProductTransferRepositoryProvider.get());
    }

    private GetSKTGroupListUseCase getSKTGroupListUseCase() {
      return new GetSKTGroupListUseCase(sKTRepository());
    }

    private GetReportsRowListUseCase getReportsRowListUseCase() {
      return new GetReportsRowListUseCase(featureSwitchUseCase());
    }

    private GetUserProfileUseCase getUserProfileUseCase() {
      // Wraps a new GetUserMeUseCase, so profile loading and any direct getUserMeUseCase call each
      // get their own instance over userRepository().
      return new GetUserProfileUseCase(getUserMeUseCase(), (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private GetStorePerformanceUseCase getStorePerformanceUseCase() {
      return new GetStorePerformanceUseCase(storeReportsRepository());
    }

    private GetUserRoleUseCase getUserRoleUseCase() {
      return new GetUserRoleUseCase((DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private GetWayBillsRowList getWayBillsRowList() {
      return new GetWayBillsRowList(featureSwitchUseCase());
    }

    private GetVisitationPlanByStoreUseCase getVisitationPlanByStoreUseCase() {
      return new GetVisitationPlanByStoreUseCase(visitationPlanRepository());
    }

    private GetProductTransferListUseCase getProductTransferListUseCase() {
      // Needs both the singleton transfer repository and the DataStoreManager; both are fetched
      // from their providers on each call.
      return new GetProductTransferListUseCase((ProductTransferRepository) singletonCImpl.provideProductTransferRepositoryProvider.get(), (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private GetStoreDetailInitialReportListUseCase getStoreDetailInitialReportListUseCase() {
      return new GetStoreDetailInitialReportListUseCase(featureSwitchUseCase());
    }

    private GetStockDayDataUseCase getStockDayDataUseCase() {
      return new GetStockDayDataUseCase(storeReportsRepository());
    }

    private GetNotificationsUseCase getNotificationsUseCase() {
      return new GetNotificationsUseCase(notificationsRepository());
    }

    private GetStoresByRegionalManagerUseCase getStoresByRegionalManagerUseCase() {
      // Delegates to a new GetStoresByRoleUseCase, so it depends on both storeRepository() and
      // userRepository() through that wrapper.
      return new GetStoresByRegionalManagerUseCase(getStoresByRoleUseCase());
    }

    private GetStoresByRolePayloadUseCase getStoresByRolePayloadUseCase() {
      // Same dependencies as getStoresByRoleUseCase but a separate type; they are built
      // independently and share no instance.
      return new GetStoresByRolePayloadUseCase(storeRepository(), userRepository());
    }

    private GetMeatChickenTurnoverReportUseCase getMeatChickenTurnoverReportUseCase() {
      return new GetMeatChickenTurnoverReportUseCase(storeReportsRepository());
    }

    private GetSKTGroupDetailListUseCase getSKTGroupDetailListUseCase() {
      return new GetSKTGroupDetailListUseCase(sKTRepository());
    }

    private GetSKTProductBarcodeUseCase getSKTProductBarcodeUseCase() {
      return new GetSKTProductBarcodeUseCase(sKTRepository());
    }

    private GetWarehouseWayBillsUseCase getWarehouseWayBillsUseCase() {
      return new GetWarehouseWayBillsUseCase(acceptGoodRepository(), (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private GetWorkOrderRolesUserCase getWorkOrderRolesUserCase() {
      return new GetWorkOrderRolesUserCase(workOrderRepositoryImpl());
    }

    private GetWorkOrderCountUseCase getWorkOrderCountUseCase() {
      return new GetWorkOrderCountUseCase(workOrderRepositoryImpl());
    }

    private GetSearchStoresUseCase getSearchStoresUseCase() {
      return new GetSearchStoresUseCase(storeRepository(), (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private GetProductCheckUseCase getProductCheckUseCase() {
      return new GetProductCheckUseCase(acceptGoodRepository());
    }

    private GetProductCheckDetailUseCase getProductCheckDetailUseCase() {
      return new GetProductCheckDetailUseCase(acceptGoodRepository());
    }

    /**
     * Static accessors give code outside this class reach to the private factories. Each one that
     * calls a factory returns a new instance per call.
     */
    public static Provider getProvideOtpUseCaseProvider(ViewModelCImpl impl) {
      // Returns the field directly with no construction and no null check.
      return impl.provideOtpUseCaseProvider;
    }

    public static GetContinuallylInventoryUseCase continuallyInventoryUseCaseOf(ViewModelCImpl impl) {
      return impl.getContinuallylInventoryUseCase();
    }

    public static GetStoreAuditListUseCase storeAuditListUseCaseOf(ViewModelCImpl impl) {
      // Every call runs the full factory, including the context check, so a missing context fails
      // here rather than later.
      return impl.getStoreAuditListUseCase();
    }

    public static UnPrintedLabelUseCase unPrintedLabelUseCaseOf(ViewModelCImpl impl) {
      return impl.unPrintedLabelUseCase();
    }

    public static SavedStateHandle getSavedStateHandle(ViewModelCImpl impl) {
      // The only accessor that returns stored per-ViewModel state instead of building something.
      return impl.savedStateHandle;
    }

    public static GetCustomerCountReportUseCase customerCountReportUseCaseOf(ViewModelCImpl impl) {
      return impl.getCustomerCountReportUseCase();
    }

    public static GetStoreDetailInitialReportListUseCase storeDetailInitialReportListUseCaseOf(ViewModelCImpl impl) {
      return impl.getStoreDetailInitialReportListUseCase();
    }

    public static UpdateSKTProductUseCase updateSktProductUseCaseOf(ViewModelCImpl impl) {
      return impl.updateSKTProductUseCase();
    }

    // Static accessors through which other generated classes reach this component's private members.
    public static UseCaseModule obtainUseCaseModule(ViewModelCImpl impl) {
      return impl.useCaseModule;
    }

    public static GetDelistReportsUseCase obtainDelistReportsUseCase(ViewModelCImpl impl) {
      return impl.getDelistReportsUseCase();
    }

    public static GetStoreDetailReportsUseCase obtainStoreDetailReportsUseCase(ViewModelCImpl impl)
        {
      return impl.getStoreDetailReportsUseCase();
    }

    public static UpdateWorkOrderAnswerUseCase obtainUpdateWorkOrderAnswerUseCase(ViewModelCImpl impl)
        {
      return impl.updateWorkOrderAnswerUseCase();
    }

    public static AccountRepository obtainAccountRepository(ViewModelCImpl impl) {
      return impl.accountRepository();
    }

    public static GetDigitalIkBannerUseCase obtainDigitalIkBannerUseCase(ViewModelCImpl impl) {
      return impl.getDigitalIkBannerUseCase();
    }

    public static GetStoreDetailUseCase obtainStoreDetailUseCase(ViewModelCImpl impl) {
      return impl.getStoreDetailUseCase();
    }

    public static UploadChatMediaUseCase obtainUploadChatMediaUseCase(ViewModelCImpl impl) {
      return impl.uploadChatMediaUseCase();
    }

    public static ActiveReactiveUseCase obtainActiveReactiveUseCase(ViewModelCImpl impl) {
      return impl.activeReactiveUseCase();
    }

    public static GetDigitalIkOrganizationUseCase obtainDigitalIkOrganizationUseCase(
        ViewModelCImpl impl) {
      return impl.getDigitalIkOrganizationUseCase();
    }

    public static GetStoreMethodAuditUseCase obtainStoreMethodAuditUseCase(ViewModelCImpl impl) {
      return impl.getStoreMethodAuditUseCase();
    }

    public static UserRepository obtainUserRepository(ViewModelCImpl impl) {
      return impl.userRepository();
    }

    public static AddCaseReportUseCase obtainAddCaseReportUseCase(ViewModelCImpl impl) {
      return impl.addCaseReportUseCase();
    }

    public static GetDigitalIkPermissionsUseCase obtainDigitalIkPermissionsUseCase(
        ViewModelCImpl impl) {
      return impl.getDigitalIkPermissionsUseCase();
    }

    public static GetStorePerformanceUseCase obtainStorePerformanceUseCase(ViewModelCImpl impl) {
      return impl.getStorePerformanceUseCase();
    }

    public static WastageRepository obtainWastageRepository(ViewModelCImpl impl) {
      return impl.wastageRepository();
    }

    public static AsdosLiveInventoryRepository obtainAsdosLiveInventoryRepository(
        ViewModelCImpl impl) {
      return impl.asdosLiveInventoryRepository();
    }

    public static GetDigitalIkTempEmploymentUseCase obtainDigitalIkTempEmploymentUseCase(
        ViewModelCImpl impl) {
      return impl.getDigitalIkTempEmploymentUseCase();
    }

    public static GetStoresByRegionalManagerUseCase obtainStoresByRegionalManagerUseCase(
        ViewModelCImpl impl) {
      return impl.getStoresByRegionalManagerUseCase();
    }

    public static WorkOrderRepositoryImpl obtainWorkOrderRepositoryImpl(ViewModelCImpl impl) {
      return impl.workOrderRepositoryImpl();
    }

    public static AuditScoreUseCase obtainAuditScoreUseCase(ViewModelCImpl impl) {
      return impl.auditScoreUseCase();
    }

    public static GetDigitalIkUserUseCase obtainDigitalIkUserUseCase(ViewModelCImpl impl) {
      return impl.getDigitalIkUserUseCase();
    }

    public static GetStoresByRolePayloadUseCase obtainStoresByRolePayloadUseCase(ViewModelCImpl impl)
        {
      return impl.getStoresByRolePayloadUseCase();
    }

    public static AuthRoleModelRepositoryImpl obtainAuthRoleModelRepositoryImpl(ViewModelCImpl impl)
        {
      return impl.authRoleModelRepositoryImpl();
    }

    public static GetDocumentPageUseCase obtainDocumentPageUseCase(ViewModelCImpl impl) {
      return impl.getDocumentPageUseCase();
    }

    public static GetStoresByRoleUseCase obtainStoresByRoleUseCase(ViewModelCImpl impl) {
      return impl.getStoresByRoleUseCase();
    }

    public static AuthorizeAnnouncementUseCase obtainAuthorizeAnnouncementUseCase(ViewModelCImpl impl)
        {
      return impl.authorizeAnnouncementUseCase();
    }

    public static GetEbitdaUseCase obtainEbitdaUseCase(ViewModelCImpl impl) {
      return impl.getEbitdaUseCase();
    }

    public static GetSubordinateListUseCase obtainSubordinateListUseCase(ViewModelCImpl impl) {
      return impl.getSubordinateListUseCase();
    }

    public static AuthorizeWorkOrderUseCase obtainAuthorizeWorkOrderUseCase(ViewModelCImpl impl) {
      return impl.authorizeWorkOrderUseCase();
    }

    public static GetEmployeeInfoUseCase obtainEmployeeInfoUseCase(ViewModelCImpl impl) {
      return impl.getEmployeeInfoUseCase();
    }

    public static GetTransferDetailListUseCase obtainTransferDetailListUseCase(ViewModelCImpl impl)
        {
      return impl.getTransferDetailListUseCase();
    }

    public static BSTrackingBottomChecklistUseCase obtainBSTrackingBottomChecklistUseCase(
        ViewModelCImpl impl) {
      return impl.bSTrackingBottomChecklistUseCase();
    }

    public static GetEmployeeListUseCase obtainEmployeeListUseCase(ViewModelCImpl impl) {
      return impl.getEmployeeListUseCase();
    }

    public static GetTurnoverDataUseCase obtainTurnoverDataUseCase(ViewModelCImpl impl) {
      return impl.getTurnoverDataUseCase();
    }

    private LabelControlReportUseCase labelControlReportUseCase() {
      // The label repository comes from the singleton provider, so this use case,
      // SendLabelCheckLogsUseCase and SendLabelsToPrintUseCase all get their repository from that
      // same provider.
      return new LabelControlReportUseCase(singletonCImpl.provideLabelRepositoryProvider.get());
    }

    private LogoutUseCase logoutUseCase() {
      // Each logout builds a fresh SecureLoginUseCase, which in turn builds a new offline
      // repository with new remote and local data sources. Argument order must match the
      // LogoutUseCase constructor: data store manager, secure login, delete-auth-role use case.
      return new LogoutUseCase(singletonCImpl.provideDataStoreManagerProvider.get(), secureLoginUseCase(), deleteAuthRoleModeDataUseCase());
    }

    private MediaGatewayDataSourceImpl mediaGatewayDataSourceImpl() {
      // A new data source is created per call, so two MediaGatewayRepositoryImpl instances never
      // share one, though both wrap the service from the same singleton provider.
      return new MediaGatewayDataSourceImpl(singletonCImpl.provideMediaGatewayServiceProvider.get());
    }

    private MediaGatewayRepositoryImpl mediaGatewayRepositoryImpl() {
      return new MediaGatewayRepositoryImpl(mediaGatewayDataSourceImpl());
    }

    private NetworkUtil networkUtil() {
      // Wraps the ConnectivityManager from the singleton component in a new NetworkUtil on every
      // call.
      return new NetworkUtil(singletonCImpl.provideConnectivityServiceProvider.get());
    }

    private NotificationService notificationService() {
      // The service is built through the module from the shared Retrofit instance each time it is
      // requested. It is not held here, so repeated repository construction repeats this step.
      return NotificationModule_ProvideNotificationServiceFactory.provideNotificationService(notificationModule, singletonCImpl.provideRetrofitProvider.get());
    }

    private NotificationsRemoteDataSource notificationsRemoteDataSource() {
      return NotificationModule_ProvideNotificationsRemoteDataSourceFactory.provideNotificationsRemoteDataSource(notificationModule, notificationService());
    }

    private NotificationsRepository notificationsRepository() {
      // Chain for notifications: repository, then remote data source, then service, then Retrofit.
      // NotificationsModule supplies the repository while NotificationModule supplies the service
      // and data source, so both modules must be present.
      return NotificationsModule_NotificationsRepositoryFactory.notificationsRepository(notificationsModule, notificationsRemoteDataSource());
    }

    private OfflineOtpLocalDataSource offlineOtpLocalDataSource() {
      // The local OTP source is built over the DAO from the singleton provider, so data it
      // persists goes through that DAO rather than anything held by this component.
      return OfflineModule_ProvideOfflineLocalDataSourceFactory.provideOfflineLocalDataSource(offlineModule, singletonCImpl.provideOfflineOtpDaoProvider.get());
    }

    private OfflineRemoteDataSource offlineRemoteDataSource() {
      return OfflineModule_ProvideOfflineRemoteDataSourceFactory.provideOfflineRemoteDataSource(offlineModule, offlineService());
    }

    private OfflineRepository offlineRepository() {
      // Remote source first, local source second, matching the factory's parameter order. Both are
      // rebuilt on every call, so each SecureLoginUseCase gets its own pair.
      return OfflineModule_ProvideOfflineRepositoryFactory.provideOfflineRepository(offlineModule, offlineRemoteDataSource(), offlineOtpLocalDataSource());
    }

    private OfflineService offlineService() {
      return OfflineModule_ProvideOfflineServiceFactory.provideOfflineService(offlineModule, singletonCImpl.provideRetrofitProvider.get());
    }

    private PostCheckProductTransferUseCase postCheckProductTransferUseCase() {
      // PostCheckProductTransferUseCase, PostGetAstrasSuggestionUseCase and
      // SaveAstrasSuggestionProductsUseCase all obtain the product transfer repository from the
      // same singleton provider.
      return new PostCheckProductTransferUseCase(singletonCImpl.provideProductTransferRepositoryProvider.get());
    }

    private PostGetAstrasSuggestionUseCase postGetAstrasSuggestionUseCase() {
      return new PostGetAstrasSuggestionUseCase(singletonCImpl.provideProductTransferRepositoryProvider.get());
    }

    private PostOrdersUseCase postOrdersUseCase() {
      return new PostOrdersUseCase(storeRepository());
    }

    private PostRefundUseCase postRefundUseCase() {
      return new PostRefundUseCase(userRepository());
    }

    private RegisterWastageUseCase registerWastageUseCase() {
      return new RegisterWastageUseCase(wastageRepository());
    }

    private ReportRemoteDataSourceImpl reportRemoteDataSourceImpl() {
      return new ReportRemoteDataSourceImpl(singletonCImpl.provideReportServiceProvider.get());
    }

    private ReportRepositoryImpl reportRepositoryImpl() {
      // Combines report and document remote sources into one repository. A new pair is created
      // each time, for example once per InstantHadiReportUseCase.
      return new ReportRepositoryImpl(reportRemoteDataSourceImpl(), documentsRemoteDataSourceImpl());
    }

    private SKTRemoteDataSource sKTRemoteDataSource() {
      return SKTModule_ProvideSKTRemoteDataSourceFactory.provideSKTRemoteDataSource(sKTModule, sKTService());
    }

    private SKTRepository sKTRepository() {
      // SKT chain: repository over remote data source over service. All three are built anew per
      // SaveSKTProductsUseCase, from the shared Retrofit.
      return SKTModule_ProvideSKTRepositoryFactory.provideSKTRepository(sKTModule, sKTRemoteDataSource());
    }

    private SKTService sKTService() {
      return SKTModule_ProvideSKTServiceFactory.provideSKTService(sKTModule, singletonCImpl.provideRetrofitProvider.get());
    }

    private SaveSKTProductsUseCase saveSKTProductsUseCase() {
      return new SaveSKTProductsUseCase(sKTRepository());
    }

    private SaveAnnouncementUseCase saveAnnouncementUseCase() {
      return new SaveAnnouncementUseCase(announcementRepository());
    }

    private SaveAstrasSuggestionProductsUseCase saveAstrasSuggestionProductsUseCase() {
      return new SaveAstrasSuggestionProductsUseCase(singletonCImpl.provideProductTransferRepositoryProvider.get());
    }

    private SaveAuditUseCase saveAuditUseCase() {
      // The pending-task store is taken from the singleton component, the same accessor
      // sendPendingTasksUseCase uses, so audits saved here and pending tasks sent later go through
      // that shared source.
      return new SaveAuditUseCase(auditRepository(), singletonCImpl.pendingTaskRepositoryImpl());
    }

    private SecureLoginUseCase secureLoginUseCase() {
      return new SecureLoginUseCase(offlineRepository());
    }

    private SendLabelCheckLogsUseCase sendLabelCheckLogsUseCase() {
      return new SendLabelCheckLogsUseCase(singletonCImpl.provideLabelRepositoryProvider.get());
    }

    private SendLabelsToPrintUseCase sendLabelsToPrintUseCase() {
      return new SendLabelsToPrintUseCase(singletonCImpl.provideLabelRepositoryProvider.get());
    }

    private SendPendingTasksUseCase sendPendingTasksUseCase() {
      // Argument order must match the SendPendingTasksUseCase constructor: store, audit
      // pending-task repository, work-order pending-task repository, submit-audit use case,
      // update-work-order-answer use case. Swapping the two repositories would not be caught if
      // they share a type.
      return new SendPendingTasksUseCase(singletonCImpl.pendingTaskRepositoryImpl(), auditPendingTaskRepository(), workOrderPendingTaskRepository(), submitAuditUseCase(), updateWorkOrderAnswerUseCase());
    }

    private SendWarehouseWayBillsUseCase sendWarehouseWayBillsUseCase() {
      return new SendWarehouseWayBillsUseCase(acceptGoodRepository());
    }

    private InstantHadiReportUseCase instantHadiReportUseCase() {
      // A new ReportRepositoryImpl, and with it new report and document data sources, is built for
      // every request of this use case.
      return new InstantHadiReportUseCase(reportRepositoryImpl());
    }

    private InventoryRemoteDataSource inventoryRemoteDataSource() {
      return InventoryModule_ProvideInventoryRemoteDataSourceFactory.provideInventoryRemoteDataSource(inventoryModule, inventoryService());
    }

    private InventoryRepository inventoryRepository() {
      // Same layering as notifications and offline: repository over remote data source over a
      // service created from the shared Retrofit.
      return InventoryModule_ProvideInventoryRepositoryFactory.provideInventoryRepository(inventoryModule, inventoryRemoteDataSource());
    }

    private InventoryService inventoryService() {
      return InventoryModule_ProvideInventoryServiceFactory.provideInventoryService(inventoryModule, singletonCImpl.provideRetrofitProvider.get());
    }

    private InvoiceTrackingRemoteDataSource invoiceTrackingRemoteDataSource() {
      return InvoiceModule_ProvideInvoiceTrackingRemoteDataSourceFactory.provideInvoiceTrackingRemoteDataSource(invoiceModule, invoiceTrackingService());
    }

    private InvoiceTrackingRepository invoiceTrackingRepository() {
      // Invoice tracking follows the same pattern. Each repository request creates a new service,
      // data source and repository through InvoiceModule.
      return InvoiceModule_ProvideInvoiceTrackingRepositoryFactory.provideInvoiceTrackingRepository(invoiceModule, invoiceTrackingRemoteDataSource());
    }

    private InvoiceTrackingService invoiceTrackingService() {
      return InvoiceModule_ProvideInvoiceTrackingServiceFactory.provideInvoiceTrackingService(invoiceModule, singletonCImpl.provideRetrofitProvider.get());
    }

    private SetCompleteCaseReportUseCase setCompleteCaseReportUseCase() {
      return new SetCompleteCaseReportUseCase(caseReportRepository());
    }

    private SettingsClient settingsClient() {
      // The context is read from the singleton's ApplicationContextModule (provideContext), not from a
      // ViewModel or activity. Whatever NotificationsModule builds from it holds only the
      // application context.
      Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      // Keep this Preconditions.checkNotNullFromProvides call between reading the context and handing it to the module.
      // workOrderRemoteDataSource() follows the same order.
      Preconditions.checkNotNullFromProvides(applicationContext);
      return NotificationsModule_ProvideLocationSettingsFactory.provideLocationSettings(notificationsModule, applicationContext);
    }

    private SpectoGetAllOpenRequestsUseCase spectoGetAllOpenRequestsUseCase() {
      // The DataStoreManager comes from the singleton provider. The SpectoRepository, its data
      // source and its service are new for this call.
      return new SpectoGetAllOpenRequestsUseCase(spectoRepository(), (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private SpectoRemoteDataSource spectoRemoteDataSource() {
      return SpectoModule_ProvideSpectoRemoteDataSourceFactory.provideSpectoRemoteDataSource(spectoModule, spectoService());
    }

    private SpectoRepository spectoRepository() {
      return SpectoModule_ProvideSpectoRepositoryFactory.provideSpectoRepository(spectoModule, spectoRemoteDataSource());
    }

    private SpectoService spectoService() {
      // Provider results are cast from the provider's declared type. If the binding behind
      // provideRetrofitProvider changes type, the failure is a ClassCastException when this method is
      // called, not a compile error. The same holds for every other cast in this class.
      return SpectoModule_ProvideSpectoServiceFactory.provideSpectoService(spectoModule, (Retrofit) singletonCImpl.provideRetrofitProvider.get());
    }

    private StartAuditUseCase startAuditUseCase() {
      return new StartAuditUseCase(auditRepository());
    }

    private StoreRemoteDataSource storeRemoteDataSource() {
      return StoreModule_ProvideStoreRemoteDataSourceFactory.provideStoreRemoteDataSource(storeModule, storeService());
    }

    private StoreReportsRemoteDataSource storeReportsRemoteDataSource() {
      return StoreReportsModule_ProvideStoreReportsRemoteDataSourceFactory.provideStoreReportsRemoteDataSource(storeReportsModule, storeReportsService());
    }

    private StoreReportsRepository storeReportsRepository() {
      return StoreReportsModule_ProvideStoreReportsRepositoryFactory.provideStoreReportsRepository(storeReportsModule, storeReportsRemoteDataSource());
    }

    private StoreReportsService storeReportsService() {
      // Every report, store, user, wastage, specto and work order service in this class is built
      // from the same Retrofit provider. Changing that binding affects all of them.
      return StoreReportsModule_ProvideStoreReportsServiceFactory.provideStoreReportsService(storeReportsModule, (Retrofit) singletonCImpl.provideRetrofitProvider.get());
    }

    private StoreRepository storeRepository() {
      // Builds a fresh StoreService and StoreRemoteDataSource on every call. The object from the
      // Gson provider comes from the singleton component.
      return StoreModule_ProvideStoreRepositoryFactory.provideStoreRepository(storeModule, storeRemoteDataSource(), (Gson) singletonCImpl.provideGsonProvider.get());
    }

    private StoreService storeService() {
      return StoreModule_ProvideStoreServiceFactory.provideStoreService(storeModule, (Retrofit) singletonCImpl.provideRetrofitProvider.get());
    }

    private StoreTransferTabUseCase storeTransferTabUseCase() {
      // Depends only on featureSwitchUseCase(). Any change to how that is built changes store
      // transfer tab behaviour.
      return new StoreTransferTabUseCase(featureSwitchUseCase());
    }

    private SubmitAuditUseCase submitAuditUseCase() {
      return new SubmitAuditUseCase(auditRepository());
    }

    private SupersetReportUseCase supersetReportUseCase() {
      return new SupersetReportUseCase(reportRepositoryImpl());
    }

    private SyncLabelListUseCase syncLabelListUseCase() {
      // The LabelRepository comes from the singleton component
      // (provideLabelRepositoryProvider), not from a module held by this class.
      return new SyncLabelListUseCase((LabelRepository) singletonCImpl.provideLabelRepositoryProvider.get());
    }

    /**
     * The static provide methods are bridges. They let code outside this class reach a private
     * builder by passing in the component instance. Each call returns a newly built use case, not
     * a cached one.
     */
    public static BSTrackingPostLinkDataUseCase provideBSTrackingPostLinkDataUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.bSTrackingPostLinkDataUseCase();
    }

    public static BSTrackingUseCase provideBSTrackingUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.bSTrackingUseCase();
    }

    public static BsTrackingMainUseCase provideBsTrackingMainUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.bsTrackingMainUseCase();
    }

    public static CheckLabelUseCase provideCheckLabelUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.checkLabelUseCase();
    }

    public static CheckLocalAuditExistsUse provideCheckLocalAuditExistsUse(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.checkLocalAuditExistsUse();
    }

    public static CheckOrdersUseCase provideCheckOrdersUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.checkOrdersUseCase();
    }

    public static GetEnergyMonitoringDataUseCase provideGetEnergyMonitoringDataUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getEnergyMonitoringDataUseCase();
    }

    public static GetFinancialTurnoverDataUseCase provideGetFinancialTurnoverDataUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getFinancialTurnoverDataUseCase();
    }

    public static GetFormTypesUseCase provideGetFormTypesUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getFormTypesUseCase();
    }

    public static GetFormWithSurveyUseCase provideGetFormWithSurveyUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getFormWithSurveyUseCase();
    }

    public static GetFruitAndVegetablesTurnoverReportUseCase provideGetFruitAndVegetablesTurnoverReportUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getFruitAndVegetablesTurnoverReportUseCase();
    }

    public static GetGibTransferDocumentUseCase provideGetGibTransferDocumentUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getGibTransferDocumentUseCase();
    }

    public static GetInventorySalesDataUseCase provideGetInventorySalesDataUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getInventorySalesDataUseCase();
    }

    public static GetUserBrandUseCase provideGetUserBrandUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUserBrandUseCase();
    }

    public static GetUserMeUseCase provideGetUserMeUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUserMeUseCase();
    }

    public static GetUserProfileUseCase provideGetUserProfileUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUserProfileUseCase();
    }

    public static GetUserRoleUseCaseFlow provideGetUserRoleUseCaseFlow(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUserRoleUseCaseFlow();
    }

    public static GetUserUUIDUseCase provideGetUserUUIDUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUserUUIDUseCase();
    }

    public static GetVisitationPlanByStoreUseCase provideGetVisitationPlanByStoreUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getVisitationPlanByStoreUseCase();
    }

    public static GetWarehouseWayBillsUseCase provideGetWarehouseWayBillsUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getWarehouseWayBillsUseCase();
    }

    public static CheckAstrasSuggestProductUseCase provideCheckAstrasSuggestProductUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.checkAstrasSuggestProductUseCase();
    }

    private UnPrintedLabelUseCase unPrintedLabelUseCase() {
      // Pulls in the whole store chain (service, remote data source, repository), rebuilt each
      // time this use case is requested.
      return new UnPrintedLabelUseCase(storeRepository());
    }

    private UpdateSKTProductUseCase updateSKTProductUseCase() {
      return new UpdateSKTProductUseCase(sKTRepository());
    }

    private UpdateWorkOrderAnswerUseCase updateWorkOrderAnswerUseCase() {
      // Each call builds its own WorkOrderRepositoryImpl. That is four objects: a
      // WorkOrderService, a remote and a local data source, and the repository itself. A
      // repository reached through workOrderPendingTaskRepository() is a different instance, so
      // the two never share state held inside the repository.
      return new UpdateWorkOrderAnswerUseCase(workOrderRepositoryImpl(), singletonCImpl.pendingTaskRepositoryImpl());
    }

    private UploadChatMediaUseCase uploadChatMediaUseCase() {
      return new UploadChatMediaUseCase(mediaGatewayRepositoryImpl());
    }

    private UserRemoteDataSource userRemoteDataSource() {
      return UserModule_ProvideUserRemoteDataSourceFactory.provideUserRemoteDataSource(userModule, userService());
    }

    private UserRepository userRepository() {
      // Besides the new remote data source, the user repository takes the singleton
      // DataStoreManager. Other builders such as spectoGetAllOpenRequestsUseCase() and
      // workOrderRepositoryImpl() receive that provider's result as well.
      return UserModule_ProvideUserRepositoryFactory.provideUserRepository(userModule, userRemoteDataSource(), (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private UserService userService() {
      return UserModule_ProvideUserServiceFactory.provideUserService(userModule, (Retrofit) singletonCImpl.provideRetrofitProvider.get());
    }

    private VisitationPlanRemoteDataSource visitationPlanRemoteDataSource() {
      // Visitation plan calls go through WorkOrderService, not a service of their own. Changing
      // how workOrderService() is built also changes this data source.
      return VisitationPlanModule_ProvideVisitationPlanRemoteDataSourceFactory.provideVisitationPlanRemoteDataSource(visitationPlanModule, workOrderService());
    }

    private VisitationPlanRepository visitationPlanRepository() {
      return VisitationPlanModule_ProvideVisitationPlanRepositoryFactory.provideVisitationPlanRepository(visitationPlanModule, visitationPlanRemoteDataSource());
    }

    private WastageRemoteDataSource wastageRemoteDataSource() {
      return WastageModule_ProvideWastageRemoteDataSourceFactory.provideWastageRemoteDataSource(wastageModule, wastageService());
    }

    private WastageRepository wastageRepository() {
      return WastageModule_ProvideWastageRepositoryFactory.provideWastageRepository(wastageModule, wastageRemoteDataSource());
    }

    private WastageService wastageService() {
      return WastageModule_ProvideWastageServiceFactory.provideWastageService(wastageModule, (Retrofit) singletonCImpl.provideRetrofitProvider.get());
    }

    private WorkOrderLocalDataSource workOrderLocalDataSource() {
      // The WorkOrderDao comes from the singleton component. Every WorkOrderLocalDataSource built
      // here wraps whatever that provider returns.
      return WorkOrderModule_ProvideWorkOrderLocalDataSourceFactory.provideWorkOrderLocalDataSource(workOrderModule, (WorkOrderDao) singletonCImpl.provideWorkOrderDaoProvider.get());
    }

    private WorkOrderPendingTaskRepository workOrderPendingTaskRepository() {
      // Wraps a newly built WorkOrderRepositoryImpl. Pending-task state kept in that repository is
      // not visible to UpdateWorkOrderAnswerUseCase.
      return new WorkOrderPendingTaskRepository(workOrderRepositoryImpl());
    }

    private WorkOrderRemoteDataSource workOrderRemoteDataSource() {
      // The service is built before the context is read. Both go to the module factory in the
      // order service, context.
      WorkOrderService service = workOrderService();
      Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      Preconditions.checkNotNullFromProvides(applicationContext);
      return WorkOrderModule_ProvideWorkOrderRemoteDataSourceFactory.provideWorkOrderRemoteDataSource(workOrderModule, service, applicationContext);
    }

    private WorkOrderRepositoryImpl workOrderRepositoryImpl() {
      // Argument order must match the WorkOrderRepositoryImpl constructor: remote, local, the
      // Gson-provider object, then DataStoreManager. Swapping the two provider results compiles
      // but throws ClassCastException when this method is called.
      return new WorkOrderRepositoryImpl(workOrderRemoteDataSource(), workOrderLocalDataSource(), (Gson) singletonCImpl.provideGsonProvider.get(), (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private WorkOrderService workOrderService() {
      return WorkOrderModule_ProvideWorkOrderServiceFactory.provideWorkOrderService(workOrderModule, (Retrofit) singletonCImpl.provideRetrofitProvider.get());
    }

    /**
     * One provider class stands in for many bindings. Each instance is told apart only by its id,
     * so the same class can be reused instead of one class per binding.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Component references at all three scopes, matching the fields of the enclosing
       * ViewModelCImpl. They are fixed at construction and never reassigned, since all four fields
       * are final.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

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
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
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
                            LogoutUseCase luc = ViewModelCImpl.resolveLogoutUseCase(viewModelCImpl);
                            GetUserBrandUseCase gubuc = ViewModelCImpl.provideGetUserBrandUseCase(viewModelCImpl);
                            // The provider is used untyped, so this cast is the only type check. A
                            // provider bound to the wrong type fails here with ClassCastException.
                            // The same applies to every cast of a provider's get() below.
                            ActivityEventManager manager = (ActivityEventManager) singletonCImpl.activityEventManagerProvider.get();
                            return (T) new A101SosActivityViewModel(ponuc, luc, gubuc, manager);
                        }
                    case 1:
                        {
                            // Single-dependency view model. The use case is resolved through this
                            // component on every request.
                            ActiveReactiveUseCase aruc = ViewModelCImpl.obtainActiveReactiveUseCase(viewModelCImpl);
                            return (T) new ActiveReactiveViewModel(aruc);
                        }
                    // Location, nearby stores and own stores are resolved separately, so each can
                    // be swapped without touching the others.
                    case 2:
                        {
                            AddCaseReportUseCase acruc = ViewModelCImpl.obtainAddCaseReportUseCase(viewModelCImpl);
                            GetNearByStoresUseCase gnbsuc = ViewModelCImpl.resolveNearByStoresUseCase(viewModelCImpl);
                            GetMyLocationUseCase gmluc = ViewModelCImpl.resolveMyLocationUseCase(viewModelCImpl);
                            GetMyStoresUseCase gmsuc = ViewModelCImpl.resolveMyStoresUseCase(viewModelCImpl);
                            return (T) new AddCaseReportViewModel(acruc, gnbsuc, gmluc, gmsuc);
                        }
                    // Two of the seven use cases come through provider objects and the rest are
                    // resolved directly. Cases 4 and 5 build those same two types from
                    // UseCaseModule.
                    case 3:
                        {
                            GetWorkOrderFormTypesUseCase gwoftuc = (GetWorkOrderFormTypesUseCase) ViewModelCImpl.workOrderFormTypesUseCaseProvider(viewModelCImpl)
                                    .get();
                            CreateIndependentWorOrderUseCase ciwouc = ViewModelCImpl.resolveCreateIndependentWorOrderUseCase(viewModelCImpl);
                            GetPeopleByRoleCodeUseCase gpbrcuc = ViewModelCImpl.resolvePeopleByRoleCodeUseCase(viewModelCImpl);
                            GetResponsibleTitleByRoleUseCase grtbruc = ViewModelCImpl.resolveResponsibleTitleByRoleUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            GetStoresByPersonsUseCase gsbpuc = (GetStoresByPersonsUseCase) ViewModelCImpl.getStoresByPersonsUseCaseProvider(viewModelCImpl)
                                    .get();
                            GetStoresByRoleUseCase gsbruc = ViewModelCImpl.obtainStoresByRoleUseCase(viewModelCImpl);
                            // Arguments follow the constructor's parameter order. All seven have
                            // distinct types, so a swap fails to compile.
                            return (T) new AddWorkOrderViewModel(gwoftuc, ciwouc, gpbrcuc, grtbruc, fsuc, gsbpuc,
                                    gsbruc);
                        }
                    // Returns a use case, not a view model. The factory receives the module
                    // instance and the work-order repository on each call.
                    case 4:
                        return (T) UseCaseModule_ProvideGetWorkOrderFormTypesUseCaseFactory.provideGetWorkOrderFormTypesUseCase(ViewModelCImpl.obtainUseCaseModule(viewModelCImpl),
                                ViewModelCImpl.obtainWorkOrderRepositoryImpl(viewModelCImpl));
                    // Same pattern as case 4, but it takes the store repository instead of the
                    // work-order repository.
                    case 5:
                        return (T) UseCaseModule_ProvideGetStoresByPersonsUseCaseFactory.provideGetStoresByPersonsUseCase(ViewModelCImpl.obtainUseCaseModule(viewModelCImpl),
                                ViewModelCImpl.provideStoreRepository(viewModelCImpl));
                    // The handle comes first here. The handle's position differs between
                    // constructors, so follow each constructor rather than a shared pattern.
                    case 6:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetAdditionalActionsListUseCase gaaluc = ViewModelCImpl.resolveAdditionalActionsListUseCase(viewModelCImpl);
                            GetUserMeUseCase gumuc = ViewModelCImpl.provideGetUserMeUseCase(viewModelCImpl);
                            return (T) new AdditionalActionsViewModel(savedStateHandle, gaaluc, gumuc);
                        }
                    case 7:
                        {
                            // Built with no arguments, like the other directly constructed use
                            // cases. Every announcement-create view model gets its own.
                            GetRoleDisplayNameUseCase grdnuc = new GetRoleDisplayNameUseCase();
                            SaveAnnouncementUseCase sauc = ViewModelCImpl.resolveSaveAnnouncementUseCase(viewModelCImpl);
                            AuthorizeAnnouncementUseCase aauc = ViewModelCImpl.obtainAuthorizeAnnouncementUseCase(viewModelCImpl);
                            GetPeopleByRoleCodeUseCase gpbrcuc = ViewModelCImpl.resolvePeopleByRoleCodeUseCase(viewModelCImpl);
                            // DataStoreManager always comes from the singleton provider and is
                            // never built in this component.
                            DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
                            return (T) new AnnouncementCreateViewModel(grdnuc, sauc, aauc, gpbrcuc, manager);
                        }
                    case 8:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetAnnouncementDetailUseCase gaduc = ViewModelCImpl.resolveAnnouncementDetailUseCase(viewModelCImpl);
                            return (T) new AnnouncementDetailViewModel(savedStateHandle, gaduc);
                        }
                    case 9:
                        {
                            GetAnnouncementsAssignedByMeUseCase gaabmuc = ViewModelCImpl.resolveAnnouncementsAssignedByMeUseCase(viewModelCImpl);
                            GetAnnouncementsAssignedToMeUseCase gaatmuc = ViewModelCImpl.resolveAnnouncementsAssignedToMeUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            return (T) new AnnouncementListViewModel(gaabmuc, gaatmuc, fsuc);
                        }
                    // Answers use case comes through a provider. Case 11 builds that type from the
                    // work-order repository.
                    case 10:
                        {
                            GetWorkOrderAnswersUseCase gwoauc = (GetWorkOrderAnswersUseCase) ViewModelCImpl.getWorkOrderAnswersUseCaseProvider(viewModelCImpl)
                                    .get();
                            return (T) new AnsweredViewModel(gwoauc);
                        }
                    // Builds the answers use case from the same repository type as cases 4 and 16.
                    case 11:
                        return (T) UseCaseModule_ProvideGetWorkOrderAnswersUseCaseFactory.provideGetWorkOrderAnswersUseCase(ViewModelCImpl.obtainUseCaseModule(viewModelCImpl),
                                ViewModelCImpl.obtainWorkOrderRepositoryImpl(viewModelCImpl));
                    // Uses the application context rather than an activity context. A view model
                    // outlives configuration changes, and holding an activity there would keep the
                    // destroyed activity in memory.
                    case 12:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            // Every branch that reads applicationContext passes it to
                            // Preconditions.checkNotNullFromProvides before using it. Keep the same pairing in any new
                            // branch that takes the context.
                            Preconditions.checkNotNullFromProvides(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            // Same repository type as case 14, resolved per request through this
                            // component.
                            AsdosLiveInventoryRepository repository = ViewModelCImpl.obtainAsdosLiveInventoryRepository(viewModelCImpl);
                            return (T) new AsdosInventoryRegisterViewModel(context, savedStateHandle, repository);
                        }
                    case 13:
                        {
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            return (T) new AsdosMakingInventoryLandingViewModel(fsuc);
                        }
                    case 14:
                        {
                            AsdosLiveInventoryRepository repository = ViewModelCImpl.obtainAsdosLiveInventoryRepository(viewModelCImpl);
                            return (T) new AsdosPlanningInventoryListViewModel(repository);
                        }
                    // Work-order list use case comes through a provider. Case 16 builds that type,
                    // and case 17 reads the same provider.
                    case 15:
                        {
                            GetAllWorkOrdersUseCase gawouc = (GetAllWorkOrdersUseCase) ViewModelCImpl.getAllWorkOrderUseCaseProvider(viewModelCImpl)
                                    .get();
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
                            WorkOrderRepositoryImpl impl = ViewModelCImpl.obtainWorkOrderRepositoryImpl(viewModelCImpl);
                            UpdateWorkOrderAnswerUseCase uwoauc = ViewModelCImpl.obtainUpdateWorkOrderAnswerUseCase(viewModelCImpl);
                            GetAllWorkOrdersUseCase gawouc = (GetAllWorkOrdersUseCase) ViewModelCImpl.getAllWorkOrderUseCaseProvider(viewModelCImpl)
                                    .get();
                            return (T) new AssignedToMeViewModel(impl, uwoauc, gawouc);
                        }
                    // The handle comes last for this constructor, unlike most branches. The
                    // argument order must track the constructor.
                    case 18:
                        {
                            GetOrdersUseCase gouc = ViewModelCImpl.resolveOrdersUseCase(viewModelCImpl);
                            PostOrdersUseCase pouc = ViewModelCImpl.resolvePostOrdersUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new AssistedOrderViewModel(gouc, pouc, manager, savedStateHandle);
                        }
                    // Paging variant of the store lookup. Case 20 uses the non-paging
                    // GetAstrasStoresUseCase instead.
                    case 19:
                        {
                            GetAstrasStoresPagingUseCase gaspuc = ViewModelCImpl.resolveAstrasStoresPagingUseCase(viewModelCImpl);
                            return (T) new AstrasSuggestionStoreSelectBottomSheetViewModel(gaspuc);
                        }
                    case 20:
                        {
                            GetAstrasStoresUseCase gasuc = ViewModelCImpl.resolveAstrasStoresUseCase(viewModelCImpl);
                            PostGetAstrasSuggestionUseCase pgasuc = ViewModelCImpl.resolvePostGetAstrasSuggestionUseCase(viewModelCImpl);
                            SaveAstrasSuggestionProductsUseCase saspuc = ViewModelCImpl.resolveSaveAstrasSuggestionProductsUseCase(viewModelCImpl);
                            return (T) new AstrasSuggestionViewModel(gasuc, pgasuc, saspuc);
                        }
                    // Takes the application context, the handle and three use cases, including the
                    // BS tracking use case that is also shared with cases 29, 32 and 89.
                    case 21:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetAuditAnswersUseCase gaauc = ViewModelCImpl.resolveAuditAnswersUseCase(viewModelCImpl);
                            GetUserBrandUseCase gubuc = ViewModelCImpl.provideGetUserBrandUseCase(viewModelCImpl);
                            BSTrackingUseCase bstuc = ViewModelCImpl.provideBSTrackingUseCase(viewModelCImpl);
                            return (T) new AuditAnswersViewModel(context, savedStateHandle, gaauc, gubuc, bstuc);
                        }
                    // Cases 22, 35, 51 and 84 are audit lists built from the same
                    // store-audit-list, audit-status and feature-switch use cases. Cases 23 and 84
                    // also add the user's brand.
                    case 22:
                        {
                            GetStoreAuditListUseCase gsaluc = ViewModelCImpl.storeAuditListUseCaseOf(viewModelCImpl);
                            GetAuditStatusUseCase gasuc = ViewModelCImpl.resolveAuditStatusUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            return (T) new AuditStoreListViewModel(gsaluc, gasuc, fsuc);
                        }
                    case 23:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetAuditListUseCase galuc = ViewModelCImpl.resolveAuditListUseCase(viewModelCImpl);
                            GetAuditStatusUseCase gasuc = ViewModelCImpl.resolveAuditStatusUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            GetUserBrandUseCase gubuc = ViewModelCImpl.provideGetUserBrandUseCase(viewModelCImpl);
                            return (T) new AuditStoreViewModel(savedStateHandle, galuc, gasuc, fsuc, gubuc);
                        }
                    // Cases 24, 49 and 82 take the same eight dependencies in the same order. The
                    // start, save and submit use cases have distinct types despite the similar
                    // variable names, so a swap fails to compile.
                    case 24:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            StartAuditUseCase sauc = ViewModelCImpl.provideStartAuditUseCase(viewModelCImpl);
                            SaveAuditUseCase sauc1 = ViewModelCImpl.resolveSaveAuditUseCase(viewModelCImpl);
                            CheckLocalAuditExistsUse use = ViewModelCImpl.provideCheckLocalAuditExistsUse(viewModelCImpl);
                            GetLocalAuditUseCase glauc = ViewModelCImpl.resolveLocalAuditUseCase(viewModelCImpl);
                            SubmitAuditUseCase sauc2 = ViewModelCImpl.submitAuditUseCaseOf(viewModelCImpl);
                            GetAuditQuestionsUseCase gaquc = ViewModelCImpl.resolveAuditQuestionsUseCase(viewModelCImpl);
                            NetworkUtil util = ViewModelCImpl.resolveNetworkUtil(viewModelCImpl);
                            return (T) new AuditViewModel(savedStateHandle, sauc, sauc1, use, glauc, sauc2, gaquc, util);
                        }
                    // Report view models from here on mostly take one data use case followed by
                    // the handle. Case 25 follows that order.
                    case 25:
                        {
                            GetAverageCustomerCountDataUseCase gaccduc = ViewModelCImpl.resolveAverageCustomerCountDataUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new AverageCustomerCountReportViewModel(gaccduc, savedStateHandle);
                        }
                    case 26:
                        {
                            GetAverageFinancialTurnoverDataUseCase gaftduc = ViewModelCImpl.resolveAverageFinancialTurnoverDataUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new AverageFinancialTurnoverReportViewModel(gaftduc, savedStateHandle);
                        }
                    case 27:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            ParseStoreQrCodeUseCase psqcuc = new ParseStoreQrCodeUseCase();
                            return (T) new BSTrackingAfterQrScreenViewModel(savedStateHandle, psqcuc);
                        }
                    // Context lookup sits in the middle of the branch. Only the argument order at
                    // the constructor call matters, not the order of the lookups.
                    case 28:
                        {
                            BsTrackingMainUseCase btmuc = ViewModelCImpl.provideBsTrackingMainUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            GetMyLocationUseCase gmluc = ViewModelCImpl.resolveMyLocationUseCase(viewModelCImpl);
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new BSTrackingLandingViewModel(btmuc, fsuc, gmluc, context, savedStateHandle);
                        }
                    case 29:
                        {
                            BSTrackingUseCase bstuc = ViewModelCImpl.provideBSTrackingUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new BSTrackingMainUserListViewModel(bstuc, manager, savedStateHandle);
                        }
                    case 30:
                        {
                            BsTrackingMainUseCase btmuc = ViewModelCImpl.provideBsTrackingMainUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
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
                            BSTrackingPostLinkDataUseCase bstplduc = ViewModelCImpl.provideBSTrackingPostLinkDataUseCase(viewModelCImpl);
                            BSTrackingBottomChecklistUseCase bstbcuc = ViewModelCImpl.obtainBSTrackingBottomChecklistUseCase(viewModelCImpl);
                            GetMyLocationUseCase gmluc1 = ViewModelCImpl.resolveMyLocationUseCase(viewModelCImpl);
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            NetworkUtil util = ViewModelCImpl.resolveNetworkUtil(viewModelCImpl);
                            return (T) new BSTrackingQuestionViewModel(bstuc, gmluc, bstplduc, bstbcuc, gmluc1, context, savedStateHandle,
                                    util);
                        }
                    case 33:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new BannerDetailViewModel(savedStateHandle);
                        }
                    // The bread waybill entry needs only the bread token use case.
                    case 34:
                        {
                            GetBreadMosTokenUseCase gbmtuc = ViewModelCImpl.resolveBreadMosTokenUseCase(viewModelCImpl);
                            return (T) new BreadEntryViewModel(gbmtuc);
                        }
                    case 35:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetStoreAuditListUseCase gsaluc = ViewModelCImpl.storeAuditListUseCaseOf(viewModelCImpl);
                            GetAuditStatusUseCase gasuc = ViewModelCImpl.resolveAuditStatusUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            return (T) new BtsAuditListScreenViewModel(savedStateHandle, gsaluc, gasuc, fsuc, ViewModelCImpl.resolveNetworkUtil(viewModelCImpl));
                        }
                    case 36:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            return (T) new BtsAuditViewModel(savedStateHandle, fsuc);
                        }
                    // Like case 38, this takes UserRepository directly rather than a use case,
                    // with the handle last.
                    case 37:
                        {
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            UserRepository repository = ViewModelCImpl.obtainUserRepository(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new BuddyBsProxyDetailViewModel(fsuc, repository, savedStateHandle);
                        }
                    case 38:
                        {
                            UserRepository repository = ViewModelCImpl.obtainUserRepository(viewModelCImpl);
                            GetMyStoresUseCase gmsuc = ViewModelCImpl.resolveMyStoresUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            return (T) new BuddyBsViewModel(repository, gmsuc, fsuc);
                        }
                    case 39:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetBuddyStoresUseCase gbsuc = ViewModelCImpl.resolveBuddyStoresUseCase(viewModelCImpl);
                            return (T) new BuddyStoresViewModel(savedStateHandle, gbsuc);
                        }
                    case 40:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new CameraViewModel(savedStateHandle);
                        }
                    // Store detail plus the two cancelled-item use cases. Case 66 reuses the same
                    // store detail lookup.
                    case 41:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetStoreDetailUseCase gsduc = ViewModelCImpl.obtainStoreDetailUseCase(viewModelCImpl);
                            GetCancelledDocumentItemListUseCase gcdiluc = ViewModelCImpl.provideCancelledDocumentItemListUseCase(viewModelCImpl);
                            GetCancelledLinesItemListUseCase gcliluc = ViewModelCImpl.provideCancelledLinesItemListUseCase(viewModelCImpl);
                            return (T) new CancelledDocumentsScreenViewModel(savedStateHandle, gsduc, gcdiluc, gcliluc);
                        }
                    case 42:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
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
                            GetCaseReportDetailUseCase gcrduc = ViewModelCImpl.provideCaseReportDetailUseCase(viewModelCImpl);
                            SetCompleteCaseReportUseCase sccruc = ViewModelCImpl.resolveSetCompleteCaseReportUseCase(viewModelCImpl);
                            DeleteCaseReportUseCase dcruc = ViewModelCImpl.resolveDeleteCaseReportUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
                            UploadChatMediaUseCase ucmuc = ViewModelCImpl.obtainUploadChatMediaUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new CaseReportChatViewModel(gcrduc, sccruc, dcruc, manager, ucmuc, fsuc, savedStateHandle);
                        }
                    // Shares the complete, delete and feature-switch use cases with case 44 but
                    // lists them in a different constructor order.
                    case 45:
                        {
                            GetCaseReportUseCase gcruc = ViewModelCImpl.caseReportUseCaseOf(viewModelCImpl);
                            SetCompleteCaseReportUseCase sccruc = ViewModelCImpl.resolveSetCompleteCaseReportUseCase(viewModelCImpl);
                            DeleteCaseReportUseCase dcruc = ViewModelCImpl.resolveDeleteCaseReportUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
                            return (T) new CaseReportViewModel(gcruc, sccruc, dcruc, fsuc, manager);
                        }
                    case 46:
                        {
                            GetCashDifferenceDataUseCase gcdduc = ViewModelCImpl.cashDifferenceDataUseCaseOf(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new CashDifferenceReportViewModel(gcdduc, savedStateHandle);
                        }
                    case 47:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetCashierTransaction transaction = ViewModelCImpl.cashierTransactionOf(viewModelCImpl);
                            return (T) new CashierTransactionViewModel(context, savedStateHandle, transaction);
                        }
                    // Same simple name as case 49 but a different class. The simple name here
                    // refers to the imported CatomAuditViewModel.
                    case 48:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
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
                            return (T) new com.a101.sys.features.screen.catomaudit.audit.CatomAuditViewModel(savedStateHandle, sauc,
                                    sauc1, use, glauc, sauc2, gaquc, util);
                        }
                    case 50:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            GetUserBrandUseCase gubuc = ViewModelCImpl.provideGetUserBrandUseCase(viewModelCImpl);
                            return (T) new CatomIsgAuditViewModel(savedStateHandle, fsuc, gubuc);
                        }
                    case 51:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetStoreAuditListUseCase gsaluc = ViewModelCImpl.storeAuditListUseCaseOf(viewModelCImpl);
                            GetAuditStatusUseCase gasuc = ViewModelCImpl.resolveAuditStatusUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            return (T) new CatomListViewModel(savedStateHandle, gsaluc, gasuc, fsuc);
                        }
                    // Cases 52, 73, 75, 76 and 78 all build on the same continually inventory use
                    // case.
                    case 52:
                        {
                            GetContinuallylInventoryUseCase gciuc = ViewModelCImpl.continuallyInventoryUseCaseOf(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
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
                            return (T) new CreateStoreTransferViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), savedStateHandle, gpduc, gpftuc, repository, cstuc, caspuc);
                        }
                    case 54:
                        {
                            GetReturnedProductsUseCase grpuc = ViewModelCImpl.resolveReturnedProductsUseCase(viewModelCImpl);
                            UserRepository repository = ViewModelCImpl.obtainUserRepository(viewModelCImpl);
                            return (T) new DailyExpenseTrackingViewModel(grpuc, repository);
                        }
                    // Nine dependencies. The dashboard use case comes through a provider, and case
                    // 56 builds that type.
                    case 55:
                        {
                            DashboardUseCase duc = (DashboardUseCase) ViewModelCImpl.resolveDashboardUseCaseProvider(viewModelCImpl).get();
                            GetWorkOrderCountUseCase gwocuc = ViewModelCImpl.resolveWorkOrderCountUseCase(viewModelCImpl);
                            GetAnnouncementsAssignedToMeUseCase gaatmuc = ViewModelCImpl.resolveAnnouncementsAssignedToMeUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            LogoutUseCase luc = ViewModelCImpl.resolveLogoutUseCase(viewModelCImpl);
                            GetPendingTaskCountUseCase gptcuc = ViewModelCImpl.resolvePendingTaskCountUseCase(viewModelCImpl);
                            SendPendingTasksUseCase sptuc = ViewModelCImpl.resolveSendPendingTasksUseCase(viewModelCImpl);
                            GetBannerUseCase gbuc = ViewModelCImpl.resolveBannerUseCase(viewModelCImpl);
                            GetNotificationsUseCase gnuc = ViewModelCImpl.resolveNotificationsUseCase(viewModelCImpl);
                            return (T) new DashboardViewModel(duc, gwocuc, gaatmuc, fsuc, luc, gptcuc, sptuc, gbuc,
                                    gnuc, viewModelCImpl.kvkkUseCase());
                        }
                    // Dashboard use case built from the user repository, the singleton
                    // DataStoreManager and the auth-role repository. A change to any of these
                    // three affects every dashboard built afterwards.
                    case 56:
                        return (T) UseCaseModule_ProvideDashboardUseCaseFactory.provideDashboardUseCase(ViewModelCImpl.obtainUseCaseModule(viewModelCImpl),
                                ViewModelCImpl.obtainUserRepository(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get(),
                                ViewModelCImpl.obtainAuthRoleModelRepositoryImpl(viewModelCImpl));
                    case 57:
                        {
                            GetDelistReportsUseCase gdruc = ViewModelCImpl.obtainDelistReportsUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new DelistProductsViewModel(gdruc, savedStateHandle);
                        }
                    // DigitalIk cases 58 to 61 all take the singleton DataStoreManager. They
                    // differ only in which DigitalIk use cases they add.
                    case 58:
                        {
                            GetUserMeUseCase gumuc = ViewModelCImpl.provideGetUserMeUseCase(viewModelCImpl);
                            GetDigitalIkBannerUseCase gdibuc = ViewModelCImpl.obtainDigitalIkBannerUseCase(viewModelCImpl);
                            GetDigitalIkUserUseCase gdiuuc = ViewModelCImpl.obtainDigitalIkUserUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
                            return (T) new DigitalIkHomeViewModel(gumuc, gdibuc, gdiuuc, manager);
                        }
                    case 59:
                        {
                            GetDigitalIkOrganizationUseCase gdiouc = ViewModelCImpl.obtainDigitalIkOrganizationUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
                            return (T) new DigitalIkOrganizationViewModel(gdiouc, manager);
                        }
                    case 60:
                        {
                            GetDigitalIkUserUseCase gdiuuc = ViewModelCImpl.obtainDigitalIkUserUseCase(viewModelCImpl);
                            GetDigitalIkPermissionsUseCase gdipuc = ViewModelCImpl.obtainDigitalIkPermissionsUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
                            return (T) new DigitalIkProfileViewModel(gdiuuc, gdipuc, manager);
                        }
                    case 61:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetDigitalIkUserUseCase gdiuuc = ViewModelCImpl.obtainDigitalIkUserUseCase(viewModelCImpl);
                            GetUserMeUseCase gumuc = ViewModelCImpl.provideGetUserMeUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
                            return (T) new DigitalIkWebviewViewModel(savedStateHandle, gdiuuc, gumuc, manager);
                        }
                    case 62:
                        {
                            DownloadFileUseCase dfuc = ViewModelCImpl.resolveDownloadFileUseCase(viewModelCImpl);
                            GetDocumentPageUseCase gdpuc = ViewModelCImpl.obtainDocumentPageUseCase(viewModelCImpl);
                            return (T) new DocumentsViewModel(dfuc, gdpuc);
                        }
                    case 63:
                        {
                            GetEbitdaUseCase geuc = ViewModelCImpl.obtainEbitdaUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new EbitdaReportViewModel(geuc, savedStateHandle);
                        }
                    case 64:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetEmployeeInfoUseCase geiuc = ViewModelCImpl.obtainEmployeeInfoUseCase(viewModelCImpl);
                            return (T) new EmployeeInfoViewModel(savedStateHandle, geiuc);
                        }
                    case 65:
                        {
                            GetEnergyMonitoringDataUseCase gemduc = ViewModelCImpl.provideGetEnergyMonitoringDataUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new EnergyMonitoringReportViewModel(gemduc, savedStateHandle);
                        }
                    case 66:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            GetStoreDetailUseCase gsduc = ViewModelCImpl.obtainStoreDetailUseCase(viewModelCImpl);
                            GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase grpdbscafbduc = ViewModelCImpl.returnedProductDetailByStoreCodeAndFilterByDateUseCaseOf(viewModelCImpl);
                            return (T) new ExpenditureTrackingScreenViewModel(savedStateHandle, gsduc, grpdbscafbduc);
                        }
                    // Unlike most repositories here, this one comes from the singleton component
                    // rather than being obtained through this component.
                    case 67:
                        {
                            ExpenseRepository repository = (ExpenseRepository) singletonCImpl.expenseRepositoryProvider.get();
                            return (T) new ExpenseTrackingViewModel(repository);
                        }
                    case 68:
                        {
                            GetFinancialTurnoverDataUseCase gftduc = ViewModelCImpl.provideGetFinancialTurnoverDataUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new FinancialTurnoverReportViewModel(gftduc, savedStateHandle);
                        }
                    case 69:
                        {
                            CreateIndependentWorOrderUseCase ciwouc = ViewModelCImpl.resolveCreateIndependentWorOrderUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            GetWorkOrderRolesUserCase gworuc = ViewModelCImpl.resolveWorkOrderRolesUserCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
                            return (T) new FreestyleViewModel(ciwouc, fsuc, gworuc, manager);
                        }
                    // The provider's name differs from the type it is cast to. The cast to
                    // ProductRepository is what enforces the type, so a binding change surfaces
                    // here at run time. Case 71 reads the same provider.
                    case 70:
                        {
                            ProductRepository repository = (ProductRepository) singletonCImpl.provideProductRepositoryProvider.get();
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new IceCreamApproveViewModel(repository, savedStateHandle);
                        }
                    case 71:
                        {
                            ProductRepository repository = (ProductRepository) singletonCImpl.provideProductRepositoryProvider.get();
                            return (T) new IceCreamEntryViewModel(repository);
                        }
                    case 72:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new ImageDetailViewModel(savedStateHandle);
                        }
                    case 73:
                        {
                            GetContinuallylInventoryUseCase gciuc = ViewModelCImpl.continuallyInventoryUseCaseOf(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new InventoryApproveViewModel(gciuc, savedStateHandle);
                        }
                    case 74:
                        {
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            return (T) new InventoryMainViewModel(fsuc);
                        }
                    case 75:
                        {
                            // The returned class is used as a view model here, and it takes the
                            // same use case and handle as case 73.
                            GetContinuallylInventoryUseCase gciuc = ViewModelCImpl.continuallyInventoryUseCaseOf(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new InventoryPlanDetailScreen(gciuc, savedStateHandle);
                        }
                    case 76:
                        {
                            GetContinuallylInventoryUseCase gciuc = ViewModelCImpl.continuallyInventoryUseCaseOf(viewModelCImpl);
                            return (T) new InventoryPlanViewModel(gciuc);
                        }
                    case 77:
                        {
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
                            return (T) new InventoryStoreSelectScreenViewModel(gciuc, util);
                        }
                    case 79:
                        {
                            GetMyStoresUseCase gmsuc = ViewModelCImpl.resolveMyStoresUseCase(viewModelCImpl);
                            return (T) new InventoryStoreSelectViewModel(gmsuc);
                        }
                    case 80:
                        {
                            GetUserMeUseCase gumuc = ViewModelCImpl.provideGetUserMeUseCase(viewModelCImpl);
                            CheckOrdersUseCase couc = ViewModelCImpl.provideCheckOrdersUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new InventoryTypeSelectViewModel(gumuc, savedStateHandle);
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
                            return (T) new IsgAuditViewModel(savedStateHandle, sauc, sauc1, use, glauc, sauc2, gaquc, util);
                        }
                    // Fully qualified because IsgAuditViewModel is already imported for case 82
                    // from another package.
                    case 83:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            GetUserBrandUseCase gubuc = ViewModelCImpl.provideGetUserBrandUseCase(viewModelCImpl);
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
                            return (T) new IsgListViewModel(savedStateHandle, gsaluc, gasuc, fsuc, gubuc);
                        }
                    // Same dependencies as case 86, plus NetworkUtil as the last argument. The
                    // parse and validate label use cases are built fresh for each view model.
                    case 85:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            CheckLabelUseCase cluc = ViewModelCImpl.provideCheckLabelUseCase(viewModelCImpl);
                            SyncLabelListUseCase slluc = ViewModelCImpl.syncLabelListUseCaseOf(viewModelCImpl);
                            ParseLabelUseCase pluc = new ParseLabelUseCase();
                            ValidateLabelUseCase vluc = new ValidateLabelUseCase();
                            CheckedLabelStorageUseCase clsuc = ViewModelCImpl.resolveCheckedLabelStorageUseCase(viewModelCImpl);
                            SendLabelCheckLogsUseCase slcluc = ViewModelCImpl.resolveSendLabelCheckLogsUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
                            NetworkUtil util = ViewModelCImpl.resolveNetworkUtil(viewModelCImpl);
                            return (T) new LabelCheckBsViewModel(context, savedStateHandle, cluc, slluc, pluc, vluc, clsuc, slcluc, fsuc,
                                    manager, util);
                        }
                    // Ten arguments, the same as case 85 without NetworkUtil. The constructor
                    // order must stay in step with case 85 where the two share a parameter list.
                    case 86:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            CheckLabelUseCase cluc = ViewModelCImpl.provideCheckLabelUseCase(viewModelCImpl);
                            SyncLabelListUseCase slluc = ViewModelCImpl.syncLabelListUseCaseOf(viewModelCImpl);
                            ParseLabelUseCase pluc = new ParseLabelUseCase();
                            ValidateLabelUseCase vluc = new ValidateLabelUseCase();
                            CheckedLabelStorageUseCase clsuc = ViewModelCImpl.resolveCheckedLabelStorageUseCase(viewModelCImpl);
                            SendLabelCheckLogsUseCase slcluc = ViewModelCImpl.resolveSendLabelCheckLogsUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
                            return (T) new LabelCheckViewModel(context, savedStateHandle, cluc, slluc, pluc, vluc, clsuc, slcluc, fsuc,
                                    manager, ViewModelCImpl.resolveMyLocationUseCase(viewModelCImpl));
                        }
                    case 87:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            CheckedLabelStorageUseCase clsuc = ViewModelCImpl.resolveCheckedLabelStorageUseCase(viewModelCImpl);
                            SendLabelsToPrintUseCase sltpuc = ViewModelCImpl.resolveSendLabelsToPrintUseCase(viewModelCImpl);
                            SendLabelCheckLogsUseCase slcluc = ViewModelCImpl.resolveSendLabelCheckLogsUseCase(viewModelCImpl);
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            return (T) new LabelControlProductListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), savedStateHandle, clsuc, sltpuc, slcluc, fsuc,
                                    ViewModelCImpl.resolveMyLocationUseCase(viewModelCImpl), (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
                        }
                    // Label report needs only the handle and its report use case.
                    case 88:
                        {
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            LabelControlReportUseCase lcruc = ViewModelCImpl.resolveLabelControlReportUseCase(viewModelCImpl);
                            return (T) new LabelControlReportViewModel(savedStateHandle, lcruc);
                        }
                    case 89:
                        {
                            BSTrackingUseCase bstuc = ViewModelCImpl.provideBSTrackingUseCase(viewModelCImpl);
                            GetMyLocationUseCase gmluc = ViewModelCImpl.resolveMyLocationUseCase(viewModelCImpl);
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new LocationCheckMainViewModel(bstuc, gmluc, context, savedStateHandle);
                        }
                    // Login use case comes through a provider. Case 91 builds that type, and case
                    // 92 reads the same provider.
                    case 90:
                        {
                            LoginUseCase luc = (LoginUseCase) ViewModelCImpl.loginUseCaseProvider(viewModelCImpl).get();
                            return (T) new LoginUserNameViewModel(luc);
                        }
                    case 91:
                        // Login use case built from the account repository, the user-UUID use case
                        // and the singleton DataStoreManager.
                        return (T) UseCaseModule_ProvideLoginUseCaseFactory.provideLoginUseCase(ViewModelCImpl.obtainUseCaseModule(viewModelCImpl),
                                ViewModelCImpl.obtainAccountRepository(viewModelCImpl), ViewModelCImpl.provideGetUserUUIDUseCase(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
                    // The number-field validator is built fresh. The other four arguments come
                    // from the singleton or from this component.
                    case 92:
                        {
                            DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
                            LoginUseCase luc = (LoginUseCase) ViewModelCImpl.loginUseCaseProvider(viewModelCImpl).get();
                            ValidateNumberFieldUseCase vnfuc = new ValidateNumberFieldUseCase();
                            FeatureSwitchUseCase fsuc = ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl);
                            InitAppUseCase iauc = ViewModelCImpl.resolveInitAppUseCase(viewModelCImpl);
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
                        return (T) new MapViewModel();
                    case 95:
                        {
                            GetMaterialsNotForSaleUseCase gmnfsuc = ViewModelCImpl.resolveMaterialsNotForSaleUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
                            return (T) new MaterialsNotForSaleReportViewModel(gmnfsuc, savedStateHandle);
                        }
                    case 96:
                        {
                            GetBreadTurnoverReportUseCase gbtruc = ViewModelCImpl.resolveBreadTurnoverReportUseCase(viewModelCImpl);
                            SavedStateHandle savedStateHandle = ViewModelCImpl.getSavedStateHandle(viewModelCImpl);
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
                            return (T) new MonthlyTurnoverViewModel(gftduc, savedStateHandle);
                        }
                    // An id outside 0 to 99 means a provider was created with an id that has no
                    // branch. The AssertionError carries that id, so the bad value appears in the
                    // crash.
                    default:
                        {
                            int id = this.id;
                            throw new AssertionError(id);
                        }
                }
            }

            /**
             * Handles ids 100 to 199. Each call builds a new object, and its dependencies are
             * resolved on the spot from this component and the singleton component. Nothing in
             * this method caches the result.
             */
            private T get1() {
                switch (id) {
                    // The (T) casts are unchecked. Because of erasure, a case that returns the
                    // wrong type for its id does not fail here. It fails later, as a
                    // ClassCastException where the caller assigns the result.
                    case 100:
                        return (T) new MyAppointeesPersonalViewModel(getSavedStateHandle(viewModelCImpl));

                    case 101:
                        return (T) new NotificationsViewModel(resolveNotificationsUseCase(viewModelCImpl));

                    case 102:
                        return(T) new OrderDetailViewModel(obtainWastageRepository(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 103:
                        return (T) new OrderGuideViewModel();

                    // The braces give this case its own scope for the local context. Cases 136 and
                    // 153 declare locals too, and without braces Java rejects them as duplicate
                    // declarations in one switch block.
                    case 104:
                        {
                            // Reads the context from the singleton's application-context module
                            // and passes it to Preconditions.checkNotNullFromProvides before the view model is built.
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            return (T) new OrderLabelCheckViewModel(context);
                        }

                    case 105:
                        return(T) new OrderTypeSelectViewModel(provideGetUserMeUseCase(viewModelCImpl),
                                provideCheckOrdersUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 106:
                        return(T) new OrganizationPersonalDetailViewModel();

                    case 107:
                        return(T) new OrganizationViewModel(obtainEmployeeListUseCase(viewModelCImpl),
                                obtainSubordinateListUseCase(viewModelCImpl));

                    // The OTP and login use cases come from providers, so their lifetime follows
                    // those providers. The number-field validator is created fresh for this view
                    // model only.
                    case 108:
                        return(T) new OtpViewModel((OtpUseCase) getProvideOtpUseCaseProvider(viewModelCImpl).get(),
                                (LoginUseCase) loginUseCaseProvider(viewModelCImpl).get(),
                                new ValidateNumberFieldUseCase(),
                                resolveInitAppUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    // This id returns a use case, not a view model. The same switch also backs
                    // ordinary bindings, so not every id in this hundred maps to a screen.
                    case 109:
                        return(T) UseCaseModule_ProvideOtpUseCaseFactory.provideOtpUseCase(obtainUseCaseModule(viewModelCImpl),
                                obtainAccountRepository(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    // Shares the stores-by-persons provider with case 131. Any instance sharing
                    // between the two depends on that provider, not on this switch.
                    case 110:
                        return(T) new ParentViewModel((GetStoresByPersonsUseCase) getStoresByPersonsUseCaseProvider(viewModelCImpl).get(),
                                (GetWorkOrderFormTypesUseCase) workOrderFormTypesUseCaseProvider(viewModelCImpl).get(),
                                resolveCreateStandardWorkOrderUseCase(viewModelCImpl));

                    case 111:
                        return(T) new PartialInventoryApprovalViewModel(getSavedStateHandle(viewModelCImpl),
                                resolveInventoryRepository(viewModelCImpl));

                    case 112:
                        return(T) new PiecemalInventoryViewModel(resolvePiecemealInventoryUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 113:
                        return(T) new PowerBiReportViewModel(getSavedStateHandle(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    case 114:
                        return(T) new ProductCheckListApproveViewModel(getSavedStateHandle(viewModelCImpl),
                                resolveProductCheckDetailUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 115:
                        return(T) new ProductCheckListDetailViewModel(getSavedStateHandle(viewModelCImpl),
                                resolveProductCheckDetailUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 116:
                        return(T) new ProductCheckListViewModel(getSavedStateHandle(viewModelCImpl),
                                resolveProductCheckUseCase(viewModelCImpl));

                    case 117:
                        return(T) new ProductCheckProductSearchViewModel(resolveProductForTransferUseCase(viewModelCImpl));

                    case 118:
                        return(T) new RefundViewModel(resolveRefundsUseCase(viewModelCImpl),
                                resolvePostRefundUseCase(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    case 119:
                        return(T) new ReportsPdfDetailViewViewModel(getSavedStateHandle(viewModelCImpl),
                                resolveReportPdfUseCase(viewModelCImpl));

                    case 120:
                        return(T) new ReportsStoreSelectViewModel(resolveMyStoresUseCase(viewModelCImpl),
                                resolveMyRegionsUseCase(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get(),
                                getSavedStateHandle(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 121:
                        return(T) new ReportsViewModel(resolveReportsRowListUseCase(viewModelCImpl),
                                resolveReportsHeaderListUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    case 122:
                        return(T) new SKTCameraViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), provideSKTProductBarcodeUseCase(viewModelCImpl));

                    case 123:
                        return(T) new SKTCreateViewModel(resolveSaveSKTProductsUseCase(viewModelCImpl));

                    case 124:
                        return(T) new SKTProductCheckViewModel(resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 125:
                        return(T) new SKTProductDetailViewModel(sktProductDetailUseCaseOf(viewModelCImpl),
                                updateSktProductUseCaseOf(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get(),
                                ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 126:
                        return(T) new SKTProductGroupViewModel(provideSKTGroupListUseCase(viewModelCImpl),
                                provideSKTMonthListUseCase(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get(),
                                ViewModelCImpl.resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 127:
                        return(T) new SKTSearchProductViewModel(resolveSKTGroupDetailListUseCase(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    case 128:
                        return(T) new SecondmentViewModel(obtainDigitalIkTempEmploymentUseCase(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    case 129:
                        return(T) new SecureLoginAuthenticationViewModel((DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    case 130:
                        return(T) new SecureLoginViewModel((DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get(),
                                resolveSecureLoginUseCase(viewModelCImpl));

                    case 131:
                        return(T) new SelectKisininMagazalariViewModel((GetStoresByPersonsUseCase) getStoresByPersonsUseCaseProvider(viewModelCImpl).get());

                    case 132:
                        return(T) new SelectRolunMagazalariViewModel(obtainStoresByRolePayloadUseCase(viewModelCImpl));

                    case 133:
                        return(T) new SelectSorumluKisilerViewModel(resolvePeopleByRoleCodeUseCase(viewModelCImpl));

                    case 134:
                        return(T) new ShipmentAcceptViewModel(getSavedStateHandle(viewModelCImpl),
                                provideGetWarehouseWayBillsUseCase(viewModelCImpl),
                                resolveApprovedWarehouseWayBillsUseCase(viewModelCImpl),
                                resolveSendWarehouseWayBillsUseCase(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    case 135:
                        return(T) new ShowPriceBarcodesViewModel(getSavedStateHandle(viewModelCImpl),
                                resolveSendLabelsToPrintUseCase(viewModelCImpl),
                                resolveCheckedLabelStorageUseCase(viewModelCImpl),
                                resolveSendLabelCheckLogsUseCase(viewModelCImpl),
                                ViewModelCImpl.resolveMyLocationUseCase(viewModelCImpl));

                    // Builds seven dependencies in the order the constructor declares them.
                    // Several are label use cases that also feed case 135.
                    case 136:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            return(T) new ShowPriceViewModel(context,
                                    getSavedStateHandle(viewModelCImpl),
                                    provideCheckLabelUseCase(viewModelCImpl),
                                    resolveSendLabelsToPrintUseCase(viewModelCImpl),
                                    resolveCheckedLabelStorageUseCase(viewModelCImpl),
                                    resolveSendLabelCheckLogsUseCase(viewModelCImpl),
                                    syncLabelListUseCaseOf(viewModelCImpl),
                                    ViewModelCImpl.resolveMyLocationUseCase(viewModelCImpl));
                        }

                    case 137:
                        return(T) new SktStoreSelectViewModel(resolveMyStoresUseCase(viewModelCImpl));

                    case 138:
                        return(T) new SorularVeCevaplarMagazasiz(getSavedStateHandle(viewModelCImpl),
                                obtainWorkOrderRepositoryImpl(viewModelCImpl),
                                obtainUpdateWorkOrderAnswerUseCase(viewModelCImpl));

                    case 139:
                        return(T) new SosSelectPeopleViewModel(obtainUserRepository(viewModelCImpl),
                                provideGetUserRoleUseCaseFlow(viewModelCImpl));

                    case 140:
                        return(T) new SpectoDetailViewModel();

                    case 141:
                        return(T) new SpectoTakeActionViewModel(resolveSpectoGetAllOpenRequestsUseCase(viewModelCImpl), getSavedStateHandle(viewModelCImpl));

                    case 142:
                        return(T) new SpectoViewModel(resolveSpectoGetAllOpenRequestsUseCase(viewModelCImpl));

                    case 143:
                        return(T) new SplashViewModel((DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get(),
                                resolveInitAppUseCase(viewModelCImpl),
                                resolveLogoutUseCase(viewModelCImpl));

                    case 144:
                        return(T) new StockDayReportViewModel(stockDayDataUseCaseOf(viewModelCImpl),
                                provideGetUserMeUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 145:
                        // Sixteen arguments, passed by position in constructor order. Reordering
                        // them only fails to compile where the types differ.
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
                        return(T) new StorePerformanceViewModel(obtainStorePerformanceUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    // Both QR-code use cases are constructed directly with no arguments, so each
                    // StoreQrReadViewModel gets its own instances. Cases 170 and 173 do the same
                    // with the parse use case.
                    case 147:
                        return(T) new StoreQrReadViewModel(new ValidateStoreQrCodeUseCase(),
                                new ParseStoreQrCodeUseCase(),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get(),
                                provideCheckLabelUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 148:
                        return(T) new StoreSelectViewModel(resolveMyStoresUseCase(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get(),
                                resolveFeatureSwitchUseCase(viewModelCImpl));

                    // Written as a fully qualified name because three classes here are called
                    // StoreSelectViewModel. The import covers only the label-control one used in
                    // case 148.
                    case 149:
                        return(T) new com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.storeselect.StoreSelectViewModel(resolveMyStoresUseCase(viewModelCImpl));

                    // Third StoreSelectViewModel, again fully qualified to keep it apart from
                    // cases 148 and 359.
                    case 150:
                        return(T) new com.a101.sys.features.screen.wastage.approve.storeselect.StoreSelectViewModel(resolveMyStoresUseCase(viewModelCImpl));

                    case 151:
                        return(T) new StoreTransferApproveViewModel(resolveFeatureSwitchUseCase(viewModelCImpl),
                                resolvePostCheckProductTransferUseCase(viewModelCImpl),
                                resolveConfirmationProductTransferUseCase(viewModelCImpl));

                    case 152:
                        return(T) new StoreTransferCheckListDetailViewModel(obtainTransferDetailListUseCase(viewModelCImpl));

                    // Resolves the GIB document use case first, then obtains the Application from
                    // the module's context through Contexts.getApplication and passes it to Preconditions.checkNotNullFromProvides. The braces
                    // scope these locals, as in case 104.
                    case 153:
                        {
                            GetGibTransferDocumentUseCase gibTransferDocumentUseCase = provideGetGibTransferDocumentUseCase(viewModelCImpl);
                            Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                            Preconditions.checkNotNullFromProvides(application);
                            return(T) new StoreTransferGibViewModel(gibTransferDocumentUseCase, application);
                        }

                    case 154:
                        return(T) new StoreTransferMenuViewModel(resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 155:
                        return(T) new StoreTransferProductSearchViewModel(resolveProductForTransferUseCase(viewModelCImpl));

                    case 156:
                        return(T) new StoreTransferStoresSelectScreenViewModel(searchStoresUseCaseOf(viewModelCImpl),
                                resolveMyRegionsUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 157:
                        return(T) new StoreTransferViewModel(resolveProductTransferListUseCase(viewModelCImpl),
                                resolveConfirmationProductTransferUseCase(viewModelCImpl),
                                provideStoreTransferTabUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 158:
                        return(T) new StoreViewModel(resolveNearByStoresUseCase(viewModelCImpl),
                                resolveMyStoresUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl),
                                resolveMyLocationUseCase(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    case 159:
                        return(T) new SubOrganizationViewModel(obtainSubordinateListUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 160:
                        return(T) new SupersetReportViewModel(supersetReportUseCaseOf(viewModelCImpl));

                    case 161:
                        return(T) new TokenViewModel((DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    case 162:
                        return(T) new TurnoverReportViewModel(obtainTurnoverDataUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 163:
                        return(T) new UnassistedOrderViewModel();

                    case 164:
                        return(T) new UnprintedLabelViewModel((DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get(),
                                unPrintedLabelUseCaseOf(viewModelCImpl));

                    case 165:
                        return(T) new UserProfileViewModel(provideGetUserProfileUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 166:
                        return(T) new VisitationCalendarViewModel(resolveMonthlyVisitationScheduleUseCase(viewModelCImpl),
                                obtainStoresByRegionalManagerUseCase(viewModelCImpl),
                                provideGetFormTypesUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 167:
                        return(T) new VisitationCreateViewModel(resolveCreateVisitationPlanUseCase(viewModelCImpl),
                                obtainStoresByRegionalManagerUseCase(viewModelCImpl),
                                provideGetFormTypesUseCase(viewModelCImpl));

                    case 168:
                        return(T) new WastageApproveViewModel(resolveFetchWastageListUseCase(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl),
                                obtainWastageRepository(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 169:
                        return(T) new WastageRegisterSendApprovalViewModel(resolveRegisterWastageUseCase(viewModelCImpl));

                    case 170:
                        return(T) new WastageRegisterStoreQrReadViewModel(getSavedStateHandle(viewModelCImpl),
                                new ParseStoreQrCodeUseCase(),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    case 171:
                        return(T) new WastageRegisterStoreSelectViewModel(resolveMyStoresUseCase(viewModelCImpl));

                    case 172:
                        return(T) new WastageRegisterViewModel(obtainWastageRepository(viewModelCImpl),
                                provideStoreRepository(viewModelCImpl),
                                resolveRegisterWastageUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 173:
                        return(T) new WastageStoreQrReadViewModel(getSavedStateHandle(viewModelCImpl),
                                new ParseStoreQrCodeUseCase(),
                                obtainWastageRepository(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    case 174:
                        return(T) new WastageViewModel(resolveFeatureSwitchUseCase(viewModelCImpl));

                    case 175:
                        return(T) new WayBillsViewModel(resolveWayBillsRowList(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 176:
                        return(T) new WorkFlowViewModel(resolveWorkFlowUserTokenUseCase(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    case 177:
                        return(T) new WorkOrderAnswerDetailViewModel(getSavedStateHandle(viewModelCImpl),
                                (GetWorkOrderAnswersUseCase) getWorkOrderAnswersUseCaseProvider(viewModelCImpl).get());

                    case 178:
                        return(T) new WorkOrderCevaplaViewModel(obtainWorkOrderRepositoryImpl(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 179:
                        return(T) new WorkOrderDetailViewModel(getSavedStateHandle(viewModelCImpl),
                                obtainWorkOrderRepositoryImpl(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get(),
                                obtainUpdateWorkOrderAnswerUseCase(viewModelCImpl),
                                resolveWorkOrderFormQuestionsUseCase(viewModelCImpl));

                    // Fully qualified because the imported WorkOrderDetailViewModel, used in case
                    // 179, is a different class with the same simple name.
                    case 180:
                        return(T) new com.a101.sys.features.screen.workorders.detail.WorkOrderDetailViewModel((GetWorkOrderDetailUseCase) workOrderDetailUseCaseProvider(viewModelCImpl).get(),
                                (GetWorkOrderAnswersUseCase) getWorkOrderAnswersUseCaseProvider(viewModelCImpl).get(),
                                obtainUpdateWorkOrderAnswerUseCase(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get(),
                                new ValidateNumberFieldUseCase(),
                                resolveNetworkUtil(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    // Like case 109, this returns a use case for a provider binding, here the
                    // work-order detail use case built from the module and the work-order
                    // repository.
                    case 181:
                        return(T) UseCaseModule_ProvideGetWorkOrderDetailUseCaseFactory.provideGetWorkOrderDetailUseCase(obtainUseCaseModule(viewModelCImpl),
                                obtainWorkOrderRepositoryImpl(viewModelCImpl));

                    case 182:
                        return(T) new WorkOrderForStoreViewModel(getSavedStateHandle(viewModelCImpl),
                                obtainWorkOrderRepositoryImpl(viewModelCImpl),
                                obtainUpdateWorkOrderAnswerUseCase(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    case 183:
                        return(T) new WorkOrderForUserAndStoreViewModel(getSavedStateHandle(viewModelCImpl),
                                obtainWorkOrderRepositoryImpl(viewModelCImpl));

                    case 184:
                        return(T) new WorkOrderForUserViewModel(obtainWorkOrderRepositoryImpl(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 185:
                        return(T) new WorkOrderGozlemleViewModel(obtainWorkOrderRepositoryImpl(viewModelCImpl),
                                resolveFeatureSwitchUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 186:
                        return(T) new WorkOrderQuestionViewModel((GetWorkOrderAnswersUseCase) getWorkOrderAnswersUseCaseProvider(viewModelCImpl).get(),
                                obtainUpdateWorkOrderAnswerUseCase(viewModelCImpl),
                                resolveNetworkUtil(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 187:
                        return(T) new WorkOrderStandardViewModel(resolveCreateIndependentWorOrderUseCase(viewModelCImpl));

                    case 188:
                        return(T) new WorkOrdersLandingPageViewModel(resolveFeatureSwitchUseCase(viewModelCImpl),
                                (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());

                    case 189:
                        return(T) new WorkOrdersViewModel((GetAllWorkOrdersUseCase) getAllWorkOrderUseCaseProvider(viewModelCImpl).get(),
                                obtainUpdateWorkOrderAnswerUseCase(viewModelCImpl),
                                (GetWorkOrderDetailUseCase) workOrderDetailUseCaseProvider(viewModelCImpl).get(),
                                resolveFeatureSwitchUseCase(viewModelCImpl),
                                obtainAuthorizeWorkOrderUseCase(viewModelCImpl));

                    case 190:
                        return(T) new ZeroMaterialsReportViewModel(resolveZeroMaterialsDataUseCase(viewModelCImpl),
                                getSavedStateHandle(viewModelCImpl));

                    case 191:
                        return(T) new QrCodeReaderViewModel(getSavedStateHandle(viewModelCImpl),
                                provideBSTrackingPostLinkDataUseCase(viewModelCImpl));

                    case 192:
                        return(T) new TargetStoreViewModel(new GetStoresForTargetFormUseCase(viewModelCImpl.bSTrackingRepository()),
                                provideBsTrackingMainUseCase(viewModelCImpl), resolveMyLocationUseCase(viewModelCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                getSavedStateHandle(viewModelCImpl));

                    case 193:
                        return(T) new StoreFiltersViewModel(new GetStoreFiltersUseCase(provideStoreRepository(viewModelCImpl)));

                    case 194:
                        return(T) new PartialInventoryCumulativeViewModel(new GetPartialInventoryCumulativeUseCase(viewModelCImpl.storeReportsRepository()),
                                getSavedStateHandle(viewModelCImpl));

                    case 195:
                        return(T) new ContinuousInventoryCumulativeViewModel(new GetContinuousInventoryCumulativeUseCase(viewModelCImpl.storeReportsRepository()),
                                getSavedStateHandle(viewModelCImpl));

                    case 196:
                        return(T) new CombinedInventoryCumulativeViewModel(new GetCombinedInventoryCumulativeUseCase(viewModelCImpl.storeReportsRepository()),
                                getSavedStateHandle(viewModelCImpl));

                    case 197:
                        return(T) new RegionInventoryCumulativeViewModel(new GetRegionInventoryCumulativeUseCase(viewModelCImpl.storeReportsRepository()),
                                getSavedStateHandle(viewModelCImpl));

                    case 198:
                        return(T) new CumulativeInventoryViewModel(provideGetUserMeUseCase(viewModelCImpl));

                    case 199:
                        return(T) new WorkOrderBeforeViewModel(viewModelCImpl.workOrderRepositoryImpl(), getSavedStateHandle(viewModelCImpl));

                    // Any id in this hundred without a case ends up here.
                    // AssertionError marks it as a wiring error rather than a recoverable one.
                    default:
                        throw new AssertionError(id);
                }
            }

            /**
             * Entry point for every binding this class serves.
             */
            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Integer division routes by hundreds. For example, id 153 gives 153 / 100 = 1 and
                // goes to get1, while id 42 gives 0 and goes to get0. Splitting the work this way
                // keeps each method's switch to at most 100 cases.
                switch (id / 100) {
                    case 0:
                        return get0();
                    case 1:
                        return get1();
                    // Ids of 200 or more, or negative ids below -99, match no branch and throw,
                    // with the id as the message. Ids from -99 to -1 also divide to 0 and are
                    // passed on to get0.
                    default:
                        throw new AssertionError(id);
                }
            }
    }
  }

  /**
   * The only state kept is the singleton component. The Service passed in is not stored.
   */
  public static final class ServiceCImpl extends A101SosApp_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * This delegates to the private constructor, and the extra int is not read.
     */
    public ServiceCImpl(SingletonCImpl impl, Service service, int i) {
      this(impl, service);
    }
  }

  public static final class ActivityRetainedCImpl extends A101SosApp_HiltComponents.ActivityRetainedC {
    @SuppressWarnings("rawtypes")
    private Provider provideActivityRetainedLifecycleProvider;
    /**
     * Field initializers run before the constructor body, so this is already set when initialize()
     * passes it to the SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // This must follow the assignment above. The provider created in initialize() captures
      // singletonCImpl, and calling it earlier would capture null.
      initialize();
    }

    public ActivityRetainedCImpl(SingletonCImpl impl, int i) {
      this(impl);
    }

    /**
     * There is only one binding in this scope, and it uses id 0, the only id this component's
     * SwitchingProvider accepts.
     */
    private void initialize() {
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, 0));
    }

    /**
     * The new builder receives both this component and the singleton component, so anything built
     * from it can reach providers in both scopes.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    /**
     * Every call goes through the provider made in initialize(), never through a new
     * SwitchingProvider.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Any id other than 0 has no binding in this scope and fails at once.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) new RetainedLifecycleImpl();
      }
    }
  }

  public static final class SingletonCImpl extends A101SosApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * This self reference is handed to every SwitchingProvider and child builder so they can reach
     * this component's providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider provideImageLoaderProvider;

    private Provider provideOkHttpClientProvider;

    private Provider provideOkhttpBuilderProvider;

    private Provider provideChuckerCollectorProvider;

    private Provider provideChuckerInterceptorProvider;

    private Provider provideHttpLoggingInterceptorProvider;

    private Provider providePreferencesDataStoreProvider;

    private Provider<DataStoreManager> provideDataStoreManagerProvider;

    private Provider provideAuthInterceptorProvider;

    private Provider provideTokenAuthenticatorProvider;

    private Provider provideRemoteGsonProvider;

    private Provider provideGsonConverterFactoryProvider;

    private Provider provideScalarsConverterFactoryProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<LocationCacheRepository> locationCacheRepositoryProvider;

    private Provider provideAccountServiceProvider;

    private Provider activityEventManagerProvider;

    private Provider<AuthRoleModelDao> provideAuthRoleModelDaoProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider provideSosDatabaseProvider;

    private Provider<OfflineOtpDao> provideOfflineOtpDaoProvider;

    private Provider provideWorkOrderDaoProvider;

    private Provider provideAsdosLiveInventoryDaoProvider;

    private Provider providePendingTasksDaoProvider;

    private Provider<ProductTransferRepository> provideProductTransferRepositoryProvider;

    private Provider<AuditDao> provideAuditDaoProvider;

    private Provider<BSTrackingDao> provideBsTrackingDaoProvider;

    private Provider<ConnectivityManager> provideConnectivityServiceProvider;

    private Provider<MediaGatewayService> provideMediaGatewayServiceProvider;

    private Provider<GeneralService> provideGeneralServiceProvider;

    private Provider<DocumentsService> provideDocumentServiceProvider;

    private Provider provideExpenseServiceProvider;

    private Provider expenseRepositoryProvider;

    private Provider provideProductRepositoryProvider;

    private Provider provideLogServiceProvider;

    private Provider provideProductDaoProvider;

    private Provider provideBarcodeDaoProvider;

    private Provider provideLabeledProductDaoProvider;

    private Provider provideLogLabelCheckDaoProvider;

    private Provider<LabelLocalDataSource> provideLabelLocalDataSourceProvider;

    private Provider<LabelRepository> provideLabelRepositoryProvider;

    private Provider provideAcceptGoodDaoProvider;

    private Provider<ReportService> provideReportServiceProvider;

    private Provider provideRetrofitProvider2;

    /**
     * The field is assigned before initialize() runs, so methods that read
     * applicationContextModule see the module. After construction every provider field is set.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds a new repository on each call. Only its two dependencies come from providers.
     */
    private DeviceSettingsRepositoryImpl deviceSettingsRepositoryImpl() {
      return new DeviceSettingsRepositoryImpl((GeneralService) provideGeneralServiceProvider.get(), (DataStoreManager) provideDataStoreManagerProvider.get());
    }

    /**
     * The context is read from the module and passed through Preconditions.checkNotNullFromProvides before it reaches
     * the factory.
     */
    private LabelRemoteDataSource labelRemoteDataSource() {
      ProductService service = productService();
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return LabelModule_ProvideLabelRemoteDataSourceFactory.provideLabelRemoteDataSource(service, context);
    }

    /**
     * Builds a new service on each call, using the provideRetrofitProvider value (id 11). Both
     * labelRemoteDataSource() and productRemoteDataSource() go through here.
     */
    @SuppressWarnings("unchecked")
    private ProductService productService() {
      return LabelModule_ProvideProductServiceFactory.provideProductService((Retrofit) provideRetrofitProvider.get());
    }

    private PendingTaskRepositoryImpl pendingTaskRepositoryImpl() {
      return new PendingTaskRepositoryImpl((PendingTaskDao) providePendingTasksDaoProvider.get());
    }

    private ProductRemoteDataSource productRemoteDataSource() {
      return ProductModule_ProvideProductRemoteDataSourceFactory.provideProductRemoteDataSource(productService());
    }

    private ProductTransferRemoteDataSource productTransferRemoteDataSource() {
      return ProductTransferModule_ProvideProductTransferRemoteDataSourceFactory.provideProductTransferRemoteDataSource(productTransferService());
    }

    @SuppressWarnings("unchecked")
    private ProductTransferService productTransferService() {
      return ProductTransferModule_ProvideProductTransferServiceFactory.provideProductTransferService((Retrofit) provideRetrofitProvider.get());
    }

    @SuppressWarnings("unchecked")
    private WorkFlowRemoteDataSource workFlowRemoteDataSource() {
      return WorkFlowModule_ProvideWorkFlowRemoteDataSourceFactory.provideWorkFlowRemoteDataSource(workFlowService());
    }

    /**
     * Each call builds a new data source, a new service and a new repository.
     */
    private WorkFlowRepository workFlowRepository() {
      return WorkFlowModule_ProvideWorkFlowRepositoryFactory.provideWorkFlowRepository(workFlowRemoteDataSource());
    }

    /**
     * Uses provideRetrofitProvider2 (id 42), not the provideRetrofitProvider (id 11) used by the
     * product and transfer services.
     */
    @SuppressWarnings("unchecked")
    private WorkFlowService workFlowService() {
      return WorkFlowModule_ProvideWorkFlowServiceFactory.provideWorkFlowService((Retrofit) provideRetrofitProvider2.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.locationCacheRepositoryProvider = DoubleCheck.provider(LocationCacheRepository_Factory.create());
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideOkhttpBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideChuckerCollectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.providePreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideDataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideRemoteGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      // This is the only provider not passed through DoubleCheck.provider. It is stored as a bare
      // SwitchingProvider.
      this.provideAccountServiceProvider = new SwitchingProvider<>(singletonCImpl, 10);
      this.activityEventManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.provideAuthRoleModelDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.provideSosDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.provideOfflineOtpDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.provideWorkOrderDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.provideAsdosLiveInventoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.providePendingTasksDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.provideProductTransferRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideAuditDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.provideBsTrackingDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.provideConnectivityServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.provideMediaGatewayServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.provideGeneralServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideDocumentServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideExpenseServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.expenseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.provideProductRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.provideLogServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.provideProductDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.provideBarcodeDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.provideLabeledProductDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.provideLogLabelCheckDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.provideLabelLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.provideLabelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.provideAcceptGoodDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.provideReportServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.provideRetrofitProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * All member injection for the app object is delegated to injectA101SosApp2.
     */
    @Override
    public void injectA101SosApp(A101SosApp app) {
      injectA101SosApp2(app);
    }

    /**
     * Returns a new builder on each call, tied to this component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new builder on each call, tied to this component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The value comes from provideOkHttpClientProvider (id 1), not from
     * provideOkhttpBuilderProvider (id 2), and is cast to OkHttpClient.
     */
    @Override
    public OkHttpClient okhttpBuilder() {
      return (OkHttpClient) provideOkHttpClientProvider.get();
    }

    /**
     * Only the image loader factory is injected, taken from provideImageLoaderProvider (id 0). The
     * same instance is returned.
     */
    private A101SosApp injectA101SosApp2(A101SosApp instance) {
      A101SosApp_MembersInjector.injectImageLoaderFactory(instance, (ImageLoaderFactory) provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * One class serves many bindings, picked by the int id given at construction. Each id maps to
     * exactly one case below, so an id that is reused or renumbered hands out the wrong type
     * behind an unchecked cast.
     */
    // Provider whose binding is chosen by its id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Points back to the owning component.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the binding. It must match an id assigned in initialize().
       */
      private final int id;

      /**
       * Each instance pairs one id with the component that created it.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (this.id) {
          case 0:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
              Preconditions.checkNotNullFromProvides(context);
              return (T) RemoteDataModule_ProvideImageLoaderFactory.provideImageLoader(context,
                  (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get());
            }
          case 1:
            // The client is built from the builder at id 2, so every interceptor and the
            // authenticator are fixed there. The image loader (id 0), both Retrofit instances (ids
            // 11 and 42) and, through them, every remote service share this one client setup.
            return (T) RemoteDataModule_ProvideOkHttpClientFactory.provideOkHttpClient((OkHttpClient.Builder) singletonCImpl.provideOkhttpBuilderProvider
                .get());
          // The builder pulls in ids 3, 7, 8 and 9, and through them ids 4, 5, 6, 10 and 15. Any
          // new dependency added here must not lead back to id 1 or id 2 without going through an
          // unresolved provider, as id 9 does.
          case 2:
            {
              ChuckerInterceptor chuckerInterceptor = (ChuckerInterceptor) singletonCImpl.provideChuckerInterceptorProvider.get();
              AuthInterceptor interceptor = (AuthInterceptor) singletonCImpl.provideAuthInterceptorProvider.get();
              HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) singletonCImpl.provideHttpLoggingInterceptorProvider.get();
              TokenAuthenticator authenticator = (TokenAuthenticator) singletonCImpl.provideTokenAuthenticatorProvider
                  .get();
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
              Preconditions.checkNotNullFromProvides(context);
              return (T) RemoteDataModule_ProvideOkhttpBuilderFactory.provideOkhttpBuilder(chuckerInterceptor,
                  interceptor, loggingInterceptor, authenticator, context);
            }
          case 3:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
              Preconditions.checkNotNullFromProvides(context);
              return (T) RemoteDataModule_ProvideChuckerInterceptorFactory.provideChuckerInterceptor(context,
                  (ChuckerCollector) singletonCImpl.provideChuckerCollectorProvider.get(),
                  (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
            }
          case 4:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
              Preconditions.checkNotNullFromProvides(context);
              return (T) RemoteDataModule_ProvideChuckerCollectorFactory.provideChuckerCollector(context);
            }
          // DataStoreManager is shared by the Chucker interceptor (id 3), the auth interceptor (id
          // 7), the token authenticator (id 9) and ExpenseRepository (id 30). All of them get it
          // from dataStoreManagerProvider.
          case 5:
            return (T) CacheModule_ProvideDataStoreManagerFactory.provideDataStoreManager((DataStore) singletonCImpl.providePreferencesDataStoreProvider
                .get());
          case 6:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
              Preconditions.checkNotNullFromProvides(context);
              return (T) CacheModule_ProvidePreferencesDataStoreFactory.providePreferencesDataStore(context);
            }
          case 7:
            return (T) RemoteDataModule_ProvideAuthInterceptorFactory.provideAuthInterceptor((DataStoreManager) singletonCImpl.provideDataStoreManagerProvider
                .get());
          case 8:
            return (T) RemoteDataModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();
          case 9:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
              Preconditions.checkNotNullFromProvides(context);
              DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
              // The account service goes in unresolved and its get() is not called here. Resolving
              // it now would loop: id 10 needs the Retrofit from id 11, which needs the client
              // from id 1, which needs the builder from id 2, which needs this authenticator from
              // id 9.
              Provider accountService = singletonCImpl.provideAccountServiceProvider;
              // wrap the provider lazily unless it already is lazy
              return (T) RemoteDataModule_ProvideTokenAuthenticatorFactory.provideTokenAuthenticator(context,
                  manager,
                  DoubleCheck.lazy(accountService),
                  (ActivityEventManager) singletonCImpl.activityEventManagerProvider.get());
            }
          case 10:
            return (T) RemoteDataModule_ProvideAccountServiceFactory.provideAccountService((Retrofit) singletonCImpl.provideRetrofitProvider
                .get());
          case 11:
            return (T) RemoteDataModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) singletonCImpl.provideOkHttpClientProvider
                .get(), (GsonConverterFactory) singletonCImpl.provideGsonConverterFactoryProvider.get(),
                (ScalarsConverterFactory) singletonCImpl.provideScalarsConverterFactoryProvider.get());
          // The converter uses the Gson from remoteGsonProvider (id 13), not the one from
          // gsonProvider (id 19) that ExpenseRepository receives in id 30. They are separate
          // bindings and should not be swapped.
          case 12:
            return (T) RemoteDataModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory((Gson) singletonCImpl.provideRemoteGsonProvider
                .get());
          case 13:
            return (T) RemoteDataModule_ProvideRemoteGsonFactory.provideRemoteGson();
          case 14:
            return (T) RemoteDataModule_ProvideScalarsConverterFactoryFactory.provideScalarsConverterFactory();
          // Built with no dependencies. The token authenticator in id 9 receives it through
          // activityEventManagerProvider.
          case 15:
            return (T) new ActivityEventManager();
          // Every DAO case from here on gets its database from the same sosDatabaseProvider (id
          // 17).
          case 16:
            return (T) LocalDataModule_ProvideOfflineOtpDaoFactory.provideOfflineOtpDao((SosDatabase) singletonCImpl.provideSosDatabaseProvider
                .get());
          case 17:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
              Preconditions.checkNotNullFromProvides(context);
              return (T) LocalDataModule_ProvideSosDatabaseFactory.provideSosDatabase(context);
            }
          case 18:
            return (T) LocalDataModule_ProvideAuthRoleModelDaoFactory.provideAuthRoleModelDao((SosDatabase) singletonCImpl.provideSosDatabaseProvider
                .get());
          case 19:
            return (T) RemoteDataModule_ProvideGsonFactory.provideGson();
          case 20:
            return (T) LocalDataModule_ProvideWorkOrderDaoFactory.provideWorkOrderDao((SosDatabase) singletonCImpl.provideSosDatabaseProvider
                .get());
          case 21:
            return (T) LocalDataModule_ProvideAsdosLiveInventoryDaoFactory.provideAsdosLiveInventoryDao((SosDatabase) singletonCImpl.provideSosDatabaseProvider
                .get());
          case 22:
            return (T) LocalDataModule_ProvidePendingTasksDaoFactory.providePendingTasksDao((SosDatabase) singletonCImpl.provideSosDatabaseProvider
                .get());
          case 23:
            return (T) ProductTransferModule_ProvideProductTransferRepositoryFactory.provideProductTransferRepository(singletonCImpl.productTransferRemoteDataSource());
          case 24:
            return (T) LocalDataModule_ProvideAuditDaoFactory.provideAuditDao((SosDatabase) singletonCImpl.provideSosDatabaseProvider
                .get());
          case 25:
            return (T) LocalDataModule_ProvideBsTrackingDaoFactory.provideBsTrackingDao((SosDatabase) singletonCImpl.provideSosDatabaseProvider
                .get());
          case 26:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
              Preconditions.checkNotNullFromProvides(context);
              return (T) RemoteDataModule_ProvideConnectivityServiceFactory.provideConnectivityService(context);
            }
          case 27:
            return (T) RemoteDataModule_ProvideMediaGatewayServiceFactory.provideMediaGatewayService((Retrofit) singletonCImpl.provideRetrofitProvider
                .get());
          case 28:
            return (T) RemoteDataModule_ProvideGeneralServiceFactory.provideGeneralService((Retrofit) singletonCImpl.provideRetrofitProvider
                .get());
          case 29:
            return (T) RemoteDataModule_ProvideDocumentServiceFactory.provideDocumentService((Retrofit) singletonCImpl.provideRetrofitProvider
                .get());
          // The repository is constructed here directly instead of through a module method. Its
          // four arguments must stay in the order its constructor declares.
          case 30:
            {
              Gson gson = (Gson) singletonCImpl.provideGsonProvider.get();
              ExpenseService service = (ExpenseService) singletonCImpl.provideExpenseServiceProvider.get();
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
              Preconditions.checkNotNullFromProvides(context);
              DataStoreManager manager = (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get();
              return (T) new ExpenseRepository(gson, service, context, manager);
            }
          case 31:
            return (T) RemoteDataModule_ProvideExpenseServiceFactory.provideExpenseService((Retrofit) singletonCImpl.provideRetrofitProvider
                .get());
          case 32:
            return (T) ProductModule_ProvideProductRepositoryFactory.provideProductRepository(singletonCImpl.productRemoteDataSource());
          case 33:
            return (T) LabelModule_ProvideLabelRepositoryFactory.provideLabelRepository((LogService) singletonCImpl.provideLogServiceProvider
                .get(), singletonCImpl.labelRemoteDataSource(),
                (LabelLocalDataSource) singletonCImpl.provideLabelLocalDataSourceProvider.get());
          case 34:
            return (T) RemoteDataModule_ProvideLogServiceFactory.provideLogService((Retrofit) singletonCImpl.provideRetrofitProvider
                .get());
          // This reads the preferences store from id 6 directly, not the DataStoreManager that
          // wraps it in id 5.
          case 35:
            return (T) LabelModule_ProvideLabelLocalDataSourceFactory.provideLabelLocalDataSource((DataStore) singletonCImpl.providePreferencesDataStoreProvider
                .get(), (ProductDao) singletonCImpl.provideProductDaoProvider.get(),
                (BarcodeDao) singletonCImpl.provideBarcodeDaoProvider.get(),
                (LabeledProductDao) singletonCImpl.provideLabeledProductDaoProvider.get(),
                (LogLabelCheckDao) singletonCImpl.provideLogLabelCheckDaoProvider.get());
          case 36:
            return (T) LocalDataModule_ProvideProductDaoFactory.provideProductDao((SosDatabase) singletonCImpl.provideSosDatabaseProvider
                .get());
          case 37:
            return (T) LocalDataModule_ProvideBarcodeDaoFactory.provideBarcodeDao((SosDatabase) singletonCImpl.provideSosDatabaseProvider
                .get());
          case 38:
            return (T) LocalDataModule_ProvideLabeledProductDaoFactory.provideLabeledProductDao((SosDatabase) singletonCImpl.provideSosDatabaseProvider
                .get());
          case 39:
            return (T) LocalDataModule_ProvideLogLabelCheckDaoFactory.provideLogLabelCheckDao((SosDatabase) singletonCImpl.provideSosDatabaseProvider
                .get());
          case 40:
            return (T) LocalDataModule_ProvideAcceptGoodDaoFactory.provideAcceptGoodDao((SosDatabase) singletonCImpl.provideSosDatabaseProvider
                .get());
          case 41:
            return (T) RemoteDataModule_ProvideReportServiceFactory.provideReportService((Retrofit) singletonCImpl.provideRetrofitProvider
                .get());
          // This second Retrofit shares the client from id 1 and the Gson converter from id 12.
          // Unlike id 11, it gets no scalars converter.
          case 42:
            return (T) WorkFlowModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) singletonCImpl.provideOkHttpClientProvider
                .get(), (GsonConverterFactory) singletonCImpl.provideGsonConverterFactoryProvider.get());
          // Reaching here means a provider was created with an id that has no case. That is a
          // wiring error, so it fails at once with the id rather than returning null.
          default:
            {
              int id = this.id;
              throw new AssertionError(id);
            }
        }
      }
    }
  }
}
