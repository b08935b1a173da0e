/*
 * Builds a login request from the given phone number and the stored user and device identifiers,
 * then passes every state of the repository's login flow on to the collector.
 */
package com.a101.sys.domain.usecase.login

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.LoginBody
import com.a101.sys.data.model.LoginResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.AccountRepository
import com.a101.sys.domain.usecase.IUseCase
import com.a101.sys.domain.usecase.login.params.LoginUseCaseParams
import com.a101.sys.domain.usecase.profile.GetUserUUIDUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class LoginUseCase(
    private val accountRepository: AccountRepository,
    private val getUserUUIDUseCase: GetUserUUIDUseCase,
    private val getUserStoreManager: DataStoreManager,
) : IUseCase<LoginUseCaseParams, DataState<LoginResponse>> {
    override fun invoke(params: LoginUseCaseParams): Flow<DataState<LoginResponse>> = flow {
        // A null phone number ends the flow without emitting anything, so collectors receive no
        // state at all.
        val phoneNumber = params.phoneNumber ?: return@flow
        val userUUID = getUserUUIDUseCase().first()
        // A blank stored device UUID counts as absent; the request then uses the user UUID and
        // sends no mobile device id.
        val deviceUUID = getUserStoreManager.geDeviceUUID.first()?.takeIf { it.isNotBlank() }
        val loginBody = LoginBody(
            uuid = deviceUUID ?: userUUID,
            phone = phoneNumber,
            tcLastFour = params.tCLastFour,
            mobileDeviceId = deviceUUID.takeIf { !it.isNullOrBlank() }
        )
        emitAll(accountRepository.login(loginBody))
    }
}
