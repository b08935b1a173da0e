/*
 * Cumulative inventory screen state: every flag defaults to false until the view model copies
 * permission results into the four report flags.
 */
package com.a101.sys.features.screen.reports.inventory.cumulative

import com.a101.sys.domain.viewstate.IViewState

data class CumulativeInventoryViewState(
    val isLoading: Boolean = false,
    val regional: Boolean = false,
    val combined: Boolean = false,
    val partial: Boolean = false,
    val continuous: Boolean = false,
) : IViewState
