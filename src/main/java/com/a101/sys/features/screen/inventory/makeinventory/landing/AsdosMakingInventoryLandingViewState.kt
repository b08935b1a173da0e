/*
 * Visibility flags for the three inventory options on the landing screen; each one is false until
 * the view model sets it.
 */
package com.a101.sys.features.screen.inventory.makeinventory.landing

import com.a101.sys.domain.viewstate.IViewState

data class AsdosMakingInventoryLandingViewState(
    val isViewAsdosKismiEnvanter: Boolean = false,
    val isViewSurekliEnvanter: Boolean = false,
    val isViewParcaliEnvanter: Boolean = false,

    ) : IViewState
