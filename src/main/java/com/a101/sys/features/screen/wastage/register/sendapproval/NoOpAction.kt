package com.a101.sys.features.screen.wastage.register.sendapproval

// Hiçbir şey yapmayan eylem.
internal object NoOpAction : (() -> Unit) {
    /**
     * Use where a callback is required but nothing should happen.
     */
    override fun invoke() = Unit
}
