/*
 * String callback that ignores its argument and does nothing.
 */
package com.a101.sys.features.component

internal val `SosSelectStoreModalNoOpAllStoreSelect`: (String) -> Unit = {}
