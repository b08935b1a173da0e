package com.a101.sys;

import android.content.Context;
import com.a101.sys.data.di.CacheModule;
import com.a101.sys.data.di.LabelModule;
import com.a101.sys.data.di.LabelModule_ProvideLabelRemoteDataSourceFactory;
import com.a101.sys.data.di.LabelModule_ProvideProductServiceFactory;
import com.a101.sys.data.di.LocalDataModule;
import com.a101.sys.data.di.ProductModule;
import com.a101.sys.data.di.ProductModule_ProvideProductRemoteDataSourceFactory;
import com.a101.sys.data.di.ProductTransferModule;
import com.a101.sys.data.di.ProductTransferModule_ProvideProductTransferRemoteDataSourceFactory;
import com.a101.sys.data.di.ProductTransferModule_ProvideProductTransferServiceFactory;
import com.a101.sys.data.di.RemoteDataModule;
import com.a101.sys.data.di.WorkFlowModule;
import com.a101.sys.data.di.WorkFlowModule_ProvideWorkFlowRemoteDataSourceFactory;
import com.a101.sys.data.di.WorkFlowModule_ProvideWorkFlowRepositoryFactory;
import com.a101.sys.data.di.WorkFlowModule_ProvideWorkFlowServiceFactory;
import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.local.dao.PendingTaskDao;
import com.a101.sys.data.remote.api.GeneralService;
import com.a101.sys.data.remote.api.ProductService;
import com.a101.sys.data.remote.api.ProductTransferService;
import com.a101.sys.data.remote.api.WorkFlowService;
import com.a101.sys.data.remote.source.LabelRemoteDataSource;
import com.a101.sys.data.remote.source.ProductRemoteDataSource;
import com.a101.sys.data.remote.source.ProductTransferRemoteDataSource;
import com.a101.sys.data.remote.source.WorkFlowRemoteDataSource;
import com.a101.sys.data.repository.impl.DeviceSettingsRepositoryImpl;
import com.a101.sys.data.repository.impl.PendingTaskRepositoryImpl;
import com.a101.sys.domain.repository.WorkFlowRepository;

import dagger.internal.Preconditions;

import ee.h0_2;
import ee.r_2;
import java.util.Set;

import ll.b_2;

import ml.d_2;

import n7.i_2;

import pl.a_2;
import rc.ch_2;

import to.r0_2;
import wn.c0_2;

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
    private a_2 applicationContextModule;

    private Builder() {
    }

    /**
     * The argument is only checked for null and then dropped. Calling this changes nothing about
     * the built component except that a null argument is rejected. The same holds for the other
     * deprecated module setters below, apart from the one taking b_2.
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
        b_2 hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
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
    public Builder applicationContextModule(a_2 applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Every call returns a new SingletonCImpl with its own provider fields, so two builds share no
     * instances. If applicationContextModule() was never called, the field is still null when it
     * is handed to ch_2.f and the constructor.
     */
    public A101SosApp_HiltComponents.SingletonC build() {
      ch_2.f(a_2.class, applicationContextModule);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  public static final class SingletonCImpl extends A101SosApp_HiltComponents.SingletonC {
    private final a_2 applicationContextModule;

    /**
     * This self reference is handed to every SwitchingProvider and child builder so they can reach
     * this component's providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    private fm.a_2 provideImageLoaderProvider;

    private fm.a_2 provideOkHttpClientProvider;

    private fm.a_2 provideOkhttpBuilderProvider;

    private fm.a_2 provideChuckerCollectorProvider;

    private fm.a_2 provideChuckerInterceptorProvider;

    private fm.a_2 provideHttpLoggingInterceptorProvider;

    private fm.a_2 providePreferencesDataStoreProvider;

    private fm.a_2 provideDataStoreManagerProvider;

    private fm.a_2 provideAuthInterceptorProvider;

    private fm.a_2 provideTokenAuthenticatorProvider;

    private fm.a_2 provideRemoteGsonProvider;

    private fm.a_2 provideGsonConverterFactoryProvider;

    private fm.a_2 provideScalarsConverterFactoryProvider;

    private fm.a_2 provideRetrofitProvider;

    private fm.a_2 provideAccountServiceProvider;

    private fm.a_2 activityEventManagerProvider;

    private fm.a_2 provideAuthRoleModelProvider;

    private fm.a_2 provideGsonProvider;

    private fm.a_2 provideSosDatabaseProvider;

    private fm.a_2 provideOfflineOtpDaoProvider;

    private fm.a_2 provideWorkOrderDaoProvider;

    private fm.a_2 provideAsdosLiveInventoryDaoProvider;

    private fm.a_2 providePendingTasksDaoProvider;

    private fm.a_2 provideProductTransferRepositoryProvider;

    private fm.a_2 provideAuditDaoProvider;

    private fm.a_2 provideBsTrackingDaoProvider;

    private fm.a_2 provideConnectivityServiceProvider;

    private fm.a_2 provideMediaGatewayServiceProvider;

    private fm.a_2 provideGeneralServiceProvider;

    private fm.a_2 provideDocumentServiceProvider;

    private fm.a_2 provideExpenseServiceProvider;

    private fm.a_2 expenseRepositoryProvider;

    private fm.a_2 provideLabelRepositoryProvider;

    private fm.a_2 provideLogServiceProvider;

    private fm.a_2 provideProductDaoProvider;

    private fm.a_2 provideBarcodeDaoProvider;

    private fm.a_2 provideLabeledProductDaoProvider;

    private fm.a_2 provideLogLabelCheckDaoProvider;

    private fm.a_2 provideLabelLocalDataSourceProvider;

    private fm.a_2 provideLabelRepositoryProvider2;

    private fm.a_2 provideAcceptGoodDaoProvider;

    private fm.a_2 provideReportServiceProvider;

    private fm.a_2 provideRetrofitProvider2;

    /**
     * The field is assigned before initialize() runs, so methods that read
     * applicationContextModule.a see the module. After construction every provider field is set.
     */
    private SingletonCImpl(a_2 applicationContextModuleParam) {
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
     * The context is read from the module's field a and passed through ch_2.g before it reaches
     * the factory.
     */
    private LabelRemoteDataSource labelRemoteDataSource() {
      ProductService service = productService();
      Context context = applicationContextModule.a;
      ch_2.g(context);
      return LabelModule_ProvideLabelRemoteDataSourceFactory.provideLabelRemoteDataSource(service, context);
    }

    /**
     * Builds a new service on each call, using the provideRetrofitProvider value (id 11). Both
     * labelRemoteDataSource() and productRemoteDataSource() go through here.
     */
    @SuppressWarnings("unchecked")
    private ProductService productService() {
      return LabelModule_ProvideProductServiceFactory.provideProductService((r0_2) provideRetrofitProvider.get());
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
      return ProductTransferModule_ProvideProductTransferServiceFactory.provideProductTransferService((r0_2) provideRetrofitProvider.get());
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
      return WorkFlowModule_ProvideWorkFlowServiceFactory.provideWorkFlowService((r0_2) provideRetrofitProvider2.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final a_2 applicationContextModuleParam) {
      this.provideImageLoaderProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideOkHttpClientProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideOkhttpBuilderProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideChuckerCollectorProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideChuckerInterceptorProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideHttpLoggingInterceptorProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 8));
      this.providePreferencesDataStoreProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideDataStoreManagerProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideAuthInterceptorProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideTokenAuthenticatorProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideRemoteGsonProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideGsonConverterFactoryProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideScalarsConverterFactoryProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideRetrofitProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 11));
      // This is the only provider not passed through rl.a_2.a. It is stored as a bare
      // SwitchingProvider.
      this.provideAccountServiceProvider = new SwitchingProvider<>(singletonCImpl, 10);
      this.activityEventManagerProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 15));
      this.provideAuthRoleModelProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideGsonProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 19));
      this.provideSosDatabaseProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 17));
      this.provideOfflineOtpDaoProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 16));
      this.provideWorkOrderDaoProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 20));
      this.provideAsdosLiveInventoryDaoProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 21));
      this.providePendingTasksDaoProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 22));
      this.provideProductTransferRepositoryProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideAuditDaoProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 24));
      this.provideBsTrackingDaoProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 25));
      this.provideConnectivityServiceProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 26));
      this.provideMediaGatewayServiceProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 27));
      this.provideGeneralServiceProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideDocumentServiceProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideExpenseServiceProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 31));
      this.expenseRepositoryProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 30));
      this.provideLabelRepositoryProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 32));
      this.provideLogServiceProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 34));
      this.provideProductDaoProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 36));
      this.provideBarcodeDaoProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 37));
      this.provideLabeledProductDaoProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 38));
      this.provideLogLabelCheckDaoProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 39));
      this.provideLabelLocalDataSourceProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 35));
      this.provideLabelRepositoryProvider2 = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 33));
      this.provideAcceptGoodDaoProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 40));
      this.provideReportServiceProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 41));
      this.provideRetrofitProvider2 = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, 42));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      int i = r_2.C;
      return h0_2.J;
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
    public ml.b_2 retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new builder on each call, tied to this component.
     */
    @Override
    public d_2 serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The value comes from provideOkHttpClientProvider (id 1), not from
     * provideOkhttpBuilderProvider (id 2), and is cast to c0_2.
     */
    @Override
    public c0_2 okhttpBuilder() {
      return (c0_2) provideOkHttpClientProvider.get();
    }

    /**
     * Only the image loader factory is injected, taken from provideImageLoaderProvider (id 0). The
     * same instance is returned.
     */
    private A101SosApp injectA101SosApp2(A101SosApp instance) {
      A101SosApp_MembersInjector.injectImageLoaderFactory(instance, (i_2) provideImageLoaderProvider.get());
      return instance;
    }

    // Provider whose binding is chosen by its id.
    public static final class SwitchingProvider<T> implements fm.a_2 {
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
    }
  }
}
