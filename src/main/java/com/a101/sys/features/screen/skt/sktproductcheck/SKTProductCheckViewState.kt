/*
 * Immutable screen state in which modalState starts as Unknown and every feature flag starts as
 * false, so a switch counts as off until the view model reads it.
 */
package com.a101.sys.features.screen.skt.sktproductcheck

import com.a101.sys.domain.viewstate.IViewState

data class SKTProductCheckViewState(
    val isLoading: Boolean = false,
    val modalState: SKTProductCheckModalState = SKTProductCheckModalState.Unknown,
    val addProductEnabled: Boolean = false,
    val regionalEntrancesEnabled: Boolean = false,
    val itemsCloseToExpiryForRemovalEnabled: Boolean = false,
    val directionsEnabled: Boolean = false,
    val historyEnabled: Boolean = false,
) : IViewState
