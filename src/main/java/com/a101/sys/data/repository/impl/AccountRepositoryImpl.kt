/*
 * Exposes login and OTP requests as cold flows that pass on every DataState from
 * AccountRemoteDataSource without change.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.LoginResponse
import com.a101.sys.data.model.otp.OtpResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.LoginBody
import com.a101.sys.data.model.otp.OtpBody
import com.a101.sys.data.remote.source.AccountRemoteDataSource
import com.a101.sys.domain.repository.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class AccountRepositoryImpl(
    private val accountRemoteDataSource : AccountRemoteDataSource
):AccountRepository {
    /**
     * The data source is called inside the flow builder, so nothing is sent until a collector
     * starts, and each new collector calls it again.
     */
    override fun login(loginBody: LoginBody):Flow<DataState<LoginResponse>> = flow {
        emitAll( accountRemoteDataSource.login(loginBody))
    }

    override fun refreshToken(refreshToken:String):Flow<LoginResponse> {
        TODO("implement")
    }

    /**
     * Same pattern as login: the call runs lazily, once per collector.
     */
    override fun otp(otpBody: OtpBody):Flow<DataState<OtpResponse>> = flow {
        emitAll( accountRemoteDataSource.otp(otpBody))
    }


}
