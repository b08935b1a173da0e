/*
 * Immutable state for the buddy-store screen, which the view model replaces with copies.
 */
package com.a101.sys.features.screen.storedetail.buddystores

import com.a101.sys.data.model.store.BuddyStoresPayload
import com.a101.sys.domain.viewstate.IViewState

/**
 * The defaults describe the state before any load: id 0, no data and no modal.
 */
data class BuddyStoresViewState(
    val sapRegister : Int = 0,
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val data : BuddyStoresPayload? = null,
    val modalState: BuddyStoresModalState = BuddyStoresModalState.NONE,
) : IViewState
