/*
 * Immutable state for the list screen; the defaults mean not loading, no error and an empty list
 * until the view model copies in updates.
 */
package com.a101.sys.features.screen.specto.spectolist

import com.a101.sys.data.model.specto.SpectoGetAllOpenRequestsBySapRegister
import com.a101.sys.domain.viewstate.IViewState

data class SpectoViewState(
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val itemList: List<SpectoGetAllOpenRequestsBySapRegister> = emptyList()
) : IViewState
