/*
 * Holds two string argument keys, storeCode and targetRoute, as shared constants.
 */
package com.a101.sys.features.screen.auth;

public final class StoreQrReadViewModelKt {
   public static final String storeCodeArg = "storeCode";
   public static final String targetRouteArg = "targetRoute";
}
