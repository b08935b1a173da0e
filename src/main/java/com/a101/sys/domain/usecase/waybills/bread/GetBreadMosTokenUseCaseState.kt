/*
 * Immutable snapshot of the token request: a loading flag, the token once fetched, and an optional
 * error message with numeric code.
 */
package com.a101.sys.domain.usecase.waybills.bread

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.viewstate.IViewState

data class GetBreadMosTokenUseCaseState(
    val isLoading: Boolean = false,
    val token: String = "",
    val error: FriendlyMessage? = null,
    val errorCode: Int? = null
) : IViewState
