package com.a101.sys.features.screen.store

/**
 * A shared singleton, so every caller gets the same no-op instance.
 */
object StoreEventObserverLambda : (Any) -> Unit {
    override fun invoke(it: Any) {
        // The delivered value is not used.
    }
}
