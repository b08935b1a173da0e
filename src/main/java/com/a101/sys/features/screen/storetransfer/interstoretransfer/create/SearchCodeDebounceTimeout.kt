/*
 * Gives the debounce delay in milliseconds for a search code: 0 for an empty code, 1000 otherwise.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

internal object SearchCodeDebounceTimeout : (String) -> Long {
    override fun invoke(code: String) = if (code.isEmpty()) {
        0L
    } else {
        1000L
    }
}
