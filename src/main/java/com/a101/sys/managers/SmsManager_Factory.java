/*
 * Builds SmsManager objects through Dagger's Factory, pulling an ActivityEventManager from the
 * injected Provider each time get() runs, so the dependency is resolved per call.
 */
package com.a101.sys.managers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SmsManager_Factory implements Factory {
    private final Provider activityEventManagerProvider;

    public SmsManager_Factory(Provider provider) {
        this.activityEventManagerProvider = provider;
    }

    @Override
    public SmsManager get() {
        return newInstance((ActivityEventManager) this.activityEventManagerProvider.get());
    }

    /**
     * Each call returns a new factory, not a shared one.
     */
    public static SmsManager_Factory create(Provider provider) {
        return new SmsManager_Factory(provider);
    }

    public static SmsManager newInstance(ActivityEventManager activityEventManager) {
        return new SmsManager(activityEventManager);
    }
}
