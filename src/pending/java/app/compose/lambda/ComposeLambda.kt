/*
 * Implements a two-argument function object whose behaviour is picked by caseIndex, with each
 * branch casting the two captured values and the two call arguments to the types it needs. Most
 * branches take a Composer and a changed-flags integer and skip their body when the masked flags
 * equal 2 and the composer is skipping. Otherwise they call captured composable content or emit a
 * layout node through the composer's node protocol. The other branches are plain callbacks: they
 * size and fade in an image, route paging hints, forward drag deltas, accumulate scroll amounts
 * and record offset and velocity. Branches 11 and 13 return a measure result instead of Unit, and
 * branch 11 builds a new instance with case 10 to hand its constraints to subcomposed content.
 */
package app.compose.lambda

import android.graphics.Bitmap
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import animation.AnimatedScope
import app.dispatch.Composer
import app.dispatch.ComposerEmpty
import app.dispatch.ComposerImpl
import app.dispatch.ComposerUtils
import app.dispatch.ContentState
import app.dispatch.StateHolder
import app.navigation.BackStackEntry
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.Modifiers
import callbacks.ResultCallback
import changes.ChangeOperation
import composable.ComposableLambda
import composable.ComposableLambdas
import composenav.ComposeDestination
import composenav.DialogDestination
import contents.ContentLambda
import effects.AlphaModifiers
import effects.StateHolders
import foundation.Arrangements
import foundation.ColumnScope
import foundation.ConstraintsScope
import foundation.ContentPadding
import foundation.LayoutLocals
import foundation.RowScopeInstance
import foundation.Rows
import geometry.Offset
import gesture.DragDelta
import gesture.DraggableNode
import gesture.ScrollScope
import helpers.ComposeHelpers
import interop.InteropHolder
import interop.InteropLambda
import interop.InteropMeasurePolicy
import interop.InteropSemantics
import items.ItemProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.SelectorLambda
import lazylayout.ItemContent
import lazylayout.LazyItemContentFactory
import lazylayout.LazyMeasureScope
import lazylayout.SaveableStateWrapper
import material.Dimensions
import material.HostState
import material.MaterialLambda
import material.MaterialLocals
import material.OffsetHolder
import material.SlotValue
import material.TextStyles
import material.ThemeValue
import material.Typography
import measure.MeasurePolicy
import measure.MeasureResult
import measure.NodeState
import measure.SubcomposeScope
import node.NodeSetters
import pages.PageViewHolder
import paging.HintState
import paging.LoadType
import paging.ViewportHint
import pointer.PointerChange
import props.RowSemantics
import semantics.SemanticsModifiers
import tracking.VelocityTracker
import units.Constraints
import widgets.ItemRenderer
import widgets.VelocityTracking

/**
 * capturedFirst and capturedSecond have no fixed type; each branch casts them to what it expects,
 * so a value of the wrong type throws ClassCastException on invoke. Any caseIndex without its own
 * branch falls through to the final branch.
 */
class ComposeLambda(
    @JvmField val capturedFirst: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val capturedSecond: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Binds case 3 with the callback in capturedFirst and the content function in capturedSecond,
     * so invoking runs the content and hands its result to the callback.
     */
    constructor(
        callback: ResultCallback,
        content: (Any?, Any?) -> Any?,
    ) : this(callback, 3, content)

    /**
     * Binds case 4 with the arguments swapped: the entry becomes capturedFirst and the destination
     * capturedSecond, the order that branch casts them in.
     */
    constructor(
        destination: DialogDestination,
        entry: BackStackEntry,
    ) : this(entry, 4, destination)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel that rememberedValue returns when nothing is stored; branches 2 and 12 compare
        // against it by identity to decide whether to create and store a fresh lambda.
        val empty = ComposerEmpty.value
        val emptyModifier = EmptyModifier.instance
        val fullAlpha = 1.0f
        val one = 1
        val unit = Unit
        val first = capturedFirst
        val second = capturedSecond
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                // Skip check: p2 = 2 or 6 gives a masked value of 2, so the group is skipped if
                // the composer is skipping; p2 = 3 gives 3 and the content always runs.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The destination comes from the entry itself and must be a
                // BottomSheetDestination, or the cast throws.
                val entry = first as BackStackEntry
                val destination = entry.destination
                (destination as BottomSheetDestination).content.invoke(second as ColumnScope, entry, composer, 64)
                return unit
            }

            1 -> {
                // The bitmap is applied only while p2 still equals the holder's current
                // adapterPosition, so a result that arrives after the holder was rebound to
                // another position is dropped; a null bitmap is ignored as well.
                val bitmap = p1 as Bitmap?
                if ((p2 as Number).toInt() == (second as PageViewHolder).adapterPosition && bitmap != null) {
                    val view = first as View
                    val pageView = view.findViewById<ImageView>(R.id.ivImage)
                    val layoutParams = view.findViewById<ImageView>(R.id.ivImage).layoutParams
                    // Height keeps the bitmap's aspect ratio against the view's current width: a
                    // 1000x500 bitmap in a view 300 pixels wide gives 300 / 2.0 = 150. A width of
                    // 0 yields a height of 0.
                    layoutParams.height =
                        (view.findViewById<ImageView>(R.id.ivImage).width / (bitmap.width.toFloat() / bitmap.height)).toInt()
                    pageView.layoutParams = layoutParams
                    view.findViewById<ImageView>(R.id.ivImage).setImageBitmap(bitmap)
                    // Sets a 300 ms linear fade from alpha 0 to 1 as the image view's animation.
                    view.findViewById<ImageView>(R.id.ivImage).animation = AlphaAnimation(0f, 1f).apply {
                        interpolator = LinearInterpolator()
                        duration = 300L
                    }
                }
                return unit
            }

            2 -> {
                val composer = p1 as Composer
                // This branch masks with 3, so only the two lowest flag bits decide the skip: p2 =
                // 2 may skip, while p2 = 0 or 1 always runs.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val semanticsModifier = SemanticsModifiers.semantics(emptyModifier, false, InteropSemantics.properties)
                val impl = composer as ComposerImpl
                val holder = first as InteropHolder
                // The positioning lambda is rebuilt only when the holder differs from the last
                // composition or nothing is remembered yet; otherwise the stored instance is
                // reused, so the modifier chain stays equal across recompositions.
                val changed = impl.changed(holder)
                var onPositioned = impl.rememberedValue()
                if (changed || onPositioned === empty) {
                    onPositioned = InteropLambda(holder, 1)
                    impl.updateRememberedValue(onPositioned)
                }
                // Hidden until the holder can report its position
                val modifier = AlphaModifiers.alpha(
                    androidx.compose.ui.layout.a_2.e(semanticsModifier, onPositioned as (Any?) -> Any?),
                    if (!holder.canCalculatePosition) 0.0f else fullAlpha
                )
                // The content lambda is remembered under a fixed key, so later compositions reuse
                // the same instance.
                val content = ComposableLambdas.remember(606497925, impl, ContentLambda(second as ContentState, 3))
                val measurePolicy = InteropMeasurePolicy.instance
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = Modifiers.materialize(impl, modifier)
                val nodeFactory = NodeSetters.nodeFactory
                // Emitting a node requires an applier; without one the composer reports an error
                // and the branch throws instead of creating a node.
                if (impl.applier == null) {
                    ComposerUtils.invalidApplier()
                    throw NullPointerException()
                }
                // While inserting, a new node is built from the factory; otherwise the existing
                // node at this position is reused. Both paths are closed by end(true) below.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposerUtils.updateNode(impl, NodeSetters.setMeasurePolicy, measurePolicy)
                ComposerUtils.updateNode(impl, NodeSetters.setLocals, locals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash setter runs only on insert or when the remembered value differs
                // from the current compound key hash, so an unchanged node skips that update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposerUtils.updateNode(impl, NodeSetters.setModifier, materialized)
                // The content composes while the node is open, so whatever it emits becomes that
                // node's children before end(true) closes it.
                content.invoke(impl, 6)
                impl.end(true)
                return unit
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // On every composition that is not skipped, the content is called with changed
                // flags 0 and its return value is passed to the callback.
                val result = (second as (Any?, Any?) -> Any?).invoke(composer, 0)
                (first as ResultCallback).invoke(result)
                return unit
            }

            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // Uses the destination captured at construction, not the entry's own destination
                // as branches 0 and 5 do.
                val content = (second as DialogDestination).content
                content.invoke(first as BackStackEntry, composer, 8)
                return unit
            }

            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // As in branch 0, the destination is read from the entry; here it must be a
                // ComposeDestination, and the captured scope is passed as its animated scope.
                val entry = first as BackStackEntry
                val destination = entry.destination
                (destination as ComposeDestination).content.invoke(second as AnimatedScope, entry, composer, 72)
                return unit
            }

            6 -> {
                val prependHint = p1 as HintState
                val appendHint = p2 as HintState
                val loadType = first as LoadType
                val hint = second as ViewportHint?
                if (loadType == LoadType.PREPEND) {
                    prependHint.hint = hint
                    // A null hint clears the stored value but emits nothing.
                    if (hint != null) {
                        prependHint.updates.emit(hint)
                    }
                } else {
                    appendHint.hint = hint
                    if (hint != null) {
                        appendHint.updates.emit(hint)
                    }
                }
                return unit
            }

            7 -> {
                val change = p1 as PointerChange
                // The packed offset is wrapped in a DragDelta and offered to the node's channel;
                // when the node has no channel, the change is still added to the velocity tracker
                // but the delta is dropped.
                val delta = (p2 as Offset).packedValue
                VelocityTracking.addChange(first as VelocityTracker, change)
                val channel = (second as DraggableNode).channel
                channel?.trySend(DragDelta(delta))
                return unit
            }

            8 -> {
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val previous = first as Ref.FloatRef
                // The FloatRef holds the last absolute value, and scrollBy is asked only for the
                // difference. Example: last 10 and value 25 ask scrollBy for 15; if it returns 12,
                // the ref becomes 22.
                val last = previous.element
                previous.element = (second as ScrollScope).scrollBy(value - last) + last
                return unit
            }

            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The node's active flag keys a reusable group, so switching between active and
                // inactive opens a different group rather than reusing the old slots.
                val value = (first as NodeState).active.value as Boolean
                val active: Boolean = value
                val impl = composer as ComposerImpl
                impl.startReusableGroup(value)
                val changed = impl.changed(active)
                impl.startReplaceableGroup(-869707859)
                // While active, the captured content composes normally with flags 0.
                if (active) {
                    (second as (Any?, Any?) -> Any?).invoke(impl, 0)
                } else {
                    // Deactivation is refused while childrenComposing is nonzero: the branch
                    // reports a runtime error and throws.
                    if ((if (impl.childrenComposing != 0) 0 else one) == 0) {
                        ComposerUtils.runtimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        throw NullPointerException()
                    }
                    // While inserting there is no existing group to deactivate, so nothing
                    // happens; otherwise an unchanged flag just skips the existing group.
                    if (!impl.inserting) {
                        if (!changed) {
                            impl.skipCurrentGroup()
                        } else {
                            // Deactivated: record removal of the current group and skip it
                            val reader = impl.reader
                            // The group's start and end from the reader bound the invalidations
                            // that are removed, so no pending recomposition targets the removed
                            // content. Pending changes are flushed first, so the removal is
                            // recorded after them.
                            val start = reader.currentGroup
                            val end = reader.currentEnd
                            val writer = impl.changes
                            writer.flush(false)
                            val changeList = writer.changeList
                            changeList.operations.push(ChangeOperation.removeCurrentGroup)
                            ComposerUtils.removeRange(impl.invalidations, start, end)
                            impl.reader.skipGroup()
                        }
                    }
                }
                // The first end closes the replaceable group. Reuse mode is cleared once the
                // reader is back at the group where reuse began, and the second end closes the
                // reusable group.
                impl.end(false)
                if (impl.reusing && impl.reader.parent == impl.reusingGroup) {
                    impl.reusingGroup = -1
                    impl.reusing = false
                }
                impl.end(false)
                return unit
            }

            // Created by branch 11 with a ConstraintsScope in capturedSecond, so the captured
            // content receives the current constraints.
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                (first as ComposableLambda).invoke(second as ConstraintsScope, composer, 0)
                return unit
            }

            11 -> {
                val scope = p1 as SubcomposeScope
                val constraints = (p2 as Constraints).value
                // The scope and constraints are wrapped together, and the content is subcomposed
                // under the Unit slot id on every pass. The captured policy then measures the
                // resulting measurables with the same constraints, and its result is returned.
                val constraintsScope = ConstraintsScope(scope, constraints)
                val content = ComposeLambda(second as ComposableLambda, 10, constraintsScope)
                val measurables: List<*> = scope.subcompose(unit, ComposableLambda(-1945019079, content, true))
                return (first as MeasurePolicy).measure_3p2s80s(scope, measurables, constraints)
            }

            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val factory = first as LazyItemContentFactory
                val provider = factory.itemProvider.invoke() as ItemProvider
                val item = second as ItemContent
                // The remembered index is trusted only while it is in range and still maps to this
                // item's key. Example: lastKnownIndex 5 with count 5 is out of range, so the key
                // map is consulted; if that returns -1, lastKnownIndex stays 5 and nothing is
                // rendered.
                var index = item.lastKnownIndex
                val count = provider.itemCount()
                val key = item.key
                // Re-resolve the index when the remembered one no longer holds this key
                if (index >= count || provider.getKey(index) != key) {
                    index = provider.keyIndexMap.getIndex(key)
                    if (index != -1) {
                        item.lastKnownIndex = index
                    }
                }
                // The present and missing cases each use their own replaceable group key, so
                // moving between them replaces the group instead of mixing its slots.
                if (index != -1) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-660479623)
                    ItemRenderer.render(provider, factory.saveableStateHolder, index, key, impl, 0)
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-660272047)
                    impl.end(false)
                }
                val impl = composer as ComposerImpl
                // The dispose callback is rebuilt only when the item instance changes, and the
                // disposable effect is keyed by the item's key.
                val changed = impl.changed(item)
                var onDispose = impl.rememberedValue()
                if (changed || onDispose === empty) {
                    onDispose = SelectorLambda(15, item)
                    impl.updateRememberedValue(onDispose)
                }
                ComposerUtils.disposableEffect(key, onDispose as (Any?) -> Any?, impl)
                return unit
            }

            13 -> {
                val scope = p1 as SubcomposeScope
                val constraints = (p2 as Constraints).value
                // A lazy measure scope is built over the factory and the subcompose scope, then
                // passed with re-wrapped constraints to the captured measure function; a return
                // value that is not a MeasureResult throws.
                val measureScope = LazyMeasureScope(first as LazyItemContentFactory, scope)
                val wrapped = Constraints(constraints)
                return (second as (Any?, Any?) -> Any?).invoke(measureScope, wrapped) as MeasureResult
            }

            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // A state holder is remembered in this composition and stored in the wrapper
                // before the content runs, so the content sees the current holder.
                val holder = StateHolders.remember(composer)
                val wrapper = first as SaveableStateWrapper
                wrapper.wrappedHolder.value = holder
                (second as ComposableLambda).invoke(wrapper, composer, 0)
                return unit
            }

            15 -> {
                // Writes the animated value and velocity into the holder's state and copies the
                // value into the FloatRef, so the last reported value remains readable from it.
                val value = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val state = (first as OffsetHolder).state
                state.offset.update(value)
                state.velocity.update(velocity)
                (second as Ref.FloatRef).element = value
                return unit
            }

            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The captured padding is applied through a composed modifier and the row gets
                // RowSemantics. The node is then emitted with a row measure policy that uses start
                // arrangement and the shared vertical alignment.
                val fillModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                val layoutLocal = LayoutLocals.local
                val rowModifier = SemanticsModifiers.semantics(
                    androidx.compose.foundation.layout.c_2.a(
                        Modifiers.composed(fillModifier, FactoryLambda(7, first as ContentPadding)),
                        Float.NaN,
                        Dimensions.minHeight
                    ),
                    false,
                    RowSemantics.block
                )
                val measurePolicy = Rows.measurePolicy(Arrangements.start, Alignments.verticalAlignment, composer, 6)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = Modifiers.materialize(composer, rowModifier)
                val nodeFactory = NodeSetters.nodeFactory
                if (impl.applier == null) {
                    ComposerUtils.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposerUtils.updateNode(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                ComposerUtils.updateNode(composer, NodeSetters.setLocals, locals)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposerUtils.updateNode(composer, NodeSetters.setModifier, materialized)
                // The content runs inside the open node with the shared row scope and flags 6,
                // before end(true) closes it.
                val rowScope = RowScopeInstance.instance
                (second as ComposableLambda).invoke(rowScope, composer, 6)
                impl.end(true)
                return unit
            }

            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The state's value is read during composition and passed on as a Float; a value
                // that is not a Number makes the cast throw.
                val current: Float = ((second as StateHolder<*>).value as Number).toFloat()
                (first as ComposableLambda).invoke(current, composer, 0)
                return unit
            }

            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The captured function is wrapped in a MaterialLambda, remembered under a fixed
                // key, and composed with the typography's style provided.
                TextStyles.provide(
                    (first as Typography).style,
                    ComposableLambdas.remember(181426554, composer, MaterialLambda(second as (Any?, Any?) -> Any?, 6)),
                    composer,
                    48
                )
                return unit
            }

            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The host state's current value is read at composition time and passed as the
                // content's first argument.
                val current = (second as HostState).current
                (first as (Any?, Any?, Any?) -> Any?).invoke(current, composer, 0)
                return unit
            }

            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The theme value is provided through MaterialLocals.local while the captured
                // content composes.
                ComposerUtils.provide(
                    MaterialLocals.local.provides(first as ThemeValue),
                    second as (Any?, Any?) -> Any?,
                    composer,
                    8
                )
                return unit
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The slot value is required here: a null capturedSecond throws
                // NullPointerException before the content runs.
                val slot = (second as SlotValue?)!!
                (first as (Any?, Any?, Any?) -> Any?).invoke(slot, composer, 0)
                return unit
            }
        }
    }
}
