/*
 * Exposes the WorkOrderGozlemleViewModel key string as a javax.inject Provider. get() delegates to
 * the static provide(), which returns KeyModule.provide() after a non-null check. create() hands
 * out one shared instance kept in InstanceHolder.
 */
package com.a101.sys.features.navigation.nested.workorder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkOrderGozlemleViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    
    public WorkOrderGozlemleViewModel_HiltModules_KeyModule_ProvideFactory() {
        super();
    }
    
    @java.lang.Override()
    public String get() {
        return provide();
    }
    
    /**
     * Returns a factory that always returns the result of
     * {@link WorkOrderGozlemleViewModel_HiltModules.KeyModule#provide()} when {@link #get()} is invoked.
     */
    public static WorkOrderGozlemleViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }
    
    /**
     * Returns the result of {@link WorkOrderGozlemleViewModel_HiltModules.KeyModule#provide()}.
     */
    public static String provide() {
        String key = WorkOrderGozlemleViewModel_HiltModules.KeyModule.provide();
        // Throws if the key method returns null, instead of letting a null key reach the caller.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }
    
    /**
     * The JVM initialises this nested class only on first access to INSTANCE, so the shared
     * factory is created lazily and without explicit locking.
     */
    public static final class InstanceHolder {
        private static final WorkOrderGozlemleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderGozlemleViewModel_HiltModules_KeyModule_ProvideFactory();
        
        private InstanceHolder() {
        }
    }
}
