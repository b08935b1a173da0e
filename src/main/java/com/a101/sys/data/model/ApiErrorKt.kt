/*
 * Builds APIError values for failure paths. toApiError parses a Retrofit error body with Gson and
 * keeps only the message, title and process status. invalidTokenApiError describes an unauthorized
 * session. toForbiddenVpnError relabels an existing error as forbidden but keeps its message
 * fields.
 */
@file:JvmName("ApiErrorKt")

package com.a101.sys.data.model

import com.a101.sys.data.remote.utils.Constants
import com.google.gson.Gson
import retrofit2.Response

fun Response<*>?.toApiError(gson: Gson, defaultProcessStatus: String = "BadRequest",statusCode: Int = Constants.NEED_INIT): APIError {
    return try {
        // If the response is null, the error body is missing or Gson returns null, apiError is
        // null. The result then gets null message and title and defaultProcessStatus.
        val apiError = this?.errorBody()?.charStream()?.use { apiErrorJsonReader ->
            gson.fromJson(apiErrorJsonReader, APIError::class.java)
        }
        // Buttons are cleared, cancelable is forced to false and payload is dropped, even when the
        // server sent them.
        APIError(
            friendlyMessage = FriendlyMessage(
                buttonNegative = null,
                buttonNeutral = null,
                buttonPositive = null,
                cancelable = false,
                message = apiError?.friendlyMessage?.message,
                title = apiError?.friendlyMessage?.title,
                statusCode = statusCode
            ),
            payload = null,
            processStatus = apiError?.processStatus ?: defaultProcessStatus
        )
    } catch (exception: Exception) {
        // Any exception while reading or parsing, such as malformed JSON, is caught here and gives
        // the same default error.
        APIError(
            friendlyMessage = FriendlyMessage(
                buttonNegative = null,
                buttonNeutral = null,
                buttonPositive = null,
                cancelable = false,
                message = null,
                title = null,
                statusCode = statusCode
            ),
            payload = null,
            processStatus = defaultProcessStatus
        )
    }
}

/**
 * Each access builds a new instance, and statusCode is not passed.
 */
val invalidTokenApiError: APIError
    get() = APIError(
        friendlyMessage = FriendlyMessage(
            buttonNegative = null,
            buttonNeutral = null,
            buttonPositive = null,
            cancelable = false,
            message = null,
            title = null
        ),
        payload = Constants.UNAUTHORIZED,
        processStatus = "Unauthorized"
    )

/**
 * Copies friendlyMessage fields except statusCode, which is not carried over.
 */
fun APIError.toForbiddenVpnError(): APIError {
    return APIError(
        friendlyMessage = FriendlyMessage(
            message = friendlyMessage?.message,
            buttonNegative = friendlyMessage?.buttonNegative,
            buttonNeutral = friendlyMessage?.buttonNeutral,
            buttonPositive = friendlyMessage?.buttonPositive,
            cancelable = friendlyMessage?.cancelable,
            title = friendlyMessage?.title
        ),
        payload = Constants.FORBIDDEN,
        processStatus = "Forbidden"
    )
}
