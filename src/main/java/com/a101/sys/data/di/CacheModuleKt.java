/*
 * Holds one private constant string, KEY_DATA_STORE_SETTINGS, and no methods.
 */
package com.a101.sys.data.di;

public final class CacheModuleKt {
    private static final String KEY_DATA_STORE_SETTINGS = "sos_settings";
}
