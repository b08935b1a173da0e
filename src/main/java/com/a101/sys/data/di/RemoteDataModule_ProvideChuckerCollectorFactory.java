package com.a101.sys.data.di;

import android.content.Context;

import w6.G7_2;

/**
 * Every get() asks the context provider again and calls into the module. This factory keeps no
 * collector between calls.
 */
public final class RemoteDataModule_ProvideChuckerCollectorFactory implements sb.a_2 {
    private final sb.a_2 contextProvider;

    public RemoteDataModule_ProvideChuckerCollectorFactory(sb.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RemoteDataModule_ProvideChuckerCollectorFactory create(sb.a_2 provider) {
        return new RemoteDataModule_ProvideChuckerCollectorFactory(provider);
    }

    @Override
    public l5.a_2 get() {
        return provideChuckerCollector((Context) this.contextProvider.get());
    }

    public static l5.a_2 provideChuckerCollector(Context context) {
        l5.a_2 collector = RemoteDataModule.INSTANCE.provideChuckerCollector(context);
        G7_2.b(collector);
        return collector;
    }
}
