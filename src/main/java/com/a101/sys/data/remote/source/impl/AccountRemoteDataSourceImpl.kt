/*
 * Wraps the account endpoints of AccountService for the data layer, delegating each request to the
 * inherited getResult so callers receive a Flow of DataState instead of a raw Retrofit response.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.LoginBody
import com.a101.sys.data.model.LoginResponse
import com.a101.sys.data.model.otp.OtpBody
import com.a101.sys.data.model.otp.OtpResponse
import com.a101.sys.data.remote.api.AccountService
import com.a101.sys.data.remote.source.AccountRemoteDataSource
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class AccountRemoteDataSourceImpl(private val accountService: AccountService) :
    BaseRemoteDataSource(), AccountRemoteDataSource {

    /**
     * The service call is passed to getResult as an unexecuted lambda, so getResult decides when
     * the request runs and how its outcome becomes a DataState.
     */
    override suspend fun login(loginBody: LoginBody): Flow<DataState<LoginResponse>> {
        return getResult { accountService.login(loginBody) }
    }

    override suspend fun otp(otpBody: OtpBody): Flow<DataState<OtpResponse>> {
        return getResult { accountService.otp(otpBody) }
    }

    override suspend fun refreshToken(token: String): Flow<Unit> {
        TODO("implement")
    }

}
