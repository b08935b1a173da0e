/*
 * Store selection state: an id, the search text and a nullable, untyped store list flow, empty by
 * default.
 */
package com.a101.sys.features.screen.wastage.register.storeselect

import com.a101.sys.domain.viewstate.IViewState
import kotlinx.coroutines.flow.Flow

data class StoreSelectViewState(
    val id: String = "",
    val searchText: String = "",
    val storeListFlow: Flow<*>? = null
) : IViewState
