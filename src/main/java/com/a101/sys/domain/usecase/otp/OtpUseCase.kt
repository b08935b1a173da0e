/*
 * Sends a phone number and one-time code to the account repository and turns its result stream
 * into a Unit-typed stream for callers. On success, any access and refresh tokens in the response
 * payload are handed to DataStoreManager before Success is emitted. Errors keep their apiError and
 * loading states are passed on, so callers see the same sequence of states without the response
 * body.
 */
package com.a101.sys.domain.usecase.otp

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.otp.OtpBody
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.AccountRepository
import com.a101.sys.domain.usecase.IUseCase
import com.a101.sys.domain.usecase.otp.params.OtpUseCaseParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OtpUseCase(
    private val accountRepository: AccountRepository,
    val dataStoreManager: DataStoreManager
) : IUseCase<OtpUseCaseParams, DataState<Unit>> {

    override operator fun invoke(params: OtpUseCaseParams): Flow<DataState<Unit>> = flow {
        accountRepository.otp(
            OtpBody(
                params.phone,
                params.otp
            )
        ).collect { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    // A missing payload or token skips that save, and Success is still emitted
                    // below.
                    dataState.data.payload?.accessToken?.let {
                        dataStoreManager.setAccessToken(it)
                    }
                    dataState.data.payload?.refreshToken?.let {
                        dataStoreManager.setRefreshToken(it)
                    }
                    emit(DataState.Success(Unit))
                }

                is DataState.Error -> {
                    emit(DataState.Error(dataState.apiError))
                }

                is DataState.Loading -> {
                    emit(DataState.Loading())
                }
            }
        }
    }

}
