/*
 * Extensions for Compose collections: one maps the refresh error of a paging list to a typed
 * exception, the other replaces a snapshot list's contents in place.
 */
package com.a101.sys.utils.extensions

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException

fun <T : Any> LazyPagingItems<T>?.loadStateInvalidTokenError(): Exception {
    // Only a refresh error is mapped to a specific exception by its message
    val errorState = this?.loadState?.refresh as? LoadState.Error ?: return Exception()

    // Messages are compared with those of freshly built instances, so a match yields a new
    // exception of that type; any other message gives a plain Exception.
    return when (errorState.error.message) {
        UnauthorizedAccessException().message -> UnauthorizedAccessException()
        ForbiddenVpnException().message -> ForbiddenVpnException()
        else -> Exception()
    }
}

/**
 * The same list instance is kept, so composables observing it see the new contents. An empty
 * newList leaves the list empty.
 */
fun <T> SnapshotStateList<T>.swapList(newList: List<T>) {
    clear()
    addAll(newList)
}
