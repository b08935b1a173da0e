/*
 * Maps each user-me state from UserRepository to a profile UI state: Success is converted through
 * DashboardMapper into a loaded state, Error gives a non-loading state with no user, and Loading
 * gives a loading state. The use case keeps no state of its own. Each collection of the returned
 * flow starts a new collection of the repository flow.
 */
package com.a101.sys.domain.usecase.profile

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.dashboard.DashboardMapper
import com.a101.sys.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserMeUseCase(
    private val userRepository: UserRepository
) {
    /**
     * Each repository state produces an emitted state. The flow ends when the repository's
     * flow ends.
     */
    suspend operator fun invoke(): Flow<UserProfileUseCaseState> = flow {
        // Calling invoke only builds this cold flow, so the repository is not read until the
        // caller collects it.
        userRepository.getUserMe().collect {
            when(it) {
                is DataState.Success -> {
                    val domain = DashboardMapper.toEntity(it.data)
                    emit(
                        UserProfileUseCaseState(
                            isLoading = false,
                            userMeDomain = domain
                        )
                    )
                }
                // Error and loading states are emitted as well.
                is DataState.Error -> {
                    emit(
                        UserProfileUseCaseState(
                            isLoading = false,
                            userMeDomain = null
                        )
                    )
                }
                is DataState.Loading -> {
                    emit(
                        UserProfileUseCaseState(
                            isLoading = true
                        )
                    )
                }
            }
        }
    }
}
