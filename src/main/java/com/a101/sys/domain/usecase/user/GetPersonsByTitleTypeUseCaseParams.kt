/*
 * Wraps the title type id that GetPersonsByTitleTypeUseCase passes to the user repository.
 */
package com.a101.sys.domain.usecase.user

import com.a101.sys.domain.viewstate.IViewState

data class GetPersonsByTitleTypeUseCaseParams(
    val id: Int
) : IViewState
