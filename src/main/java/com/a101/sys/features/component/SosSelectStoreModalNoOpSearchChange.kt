/*
 * Empty String handler: any value passed in is discarded.
 */
package com.a101.sys.features.component

internal val `SosSelectStoreModalNoOpSearchChange`: (String) -> Unit = {}
