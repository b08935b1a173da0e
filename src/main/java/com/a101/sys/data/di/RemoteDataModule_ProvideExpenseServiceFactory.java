/*
 * Creates an ExpenseService by handing a Retrofit from the held provider to
 * RemoteDataModule.INSTANCE. It throws if the module returns null.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.ExpenseService;

public final class RemoteDataModule_ProvideExpenseServiceFactory implements Factory {
    private final Provider retrofitProvider;

    public RemoteDataModule_ProvideExpenseServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteDataModule_ProvideExpenseServiceFactory create(Provider provider) {
        return new RemoteDataModule_ProvideExpenseServiceFactory(provider);
    }

    @Override
    public ExpenseService get() {
        // Nothing is stored, so each get() fetches a Retrofit again and calls the module again.
        // Whether the service is shared depends on that provider and the module.
        return provideExpenseService((Retrofit) this.retrofitProvider.get());
    }

    public static ExpenseService provideExpenseService(Retrofit retrofit) {
        ExpenseService service = RemoteDataModule.INSTANCE.provideExpenseService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
