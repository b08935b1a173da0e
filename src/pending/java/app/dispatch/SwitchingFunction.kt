/*
 * Packs many small one-argument callbacks into one class. invoke switches on the fixed caseId and
 * casts captured and the input to the types that branch expects. Several branches act as
 * completion handlers: they take a nullable Throwable and cancel, close, resume or shut down the
 * captured object. Others copy layer settings onto a GraphicsLayerScope, filter or map a value, or
 * forward it to a sink. Any caseId not listed, negative ones included, runs the final worker
 * branch, and a caseId paired with the wrong captured type fails at its cast.
 */
package app.dispatch

import tasks.CoroutineLauncher
import tasks.RootScope
import tasks.DispatcherDefaults
import tasks.SuspendedTask
import flows.Closer
import pdf.download.BitmapCallbackCoroutine
import app.ui.ListenerHolder
import dispatching.IoDispatcher
import session.Session
import session.Closed
import work.CancelableTask
import futures.FutureHolder
import units.Event
import units.Packed
import sinks.Sink
import scopes.KeyedScope
import runtime.ItemSet
import runtime.SelfRef
import layer.GraphicsLayerScope
import layer.LayerProperties
import layer.ColorValue
import layer.createTransformOrigin
import layer.compositingStrategyEquals
import layer.colorOf
import layout.LayerValues
import upload.Uploader
import state.Holder
import drawing.Scope
import guard.Guard
import canvas.Store
import recording.Info
import recording.Recorder
import registry.Registry
import registry.Entry
import registry.EntryValues
import wrappers.Wrapper
import owners.Owner
import events.Subscription
import lifecycle.ScopeOwner
import boxes.StateBox
import maps.MapRegistry
import animation.FloatTuple
import animation.Animated
import colorspace.ColorModel
import colorspace.ColorSpaceTable
import workers.Worker
import java.io.IOException
import java.util.concurrent.CancellationException
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import android.graphics.Bitmap
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D0_2

/** One-argument function whose body is selected by [caseId]; [captured] is the value the selected body works on. */
public class SwitchingFunction(
    @JvmField public val caseId: Int,
    @JvmField public val captured: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Side-effect branches return Unit, or null in one case; the others return a computed Boolean,
     * String, Packed, ColorValue, Wrapper or holder value.
     */
    override fun invoke(input: Any?): Any? {
        when (caseId) {
            0 -> {
    // The completion cause is ignored here; the captured frame task is unregistered in every case.
    val e1 = input as Throwable?
    FrameSource.choreographer.removeFrameCallback(captured as FrameTask)
    return kotlin.Unit
}
            1 -> {
    val e1 = input as Throwable?
    val e2 = CancellationException("Recomposer effect job completed")
    // On normal completion e1 is null, so the shutdown exception has no cause; on failure it
    // carries the job's error.
    e2.initCause(e1)
    val p0 = captured as RecomposerCore
    // Holding p0.lock makes the runner job check and the state changes one step against other code
    // locking the same object.
    synchronized(p0.lock) {
    val job = p0.runnerJob
    // With a live runner job the state only moves to ShuttingDown, and the callback registered
    // below runs once that job finishes. With no job there is nothing to wait for, so closeCause
    // is recorded and the state goes straight to ShutDown.
    if (job != null) {
        p0.state.updateState(null, RecomposerState.ShuttingDown)
        val sharedState = RecomposerCore.sharedState
        job.cancel(e2)
        p0.pending = null
        job.onCompletion(CompletionCallback(p0, 2, e1))
    } else {
        p0.closeCause = e2
        p0.state.updateState(null, RecomposerState.ShutDown)
    }
}
    return kotlin.Unit
}
            2 -> {
    (captured as ValueReceiver).accept(input)
    return kotlin.Unit
}
            3 -> {
    val e1 = input as Throwable?
    val holder = captured as FutureHolder
    // A null cause means normal completion, and the future must already be done then; require
    // throws IllegalArgumentException otherwise.
    if (e1 == null) {
    require(holder.future.isDone())
} else if (e1 is CancellationException) {
    holder.future.cancel(true)
} else {
    // A failure is unwrapped by one level: a wrapped error sets its cause on the future, and an
    // error with no cause is set as it is.
    holder.future.setException(e1.cause ?: e1)
}
    return kotlin.Unit
}
            4 -> {
    val e1 = input as Throwable?
    val task = captured as CancelableTask
    task.cancel(false)
    return kotlin.Unit
}
            5 -> {
    val e1 = input as Throwable?
    val s = captured as Session
    // Only an abnormal end is forwarded as Closed; normal completion sends nothing.
    if (e1 != null) s.channel.trySend(Closed(e1))
    // Checking isInitialized first avoids creating the lazy resource only to close it.
    if (s.resource.isInitialized()) {
    s.resource.value.close()
}
    return kotlin.Unit
}
            6 -> {
    val b = input as Bitmap
    val using = DispatcherDefaults.defaultDispatcher
    // The bitmap and this function are handed to a BitmapCallbackCoroutine, which is launched in
    // RootScope on IoDispatcher.
    CoroutineLauncher.launch(RootScope.INSTANCE, IoDispatcher.instance, null, BitmapCallbackCoroutine(this, b, null), 2)
    return kotlin.Unit
}
            7 -> {
    val cb = (captured as ListenerHolder).listener
    // Without a listener every value is accepted.
    return cb?.accept(input) ?: true
}
            8 -> {
    val b = input as Event
    (captured as Sink).emit(b)
    return kotlin.Unit
}
            9 -> {
    val host = captured as KeyedScope
    synchronized(host.lock) {
    // Both current and its key must be set when this branch runs; otherwise !! throws
    // NullPointerException.
    val frame = host.current!!
    val frameKey = frame.key!!
    val frameIndex = frame.index
    var itemSet = frame.set
    // The item set is created lazily and stored both on the frame and in its map under frameKey,
    // so later inputs for that key reuse it.
    if (itemSet == null) {
    itemSet = ItemSet()
    frame.set = itemSet
    frame.map.set(frameKey, itemSet)
}
    frame.record(input, frameIndex, frameKey, itemSet)
}
    return kotlin.Unit
}
            10 -> {
    val scope = input as GraphicsLayerScope
    val values = captured as LayerValues
    // NaN marks an unset value and leaves that scope property untouched. A pivot is applied when
    // at least one axis is set, and a missing axis defaults to 0.5. For example, pivotX 0.2 with
    // pivotY NaN gives origin (0.2, 0.5).
    if (!(values.pivotX.isNaN() && values.pivotY.isNaN())) {
    val vx = if (values.pivotX.isNaN()) 0.5f else values.pivotX
    val vy = if (values.pivotY.isNaN()) 0.5f else values.pivotY
    scope.transformOrigin = createTransformOrigin(vx, vy)
}
    if (!values.translationX.isNaN()) {
    scope.translationX = values.translationX
}
    if (!values.translationY.isNaN()) {
    scope.translationY = values.translationY
}
    if (!values.shadowElevation.isNaN()) {
    scope.shadowElevation = values.shadowElevation
}
    if (!values.rotationX.isNaN()) {
    scope.rotationX = values.rotationX
}
    if (!values.rotationY.isNaN()) {
    scope.rotationY = values.rotationY
}
    if (!values.rotationZ.isNaN()) {
    scope.rotationZ = values.rotationZ
}
    // Scale follows the same rule with 1 as the default: scaleX 2 with scaleY NaN gives scaleX 2
    // and scaleY 1.
    if (!(values.scaleX.isNaN() && values.scaleY.isNaN())) {
    scope.scaleX = if (values.scaleX.isNaN()) 1f else values.scaleX
    scope.scaleY = if (values.scaleY.isNaN()) 1f else values.scaleY
}
    if (!values.alpha.isNaN()) {
    scope.alpha = values.alpha
}
    return kotlin.Unit
}
            11 -> {
    val scope = input as GraphicsLayerScope
    val node = captured as ShadowGraphicsLayerElement
    // Elevation scales with density: density 2 and a of 4 give 8.
    scope.shadowElevation = scope.density * node.a
    scope.shape = node.b
    scope.clip = node.c
    scope.renderEffect = node.d
    scope.ambientShadowColor = node.e
    return kotlin.Unit
}
            12 -> {
    (captured as List<*>).get((input as Number).toInt())
    return null
}
            13 -> {
    val scope = input as GraphicsLayerScope
    val values = captured as LayerProperties
    // Most properties are copied without a check. Camera distance and compositing strategy are
    // compared first, so their dirty bits are raised only when the value really changes.
    scope.scaleX = values.scaleX
    scope.scaleY = values.scaleY
    scope.alpha = values.alpha
    scope.rotationX = values.rotationX
    scope.rotationY = values.rotationY
    scope.rotationZ = values.rotationZ
    scope.translationX = values.translationX
    scope.translationY = values.translationY
    scope.shadowElevation = values.shadowElevation
    val cameraDistance = values.cameraDistance
    if (scope.cameraDistance != cameraDistance) {
    scope.dirtyFlags = scope.dirtyFlags or 0x800
    scope.cameraDistance = cameraDistance
}
    scope.transformOrigin = values.transformOrigin
    scope.shape = values.shape
    scope.clip = values.clip
    if (false) {
    scope.dirtyFlags = scope.dirtyFlags or 0x20000
}
    scope.renderEffect = values.renderEffect
    scope.ambientShadowColor = values.ambientShadowColor
    val strategy = values.compositingStrategy
    if (!compositingStrategyEquals(scope.compositingStrategy, strategy)) {
    scope.dirtyFlags = scope.dirtyFlags or 0x8000
    scope.compositingStrategy = strategy
}
    return kotlin.Unit
}
            14 -> {
    val u = input as IOException?
    (captured as Uploader).closed = true
    return kotlin.Unit
}
            15 -> {
    val e1 = input as Throwable?
    (captured as SuspendedTask).resumeWith(kotlin.Unit)
    return kotlin.Unit
}
            16 -> {
    return (captured as Holder).value
}
            17 -> {
    val scope = input as Scope
    val w = captured as Guard
    val pc = w.pending
    // The guarded path runs only when the guard is enabled, attached and has a pending value;
    // otherwise block runs directly on the scope.
    if (w.enabled && w.attached && pc != null) {
    val body = w.block
    val host = scope.host()
    // The mark is taken before the transaction begins and is passed to the call in finally, so
    // that call runs even if block throws.
    val snap = host.mark()
    host.transaction().begin()
    try {
    ((host.owner as Store).store as DrawHost).transaction().add(pc, 1)
    (body as (Any?) -> Any?).invoke(scope)
}
finally {
    D0_2.p(host, snap)
}
}
    else (w.block as (Any?) -> Any?).invoke(scope)
    return kotlin.Unit
}
            18 -> {
    val info = input as Info
    val recorder = captured as Recorder
    // The info is stored before the optional callback sees it.
    recorder.add(info)
    val callback = recorder.callback
    if (callback != null) {
    (callback as (Any?) -> Any?).invoke(info)
}
    return kotlin.Unit
}
            19 -> {
    val key = input as String
    val registry = captured as Registry
    val restored = registry.restored
    val registered = ArrayList<Any?>()
    // Both lazy collections are forced here. The key is accepted only if it appears in none of
    // restored, the registered entry values or the suppressed list, so a key already in restored
    // gives false.
    for (entry in (registry.values as Lazy<Map<*, *>>).value.values) {
    registered.addAll((entry as EntryValues).values)
}
    val suppressed = (registry.keys as Lazy<List<*>>).value
    return !(restored + registered + suppressed).contains(key)
}
            20 -> {
    val e1 = input as Entry
    // The entry is wrapped with the captured owner and the constant 2.
    return Wrapper(captured as Owner, 2, e1)
}
            21 -> {
    (captured as Subscription).cancel()
    return kotlin.Unit
}
            22 -> {
    // The captured self reference prints as (this) instead of calling its toString, which avoids
    // recursion when a collection holds itself. A null input prints as null.
    return if (input === (captured as SelfRef<*>)) "(this)" else input.toString()
}
            23 -> {
    val e1 = input as Throwable?
    val scope = captured as ScopeOwner
    (scope.job as Closer).close(null)
    return kotlin.Unit
}
            24 -> {
    val e1 = input as Throwable?
    (captured as StateBox).state.update(null, false)
    return kotlin.Unit
}
            25 -> {
    val container = captured as MapRegistry
    val entry = container.map.get(input) as StateHolder?
    val packed = if (entry != null) (entry.value as Packed).packed else 0L
    return Packed(packed)
}
            26 -> {
    val t = input as FloatTuple
    // Each channel is clamped to an Oklab range: the first and alpha to 0..1, the other two to
    // -0.5..0.5. An overshoot such as x 1.2 becomes 1 before conversion into the captured color
    // model.
    val r = t.x.coerceIn(0f, 1f)
    val g = t.y.coerceIn(-0.5f, 0.5f)
    val b = t.z.coerceIn(-0.5f, 0.5f)
    val a = t.w.coerceIn(0f, 1f)
    return ColorValue(ColorValue.convert(colorOf(r, g, b, a, ColorSpaceTable.Oklab), captured as ColorModel))
}
            27 -> {
    (input as GraphicsLayerScope).alpha = ((captured as Animated).scale.value as Number).toFloat()
    return kotlin.Unit
}
            else -> {
    val e1 = input as Throwable?
    val w = captured as Worker
    val k = w.continuation
    // A pending continuation is cancelled with the cause, and the field is always cleared, so a
    // second call finds null and only clears it again.
    if (k != null) {
    k.cancel(e1)
}
    w.continuation = null
    return kotlin.Unit
}
        }
    }
}
