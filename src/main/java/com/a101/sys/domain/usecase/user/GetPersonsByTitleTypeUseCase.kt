/*
 * Turns the repository's person list for a title type id into use-case states. On success, null
 * entries are removed from the payload, with a null payload becoming an empty list, and the rest
 * is mapped through PersonsTitleTypeMapper. Errors pass on only their friendly message. Loading
 * states are dropped, so collectors never see a loading signal from this flow.
 */
package com.a101.sys.domain.usecase.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.user.PersonsTitleTypeMapper
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.usecase.IUseCase

class GetPersonsByTitleTypeUseCase(private val userRepository: UserRepository) :
    IUseCase<GetPersonsByTitleTypeUseCaseParams, PersonsByTitleTypeUseCaseState> {
    override fun invoke(params: GetPersonsByTitleTypeUseCaseParams): Flow<PersonsByTitleTypeUseCaseState> =
        flow {
            userRepository.getPersonsByTitleType(params.id).collect {
                when (it) {
                    is DataState.Success -> {
                        emit(
                            PersonsByTitleTypeUseCaseState.Success(
                                PersonsTitleTypeMapper.mapFromEntity(it.data.payload.orEmpty().filterNotNull())
                            )
                        )
                    }
                    is DataState.Error -> {
                        // apiError may be null, in which case the Error state carries a null
                        // message.
                        emit(PersonsByTitleTypeUseCaseState.Error(it.apiError?.friendlyMessage))
                    }
                    is DataState.Loading -> {}
                }
            }
        }
}
