/*
 * Creates SecureLoginViewModel objects for Dagger from two providers, one for DataStoreManager and
 * one for SecureLoginUseCase. The constructor and create() only store the providers. Values are
 * requested only when get() runs, and newInstance forwards them to the view-model constructor in
 * the same order.
 */
package com.a101.sys.features.screen.securelogin.securelogin;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.offline.SecureLoginUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureLoginViewModel_Factory implements Factory {
    private final Provider dataStoreManagerProvider;

    private final Provider secureLoginUseCaseProvider;

    public SecureLoginViewModel_Factory(Provider dataStoreManagerProvider,
                                        Provider secureLoginUseCaseProvider) {
        // Stored as given with no null check, so a null provider fails only later, when get()
        // calls it.
        this.dataStoreManagerProvider = dataStoreManagerProvider;
        this.secureLoginUseCaseProvider = secureLoginUseCaseProvider;
    }

    @Override
    public SecureLoginViewModel get() {
        // Providers are read in constructor order, dataStoreManager then secureLoginUseCase. Both
        // are typed Provider, so swapping them compiles but fails with ClassCastException here.
        return newInstance((DataStoreManager) dataStoreManagerProvider.get(), (SecureLoginUseCase) secureLoginUseCaseProvider.get());
    }

    /**
     * Static counterpart of the constructor; its argument order must match the field order that
     * get() reads.
     */
    public static SecureLoginViewModel_Factory create(
            Provider dataStoreManagerProvider,
            Provider secureLoginUseCaseProvider) {
        return new SecureLoginViewModel_Factory(dataStoreManagerProvider, secureLoginUseCaseProvider);
    }

    /**
     * Takes typed arguments, so callers with ready objects avoid the unchecked casts done in
     * get().
     */
    public static SecureLoginViewModel newInstance(DataStoreManager dataStoreManager, SecureLoginUseCase secureLoginUseCase) {
        return new SecureLoginViewModel(dataStoreManager, secureLoginUseCase);
    }
}
