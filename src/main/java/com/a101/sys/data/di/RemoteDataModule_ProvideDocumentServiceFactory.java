package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.DocumentsService;

import w6.G7_2;

/**
 * Builds DocumentsService from whatever retrofit the provider returns on each get(). The factory
 * itself holds no service instance.
 */
public final class RemoteDataModule_ProvideDocumentServiceFactory implements sb.a_2 {
    private final sb.a_2 retrofitProvider;

    public RemoteDataModule_ProvideDocumentServiceFactory(sb.a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteDataModule_ProvideDocumentServiceFactory create(sb.a_2 provider) {
        return new RemoteDataModule_ProvideDocumentServiceFactory(provider);
    }

    @Override
    public DocumentsService get() {
        return provideDocumentService((V_2) this.retrofitProvider.get());
    }

    public static DocumentsService provideDocumentService(V_2 retrofit) {
        DocumentsService service = RemoteDataModule.INSTANCE.provideDocumentService(retrofit);
        G7_2.b(service);
        return service;
    }
}
