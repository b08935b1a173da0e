/*
 * Callback that takes a String, ignores it and has no effect.
 */
package com.a101.sys.features.component

internal val `SosSelectStoreModalNoOpNearBySelect`: (String) -> Unit = {}
