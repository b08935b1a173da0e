/*
 * Gives out a DocumentsService built by RemoteDataModule.INSTANCE from a Retrofit that the held
 * provider supplies. A null result is rejected.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.DocumentsService;

public final class RemoteDataModule_ProvideDocumentServiceFactory implements Factory {
    /**
     * Untyped Provider; the Retrofit cast happens in get(), so a mis-bound provider fails there
     * with ClassCastException.
     */
    private final Provider retrofitProvider;

    public RemoteDataModule_ProvideDocumentServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteDataModule_ProvideDocumentServiceFactory create(Provider provider) {
        return new RemoteDataModule_ProvideDocumentServiceFactory(provider);
    }

    @Override
    public DocumentsService get() {
        return provideDocumentService((Retrofit) this.retrofitProvider.get());
    }

    /**
     * Static entry point for callers that already have a Retrofit; it skips the provider but keeps
     * the null check.
     */
    public static DocumentsService provideDocumentService(Retrofit retrofit) {
        DocumentsService service = RemoteDataModule.INSTANCE.provideDocumentService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
