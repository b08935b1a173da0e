/*
 * Exposes a MutableState and a CoroutineContext as a ProduceStateScope, forwarding value reads and
 * writes to the wrapped state; awaitDispose suspends until cancelled, then runs the cleanup block.
 */
package app.dispatch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendingStateDelegate<T>(
    @JvmField val state: MutableState<T>,
    @JvmField val context: CoroutineContext
) : ProduceStateScope<T>, MutableState<T> by state {

    override val coroutineContext: CoroutineContext
        get() = context

    override suspend fun awaitDispose(scopedBlock: () -> Unit): Nothing {
        try {
            // Never resumed; only cancellation ends the wait.
            suspendCancellableCoroutine<Nothing> { continuation ->

            }
        } finally {
            // The coroutine is never resumed, so this finally block runs only when the wait is
            // cancelled.
            scopedBlock()
        }
    }
}
