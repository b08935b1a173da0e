package com.a101.sys.features.screen.securelogin.securelogin;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.offline.SecureLoginUseCase;

import sb.a_2;

/**
 * Each get() returns a new SecureLoginViewModel, and no instance is cached.
 */
public final class SecureLoginViewModel_Factory implements a_2 {
    private final a_2 dataStoreManagerProvider;

    private final a_2 secureLoginUseCaseProvider;

    public SecureLoginViewModel_Factory(a_2 dataStoreManagerProvider,
                                        a_2 secureLoginUseCaseProvider) {
        this.dataStoreManagerProvider = dataStoreManagerProvider;
        this.secureLoginUseCaseProvider = secureLoginUseCaseProvider;
    }

    @Override
    public SecureLoginViewModel get() {
        // Providers are read in constructor order, dataStoreManager then secureLoginUseCase. Both
        // are typed a_2, so swapping them compiles but fails with ClassCastException here.
        return newInstance((DataStoreManager) dataStoreManagerProvider.get(), (SecureLoginUseCase) secureLoginUseCaseProvider.get());
    }

    public static SecureLoginViewModel_Factory create(
            a_2 dataStoreManagerProvider,
            a_2 secureLoginUseCaseProvider) {
        return new SecureLoginViewModel_Factory(dataStoreManagerProvider, secureLoginUseCaseProvider);
    }

    public static SecureLoginViewModel newInstance(DataStoreManager dataStoreManager, SecureLoginUseCase secureLoginUseCase) {
        return new SecureLoginViewModel(dataStoreManager, secureLoginUseCase);
    }
}
