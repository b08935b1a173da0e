/*
 * Assembles a ChuckerInterceptor from three inputs: a Context, a ChuckerCollector and a
 * DataStoreManager. get() pulls each one from its own provider, casts it, and passes the three in
 * that fixed order to RemoteDataModule.INSTANCE. A null result is rejected. Nothing is cached, so
 * each get() queries all three providers again.
 */
package com.a101.sys.data.di;

import android.content.Context;

import com.a101.sys.data.local.DataStoreManager;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteDataModule_ProvideChuckerInterceptorFactory implements Factory {
    /**
     * The field order matches the constructor parameters and the argument order of the module call
     * in get().
     */
    private final Provider contextProvider;
    private final Provider chuckerCollectorProvider;
    private final Provider dataStoreManagerProvider;

    /**
     * All three providers share type Provider, so swapping arguments still compiles. The mistake
     * shows only as a ClassCastException in get().
     */
    public RemoteDataModule_ProvideChuckerInterceptorFactory(Provider contextProvider, Provider chuckerCollectorProvider, Provider dataStoreManagerProvider) {
        this.contextProvider = contextProvider;
        this.chuckerCollectorProvider = chuckerCollectorProvider;
        this.dataStoreManagerProvider = dataStoreManagerProvider;
    }

    public static RemoteDataModule_ProvideChuckerInterceptorFactory create(Provider contextProvider, Provider chuckerCollectorProvider, Provider dataStoreManagerProvider) {
        return new RemoteDataModule_ProvideChuckerInterceptorFactory(contextProvider, chuckerCollectorProvider, dataStoreManagerProvider);
    }

    @Override
    public ChuckerInterceptor get() {
        // The arguments are evaluated left to right, so a failing provider or cast stops the call
        // before the module is reached, and later providers are not queried.
        return provideChuckerInterceptor((Context) this.contextProvider.get(), (ChuckerCollector) this.chuckerCollectorProvider.get(), (DataStoreManager) this.dataStoreManagerProvider.get());
    }

    public static ChuckerInterceptor provideChuckerInterceptor(Context context, ChuckerCollector chuckerCollector, DataStoreManager dataStoreManager) {
        ChuckerInterceptor interceptor = RemoteDataModule.INSTANCE.provideChuckerInterceptor(context, chuckerCollector, dataStoreManager);
        // Throws NullPointerException if the module's method returns null.
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
