package com.a101.sys.features.screen.store

import com.a101.sys.features.ui.DEFAULT_DEBOUNCE_MS

/**
 * Same values as FavoriteStoresSearchDelay: "" gives 0, "ab" gives 500.
 */
object StoresSearchDelay : (String) -> Long {

    // Delay in milliseconds: none for an empty query
    override fun invoke(text: String) = if (text.isEmpty()) 0L else DEFAULT_DEBOUNCE_MS
}
