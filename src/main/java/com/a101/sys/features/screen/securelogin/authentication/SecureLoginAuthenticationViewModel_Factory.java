/*
 * Builds SecureLoginAuthenticationViewModel objects for Dagger. The factory keeps one Provider for
 * the DataStoreManager, asks it for a value on each get(), and passes that value through
 * newInstance to the view-model constructor.
 */
package com.a101.sys.features.screen.securelogin.authentication;

import com.a101.sys.data.local.DataStoreManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureLoginAuthenticationViewModel_Factory implements Factory {


    private final Provider dataStoreManagerProvider;

    public SecureLoginAuthenticationViewModel_Factory(
            Provider dataStoreManagerProvider
    ) {

        this.dataStoreManagerProvider = dataStoreManagerProvider;
    }


    @Override
    public SecureLoginAuthenticationViewModel get() {
        // The provider is raw, so the cast to DataStoreManager is checked only at run time, and a
        // provider of any other type fails here with ClassCastException.
        return newInstance((DataStoreManager) dataStoreManagerProvider.get());
    }

    public static SecureLoginAuthenticationViewModel_Factory create(
            Provider dataStoreManagerProvider
    ) {
        return new SecureLoginAuthenticationViewModel_Factory(dataStoreManagerProvider);
    }

    /**
     * Static path that skips the provider, for callers that already hold a DataStoreManager.
     */
    public static SecureLoginAuthenticationViewModel newInstance(DataStoreManager dataStoreManager) {
        return new SecureLoginAuthenticationViewModel(dataStoreManager);
    }
}
