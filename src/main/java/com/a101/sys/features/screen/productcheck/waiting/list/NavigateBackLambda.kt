/*
 * Wraps the back callback as a function object that just calls it.
 */
package com.a101.sys.features.screen.productcheck.waiting.list

class NavigateBackLambda(
    private val onBackPressed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackPressed()
    }
}
