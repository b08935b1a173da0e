/*
 * Supplies CameraManager objects via Dagger's Factory; the factory itself is one shared instance,
 * while each get() constructs a new CameraManager.
 */
package com.a101.sys.managers;

import dagger.internal.Factory;

public final class CameraManager_Factory implements Factory {

    public static final class InstanceHolder {

        private static final CameraManager_Factory INSTANCE = new CameraManager_Factory();

        private InstanceHolder() {
        }

        public static CameraManager_Factory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Nothing is cached: two get() calls give two distinct managers.
     */
    @Override
    public CameraManager get() {
        return newInstance();
    }

    public static CameraManager_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static CameraManager newInstance() {
        return new CameraManager();
    }
}
