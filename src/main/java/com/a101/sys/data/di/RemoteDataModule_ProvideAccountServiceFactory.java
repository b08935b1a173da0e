package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.AccountService;

import w6.G7_2;

/**
 * Asks the retrofit provider on every get() and keeps nothing itself, so whether instances are
 * shared is decided by how that provider is built.
 */
public final class RemoteDataModule_ProvideAccountServiceFactory implements sb.a_2 {
    private final sb.a_2 retrofitProvider;

    public RemoteDataModule_ProvideAccountServiceFactory(sb.a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteDataModule_ProvideAccountServiceFactory create(sb.a_2 provider) {
        return new RemoteDataModule_ProvideAccountServiceFactory(provider);
    }

    @Override
    public AccountService get() {
        return provideAccountService((V_2) this.retrofitProvider.get());
    }

    public static AccountService provideAccountService(V_2 retrofit) {
        AccountService service = RemoteDataModule.INSTANCE.provideAccountService(retrofit);
        G7_2.b(service);
        return service;
    }
}
