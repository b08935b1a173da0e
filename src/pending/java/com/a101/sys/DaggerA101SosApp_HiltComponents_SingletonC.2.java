/*
 * Builds the app's object graph for Hilt. The singleton component's SwitchingProvider creates each
 * binding by number, and it fetches that binding's inputs from the component's other providers, so
 * one request can pull in a whole chain. The chains cover the HTTP client and its interceptors,
 * Retrofit and the services made from it, the preferences data store and its manager, SosDatabase
 * and the DAOs taken from it, and the repositories built on top. The service and activity-retained
 * components keep a reference to the singleton component, the view-model component holds one
 * provider field per screen, and the activity-retained component hands out activity component
 * builders and a retained-lifecycle object.
 */
package com.a101.sys;
import android.app.Service;
import android.content.Context;

import cg.n_2;
import com.a101.sys.data.di.AuthInterceptor;
import com.a101.sys.data.di.CacheModule_ProvideDataStoreManagerFactory;
import com.a101.sys.data.di.CacheModule_ProvidePreferencesDataStoreFactory;
import com.a101.sys.data.di.LabelModule_ProvideLabelLocalDataSourceFactory;
import com.a101.sys.data.di.LabelModule_ProvideLabelRepositoryFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideAcceptGoodDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideAsdosLiveInventoryDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideAuditDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideAuthRoleModelFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideBarcodeDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideBsTrackingDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideLabeledProductDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideLogLabelCheckDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideOfflineOtpDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvidePendingTasksDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideProductDaoFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideSosDatabaseFactory;
import com.a101.sys.data.di.LocalDataModule_ProvideWorkOrderDaoFactory;
import com.a101.sys.data.di.ProductModule_ProvideLabelRepositoryFactory;
import com.a101.sys.data.di.ProductTransferModule_ProvideProductTransferRepositoryFactory;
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
import com.a101.sys.data.di.WorkFlowModule_ProvideRetrofitFactory;
import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.local.dao.BarcodeDao;
import com.a101.sys.data.local.dao.LabeledProductDao;
import com.a101.sys.data.local.dao.LogLabelCheckDao;
import com.a101.sys.data.local.dao.ProductDao;
import com.a101.sys.data.local.database.SosDatabase;
import com.a101.sys.data.local.source.LabelLocalDataSource;
import com.a101.sys.data.remote.api.ExpenseService;
import com.a101.sys.data.remote.api.LogService;
import com.a101.sys.data.remote.utils.TokenAuthenticator;
import com.a101.sys.data.repository.impl.ExpenseRepository;
import com.a101.sys.managers.ActivityEventManager;

import f5.j_2;

import ha.c_2;
import java.util.Objects;

import rc.ch_2;

import to.r0_2;

import wn.b0_2;
import wn.c0_2;

/**
 * Holds each component implementation as a static nested class, so they can refer to one another
 * without an enclosing instance.
 */
public final class DaggerA101SosApp_HiltComponents_SingletonC {
  /**
   * App-wide component: the service and activity-retained components below receive this instance
   * and reach shared bindings through it.
   */
  public static final class SingletonCImpl extends A101SosApp_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves every singleton binding, and the id picks which one. get() keeps
     * no result and runs the selected factory again on every call, so any reuse has to come from
     * whoever holds the provider.
     */
    public static final class SwitchingProvider<T> implements fm.a_2 {
      private final SingletonCImpl singletonCImpl;
      /**
       * Binding number, valid from 0 to 42 here; any other value makes get() throw.
       */
      private final int id;

      /**
       * Only stores its arguments; no dependency is built until get() is called.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast to T means the caller must ask with the id whose object matches T; a
       * mismatch only fails as a ClassCastException where the caller uses the result.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (this.id) {
          case 0:
            {
              // The context comes from field a of the component's application-context module and
              // passes through ch_2.g before any factory sees it; every case below that needs a
              // context repeats these two steps.
              Context context = SingletonCImpl.applicationContextModule(singletonCImpl).a;
              ch_2.g(context);
              // The image loader gets the client from okHttpClientProvider instead of building its
              // own, so it shares that client's interceptors.
              return (T) RemoteDataModule_ProvideImageLoaderFactory.provideImageLoader(context,
                  (c0_2) SingletonCImpl.okHttpClientProvider(singletonCImpl).get());
            }
          case 1:
            // The client is made from the builder assembled in the case that gathers the
            // interceptors and the authenticator.
            return (T) RemoteDataModule_ProvideOkHttpClientFactory.provideOkHttpClient((b0_2) SingletonCImpl.okhttpBuilderProvider(singletonCImpl)
                .get());
          case 2:
            {
              // Each get() here may build more of the graph first. For example, the chucker
              // interceptor needs the collector and the DataStoreManager, the manager needs the
              // preferences data store, and that needs the context, so the first request for the
              // builder can create all of them.
              c_2 chuckerInterceptor = (c_2) SingletonCImpl.chuckerInterceptorProvider(singletonCImpl).get();
              AuthInterceptor interceptor = (AuthInterceptor) SingletonCImpl.authInterceptorProvider(singletonCImpl).get();
              jo.b_2 loggingInterceptor = (jo.b_2) SingletonCImpl.httpLoggingInterceptorProvider(singletonCImpl).get();
              TokenAuthenticator authenticator = (TokenAuthenticator) SingletonCImpl.tokenAuthenticatorProvider(singletonCImpl)
                  .get();
              Context context = SingletonCImpl.applicationContextModule(singletonCImpl).a;
              ch_2.g(context);
              // The argument order (chucker, auth, logging, authenticator, context) must match the
              // factory's parameter list; the locals only fix the order in which the dependencies
              // are fetched.
              return (T) RemoteDataModule_ProvideOkhttpBuilderFactory.provideOkhttpBuilder(chuckerInterceptor,
                  interceptor, loggingInterceptor, authenticator, context);
            }
          case 3:
            {
              Context context = SingletonCImpl.applicationContextModule(singletonCImpl).a;
              ch_2.g(context);
              // Besides the context, the factory takes the collector and the same DataStoreManager
              // that the auth interceptor and several repositories use.
              return (T) RemoteDataModule_ProvideChuckerInterceptorFactory.provideChuckerInterceptor(context,
                  (ha.a_2) SingletonCImpl.chuckerCollectorProvider(singletonCImpl).get(),
                  (DataStoreManager) SingletonCImpl.dataStoreManagerProvider(singletonCImpl).get());
            }
          case 4:
            {
              Context context = SingletonCImpl.applicationContextModule(singletonCImpl).a;
              ch_2.g(context);
              return (T) RemoteDataModule_ProvideChuckerCollectorFactory.provideChuckerCollector(context);
            }
          case 5:
            // DataStoreManager is built on top of whatever preferencesDataStoreProvider returns;
            // the label local data source in case 35 takes that same provider's output directly.
            return (T) CacheModule_ProvideDataStoreManagerFactory.provideDataStoreManager((j_2) SingletonCImpl.preferencesDataStoreProvider(singletonCImpl)
                .get());
          case 6:
            {
              Context context = SingletonCImpl.applicationContextModule(singletonCImpl).a;
              ch_2.g(context);
              return (T) CacheModule_ProvidePreferencesDataStoreFactory.providePreferencesDataStore(context);
            }
          case 7:
            // The auth interceptor's only input is the DataStoreManager.
            return (T) RemoteDataModule_ProvideAuthInterceptorFactory.provideAuthInterceptor((DataStoreManager) SingletonCImpl.dataStoreManagerProvider(singletonCImpl)
                .get());
          case 8:
            // Has no inputs, so building it never triggers other providers.
            return (T) RemoteDataModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();
          case 9:
            {
              Context context = SingletonCImpl.applicationContextModule(singletonCImpl).a;
              ch_2.g(context);
              // The manager is resolved now, but the account service is not.
              DataStoreManager manager = (DataStoreManager) SingletonCImpl.dataStoreManagerProvider(singletonCImpl).get();
              // The account service provider is passed on without calling get(). The chain runs
              // case 10 (account service from retrofitProvider), case 11 (Retrofit from
              // okHttpClientProvider), case 1 (client from okhttpBuilderProvider) and case 2
              // (builder from tokenAuthenticatorProvider), so resolving it here could loop back
              // into this authenticator.
              fm.a_2 accountService = SingletonCImpl.accountServiceProvider(singletonCImpl);
              Object marker = rl.a_2.c;
              // wrap the provider lazily unless it already is lazy
              return (T) RemoteDataModule_ProvideTokenAuthenticatorFactory.provideTokenAuthenticator(context,
                  manager,
                  accountService instanceof il.a_2 ? (il.a_2) accountService : new rl.a_2(Objects.requireNonNull(accountService)),
                  (ActivityEventManager) SingletonCImpl.activityEventManagerProvider(singletonCImpl).get());
            }
          case 10:
            // The account service is created from the shared Retrofit object.
            return (T) RemoteDataModule_ProvideAccountServiceFactory.provideAccountService((r0_2) SingletonCImpl.retrofitProvider(singletonCImpl)
                .get());
          case 11:
            // Retrofit gets the shared client plus both converter factories, the Gson one and the
            // scalars one.
            return (T) RemoteDataModule_ProvideRetrofitFactory.provideRetrofit((c0_2) SingletonCImpl.okHttpClientProvider(singletonCImpl)
                .get(), (uo.a_2) SingletonCImpl.gsonConverterFactoryProvider(singletonCImpl).get(),
                (vo.i_2) SingletonCImpl.scalarsConverterFactoryProvider(singletonCImpl).get());
          case 12:
            // The converter gets its Gson from provideRemoteGson, while case 30 uses provideGson;
            // the two factories are separate, so changing one does not change the other.
            return (T) RemoteDataModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory((n_2) SingletonCImpl.remoteGsonProvider(singletonCImpl)
                .get());
          case 13:
            return (T) RemoteDataModule_ProvideRemoteGsonFactory.provideRemoteGson();
          case 14:
            return (T) RemoteDataModule_ProvideScalarsConverterFactoryFactory.provideScalarsConverterFactory();
          case 15:
            // Built with no arguments; the token authenticator receives it through
            // activityEventManagerProvider.
            return (T) new ActivityEventManager();
          case 16:
            // Like cases 18, 20–22, 24, 25 and 36–40, this reads one object from the SosDatabase
            // given by sosDatabaseProvider.
            return (T) LocalDataModule_ProvideOfflineOtpDaoFactory.provideOfflineOtpDao((SosDatabase) SingletonCImpl.sosDatabaseProvider(singletonCImpl)
                .get());
          case 17:
            {
              Context context = SingletonCImpl.applicationContextModule(singletonCImpl).a;
              ch_2.g(context);
              // The database needs only the context.
              return (T) LocalDataModule_ProvideSosDatabaseFactory.provideSosDatabase(context);
            }
          case 18:
            return (T) LocalDataModule_ProvideAuthRoleModelFactory.provideAuthRoleModel((SosDatabase) SingletonCImpl.sosDatabaseProvider(singletonCImpl)
                .get());
          case 19:
            return (T) RemoteDataModule_ProvideGsonFactory.provideGson();
          case 20:
            return (T) LocalDataModule_ProvideWorkOrderDaoFactory.provideWorkOrderDao((SosDatabase) SingletonCImpl.sosDatabaseProvider(singletonCImpl)
                .get());
          case 21:
            return (T) LocalDataModule_ProvideAsdosLiveInventoryDaoFactory.provideAsdosLiveInventoryDao((SosDatabase) SingletonCImpl.sosDatabaseProvider(singletonCImpl)
                .get());
          case 22:
            return (T) LocalDataModule_ProvidePendingTasksDaoFactory.providePendingTasksDao((SosDatabase) SingletonCImpl.sosDatabaseProvider(singletonCImpl)
                .get());
          case 23:
            // Takes the result of a component method instead of a provider's get(); case 32 uses
            // productRemoteDataSource the same way.
            return (T) ProductTransferModule_ProvideProductTransferRepositoryFactory.provideProductTransferRepository(SingletonCImpl.productTransferRemoteDataSource(singletonCImpl));
          case 24:
            return (T) LocalDataModule_ProvideAuditDaoFactory.provideAuditDao((SosDatabase) SingletonCImpl.sosDatabaseProvider(singletonCImpl)
                .get());
          case 25:
            return (T) LocalDataModule_ProvideBsTrackingDaoFactory.provideBsTrackingDao((SosDatabase) SingletonCImpl.sosDatabaseProvider(singletonCImpl)
                .get());
          case 26:
            {
              Context context = SingletonCImpl.applicationContextModule(singletonCImpl).a;
              ch_2.g(context);
              // The connectivity service is built from the context alone and does not depend on
              // Retrofit.
              return (T) RemoteDataModule_ProvideConnectivityServiceFactory.provideConnectivityService(context);
            }
          case 27:
            // Cases 27, 28, 29, 31, 34 and 41 all create their service from the same
            // retrofitProvider.
            return (T) RemoteDataModule_ProvideMediaGatewayServiceFactory.provideMediaGatewayService((r0_2) SingletonCImpl.retrofitProvider(singletonCImpl)
                .get());
          case 28:
            return (T) RemoteDataModule_ProvideGeneralServiceFactory.provideGeneralService((r0_2) SingletonCImpl.retrofitProvider(singletonCImpl)
                .get());
          case 29:
            return (T) RemoteDataModule_ProvideDocumentServiceFactory.provideDocumentService((r0_2) SingletonCImpl.retrofitProvider(singletonCImpl)
                .get());
          case 30:
            {
              // Constructed directly rather than through a module factory; the arguments must stay
              // in the constructor's order: gson, service, context, manager.
              n_2 gson = (n_2) SingletonCImpl.gsonProvider(singletonCImpl).get();
              ExpenseService service = (ExpenseService) SingletonCImpl.expenseServiceProvider(singletonCImpl).get();
              Context context = SingletonCImpl.applicationContextModule(singletonCImpl).a;
              ch_2.g(context);
              DataStoreManager manager = (DataStoreManager) SingletonCImpl.dataStoreManagerProvider(singletonCImpl).get();
              return (T) new ExpenseRepository(gson, service, context, manager);
            }
          case 31:
            return (T) RemoteDataModule_ProvideExpenseServiceFactory.provideExpenseService((r0_2) SingletonCImpl.retrofitProvider(singletonCImpl)
                .get());
          case 32:
            // Cases 32 and 33 call factory methods with the same name in two different modules;
            // they are separate bindings with different inputs.
            return (T) ProductModule_ProvideLabelRepositoryFactory.provideLabelRepository(SingletonCImpl.productRemoteDataSource(singletonCImpl));
          case 33:
            // The label repository combines the remote log service, a remote data source from a
            // component method, and the local data source from case 35.
            return (T) LabelModule_ProvideLabelRepositoryFactory.provideLabelRepository((LogService) SingletonCImpl.logServiceProvider(singletonCImpl)
                .get(), SingletonCImpl.labelRemoteDataSource(singletonCImpl),
                (LabelLocalDataSource) SingletonCImpl.labelLocalDataSourceProvider(singletonCImpl).get());
          case 34:
            return (T) RemoteDataModule_ProvideLogServiceFactory.provideLogService((r0_2) SingletonCImpl.retrofitProvider(singletonCImpl)
                .get());
          case 35:
            // Combines the preferences data store with four DAOs, all of which come from the one
            // database provider.
            return (T) LabelModule_ProvideLabelLocalDataSourceFactory.provideLabelLocalDataSource((j_2) SingletonCImpl.preferencesDataStoreProvider(singletonCImpl)
                .get(), (ProductDao) SingletonCImpl.productDaoProvider(singletonCImpl).get(),
                (BarcodeDao) SingletonCImpl.barcodeDaoProvider(singletonCImpl).get(),
                (LabeledProductDao) SingletonCImpl.labeledProductDaoProvider(singletonCImpl).get(),
                (LogLabelCheckDao) SingletonCImpl.logLabelCheckDaoProvider(singletonCImpl).get());
          case 36:
            return (T) LocalDataModule_ProvideProductDaoFactory.provideProductDao((SosDatabase) SingletonCImpl.sosDatabaseProvider(singletonCImpl)
                .get());
          case 37:
            return (T) LocalDataModule_ProvideBarcodeDaoFactory.provideBarcodeDao((SosDatabase) SingletonCImpl.sosDatabaseProvider(singletonCImpl)
                .get());
          case 38:
            return (T) LocalDataModule_ProvideLabeledProductDaoFactory.provideLabeledProductDao((SosDatabase) SingletonCImpl.sosDatabaseProvider(singletonCImpl)
                .get());
          case 39:
            return (T) LocalDataModule_ProvideLogLabelCheckDaoFactory.provideLogLabelCheckDao((SosDatabase) SingletonCImpl.sosDatabaseProvider(singletonCImpl)
                .get());
          case 40:
            return (T) LocalDataModule_ProvideAcceptGoodDaoFactory.provideAcceptGoodDao((SosDatabase) SingletonCImpl.sosDatabaseProvider(singletonCImpl)
                .get());
          case 41:
            return (T) RemoteDataModule_ProvideReportServiceFactory.provideReportService((r0_2) SingletonCImpl.retrofitProvider(singletonCImpl)
                .get());
          case 42:
            // A second Retrofit with the same client and Gson converter factory as case 11, but
            // without the scalars converter.
            return (T) WorkFlowModule_ProvideRetrofitFactory.provideRetrofit((c0_2) SingletonCImpl.okHttpClientProvider(singletonCImpl)
                .get(), (uo.a_2) SingletonCImpl.gsonConverterFactoryProvider(singletonCImpl).get());
          default:
            {
              // An id outside 0–42 fails at once with an AssertionError that carries the bad id.
              int id = this.id;
              throw new AssertionError(id);
            }
        }
      }
    }
  }

  /**
   * Keeps only the singleton component; the Service argument is accepted but not stored.
   */
  public static final class ServiceCImpl extends A101SosApp_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The extra int is ignored; this constructor only forwards to the private one.
     */
    public ServiceCImpl(SingletonCImpl impl, Service service, int i) {
      this(impl, service);
    }
  }

  public static final class ActivityRetainedCImpl extends A101SosApp_HiltComponents.ActivityRetainedC {
    @SuppressWarnings("rawtypes")
    private fm.a_2 provideActivityRetainedLifecycleProvider;
    private final ActivityRetainedCImpl activityRetainedCImpl = this;
    private final SingletonCImpl singletonCImpl;

    /**
     * singletonCImpl must be set before initialize() runs, because initialize() passes it into the
     * provider.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    /**
     * The extra int is ignored.
     */
    public ActivityRetainedCImpl(SingletonCImpl impl, int i) {
      this(impl);
    }

    private void initialize() {
      // The id-0 provider goes through rl.a_2.a and the result is stored;
      // getActivityRetainedLifecycle reads only this field.
      provideActivityRetainedLifecycleProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, 0));
    }

    @Override
    public ml.a_2 activityComponentBuilder() {
      // Each call returns a new builder carrying both the singleton component and this retained
      // component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public jl.a_2 getActivityRetainedLifecycle() {
      // Casts whatever the stored provider returns to jl.a_2.
      return (jl.a_2) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Serves bindings for this retained component and accepts id 0 only.
     */
    public static final class SwitchingProvider<T> implements fm.a_2 {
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
        // Any other id is a wiring error and fails at once.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Creates a new nl.j_2 on each call; any reuse depends on the wrapper applied in
        // initialize().
        return (T) new nl.j_2();
      }
    }
  }

  /**
   * Holds one provider field per screen view model. fm.a_2 is used without type arguments, which
   * is why each field suppresses rawtypes warnings.
   */
  public static final class ViewModelCImpl extends A101SosApp_HiltComponents.ViewModelC {
    @SuppressWarnings("rawtypes")
    private fm.a_2 a101SosActivityViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 activeReactiveViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 addCaseReportViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 addWorkOrderViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 additionalActionsViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 announcementCreateViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 announcementDetailViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 announcementListViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 answeredViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 asdosInventoryRegisterViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 asdosMakingInventoryLandingViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 asdosPlanningInventoryListViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 assignedByMeViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 assignedToMeViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 assistedOrderViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 astrasSuggestionStoreSelectBottomSheetViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 astrasSuggestionViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 auditAnswersViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 auditStoreListViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 auditStoreViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 auditViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 averageCustomerCountReportViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 averageFinancialTurnoverReportViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 bSTrackingAfterQrScreenViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 bSTrackingLandingViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 bSTrackingMainUserListViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 bSTrackingMainViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 bSTrackingQrScreenViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 bSTrackingQuestionViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 bannerDetailViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 breadEntryViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 btsAuditListScreenViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 btsAuditViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 buddyBsProxyDetailViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 buddyBsViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 buddyStoresViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 cameraViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 cancelledDocumentsScreenViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 caseReportCameraWithMessageViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 caseReportChatImageDetailViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 caseReportChatViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 caseReportViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 cashDifferenceReportViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 cashierTransactionViewModelProvider;

    @SuppressWarnings("rawtypes")
    private fm.a_2 catomAuditViewModelProvider;

    /**
     * A separate field from catomAuditViewModelProvider despite the similar name; the two must not
     * be merged.
     */
    @SuppressWarnings("rawtypes")
    private fm.a_2 catomAuditViewModelProvider2;
  }
}
