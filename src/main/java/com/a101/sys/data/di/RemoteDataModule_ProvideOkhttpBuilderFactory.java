package com.a101.sys.data.di;

import android.content.Context;

import com.a101.sys.data.remote.utils.TokenAuthenticator;

import kc.v_2;

import l5.b_2;

import w6.G7_2;

/**
 * Combines the chucker, auth and logging interceptors, the token authenticator and the context
 * into one builder, all fetched from providers on each get().
 */
public final class RemoteDataModule_ProvideOkhttpBuilderFactory implements sb.a_2 {
    private final sb.a_2 chuckInterceptorProvider;
    private final sb.a_2 authInterceptorProvider;
    private final sb.a_2 httpLoggingInterceptorProvider;
    private final sb.a_2 tokenAuthenticatorProvider;
    private final sb.a_2 contextProvider;

    /**
     * Five providers of the same type mean the compiler cannot catch a swapped argument. The
     * mistake only surfaces as a ClassCastException when get() casts.
     */
    public RemoteDataModule_ProvideOkhttpBuilderFactory(sb.a_2 chuckInterceptorProvider, sb.a_2 authInterceptorProvider, sb.a_2 httpLoggingInterceptorProvider, sb.a_2 tokenAuthenticatorProvider, sb.a_2 contextProvider) {
        this.chuckInterceptorProvider = chuckInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
        this.contextProvider = contextProvider;
    }

    public static RemoteDataModule_ProvideOkhttpBuilderFactory create(sb.a_2 chuckInterceptorProvider, sb.a_2 authInterceptorProvider, sb.a_2 httpLoggingInterceptorProvider, sb.a_2 tokenAuthenticatorProvider, sb.a_2 contextProvider) {
        return new RemoteDataModule_ProvideOkhttpBuilderFactory(chuckInterceptorProvider, authInterceptorProvider, httpLoggingInterceptorProvider, tokenAuthenticatorProvider, contextProvider);
    }

    @Override
    public v_2 get() {
        // Here b_2 is l5.b_2 from the imports, while the logging interceptor is spelled yc.b_2.
        // Both names end in b_2, so keep the prefixes.
        return provideOkhttpBuilder((b_2) this.chuckInterceptorProvider.get(), (AuthInterceptor) this.authInterceptorProvider.get(), (yc.b_2) this.httpLoggingInterceptorProvider.get(), (TokenAuthenticator) this.tokenAuthenticatorProvider.get(), (Context) this.contextProvider.get());
    }

    public static v_2 provideOkhttpBuilder(b_2 chuckerInterceptor, AuthInterceptor authInterceptor, yc.b_2 httpLoggingInterceptor, TokenAuthenticator tokenAuthenticator, Context context) {
        v_2 builder = RemoteDataModule.INSTANCE.provideOkhttpBuilder(chuckerInterceptor, authInterceptor, httpLoggingInterceptor, tokenAuthenticator, context);
        G7_2.b(builder);
        return builder;
    }
}
