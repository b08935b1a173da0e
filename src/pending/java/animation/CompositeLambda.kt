package animation

import kotlin.jvm.internal.Ref
import pager.PagerState
import placement.Placeable
import placement.PlacementScope
import prefetch.PrefetchDefaults
import prefetch.PrefetchRequest
import prefetch.PrefetchScope
import providers.ModuleProviderMap
import providers.lookupFlag
import snapshots.Snapshots

// Several small callbacks sharing one class; [kind] selects which one runs.
class CompositeLambda(private val offset: Int, private val kind: Int, payload: Any) : Function1<Any?, Any?> {
    private val payload: Any = payload

    constructor(offset: Int, collection: Collection<*>) : this(offset, 1, collection)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // frame callback: advances the position by the elapsed time and returns whether to keep going
                val frameTimeNanos = (p1 as Number).toLong()
                val scrollState = (payload as NodeSetter)
                val initialTarget = scrollState.targetState.value
                return if (initialTarget == null) {
                    // nothing to advance without a target
                    true
                } else {
                    // remember this frame's time; the first frame advances nothing
                    val averageSystemPerformance = scrollState.lastFrameTime
                    // Long.MIN_VALUE marks that there is no previous frame yet.
                    val deltaTime = if (averageSystemPerformance.value.toLong() == Long.MIN_VALUE) {
                        0L
                    } else {
                        // This is in nanoseconds. travelParts divides it down to whole
                        // milliseconds with integer division, dropping any sub-millisecond rest,
                        // before scaling.
                        frameTimeNanos - averageSystemPerformance.value.toLong()
                    }
                    averageSystemPerformance.value = frameTimeNanos

                    if (scrollState.rangeOverride.value != null) throw ClassCastException()
                    if (scrollState.rangeOverride.value != null) throw ClassCastException()

                    // how far the position moves during the elapsed time
                    val travelParts =
                        scrollState.velocity() * (deltaTime / 1_000_000 / initialTarget.scale())

                    // how far past the end (or, in reverse, the start) the new position lands
                    val fractionsAway =
                        if (scrollState.velocity() < 0) 0f - (scrollState.position() + travelParts) else (scrollState.position() + travelParts) - 1f
                    val targetPosition =
                        scrollState.offsetFraction

                    // A negative value means the new position stays inside the current item.
                    if (fractionsAway < 0) {
                        // if we're not traveling into the next item, we can just scroll a partial and get done
                        targetPosition.value = scrollState.position().coerceIn(
                            0f,
                            1f
                        ) + travelParts
                    } else {
                        // With fractionsAway 1.3, jumpcount is 1, fullJumps is 2 and the remainder
                        // is 0.3. The position becomes 0.3 going forward or 0.7 in reverse. A
                        // value of exactly 0 still advances one item with no remainder.
                        val jumpcount = (fractionsAway / 1f).toInt()
                        val fullJumps = jumpcount + 1
                        // now bump the selected index forward by the difference
                        val idx = scrollState.itemIndex
                        // offset is the highest allowed item index. Going past it pins the index
                        // there, takes finalOffset, and returns false so the frame loop stops.
                        if (idx.value + fullJumps > offset) {
                            // past the allowed index: settle on the final offset and stop
                            targetPosition.value =
                                scrollState.finalOffset.value
                            idx.value = offset
                            return false
                        }
                        idx.value += fullJumps
                        val remainingPosition = fractionsAway - jumpcount * 1f
                        if (scrollState.velocity() < 0) {
                            // if we're in reverse, we start at 1.0 and go backwards
                            targetPosition.value = (1f) - remainingPosition
                        } else {
                            // regular scroll starts at 0.0 and goes forwards with remainder in offset
                            targetPosition.value = remainingPosition
                        }
                    }
                    true
                }
            }

            1 -> {
                val list = p1 as MutableList<Any>
                val receiver = this.payload as Collection<Any>
                // The payload is inserted at index offset, which must lie within 0..size of the
                // list. The result is the boolean returned by addAll.
                return list.addAll(this.offset, receiver)
            }

            2 -> {
                val hiddenModuleProviderMap = p1 as ModuleProviderMap
                val receiver: Ref.ObjectRef<Boolean?> = (payload as Ref.ObjectRef<Boolean?>)
                // The ref keeps the raw lookup result, null included. Only the returned value maps
                // null to false.
                receiver.element = lookupFlag(hiddenModuleProviderMap, this.offset)
                return receiver.element ?: false
            }

            3 -> {
                // queues a request for each item, starting at offset
                val parcelable_transDelegates_reversed_reified = p1 as PrefetchScope
                val nodeLayoutParams: PagerState =
                    payload as PagerState
                val reversedList = nodeLayoutParams.items

                // switch to a non-observing snapshot and straight back
                val snapshot = Snapshots.current()
                val readObserver = snapshot?.readObserver()
                Snapshots.restoreNonObservable(snapshot, Snapshots.makeCurrentNonObservable(snapshot), readObserver)

                // This queues one request per item, with indices offset through offset + size - 1.
                // Nothing is queued while config.target is null.
                for (n in 0 until reversedList.size) {
                    val realIndex = (this@CompositeLambda.offset + n)
                    val kind = PrefetchDefaults.constraints
                    val start = parcelable_transDelegates_reversed_reified.config.target
                    if (start != null) {
                        parcelable_transDelegates_reversed_reified.requests.add(
                            PrefetchRequest(
                                start,
                                realIndex,
                                kind,
                                parcelable_transDelegates_reversed_reified.config.extra
                            )
                        )
                    }
                }

                return Unit
            }

            4 -> {
                // Placed at x 0 and y offset.
                PlacementScope.place(
                    p1 as PlacementScope,
                    payload as Placeable,
                    0,
                    this.offset
                )
                return Unit
            }

            else -> {
                // places every item centred within offset
                val list = payload as ArrayList<*>
                val size = list.size
                for (i in 0 until size) {
                    val placeable = list[i] as Placeable
                    // With offset 100 and height 40 this gives 30. Integer division truncates, and
                    // an item taller than offset gets a negative value.
                    val offsetX = (offset - placeable.height) / 2
                    PlacementScope.place(
                        p1 as PlacementScope,
                        placeable,
                        0,
                        offsetX
                    )
                }
                return Unit
            }
        }
    }
}
