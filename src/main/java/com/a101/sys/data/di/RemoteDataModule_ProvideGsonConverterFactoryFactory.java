package com.a101.sys.data.di;

import q8.l;

import w6.G7_2;

/**
 * The converter factory is built from whichever gson the provider returns on each get(). This
 * class keeps no copy of it.
 */
public final class RemoteDataModule_ProvideGsonConverterFactoryFactory implements sb.a_2 {
    private final sb.a_2 gsonProvider;

    public RemoteDataModule_ProvideGsonConverterFactoryFactory(sb.a_2 gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static RemoteDataModule_ProvideGsonConverterFactoryFactory create(sb.a_2 provider) {
        return new RemoteDataModule_ProvideGsonConverterFactoryFactory(provider);
    }

    @Override
    public Jc.a_2 get() {
        return provideGsonConverterFactory((l) this.gsonProvider.get());
    }

    public static Jc.a_2 provideGsonConverterFactory(l gson) {
        Jc.a_2 converterFactory = RemoteDataModule.INSTANCE.provideGsonConverterFactory(gson);
        G7_2.b(converterFactory);
        return converterFactory;
    }
}
