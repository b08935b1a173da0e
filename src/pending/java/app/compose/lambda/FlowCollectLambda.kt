package app.compose.lambda

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.compose.event.EventTarget
import app.compose.widget.VisibilityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

// Watches a snapshot-backed Boolean and, on every change after the first
// value, calls the current true/false callback held in f3/f4 with f2.
// The per-value work lives in DispatchingCollector's pattern 0.
class FlowCollectLambda(
    private val f1: VisibilityState,
    private val f2: EventTarget,
    private val f3: State<(EventTarget) -> Unit>,
    private val f4: State<(EventTarget) -> Unit>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // drop(1) skips the value present when collection starts, so callbacks fire only on later
        // changes.
        val flow = snapshotFlow { f1.isVisible }.distinctUntilChanged().drop(1)
        // This maps f2 to pattern 0's target, and f3 and f4 to its true and false callbacks.
        flow.collect(DispatchingCollector(f2, f3, f4, 0))
    }
}
