package com.a101.sys.data.di;

import android.content.Context;

import com.a101.sys.data.local.DataStoreManager;

import l5.b_2;

import w6.G7_2;

public final class RemoteDataModule_ProvideChuckerInterceptorFactory implements sb.a_2 {
    private final sb.a_2 contextProvider;
    private final sb.a_2 chuckerCollectorProvider;
    private final sb.a_2 dataStoreManagerProvider;

    /**
     * All three providers share type sb.a_2, so swapping arguments still compiles. The mistake
     * shows only as a ClassCastException in get().
     */
    public RemoteDataModule_ProvideChuckerInterceptorFactory(sb.a_2 contextProvider, sb.a_2 chuckerCollectorProvider, sb.a_2 dataStoreManagerProvider) {
        this.contextProvider = contextProvider;
        this.chuckerCollectorProvider = chuckerCollectorProvider;
        this.dataStoreManagerProvider = dataStoreManagerProvider;
    }

    public static RemoteDataModule_ProvideChuckerInterceptorFactory create(sb.a_2 contextProvider, sb.a_2 chuckerCollectorProvider, sb.a_2 dataStoreManagerProvider) {
        return new RemoteDataModule_ProvideChuckerInterceptorFactory(contextProvider, chuckerCollectorProvider, dataStoreManagerProvider);
    }

    @Override
    public b_2 get() {
        // Providers are read in field order (context, collector, then data store manager),
        // matching the parameters of provideChuckerInterceptor.
        return provideChuckerInterceptor((Context) this.contextProvider.get(), (l5.a_2) this.chuckerCollectorProvider.get(), (DataStoreManager) this.dataStoreManagerProvider.get());
    }

    public static b_2 provideChuckerInterceptor(Context context, l5.a_2 chuckerCollector, DataStoreManager dataStoreManager) {
        b_2 interceptor = RemoteDataModule.INSTANCE.provideChuckerInterceptor(context, chuckerCollector, dataStoreManager);
        G7_2.b(interceptor);
        return interceptor;
    }
}
