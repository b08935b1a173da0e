/*
 * Implements a one-argument function whose behaviour is picked by caseId, with three captured
 * values arg1, arg2 and arg3 that each case casts to its own types. A caller builds an instance
 * with the right caseId and arguments, and the framework later calls invoke with a receiver such
 * as a draw scope, a placement scope, a traversal node or a new state. The cases cover composition
 * registry keys, drawing, drag-and-drop hit testing, focus search, image state, lazy list content,
 * channel cleanup, view and fragment lifecycles, layout placement, scrolling, text field drawing
 * and input, link styling and semantics. No state is shared between cases or calls except the
 * mutable refs and holders passed in as arguments.
 */
package app.ui

import android.graphics.Canvas
import android.view.DragEvent
import android.view.ViewTreeObserver
import androidx.compose.ui.focus.b_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import animations.Anim
import animations.AnimatedValue
import app.dispatch.Action
import app.dispatch.ComposeNodeFactory
import app.dispatch.PagerState
import backpress.Callbacks
import callbacks.Listener
import channels.BufferedQueue
import channels.ChannelMarkers
import com.a101.sys.data.model.store.RoleStoreDTO
import com.a101.sys.data.model.store.RoleWithStores
import composables.ComposableContent
import contexts.TaskContext
import dialogs.EntryNavigator
import disposing.Disposable
import dragdrop.DropState
import dragdrop.DropTarget
import drawer.Flag6
import drawer.Flag7
import drawer.Mode
import drawing.Default2
import drawing.ViewHost
import focus.FocusTarget
import fragments.Entry
import geometry.Hit
import geometry.Overflow
import geometry.Point
import geometry.Size
import geometry.Ticker
import graphics.Color
import graphics.CornerMask
import graphics.DrawCanvas
import graphics.Drawing
import graphics.GraphicsLayerScope
import graphics.Offset
import image.Empty
import image.Failure
import image.ImageState
import image.Loading
import image.Success
import input.Holder3
import input.InputSession
import input.Transform2
import internals.Callback2
import internals.Undelivered
import keyboard.EditApplier
import launching.Launch
import lazy.Item
import lazy.LazyItemScope
import lazy.LazyListContent
import lists.StoreItemsContent
import navigation.NavEntry
import node.Dnd
import node.Owner
import node.Traversal
import node.TraversableNode
import padding.Flag
import padding.Flag2
import padding.Flag3
import padding.Flag4
import painter.Text
import placement.Density
import placement.Measure
import placement.Placeable
import platform.DndManager
import platform.OwnerView
import request.Busy
import rounding.MathUtil
import scopes.Scope
import scrolling.Axis
import scrolling.Holder2
import scrolling.ScrollKt
import scrolling.ScrollLogic
import selecting.Selection
import selecting.SelectionImpl
import semantics.Host7
import semantics.Props
import semantics.Props2
import sizing.PreDrawCallback
import sizing.ViewSizer
import snapshots.StateList
import tasks.CoroutineLauncher
import tasks.TaskJob
import text.InlineStyle
import text.Link
import text.Paint
import text.Sel
import text.Span
import textfield.InteractionHolder
import textfield.Node
import textfield.StyleCollector
import textstyle.Fallback
import textstyle.Ratio
import transitions.Bounds
import transitions.Dir
import transitions.ExitBounds
import transitions.Provider
import units.IntPoint
import unnamed.RoleListSingletons
import unnamed.RoleStoreHeader
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// One function object shared by many small callbacks; caseId selects the behaviour.
class NodeSetter(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the case-4 focus filter, keeping the starting target, the value read at the root
     * check and the final callback in that order.
     */
    constructor(focusTarget: FocusTarget, focusOwner: b_2, onFound: Function1<Any?, Any?>) :
            this(focusTarget, focusOwner, onFound, 4)

    /**
     * Stores queue as arg1 and element as arg2, the reverse of the parameter order, because case 8
     * casts arg1 to BufferedQueue; keeping the parameter order would make that cast fail.
     */
    constructor(element: Any?, queue: BufferedQueue, selection: Selection) :
            this(queue, element, selection, 8)

    /**
     * Builds the case-22 placement callback with list as arg1, item as arg2 and state as arg3.
     */
    constructor(list: ArrayList<*>, item: Item?, ignored: Boolean, state: PagerState) :
            this(list, item, state, 22)

    /**
     * Each case casts the receiver and arg1 to arg3 with unchecked `as` casts, so an instance
     * built with one caseId and another case's argument layout fails with a ClassCastException.
     * Most cases return Unit. Cases 0, 10, 13 and 14 return a new object, case 2 a traversal
     * decision, case 4 a Boolean, case 6 an image state and case 16 an Offset.
     */
    override fun invoke(it: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = arg1 as ComposerImpl
                val key = arg2
                // Each key may map to only one holder in this composer; registering the same key a
                // second time throws instead of replacing the first holder.
                if (composer.registryHolders.containsKey(key)) {
                    throw IllegalArgumentException(
                        "Key " + key + " was used multiple times "
                    )
                } else {
                    // Any saved state under this key is dropped before the new holder is stored,
                    // so it is not kept beside the registered holder.
                    composer.savedStates.remove(key)
                    val holder = arg3 as RegistryHolder
                    composer.registryHolders[key] = holder
                    return ComposableLambda(holder, composer, key, 0)
                }
            }

            1 -> {
                // The receiver supplies the draw canvas; it is turned into a native Canvas only
                // when the owner has a view.
                val drawCanvas = (it as ViewHost).drawContext().canvas()
                val child = arg1 as LayoutHost
                // 8 is the "gone" visibility
                if (child.view.visibility != 8) {
                    // isDrawing stays true only while this block runs and is cleared afterwards,
                    // even when the owner view is null. The visibility check reads arg1, but the
                    // drawing itself is done by arg3.
                    child.isDrawing = true
                    val owner2 = (arg2 as Owner).ownerView
                    if (owner2 != null) {
                        val canvas: Canvas = Drawing.toNativeCanvas(drawCanvas)
                        owner2.`getAndroidViewsHandler$ui_release`()
                        (arg3 as LayoutHost).draw(canvas)
                    }
                    child.isDrawing = false
                }
                return Unit
            }

            2 -> {
                // Used as a traversal visitor. The first node that the drag-and-drop manager lists
                // as interested and whose bounds contain the drag point is written into the arg1
                // ref, and traversal stops there.
                val next = it as TraversableNode
                val dndManager1 = next as DropTarget
                val manager = (Dnd.requireOwner(arg2 as DropTarget) as OwnerView).dragAndDropManager as DndManager
                if (manager.interestedNodes.contains(dndManager1)) {
                    val event = (arg3 as DropState).dragEvent as DragEvent
                    // The event's x and y are packed into one Point value so that the bounds check
                    // gets a single position.
                    if (Hit.contains(dndManager1, Point.pack(event.x, event.y))) {
                        (arg1 as Ref.ObjectRef<Any?>).element = next
                        return Traversal.CancelTraversal
                    }
                }

                // Nodes the manager does not track, or that miss the point, let the traversal go
                // on to the next node.
                return Traversal.ContinueTraversal
            }

            3 -> {
                // Acts as a one-shot guard. The flag is set before the launch, so further calls
                // find it true and launch nothing until something clears it again; the launched
                // block gets the same ref.
                val isAlive = arg1 as Ref.BooleanRef
                if (!isAlive.element) {
                    isAlive.element = true
                    val block = Launch(isAlive, null)
                    val context = arg3 as TaskContext
                    CoroutineLauncher.launch(arg2 as Scope, context, null, block, 2)
                }

                return Unit
            }

            4 -> {
                // The target where the search started returns false and is never chosen. Reaching
                // the target read from arg2 throws, and any other target gets its answer from the
                // arg3 callback.
                val target = it as FocusTarget
                return if (target == arg1) {
                    false
                } else if (target == (arg2 as b_2).f) {
                    throw IllegalStateException("Focus search landed at the root.")
                } else {
                    (arg3 as Function1<Any?, Boolean>).invoke(target)
                }
            }

            5 -> {
                // Sends the state to at most one of three optional callbacks by its subtype. A
                // null callback is skipped, and Empty or any other subtype triggers nothing.
                if (it is Success) {
                    val success = arg1 as Function1<Any?, Any?>?
                    success?.invoke(it)
                } else if (it is Failure) {
                    val failure = arg2 as Function1<Any?, Any?>?
                    failure?.invoke(it)
                } else if (it is Loading) {
                    val loading = arg3 as Function1<Any?, Any?>?
                    loading?.invoke(it)
                } else if (it is Empty) {
                    // nothing to report for an empty state
                }

                return Unit
            }

            6 -> {
                // Swaps in override texts. When the matching override is null, the incoming state
                // is returned as it came; a rebuilt Success carries only the override text.
                var state = it as ImageState
                if (state is Success) {
                    val success = arg1 as Text?
                    if (success != null) {
                        state = Success(success)
                    }
                } else if (state is Loading) {
                    val loading = state
                    // A Loading state whose error is Busy takes the arg2 text; any other Loading
                    // takes the arg3 text, and both keep the original result.
                    if (loading.result.error is Busy) {
                        val text = arg2 as Text?
                        if (text != null) {
                            state = Loading(text, loading.result)
                        }
                    } else {
                        val text = arg3 as Text?
                        if (text != null) {
                            state = Loading(text, loading.result)
                        }
                    }
                }

                return state
            }

            7 -> {
                // Emits, for each role, a header and then, when stores is non-null, one item per
                // store followed by a footer. Example: roles with 3 stores and with null stores
                // give header, 3 items, footer, header. A null list adds nothing.
                val scope = it as LazyItemScope
                val list = arg1 as List<RoleWithStores>?
                if (list != null) {
                    for (element in list) {
                        LazyItemScope.addHeader(
                            scope,
                            ComposableContent(
                                -2010617070,
                                RoleStoreHeader(
                                    element,
                                    arg2 as Function1<Any?, Any?>
                                ),
                                true
                            )
                        )
                        val roleSuppliedStoreDTOList: List<RoleStoreDTO>? = element.stores
                        if (roleSuppliedStoreDTOList != null) {
                            // The store count sets how many lazy items are asked for, and the item
                            // factory gets the same list so it can index into it.
                            val summaryStores = roleSuppliedStoreDTOList.size
                            val key = ComposeNodeFactory(12, roleSuppliedStoreDTOList)
                            val callback =
                                StoreItemsContent(roleSuppliedStoreDTOList, element, arg3 as Function1<Any?, Any?>, 1)
                            val factory =
                                ComposableContent(-632812321, callback, true)
                            (scope as LazyListContent).items(summaryStores, null, key, factory)
                            // The footer is added only after a role's store items, so roles with
                            // null stores end without one.
                            LazyItemScope.addFooter(scope, RoleListSingletons.footerContent)
                        }
                    }
                }

                return Unit
            }

            8 -> {
                // The closed-channel marker is not a real element, so it is skipped. For any other
                // element the queue's onUndeliveredElement is called, and an exception it throws
                // goes to the selection context's handler instead of propagating.
                if (arg2 !== ChannelMarkers.closedMarker) {
                    val response = arg1 as BufferedQueue
                    val context = (arg3 as SelectionImpl).context
                    val exception = Undelivered.callCatching(response.onUndeliveredElement, arg2, null)
                    if (exception != null) {
                        CoroutineLauncher.handleException(exception, context)
                    }
                }

                return Unit
            }

            9 -> {
                // Same cleanup with a plain handler: a null handler is allowed, and an exception
                // thrown while delivering arg2 goes to the arg3 context's exception handler.
                val exception =
                    Undelivered.callCatching(arg1 as Function1<Any?, Any?>?, arg2, null)
                if (exception != null) {
                    CoroutineLauncher.handleException(exception, arg3 as TaskContext)
                }

                return Unit
            }

            10 -> {
                // Each call appends the entry to the state list, then returns a lambda holding the
                // navigator, that entry and the list.
                val content = arg1 as StateList
                val item = arg2 as NavEntry
                content.add(item)
                return ComposableLambda(arg3 as EntryNavigator, item, content, 1)
            }

            11 -> {
                val listener = arg3 as PreDrawCallback
                val ibinderTracker = arg2 as ViewTreeObserver
                // Android throws when removing a listener from a ViewTreeObserver that is no
                // longer alive, so a dead observer is replaced by the view's current one.
                if (ibinderTracker.isAlive) {
                    ibinderTracker.removeOnPreDrawListener(listener)
                } else {
                    (arg1 as ViewSizer).view.viewTreeObserver.removeOnPreDrawListener(listener)
                }

                return Unit
            }

            12 -> {
                // The fragment's view lifecycle is read only after a non-null owner arrives and no
                // pending operation shares the fragment's tag, so nothing is observed while an
                // operation is pending.
                val h = it as LifecycleOwner?
                val cur = arg1 as Entry
                val content = arg2 as Fragment
                // true when an operation for this fragment's tag is still pending
                val dup = cur.pendingOperations.any { pending -> pending.first == content.tag }

                if (h != null && !dup) {
                    val lifecycle = content.viewLifecycleOwner.lifecycle
                    // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED,
                    // RESUMED, so the observer is added only from CREATED upward; a destroyed or
                    // initialized view lifecycle gets none.
                    if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val b = arg3 as NavEntry
                        lifecycle.addObserver(cur.observerFactory.invoke(b) as LifecycleObserver)
                    }
                }

                return Unit
            }

            13 -> {
                // Registers the listener under the lifecycle owner and returns a Disposable that
                // wraps the same listener.
                val callbacks = arg1 as Callbacks
                val lifecycleOwner = arg2 as LifecycleOwner
                val owner = arg3 as Listener
                callbacks.addCallback(lifecycleOwner, owner)
                return Disposable(4, owner)
            }

            14 -> {
                val provider = arg3 as Provider
                return ComposableLambda(arg1 as StateList, arg2, provider)
            }

            15 -> {
                // Missing alpha or scale values fall back to 1, and a missing origin falls back to
                // Offset.Default. One animated value drives both scale axes, so scaling stays
                // uniform.
                val float = it as GraphicsLayerScope
                val alpha = arg1 as AnimatedValue?
                float.setAlpha(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                val scrollX = arg2 as AnimatedValue?
                float.setScaleX(if (scrollX != null) (scrollX.value as Number).toFloat() else 1.0f)
                float.setScaleY(if (scrollX != null) (scrollX.value as Number).toFloat() else 1.0f)
                val origin = arg3 as AnimatedValue?
                float.setTransformOrigin(if (origin != null) (origin.value as Offset).packedValue else Offset.Default)
                return Unit
            }

            16 -> {
                // Row prefers the enter scale origin and falls back to the exit one, Col does the
                // reverse, and All uses the arg1 offset. When nothing is found, the result wraps
                // Offset.Default.
                val enter = arg2 as Bounds
                val exit = arg3 as ExitBounds
                val offset2: Offset? = when (it as Dir) {
                    Dir.Row -> {
                        val pair = enter.data.scale
                        if (pair != null) Offset(pair.origin) else exit.data.scale?.let { scale -> Offset(scale.origin) }
                    }

                    Dir.All -> arg1 as Offset?

                    Dir.Col -> {
                        val pair = exit.data.scale
                        if (pair != null) Offset(pair.origin) else enter.data.scale?.let { scale -> Offset(scale.origin) }
                    }
                }

                // A new Offset is always returned, built from the packed value of the chosen
                // offset.
                return Offset(offset2?.packedValue ?: Offset.Default)
            }

            17 -> {
                // The requested distance is negated when the node is not sameDirection, converted
                // to an offset and dispatched. The consumed amount is converted back and
                // multiplied by the same scale, so it can be compared in the caller's sign.
                val distance = (it as Number).toFloat()
                val node = arg1 as ScrollKt
                val scale = if (node.sameDirection) 1.0f else -1.0f
                val adjustedDelta = scale * distance
                val sign = node.logic
                val flingBounds = sign.reverseIfNeeded(sign.toOffset(adjustedDelta))
                val substate = (arg3 as Holder2).scrollLogic
                val tracking =
                    sign.toFloat(
                        sign.reverseIfNeeded(
                            ScrollLogic.dispatchScroll(substate, substate.scrollSource, flingBounds, 1)
                        )
                    ) * scale
                // Example, assuming reverseIfNeeded keeps the value: distance 10 and sameDirection
                // false give -10; if -4 is consumed, tracking is 4. Since 4 < 10, the arg2 job is
                // cancelled so the animation stops on an unconsumed scroll.
                if (Math.abs(tracking) < Math.abs(distance)) {
                    val cause = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($tracking < $distance)"
                    )
                    cause.initCause(null)
                    (arg2 as TaskJob).cancel(cause)
                }

                return Unit
            }

            18 -> {
                val scope = it as Measure
                // Converts the stored x and y with roundToPx. When rtlAware is set, placeRelative
                // is used, which mirrors x in right-to-left layouts; otherwise place keeps the raw
                // position.
                val flag = arg1 as Flag
                val rtlAware: Boolean = flag.rtlAware
                val density = arg3 as Density
                val placeable = arg2 as Placeable

                if (rtlAware)
                    Measure.placeRelative(scope, placeable, density.roundToPx(flag.x), density.roundToPx(flag.y))
                else
                    Measure.place(scope, placeable, density.roundToPx(flag.x), density.roundToPx(flag.y))
                return Unit
            }

            19 -> {
                val scope = it as Measure
                val e = arg1 as Flag2
                // The offset is computed from the density at placement time and returned packed,
                // with x in the high 32 bits and y in the low 32. Example: 0x0000000A00000014
                // gives x 10 and y 20, and low bits 0xFFFFFFFF give y -1 because toInt keeps the
                // sign.
                val modifier: Long = (e.offset.invoke(arg2 as Density) as IntPoint).packedValue
                val placeable = arg3 as Placeable
                if (e.rtlAware)
                    Measure.placeRelativeWithLayer(
                        scope,
                        placeable,
                        (modifier shr 32).toInt(),
                        (modifier and 0xFFFFFFFFL).toInt()
                    )
                else
                    Measure.placeWithLayer(
                        scope,
                        placeable,
                        (modifier shr 32).toInt(),
                        (modifier and 0xFFFFFFFFL).toInt(),
                        null,
                        12
                    )
                return Unit
            }

            20 -> {
                val scope = it as Measure
                // Same placement rule as case 18, but the offset and rtlAware flag are read from a
                // Flag3.
                val flag = arg1 as Flag3
                val rtlAware: Boolean = flag.rtlAware
                val density = arg3 as Density
                val placeable = arg2 as Placeable

                if (rtlAware)
                    Measure.placeRelative(scope, placeable, density.roundToPx(flag.x), density.roundToPx(flag.y))
                else
                    Measure.place(scope, placeable, density.roundToPx(flag.x), density.roundToPx(flag.y))
                return Unit
            }

            21 -> {
                val scope = it as Measure
                val boundsBlock = arg3 as Flag4
                val width = (arg2 as Density)
                val height = (arg2 as Density)
                // The left padding depends on layout direction and is resolved before conversion,
                // so plain place is used; the top padding needs no direction. Both values go
                // through the same density.
                val x: Float = boundsBlock.padding.left(width.layoutDirection)
                val widthPx = width.roundToPx(x)
                val y: Float = boundsBlock.padding.top()
                val heightPx = height.roundToPx(y)
                Measure.place(scope, arg1 as Placeable, widthPx, heightPx)
                return Unit
            }

            22 -> {
                val scope = it as Measure
                val items = arg1 as ArrayList<Item>
                val itr = items.size
                // Places every item except arg2 first, then arg2 last. With equal z-index, later
                // placement draws on top. When arg2 is null all items are placed once, and when it
                // is not in the list it is still placed.
                for (i in 0 until itr) {
                    val item = items[i]
                    if (item !== arg2 as Item?) {
                        item.place(scope)
                    }
                }
                (arg2 as Item?)?.place(scope)
                // the value is read but not used
                (arg3 as PagerState).value

                return Unit
            }

            23 -> {
                val value = it as Holder3
                (arg2 as PagerState).value = value
                val state = arg3 as PagerState
                val pagerState = (state.value as String?) == value.annotatedText.text
                val text = value.annotatedText
                state.value = text.text
                if (!pagerState) {
                    (arg1 as Function1<Any?, Any?>).invoke(text.text)
                }
                return Unit
            }

            24 -> {
                val scope = it as ViewHost
                val node = arg1 as Node
                // Nothing is drawn until a layout result exists. A highlight is drawn before the
                // text so the glyphs paint over it.
                val findLast = node.layoutResult()
                if (findLast != null) {
                    val painter = scope.drawContext().canvas()
                    val selection: Long = (node.selectionState.value as Sel).packedValue
                    val mirrorSel: Long = (node.deletionState.value as Sel).packedValue
                    val track: Long = node.highlightColor
                    val collapsed = Sel.isCollapsed(selection)
                    val mapping = arg3 as Transform2
                    val drawMax = findLast.layout
                    val input = drawMax.input
                    val v = node.highlightPaint
                    // Only one highlight is drawn, in this order: the node's selection, then the
                    // deletion range, then the arg2 value's selection. Ranges are mapped through
                    // the transform, and an empty mapped range draws nothing.
                    if (!collapsed) {
                        v.setColor(track)
                        val start = mapping.originalToTransformed(Sel.min(selection))
                        val end = mapping.originalToTransformed(Sel.max(selection))
                        if (start != end) {
                            painter.drawPath(drawMax.pathForRange(start, end), v)
                        }
                    } else if (!Sel.isCollapsed(mirrorSel)) {
                        val colorValue = input.style.color()
                        var color: Color? = Color(colorValue)
                        // 16L marks a missing color
                        if (colorValue == 16L) {
                            color = null
                        }
                        val c = if (color != null) color.value else Color.Default
                        // The deletion range uses the text color, or Color.Default when none is
                        // set, with its alpha cut to a fifth. Example: alpha 1.0 becomes 0.2 and
                        // alpha 0.5 becomes 0.1.
                        v.setColor(Color.withAlpha(Color.alpha(c) * 0.2F, c))
                        val start = mapping.originalToTransformed(Sel.min(mirrorSel))
                        val end = mapping.originalToTransformed(Sel.max(mirrorSel))
                        if (start != end) {
                            painter.drawPath(drawMax.pathForRange(start, end), v)
                        }
                    } else {
                        val value = arg2 as Holder3
                        if (!Sel.isCollapsed(value.selection)) {
                            v.setColor(track)
                            val range = value.selection
                            val start = mapping.originalToTransformed(Sel.min(range))
                            val end = mapping.originalToTransformed(Sel.max(range))
                            if (start != end) {
                                painter.drawPath(drawMax.pathForRange(start, end), v)
                            }
                        }
                    }

                    val size = drawMax.size
                    val browser = drawMax.paragraphs
                    // The packed size holds width in the high 32 bits and height in the low 32.
                    // Clipping happens when the layout is narrower or shorter than the paragraphs
                    // or lines were cut off, unless Overflow.matches accepts the input's overflow
                    // mode.
                    val clipRect =
                        ((size shr 32).toInt() < browser.width || browser.didExceedMaxLines ||
                                (size and 0xFFFFFFFFL).toInt() < browser.height) &&
                                !Overflow.matches(input.overflow, 3)
                    if (clipRect) {
                        val rect = Ticker.rectOf(0L, Size.pack((size shr 32).toInt(), (size and 0xFFFFFFFFL).toInt()))
                        painter.save()
                        DrawCanvas.clipRect(painter, rect)
                    }

                    val style = input.style.spanStyle
                    var fallback = style.decoration
                    val ifTrue = style.foreground
                    if (fallback == null) {
                        fallback = Fallback.None
                    }
                    val cornerMask = style.shadow ?: CornerMask.None
                    val borderWidths = style.drawStyle ?: Default2.INSTANCE

                    // The finally block restores the canvas after any clip, so the save and
                    // restore stay paired even when painting throws.
                    try {
                        val cornerRadius = ifTrue.brush()
                        val unspecified = Ratio.INSTANCE
                        if (cornerRadius != null) {
                            // With a brush, only the foreground's alpha is passed; with none, its
                            // color is. The unspecified foreground falls back to alpha 1.0 or
                            // Color.Default.
                            val ascent = if (ifTrue !== unspecified) ifTrue.alpha() else 1.0F
                            Paint.paintWithBrush(browser, painter, cornerRadius, ascent, cornerMask, fallback, borderWidths)
                        } else {
                            val ascent = if (ifTrue !== unspecified) ifTrue.color() else Color.Default
                            Paint.paintWithColor(browser, painter, ascent, cornerMask, fallback, borderWidths)
                        }
                    } finally {
                        if (clipRect) {
                            painter.restore()
                        }
                    }
                }
                return Unit
            }

            25 -> {
                val list = it as List<*>
                // The session is read from the ref on each call, so a session set later is still
                // found. With no session, the edited value only goes to the callback.
                val iLarger = (arg3 as Ref.ObjectRef<*>).element as InputSession?
                val object3 = (arg1 as EditApplier).applyEdits(list)
                if (iLarger != null) {
                    iLarger.updateState(null, object3)
                }

                (arg2 as Function1<Holder3, Any?>).invoke(object3)
                return Unit
            }

            26 -> {
                val collector = it as StyleCollector
                val span = arg2 as Span
                val link = span.item as Link
                // Builds layers in the order base, focused, hovered, pressed, with flag bits 1, 2
                // and 4 choosing which state styles are read. Each earlier layer is merged with
                // the next one, and the result is added only if the final layer is non-null.
                val styles = link.styles()
                val style: InlineStyle? = styles?.style
                val state = (arg3 as InteractionHolder).state
                var focused: InlineStyle? = null
                if ((state.flags() and 1) != 0) {
                    val current = link.styles()
                    if (current != null) {
                        focused = current.focusedStyle
                    }
                }
                if (style != null) {
                    focused = style.merge(focused)
                }
                var hovered: InlineStyle? = null
                if ((state.flags() and 2) != 0) {
                    val current = link.styles()
                    if (current != null) {
                        hovered = current.hoveredStyle
                    }
                }
                if (focused != null) {
                    // Example with only bit 2 set and a base style: focused becomes base merged
                    // with null, hovered becomes that merged with the hovered style, and pressed
                    // becomes hovered merged with null.
                    hovered = focused.merge(hovered)
                }
                var pressed: InlineStyle? = null
                if ((state.flags() and 4) != 0) {
                    val current = link.styles()
                    if (current != null) {
                        pressed = current.pressedStyle
                    }
                }
                if (hovered != null) {
                    pressed = hovered.merge(pressed)
                }
                if (pressed != null) {
                    collector.builder.addStyle(pressed, span.start, span.end)
                }
                return Unit
            }

            27 -> {
                val scope = it as Measure
                // In the lookahead pass the anchor position of the target state is used, so the
                // final layout is known in advance; otherwise the live drag offset is used.
                val lookingAhead = (arg1 as Density).isLookingAhead()
                val layoutInfo = arg2 as Flag6
                val offset: Float = if (lookingAhead) {
                    layoutInfo.dragState.anchors().positionOf(layoutInfo.dragState.targetState.value)
                } else {
                    layoutInfo.dragState.requireOffset()
                }

                val axis = layoutInfo.orientation
                // The offset is applied only along the drag orientation, and the other axis stays
                // 0 before both are rounded to pixels.
                val f: Float = if (axis == Axis.Horizontal) offset else 0.0f
                val f2: Float = if (axis != Axis.Vertical) 0.0f else offset

                Measure.place(
                    scope, arg3 as Placeable,
                    MathUtil.roundToInt(f),
                    MathUtil.roundToInt(f2)
                )

                return Unit
            }

            28 -> {
                val receiver = it as Host7
                // The pane title is always set. A dismiss action is added only while the drawer is
                // Open, so a closed drawer offers no dismiss.
                Props2.paneTitle.setValue(receiver, arg1 as String?)
                val drawer = arg2 as Flag7
                if ((drawer.state.currentValue.value as Mode) == Mode.Open) {
                    Props.dismiss(receiver, Action(drawer, 25, arg3 as Callback2))
                }

                return Unit
            }

            else -> {
                // Any caseId not matched above ends here. Unlike case 15 there are no null
                // fallbacks, so arg1, arg2 and arg3 must all be present: arg2 sets both scales,
                // arg3 sets alpha, and the arg1 value sets the transform origin.
                val owner = it as GraphicsLayerScope
                val anim = arg2 as Anim
                owner.setScaleX((anim.currentValue.value as Number).toFloat())
                owner.setScaleY((anim.currentValue.value as Number).toFloat())
                owner.setAlpha(((arg3 as Anim).currentValue.value as Number).toFloat())
                owner.setTransformOrigin(((arg1 as PagerState).value as Offset).packedValue)
                return Unit
            }
        }
    }
}
