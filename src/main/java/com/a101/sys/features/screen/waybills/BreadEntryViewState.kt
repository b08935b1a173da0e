/*
 * Holds the screen's state; the view model sets only the token, null until fetched.
 */
package com.a101.sys.features.screen.waybills

import com.a101.sys.domain.viewstate.IViewState

data class BreadEntryViewState(
    val resultHtml: String? = null,
    val isLoading: Boolean = false,
    val token: String? = null,
) : IViewState
