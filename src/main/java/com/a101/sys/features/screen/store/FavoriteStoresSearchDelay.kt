package com.a101.sys.features.screen.store

import com.a101.sys.features.ui.DEFAULT_DEBOUNCE_MS

/**
 * Length does not matter: "a" and any longer query both wait 500.
 */
object FavoriteStoresSearchDelay : (String) -> Long {

    // Delay in milliseconds: none for an empty query
    override fun invoke(text: String) = if (text.isEmpty()) 0L else DEFAULT_DEBOUNCE_MS
}
