/*
 * Supplies UIManager objects via Dagger's Factory; create() returns a lazily built shared factory
 * and get() constructs a fresh UIManager each call.
 */
package com.a101.sys.managers;

import dagger.internal.Factory;

public final class UIManager_Factory implements Factory {

    public static final class InstanceHolder {

        private static final UIManager_Factory INSTANCE = new UIManager_Factory();

        private InstanceHolder() {
        }

        public static UIManager_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public UIManager get() {
        return newInstance();
    }

    /**
     * Every call returns the same factory held by InstanceHolder.
     */
    public static UIManager_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static UIManager newInstance() {
        return new UIManager();
    }
}
