/*
 * Visibility flags for three wastage sections; each stays false until feature switches load.
 */
package com.a101.sys.features.screen.wastage

import com.a101.sys.domain.viewstate.IViewState

data class WastageViewState(
    val isVisibleEntry: Boolean = false,
    val isVisibleConfirm: Boolean = false,
    val isVisibleListing: Boolean = false
) : IViewState
