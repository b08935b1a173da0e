package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.ExpenseService;

import w6.G7_2;

/**
 * Each get() fetches a retrofit from the provider and builds ExpenseService from it through the
 * module. Nothing is held between calls.
 */
public final class RemoteDataModule_ProvideExpenseServiceFactory implements sb.a_2 {
    private final sb.a_2 retrofitProvider;

    public RemoteDataModule_ProvideExpenseServiceFactory(sb.a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteDataModule_ProvideExpenseServiceFactory create(sb.a_2 provider) {
        return new RemoteDataModule_ProvideExpenseServiceFactory(provider);
    }

    @Override
    public ExpenseService get() {
        return provideExpenseService((V_2) this.retrofitProvider.get());
    }

    public static ExpenseService provideExpenseService(V_2 retrofit) {
        ExpenseService service = RemoteDataModule.INSTANCE.provideExpenseService(retrofit);
        G7_2.b(service);
        return service;
    }
}
