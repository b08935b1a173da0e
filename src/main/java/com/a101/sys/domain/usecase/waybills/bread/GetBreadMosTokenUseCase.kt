/*
 * Turns the repository's MOS token data-state stream into a stream of GetBreadMosTokenUseCaseState
 * values, where each loading, success or error state produces one emitted view state.
 */
package com.a101.sys.domain.usecase.waybills.bread

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.BreadRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBreadMosTokenUseCase(private val breadRepository: BreadRepository) :
    IUseCase<BreadUseCaseParams, GetBreadMosTokenUseCaseState> {

    override fun invoke(params: BreadUseCaseParams): Flow<GetBreadMosTokenUseCaseState> {

        // Every emission is a copy of this default state, so a success state never carries an
        // error and an error state keeps an empty token.
        val useCaseState = GetBreadMosTokenUseCaseState()

        return flow {
            // Runs again for each collector of the returned flow. For errorCode, a payload of 401
            // becomes "401" and then 401, while a null apiError becomes the string "null" and
            // gives a null code.
            breadRepository.getMosToken().collect { dataState ->
                // Each emitted state is derived from the initial state, not from the previous emission
                val newState = when (dataState) {
                    is DataState.Success -> useCaseState.copy(
                        isLoading = false,
                        token = dataState.data.payload
                    )

                    is DataState.Error -> useCaseState.copy(
                        isLoading = false,
                        error = dataState.apiError?.friendlyMessage,
                        errorCode = dataState.apiError?.payload.toString().toIntOrNull(),
                    )

                    is DataState.Loading -> useCaseState.copy(isLoading = true)
                }
                emit(newState)
            }
        }
    }
}
