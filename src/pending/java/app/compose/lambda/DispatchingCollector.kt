package app.compose.lambda

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.event.EventTarget
import app.compose.layout.PairedValueState
import app.compose.widget.InteractionAnimatable
import app.compose.widget.RestartCancellationException
import app.dispatch.SuspendingStateDelegate
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.defaultAreEquivalent
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

// Wraps the downstream collector in a suspend lambda for the undispatched-context form.
private fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }

// One FlowCollector shared by several collect sites: `patternId` selects the
// behavior, and f1..f3 hold whatever that site captured.
//
// Field meanings for `patternId`:
//   0 — if/else on Boolean: f1=target, f2/f3=State holding the true/false callback
//   1 — distinctUntilChanged: f2=Ref.ObjectRef<Any?>(previous), f3=downstream collector
//   2 — dropWhile: f1=Ref.BooleanRef(matched), f2=downstream collector, f3=predicate
//   3 — stateIn: f1=Ref.ObjectRef<MutableStateFlow?>(state), f2=scope, f3=CompletableDeferred
//   4 — emit in another context: f1=context, f2=thread context elements, f3=emit block
//   5 — runningReduce: f1=Ref.ObjectRef<Any?>(accumulator), f2=operation, f3=downstream collector
//   6 — running fold: f1=Ref.ObjectRef<Any?>(accumulator), f2=operation, f3=downstream collector
//   7 — Boolean into a MutableState: f1=MutableState<Boolean>, f2=State holding the predicate, f3=source of its arguments
//   8 — restart with job: f1=Ref.ObjectRef<Job?>(activeJob), f2=scope, f3=block
//   else — interaction tracking: f1=ArrayList<Interaction>, f2=scope, f3=animatable
//
// `value` is the value emitted by the upstream flow for this iteration.
class DispatchingCollector(
    val f1: Any?,
    val f2: Any?,
    val f3: Any?,
    val patternId: Int,
) : FlowCollector<Any?> {

    /**
     * Arguments are stored out of order: the predicate goes to f2 and the source to f3, as pattern
     * 7 reads them.
     */
    constructor(
        state: MutableState<Boolean>,
        source: PairedValueState,
        predicate: State<(Any?, Any?) -> Boolean>,
    ) : this(state, predicate, source, 7)

    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(matched, downstream, predicate, 2)

    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: FlowCollector<Any?>,
    ) : this(accumulator, operation, downstream, 5)

    constructor(
        activeJob: Ref.ObjectRef<Job?>,
        scope: CoroutineScope,
        block: suspend (Any?) -> Unit,
    ) : this(activeJob, scope, block, 8)

    /**
     * The thread context elements are computed once here, so every emission reuses them.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        context: CoroutineContext,
    ) : this(context, threadContextElements(context), emitTo(downstream), 4)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (patternId) {
            0 -> {
                // flat if/else with no heavy work in either branch
                val isActive = value as Boolean
                val target = f1 as EventTarget
                // Reading `.value` at call time runs the callback held now, not the one present
                // when the collector was built.
                if (isActive) {
                    (f2 as State<(EventTarget) -> Unit>).value.invoke(target)
                } else {
                    (f3 as State<(EventTarget) -> Unit>).value.invoke(target)
                }
            }
            1 -> {
                // distinctUntilChanged
                val prev = f2 as Ref.ObjectRef<Any?>
                // NULL marks that nothing has been emitted yet, so the first value always passes,
                // even when it is itself null.
                val shouldEmit = prev.element === NULL || !defaultAreEquivalent(prev.element, value)
                if (shouldEmit) {
                    prev.element = value
                    (f3 as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                // dropWhile(predicate)
                val ref = f1 as Ref.BooleanRef
                // Once a value fails the predicate, the flag stays set and every later value is
                // emitted without calling the predicate again.
                if (ref.element) {
                    (f2 as FlowCollector<Any?>).emit(value)
                } else {
                    val isDistinct = (f3 as suspend (Any?) -> Boolean).invoke(value)
                    if (!isDistinct) {
                        ref.element = true
                        (f2 as FlowCollector<Any?>).emit(value)
                    }
                }
            }
            3 -> {
                // stateIn: the first value creates the state flow and completes the deferred
                val ref = f1 as Ref.ObjectRef<MutableStateFlow<Any?>?>
                // Later values only update the existing flow, so the deferred is completed once,
                // by the first value.
                if (ref.element != null) {
                    (ref.element as MutableStateFlow<Any?>).value = value
                } else {
                    val s = MutableStateFlow(value)
                    (f2 as CoroutineScope).coroutineContext.job
                    (f3 as CompletableDeferred<StateFlow<Any?>>).complete(s.asStateFlow())
                    ref.element = s
                }
            }
            4 -> {
                // emit into the downstream collector's context without dispatching
                val context = f1 as CoroutineContext
                val emitBlock = f3 as suspend (Any?) -> Unit
                // f2 holds what threadContextElements returned for this context, passed so the
                // switch can set and restore thread-local state.
                withContextUndispatched(context, value, f2 as Any, emitBlock)
            }
            5 -> {
                // runningReduce
                val ref = f1 as Ref.ObjectRef<Any?>
                val currentVal = ref.element
                // UNSET in the accumulator means no value has arrived yet, so the first value is
                // emitted unchanged. With addition, values 1, 2, 3 emit 1, 3, 6.
                val initial = SuspendingStateDelegate.UNSET
                val nextAcc = if (currentVal === initial) value else (f2 as suspend (Any?, Any?) -> Any?).invoke(currentVal, value)
                ref.element = nextAcc
                (f3 as FlowCollector<Any?>).emit(ref.element)
            }
            6 -> {
                // running fold
                val ref = f1 as Ref.ObjectRef<Any?>
                // There is no sentinel here, so the caller must seed the accumulator. With seed 0
                // and addition, values 1, 2 emit 1 then 3.
                val acc = ref.element
                ref.element = (f2 as suspend (Any?, Any?) -> Any?).invoke(acc, value)
                (f3 as FlowCollector<Any?>).emit(ref.element)
            }
            7 -> {
                // true: evaluate the current predicate on the source's two values; false: store false
                val cond = value as Boolean
                // A false input always stores false without consulting the predicate or the
                // source.
                val coerceVar: Boolean = if (cond) {
                    val crit = (f2 as State<(Any?, Any?) -> Boolean>).value
                    val source = f3 as PairedValueState
                    crit.invoke(source.first(), source.second.value)
                } else {
                    false
                }
                (f1 as MutableState<Boolean>).value = coerceVar
            }
            8 -> {
                // restartWithJob: cancel and await the previous job, then launch a new one for this value
                val jobRef = f1 as Ref.ObjectRef<Job?>
                val curJob = jobRef.element
                // Joining before the launch means the previous block has finished before the next
                // one starts, so blocks from this collector never overlap.
                if (curJob != null) {
                    curJob.cancel(RestartCancellationException())
                    curJob.join()
                }
                val launchBody = f3 as suspend (Any?) -> Unit
                // UNDISPATCHED runs the block inside this call up to its first suspension, before
                // emit returns.
                jobRef.element = (f2 as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    launchBody.invoke(value)
                }
            }
            else -> {
                // keep the active interactions and animate toward the most recent one
                val interaction = value as Interaction
                val buffer = f1 as ArrayList<Interaction>
                if (interaction is HoverInteraction.Enter) {
                    buffer.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    // Exit, Unfocus, Release and Cancel remove their matching start interaction.
                    // Interactions of any other type leave the list unchanged.
                    buffer.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Focus) {
                    buffer.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    buffer.remove(interaction.focus)
                } else if (interaction is PressInteraction.Press) {
                    buffer.add(interaction)
                } else if (interaction is PressInteraction.Release) {
                    buffer.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    buffer.remove(interaction.press)
                }
                // This is null when no interaction remains active, and animateTo then receives
                // null.
                val last = buffer.lastOrNull()
                val target = f3 as InteractionAnimatable
                (f2 as CoroutineScope).launch {
                    target.animateTo(last)
                }
            }
        }
    }
}
