/*
 * Turns network calls into cold flows of DataState that first emit Loading, then one Success or
 * Error, and run on the IO dispatcher. getResult takes calls that return a Retrofit Response and
 * checks the status itself. getResultAny takes calls that return the body directly and reads the
 * status from a thrown HttpException. Both parse error bodies into APIError with the implementer's
 * gson. On the forbidden status, both push NetworkRequestForbidden onto the shared NetworkEvents
 * stream before emitting the converted error.
 */
package com.a101.sys.domain.repository

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.toForbiddenVpnError
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.features.navigation.NetworkEvent
import com.a101.sys.features.navigation.NetworkEvents
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException
import retrofit2.Response

/**
 * Implementers only supply gson, and both default helpers rely on it to read error bodies.
 */
interface Repository {
    val gson: Gson

    fun <T> getResult(call: suspend () -> Response<T>): Flow<DataState<T>> {
        return flow {
            val apiCallResponse = call.invoke()
            // isSuccessful covers 2xx codes only, so a redirect or error code falls through to the
            // branches below.
            if (apiCallResponse.raw().isSuccessful) {
                val body = apiCallResponse.body()
                if (body != null) {
                    emit(DataState.Success(body))
                } else {
                    // A successful response without a body is reported with the parsed error body
                    val bodyMessage: APIError = gson.fromJson(apiCallResponse.errorBody()?.charStream(), APIError::class.java)
                    emit(DataState.Error(bodyMessage))
                }
            } else if(apiCallResponse.raw().code == Constants.FORBIDDEN){
                val apiError: APIError = gson.fromJson(apiCallResponse.errorBody()?.charStream(), APIError::class.java)
                // tryEmit does not suspend and its result is dropped, so the event is neither
                // awaited nor retried before the error is emitted.
                NetworkEvents.INSTANCE.events.tryEmit(NetworkEvent.NetworkRequestForbidden)
                emit(DataState.Error(apiError.toForbiddenVpnError()))
            } else {
                val bodyMessage: APIError = gson.fromJson(apiCallResponse.errorBody()?.charStream(), APIError::class.java)
                emit(DataState.Error(bodyMessage))
            }
        }.catch { throwable: Throwable ->
            with(throwable) {
                emit(
                    DataState.Error(
                        APIError(
                            FriendlyMessage(
                                message = message.toString(),
                                isHttpRequestCancelled =  message?.contains("cancelled") ?: false
                            ), null, "BadRequest"
                        )
                    )
                )
            }
        }.onStart {
            // onStart sits before flowOn, so Loading reaches collectors ahead of the call and is
            // also produced on the IO dispatcher.
            emit(DataState.Loading())
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Here the call returns the body itself, so a non-2xx reply arrives as an HttpException rather
     * than as a Response.
     */
    fun <T> getResultAny(call: suspend () -> T): Flow<DataState<T>> = flow {
        try {
            val response = call.invoke()
            emit(DataState.Success(response))

        } catch (throwable: Exception) {
            if (throwable is HttpException) {
                val responseCode = throwable.response()?.raw()?.code
                if(throwable.response()?.raw()?.code == Constants.FORBIDDEN){
                    // If the error body is absent or cannot be parsed, runCatching falls back to
                    // an APIError that carries the exception message.
                    val apiError = runCatching { gson.fromJson(throwable.response()?.errorBody()?.charStream(), APIError::class.java) }.getOrNull()
                        ?: APIError(FriendlyMessage(message = throwable.message.toString(), isHttpRequestCancelled = false), null, "BadRequest")
                    NetworkEvents.INSTANCE.events.tryEmit(NetworkEvent.NetworkRequestForbidden)
                    emit(DataState.Error(apiError?.toForbiddenVpnError()))
                } else {
                    val bodyMessage: APIError = runCatching { gson.fromJson(throwable.response()?.errorBody()?.charStream(), APIError::class.java) }.getOrNull()
                        ?: APIError(FriendlyMessage(message = throwable.message.toString(), isHttpRequestCancelled = false), null, "BadRequest")
                    emit(DataState.Error(bodyMessage))
                }
            } else {
                // Non-HTTP exceptions get the same BadRequest shape as the catch in getResult,
                // with the cancelled flag taken from the message.
                emit(
                    DataState.Error(
                        APIError(
                            FriendlyMessage(
                                message = throwable.message.toString(),
                                isHttpRequestCancelled =  throwable.message?.contains("cancelled") ?: false
                            ), null, "BadRequest"
                        )
                    )
                )
            }
        }
    }.onStart {
        emit(DataState.Loading())
    }.flowOn(Dispatchers.IO)
}
