/*
 * Immutable screen state whose permission flags start false, hiding both rows until the profile
 * loads.
 */
package com.a101.sys.features.screen.reports.inventory

import com.a101.sys.domain.viewstate.IViewState

data class InventoryTypeSelectViewState(
    val storeCode: String = "",
    val cumulative: Boolean = false,
   val seasonal:Boolean = false,
) : IViewState
