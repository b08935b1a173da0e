package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.AccountService;

import w6.G7_2;

/**
 * Returns AccountService just like the account service factory. The two differ only in the
 * retrofit provider each is created with and the module method they call.
 */
public final class RemoteDataModule_ProvideRefreshAccountServiceFactory implements sb.a_2 {
    private final sb.a_2 retrofitProvider;

    public RemoteDataModule_ProvideRefreshAccountServiceFactory(sb.a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteDataModule_ProvideRefreshAccountServiceFactory create(sb.a_2 provider) {
        return new RemoteDataModule_ProvideRefreshAccountServiceFactory(provider);
    }

    @Override
    public AccountService get() {
        return provideRefreshAccountService((V_2) this.retrofitProvider.get());
    }

    public static AccountService provideRefreshAccountService(V_2 retrofit) {
        AccountService service = RemoteDataModule.INSTANCE.provideRefreshAccountService(retrofit);
        G7_2.b(service);
        return service;
    }
}
