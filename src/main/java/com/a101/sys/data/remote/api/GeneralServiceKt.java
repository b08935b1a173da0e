/*
 * Holds one public constant that names the platform as Android.
 */
package com.a101.sys.data.remote.api;

public final class GeneralServiceKt {
    public static final String platformName = "Android";
}
