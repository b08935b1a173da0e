/*
 * Supplies ActivityEventManager objects via Dagger's Factory: create() returns one shared factory,
 * and get() builds a new manager on every call.
 */
package com.a101.sys.managers;

import dagger.internal.Factory;

public final class ActivityEventManager_Factory implements Factory {

    /**
     * The JVM initializes this holder, and with it INSTANCE, once, on first access.
     */
    public static final class InstanceHolder {

        private static final ActivityEventManager_Factory INSTANCE = new ActivityEventManager_Factory();

        private InstanceHolder() {
        }

        public static ActivityEventManager_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public ActivityEventManager get() {
        return newInstance();
    }

    public static ActivityEventManager_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ActivityEventManager newInstance() {
        return new ActivityEventManager();
    }
}
