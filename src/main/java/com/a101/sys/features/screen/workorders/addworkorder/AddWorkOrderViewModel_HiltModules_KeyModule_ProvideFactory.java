/*
 * Serves the AddWorkOrderViewModel key string through a javax.inject Provider. Both get() and the
 * static provide() return KeyModule.provide() after a non-null check. create() returns a single
 * shared factory stored in InstanceHolder instead of building a new one.
 */
package com.a101.sys.features.screen.workorders.addworkorder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    
    public AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory() {
        super();
    }
    
    @java.lang.Override()
    public String get() {
        return provide();
    }
    
    /**
     * Returns a factory that always returns the result of
     * {@link AddWorkOrderViewModel_HiltModules.KeyModule#provide()} when {@link #get()} is invoked.
     */
    public static AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }
    
    /**
     * Returns the result of {@link AddWorkOrderViewModel_HiltModules.KeyModule#provide()}.
     */
    public static String provide() {
        String key = AddWorkOrderViewModel_HiltModules.KeyModule.provide();
        // A null from the key method causes an exception here instead of being returned.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }
    
    /**
     * The JVM initialises this holder only on first access to INSTANCE, so the shared factory is
     * built lazily and thread-safely without a lock.
     */
    public static final class InstanceHolder {
        private static final AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory();
        
        private InstanceHolder() {
        }
    }
}
