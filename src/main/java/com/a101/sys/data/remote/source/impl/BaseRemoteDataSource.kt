/*
 * Turns a suspending Retrofit call into a cold DataState flow for the data sources extending this
 * class. When collected it runs on the IO dispatcher; the HTTP code selects how the error body is
 * parsed, and some codes also write shared app state or post a network event.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.invalidTokenApiError
import com.a101.sys.data.model.toForbiddenVpnError
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.features.navigation.NetworkEvent
import com.a101.sys.features.navigation.NetworkEvents
import com.a101.sys.features.ui.SosAppState
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import retrofit2.Response

abstract class BaseRemoteDataSource {

    /**
     * One Gson instance parses every error body into APIError.
     */
    val gson = Gson()

    // Wraps a network call in a flow that emits Loading first, then Success or a mapped Error.
    fun <T> getResult(call: suspend () -> Response<T>): Flow<DataState<T>> {
        // The block runs only when the flow is collected, so each collection repeats the network
        // call.
        return flow {
            val apiResponse = call()
            if (apiResponse.isSuccessful) {
                // A successful status with a non-null body becomes Success; with a null body the
                // error body is parsed as an APIError instead.
                apiResponse.body()?.let { successResponse ->
                    emit(DataState.Success(successResponse))
                } ?: run {
                    val errorBody: String? = apiResponse.errorBody()?.string()
                    val error: APIError = gson.fromJson(errorBody, APIError::class.java)
                    emit(DataState.Error(error))
                }
            } else {
                when (apiResponse.code()) {
                    // Unauthorized
                    Constants.UNAUTHORIZED -> {
                        val errorBody: String? = apiResponse.errorBody()?.string()
                        val error: APIError = gson.fromJson(errorBody, APIError::class.java)
                        // Stores the server's dialog title and message in shared SosAppState,
                        // empty when missing, before emitting the fixed invalidTokenApiError
                        // instead of the parsed error.
                        SosAppState.Content.DialogTitle = error.friendlyMessage?.title ?: ""
                        SosAppState.Content.DialogMessage = error.friendlyMessage?.message ?: ""
                        emit(DataState.Error(invalidTokenApiError))
                    }

                    // Treated like an invalid token, but without reading the body or touching the
                    // dialog state.
                    Constants.UNKNOWNERROR -> {
                        emit(DataState.Error(invalidTokenApiError))
                    }

                    Constants.NEED_INIT -> {
                        val errorBody: String? = apiResponse.errorBody()?.string()
                        val rawApiError: APIError = gson.fromJson(errorBody, APIError::class.java)
                        // Keeps only the server title and message; statusCode NEED_INIT lets
                        // collectors tell this case from other bad requests.
                        val error = APIError(
                            friendlyMessage = FriendlyMessage(
                                null,
                                null,
                                null,
                                isHttpRequestCancelled = false,
                                message = rawApiError.friendlyMessage?.message,
                                title = rawApiError.friendlyMessage?.title,
                                statusCode = Constants.NEED_INIT
                            ),
                            payload = null,
                            processStatus = "BadRequest"
                        )
                        emit(DataState.Error(error))
                    }

                    // Forbidden
                    Constants.FORBIDDEN -> {
                        val errorBody: String? = apiResponse.errorBody()?.string()
                        val error: APIError = gson.fromJson(errorBody, APIError::class.java)
                        // Posts the forbidden event to NetworkEvents listeners without suspending,
                        // then emits the parsed error converted by toForbiddenVpnError.
                        NetworkEvents.INSTANCE.events.tryEmit(NetworkEvent.NetworkRequestForbidden)
                        emit(DataState.Error(error.toForbiddenVpnError()))
                    }

                    // General Error
                    else -> {
                        val errorBody: String? = apiResponse.errorBody()?.string()
                        val error: APIError = gson.fromJson(errorBody, APIError::class.java)
                        emit(DataState.Error(error))
                    }
                }
            }
        }.catch {
            // catch only sees exceptions from upstream, meaning the call and the parsing above,
            // not from downstream collectors; isHttpRequestCancelled is set when the exception
            // message contains the case-sensitive text cancelled.
            emit(
                DataState.Error(
                    apiError = APIError(
                        friendlyMessage = FriendlyMessage(
                            null,
                            null,
                            null,
                            isHttpRequestCancelled = (it.message?.contains("cancelled") == true),
                            message = it.message.toString(),
                            title = null
                        ),
                        payload = null,
                        processStatus = "BadRequest"
                    )
                )
            )
        }.onStart {
            // Placed after catch, so Loading precedes everything, including the exception-derived
            // Error.
            emit(DataState.Loading())
        }.flowOn(Dispatchers.IO)
    }
}
