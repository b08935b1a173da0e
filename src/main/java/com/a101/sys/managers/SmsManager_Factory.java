package com.a101.sys.managers;

/**
 * Not shared: each create() makes a new factory bound to the given provider.
 */
public final class SmsManager_Factory implements sb.a_2 {
    private final sb.a_2 activityEventManagerProvider;

    public SmsManager_Factory(sb.a_2 provider) {
        this.activityEventManagerProvider = provider;
    }

    @Override
    public SmsManager get() {
        // The provider is asked on every get(); a non-ActivityEventManager result fails the cast.
        return newInstance((ActivityEventManager) this.activityEventManagerProvider.get());
    }

    public static SmsManager_Factory create(sb.a_2 provider) {
        return new SmsManager_Factory(provider);
    }

    public static SmsManager newInstance(ActivityEventManager activityEventManager) {
        return new SmsManager(activityEventManager);
    }
}
