package com.a101.sys.data.remote.utils

import com.a101.sys.data.model.APIError

/**
 * The result every flow of the app carries: Loading first, then one Success with the body or one
 * Error with the parsed API error (null when nothing could be parsed).
 */
sealed class DataState<out T> {
    class Loading<out T> : DataState<T>()

    data class Success<out T>(val data: T) : DataState<T>()

    data class Error<out T>(val apiError: APIError?) : DataState<T>()
}
