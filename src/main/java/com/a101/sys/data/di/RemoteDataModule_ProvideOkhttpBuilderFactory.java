/*
 * Prepares an OkHttpClient.Builder from five inputs: a ChuckerInterceptor, an AuthInterceptor, an
 * HttpLoggingInterceptor, a TokenAuthenticator and a Context. get() pulls each from its provider
 * and casts it, and RemoteDataModule.INSTANCE builds the builder from them. The result feeds the
 * OkHttpClient factory. AuthInterceptor is resolved from this package, as it is not imported.
 */
package com.a101.sys.data.di;

import android.content.Context;

import com.a101.sys.data.remote.utils.TokenAuthenticator;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteDataModule_ProvideOkhttpBuilderFactory implements Factory {
    /**
     * The five fields follow the constructor order: Chucker, auth, logging, token authenticator,
     * then Context.
     */
    private final Provider chuckInterceptorProvider;
    private final Provider authInterceptorProvider;
    private final Provider httpLoggingInterceptorProvider;
    private final Provider tokenAuthenticatorProvider;
    private final Provider contextProvider;

    /**
     * All five parameters are raw Providers, so passing them out of order compiles. The mix-up
     * appears only as ClassCastException in get().
     */
    public RemoteDataModule_ProvideOkhttpBuilderFactory(Provider chuckInterceptorProvider, Provider authInterceptorProvider, Provider httpLoggingInterceptorProvider, Provider tokenAuthenticatorProvider, Provider contextProvider) {
        this.chuckInterceptorProvider = chuckInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * The arguments must be given in the constructor's order. For example, putting the logging
     * provider second makes the AuthInterceptor cast fail on the first get().
     */
    public static RemoteDataModule_ProvideOkhttpBuilderFactory create(Provider chuckInterceptorProvider, Provider authInterceptorProvider, Provider httpLoggingInterceptorProvider, Provider tokenAuthenticatorProvider, Provider contextProvider) {
        return new RemoteDataModule_ProvideOkhttpBuilderFactory(chuckInterceptorProvider, authInterceptorProvider, httpLoggingInterceptorProvider, tokenAuthenticatorProvider, contextProvider);
    }

    @Override
    public OkHttpClient.Builder get() {
        // The chucker interceptor is ChuckerInterceptor, while the logging interceptor is
        // HttpLoggingInterceptor.
        return provideOkhttpBuilder((ChuckerInterceptor) this.chuckInterceptorProvider.get(), (AuthInterceptor) this.authInterceptorProvider.get(), (HttpLoggingInterceptor) this.httpLoggingInterceptorProvider.get(), (TokenAuthenticator) this.tokenAuthenticatorProvider.get(), (Context) this.contextProvider.get());
    }

    /**
     * Static so a caller already holding all five values gets a checked builder without the
     * providers.
     */
    public static OkHttpClient.Builder provideOkhttpBuilder(ChuckerInterceptor chuckerInterceptor, AuthInterceptor authInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, TokenAuthenticator tokenAuthenticator, Context context) {
        OkHttpClient.Builder builder = RemoteDataModule.INSTANCE.provideOkhttpBuilder(chuckerInterceptor, authInterceptor, httpLoggingInterceptor, tokenAuthenticator, context);
        Preconditions.checkNotNullFromProvides(builder);
        return builder;
    }
}
