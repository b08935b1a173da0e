/*
 * Produces a ChuckerCollector from a Context taken from the held provider on each get(). The
 * module builds it, and a null is rejected before it is returned.
 */
package com.a101.sys.data.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerCollector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteDataModule_ProvideChuckerCollectorFactory implements Factory {
    /**
     * The Context comes through a raw Provider and is cast in get(), so a wrongly typed binding
     * shows up only as ClassCastException.
     */
    private final Provider contextProvider;

    public RemoteDataModule_ProvideChuckerCollectorFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RemoteDataModule_ProvideChuckerCollectorFactory create(Provider provider) {
        return new RemoteDataModule_ProvideChuckerCollectorFactory(provider);
    }

    @Override
    public ChuckerCollector get() {
        return provideChuckerCollector((Context) this.contextProvider.get());
    }

    /**
     * Static, so code that already holds a Context can get a checked collector without creating
     * this factory.
     */
    public static ChuckerCollector provideChuckerCollector(Context context) {
        ChuckerCollector collector = RemoteDataModule.INSTANCE.provideChuckerCollector(context);
        Preconditions.checkNotNullFromProvides(collector);
        return collector;
    }
}
