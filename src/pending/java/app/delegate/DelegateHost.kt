/*
 * Wraps one untyped delegate object and implements many unrelated callback and factory interfaces
 * on top of it. The constructor used decides what kind of object the delegate is: fling physics, a
 * barcode writer, a hint holder, a set, an interval timer or a ViewModel provider core. Each
 * method casts the delegate to the one type it needs and forwards to it, so a method works only on
 * an instance whose delegate has that type and fails with a cast error otherwise. Several
 * overrides are empty or return fixed values, and those do not touch the delegate at all.
 */
package app.delegate

import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.profileinstaller.ProfileInstallReceiver
import animation.AnimationSet
import animation.FixedFloatSpec
import animation.FloatDecaySpec
import animation.FloatSpec
import api.ApiSpec
import apiclient.ClientManager
import apiclient.ConnectingState
import apiclient.ConnectionState
import apiclient.RemoteCall
import apimethods.ApiMethod
import barcode.BarcodeFormat
import barcode.BarcodeWriter
import barcodecommon.BitMatrix
import builders.ConfigBuilder
import callbacks.ScheduleCallback
import checks.Guards
import com.google.android.gms.internal.measurement.E_2
import compat.CompatDelegate
import compat.ToolbarMenuHost
import completion.TaskCompletion
import connection.ConnectionOutcome
import diagnostics.DiagnosticsListener
import engine.WriteBytesTask
import errors.NoBranchMatchedException
import events.EventLoop
import extras.CreationExtras
import fling.Deceleration
import fling.FlingSpline
import fling.ScrollFriction
import flow.RowMeasurePolicy
import hints.HintHolder
import http.HttpCallback
import http.HttpResponse
import httpcall.HttpCall
import inject.InstanceProvider
import java.io.IOException
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.exp
import memorycache.CacheKey
import memorycache.CacheValue
import memorycache.StrongCache
import menu.BuilderCallback
import menu.CascadingPopup
import menu.MenuBuilder
import menu.MenuItemImpl
import menu.PresenterCallback
import menu.ShownMenuInfo
import modelprovider.ModelProviderCore
import oned.UpcEanWriter
import options.Options
import packets.Packet
import paging.HintFlowState
import paging.LoadKind
import paging.LoadStates
import paging.NotLoadingState
import paging.PageLoadState
import pagingui.ItemsState
import pagingui.PagingItems
import parcels.ParcelWriter
import physics.FlingPhysics
import polling.PollRequest
import provider.InstanceFactory
import remote.MeasurementClient
import remote.MeasurementService
import remote.RemoteRequest
import remote.TaskCallback
import results.ResultHandler
import sessionevents.SessionEvent
import sessions.SessionTransformer
import settings.Entry
import socket.SocketManager
import socket.WriteTask
import tasks.DispatchRunnable
import timing.IntervalTimer
import transport.EventPriority
import transport.PayloadEncoding
import transport.TransportEvent
import transport.TransportSource
import transportimpl.TransportSourceImpl
import units.ScreenDensity
import util.BitmapSizes
import util.ClassNames
import views.VisibilityController
import weakcache.WeakCache
import widget.HoverListener
import widget.PopupListener

open class DelegateHost : InstanceFactory, ResultHandler, BarcodeWriter, StrongCache, ConnectionState,
    androidx.databinding.m,
    AnimationSet, FloatDecaySpec, RemoteCall, DiagnosticsListener, PresenterCallback, BuilderCallback, HttpCallback, HoverListener, PopupListener {
    /**
     * The only state in the class, and it is public and mutable. The no-argument constructor
     * leaves it null, so on such an instance every method that casts it throws until it is
     * assigned.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * The coefficient grows in proportion to screen density: density 2.0 gives twice the value of
     * density 1.0. computeDecay later multiplies it by friction to get the velocity scale.
     */
    constructor(profile: ScreenDensity) {
        delegate = FlingPhysics(0).apply {
            friction = ScrollFriction.VALUE
            physicalCoefficient = profile.getDensity() * 386.0878f * 160.0f * 0.84f
        }
    }

    /**
     * Only 4, 11 and 28 choose a specific delegate. Every other value, including 0 and negative
     * numbers, falls through to a 500 ms IntervalTimer.
     */
    constructor(kind: Int) {
        delegate = when (kind) {
            4 -> UpcEanWriter(0)
            // The prepend and append states are kept separately and share one lock. getHintsFor
            // reads the flow of whichever one matches the load type.
            11 -> HintHolder().apply {
                prependState = HintFlowState()
                appendState = HintFlowState()
                lock = ReentrantLock()
            }
            28 -> LinkedHashSet<Any?>()
            else -> IntervalTimer(500L)
        }
    }

    /**
     * Builds the provider core that getViewModelForClass reads from.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) {
        delegate = ModelProviderCore(store, factory, defaultCreationExtras)
    }

    constructor()

    override fun onVisibilityChanged(i: Int) {
    }

    /**
     * Turns a UPC-A code into EAN-13 by prefixing a zero, so "12345678901" is encoded as
     * "012345678901". Any other format is rejected by require before the delegate is used.
     */
    override fun encodeUpcAsEan13(contents: String?, format: BarcodeFormat?, width: Int, height: Int): BitMatrix {
        require(format == BarcodeFormat.UPC_A) { "Can only encode UPC-A, but got $format" }
        return (delegate as UpcEanWriter).encodeUpcAsEan13("0$contents", BarcodeFormat.EAN_13, width, height)
    }

    override fun computeVelocity(distance: Float, startVel: Long): Float {
        return run {
            // startVel is treated as nanoseconds, and integer division truncates it to whole
            // milliseconds: 1_500_000 becomes 1.
            val t = startVel / 1000000L // time in milliseconds
            val svt = (delegate as FlingPhysics).flingInfo(distance)
            val c = svt.duration

            // decT is the fraction of the fling duration that has elapsed, for example t=100 and
            // c=400 give 0.25. A non-positive duration counts as a finished fling and gives 1.
            val decT = if (c > 0L) t.toFloat() / c else 1f
            val decS = FlingSpline.position(decT).velocityCoefficient

            // The spline's velocity coefficient, times distance per millisecond of duration, times
            // 1000 gives a per-second velocity. The sign follows the initial fling velocity.
            Math.signum(svt.initialVelocity) * decS * svt.distance / c * 1000.0f
        }
    }

    override fun onStateChanged(source: androidx.lifecycle.C_2) {
    }

    /**
     * The service supplies the parcel. The completion callback binder is written first and the
     * delegate request second, and this write order is the layout the receiving side reads. The
     * parcel is then sent with code 1.
     */
    override fun writeRequest(request: Any?, report: Any?) {
        val client = request as MeasurementClient
        val source = report as TaskCompletion
        val callback = TaskCallback(0, source)
        val service: E_2 = client.getRemoteService() as MeasurementService
        val parcel = service.F()
        ParcelWriter.writeBinder(parcel, callback)
        ParcelWriter.writeParcelable(parcel, delegate as RemoteRequest)
        service.G(parcel, 1)
    }

    /**
     * If the overflow menu is showing, this reports the panel as closed. Otherwise the panel is
     * reported as opened only when the callback agrees to prepare panel 0.
     */
    override fun onMenuPanelClosed(menu: MenuBuilder) {
        val host = delegate as ToolbarMenuHost
        val showing = host.decorToolbar.toolbar.isOverflowMenuShowing()
        val callback = host.windowCallback
        if (showing) {
            callback.onPanelClosed(108, menu)
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * Uses the same millisecond timing and elapsed fraction as computeVelocity. The distance
     * coefficient scales the signed fling distance, and the result is added to the starting
     * offset.
     */
    override fun computeOffset(offset: Float, distance: Float, startVel: Long): Float {
        val t = startVel / 1000000L
        val svt = (delegate as FlingPhysics).flingInfo(distance)
        val c = svt.duration
        val decT = if (c > 0L) t.toFloat() / c else 1f
        return Math.signum(svt.initialVelocity) * svt.distance * FlingSpline.position(decT).distanceCoefficient + offset
    }

    override fun onCloseMenu(menu: MenuBuilder?, toggleMenuMode: Boolean) {
        (delegate as CompatDelegate).checkCloseActionMenu(menu)
    }

    /**
     * Maps the installer result code to a label. Codes outside the listed ones get no label but
     * are still logged and stored.
     */
    override fun onResultReceived(bufferLimit: Int, buffer: Serializable?) {
        var message = ""
        when (bufferLimit) {
            1 ->
                    message = "RESULT_INSTALL_SUCCESS"
            2 ->
                    message = "RESULT_ALREADY_INSTALLED"
            3 ->
                    message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 ->
                    message = "RESULT_NOT_WRITABLE"
            5 ->
                    message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 ->
                    message = "RESULT_BASELINE_PROFILE_NOT_FOUND"

            7 -> {
                message = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                message = "RESULT_PARSE_EXCEPTION"
            }
            10 ->
                    message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 ->
                    message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        run {
            when (bufferLimit) {
                // Codes 6, 7 and 8 are logged as errors, with the payload passed as the throwable.
                // All other codes are logged at debug level. The receiver's resultCode is set
                // after logging in every case.
                6, 7, 8 -> Log.e("ProfileInstaller", message, buffer as Throwable?)
                else -> Log.d("ProfileInstaller", message)
            }
        }
        (delegate as ProfileInstallReceiver).resultCode = bufferLimit
    }

    /**
     * The index is ignored, so every index returns the same fixed spec.
     */
    override fun get(index: Int): FloatSpec {
        return delegate as FixedFloatSpec
    }

    override fun onRequestError(request: HttpCall?, error: IOException?) {
        (delegate as PollRequest).emit("error", error)
    }

    override fun createTarget(info: CacheKey?): CacheValue? {
        return null
    }

    /**
     * Disconnects every registered client first, then resets the requested scopes to an empty set.
     */
    override fun releaseAll() {
        val manager = delegate as ClientManager
        for (client in manager.clients.values) {
            client.disconnect()
        }
        manager.clientImpl.requestedScopes = Collections.emptySet()
    }

    /**
     * Each of the seven builder fields must already hold the cast type, or building fails with a
     * cast error.
     */
    override fun buildResult(): Any? {
        return (delegate as ConfigBuilder).run {
            EntrySet(
                firstEntry as Entry,
                secondEntry as Entry,
                thirdEntry as Entry,
                fourthEntry as Entry,
                firstMark as Mark,
                secondMark as Mark,
                options as Options
            )
        }
    }

    /**
     * exp(deceleration / (RATE - 1)) gives a time in seconds. Multiplying by 1000 gives
     * milliseconds, which are truncated to a Long before being scaled to nanoseconds, so any
     * fraction of a millisecond is lost.
     */
    override fun computeTimeNanos(progress: Float): Long =
        (exp((delegate as FlingPhysics).deceleration(progress) / (Deceleration.RATE - 1.0)) * 1000.0).toLong() * 1000000L

    override fun onResultReady(p0: ConnectionOutcome, p1: ApiSpec, p2: Boolean) {
    }

    override fun getDefaultValue(): Float {
        return 0F
    }

    /**
     * The whole state swap happens under the manager's lock. The new connecting state replaces the
     * old one, releaseAll runs on it, and every thread waiting on the condition is woken. The
     * unlock is in finally, so an exception does not leave the lock held.
     */
    override fun initConnection() {
        val manager = delegate as ClientManager
        manager.lock.lock()
        try {
            manager.state = ConnectingState(
                manager,
                manager.clientSettings,
                manager.apiFlags,
                manager.availability,
                manager.clientBuilder,
                manager.lock,
                manager.context
            )
            manager.state.releaseAll()
            manager.condition.signalAll()
        } finally {
            manager.lock.unlock()
        }
    }

    /**
     * The distance is friction × physicalCoefficient × exp(RATE / (RATE − 1) × deceleration), with
     * the sign of the velocity, added to the offset. A zero velocity gives signum 0, so the result
     * is just the offset.
     */
    override fun computeDecay(offset: Float, velocity: Float): Float {
        val v = delegate as FlingPhysics
        val deceleration = v.deceleration(velocity).toDouble()
        val rate = Deceleration.RATE.toDouble()
        val velocityO = (v.friction * v.physicalCoefficient).toDouble()
        val distance = (exp(rate / (rate - 1.0) * deceleration) * velocityO).toFloat()
        return Math.signum(velocity) * distance + offset
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onMenuItemClick(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    /**
     * Ordinal 1 selects the prepend flow and ordinal 2 the append flow. Ordinal 0 and any other
     * value throw IllegalArgumentException.
     */
    fun getHintsFor(type: LoadKind): RowMeasurePolicy {
        val ordinal = type.ordinal
        val holder = delegate as HintHolder
        return when (ordinal) {
            1 -> (holder.prependState as HintFlowState).flow
            2 -> (holder.appendState as HintFlowState).flow
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
    }

    /**
     * The entry's size is taken from the bitmap's allocation byte count and stored with it in the
     * weak cache.
     */
    override fun putBitmap(p0: CacheKey, p1: Bitmap, p2: Map<*, *>) {
        val size = BitmapSizes.allocationByteCount(p1)
        (delegate as WeakCache).set(p0, p1, p2, size)
    }

    /**
     * Resolves the transport source from the provider, then schedules the event at default
     * priority with JSON encoding. The transformer is given this instance.
     */
    fun sendSessionEvent(p0: SessionEvent?) {
        val eVar = (delegate as InstanceProvider)
            .get() as TransportSource
        val encoding = PayloadEncoding("json")
        val f = SessionTransformer(4, this)
        (eVar as TransportSourceImpl).getTransport(
            "FIREBASE_APPQUALITY_SESSION",
            encoding,
            f
        ).schedule(TransportEvent(p0, EventPriority.DEFAULT), ScheduleCallback(8))
    }

    override fun onVersionSelected(apiVersion: Int) {
    }

    override fun onConnected(bundle: Bundle?) {
    }

    override fun onConnectionSuspended(disconnect: Int) {
    }

    /**
     * Notifies the items state only for positive values, so zero and negative values do nothing.
     * onIndexChanged and onPageSelected below follow the same rule.
     */
    fun onCountChanged(currentNum: Int) {
        val holder = (delegate as PagingItems).holder
        if (currentNum > 0) {
            ItemsState.notifyChanged(holder.target as ItemsState)
        }
    }

    /**
     * The visibility is set to GONE only when the view has a parent, but the controller is told
     * the view is hidden in either case.
     */
    fun hideView(view: View) {
        if (view.parent != null)
            view.visibility = View.GONE
        (delegate as VisibilityController).onHidden(0)
    }

    fun onIndexChanged(index: Int) {
        val holder = (delegate as PagingItems).holder
        if (index > 0) {
            ItemsState.notifyChanged(holder.target as ItemsState)
        }
    }

    fun onPageSelected(view: Int) {
        val holder = (delegate as PagingItems).holder
        if (view > 0) {
            ItemsState.notifyChanged(holder.target as ItemsState)
        }
    }

    /**
     * Cancels any pending hover callbacks, then searches the shown menus for the hovered menu by
     * identity. If it is not among them, nothing is scheduled. Otherwise a runnable carrying the
     * next-level menu (null when the hovered menu is the last one) is posted 200 ms ahead. The
     * post uses the menu as its token, so cancelMenuUpdate can remove it.
     */
    override fun onItemHoverEnter(menu: MenuBuilder?, menuItem: MenuItemImpl?) {
        run {
            val delegate = delegate as CascadingPopup
            delegate.handler.removeCallbacksAndMessages(null)
            val players = delegate.showingMenus
            var found = -1
            for (index in 0 until players.size) {
                if (menu === (players[index] as ShownMenuInfo).menu) {
                    found = index
                    break
                }
            }
            if (found == -1) {
                return
            }
            val nextIndex = found + 1
            val next = if (nextIndex < players.size) players[nextIndex] as ShownMenuInfo else null
            val runnable = DispatchRunnable(this, next, menuItem, menu, 8)
            val eventTime = SystemClock.uptimeMillis()
            val delay = 50L + 150
            delegate.handler.postAtTime(runnable, menu, eventTime + delay)
        }
    }

    override fun onFeatureChanged(featureId: Int) {
    }

    /**
     * Forwards to the window callback only when one is set, and reports true either way.
     */
    override fun openMenu(p0: MenuBuilder?): Boolean {
        val autoPlay = (delegate as CompatDelegate).window
        val originalWindowCallback = autoPlay.callback
        originalWindowCallback?.onMenuOpened(108, p0)
        return true
    }

    override fun cancelMenuUpdate(p0: MenuBuilder, p1: MenuItemImpl?) {
        (delegate as CascadingPopup).handler.removeCallbacksAndMessages(p0)
    }

    /**
     * Reads the current state for the load type's slot. If that state is already the INCOMPLETE
     * not-loading state, the method returns without marking a change or dispatching.
     */
    fun updateLoadState(loadType: LoadKind) {
        run {
            val inlineRefresh = NotLoadingState.INCOMPLETE
            val items = delegate as PagingItems
            val current = items.loadStates.states
            val state: PageLoadState? = if (current != null) {
                when (loadType.ordinal) {
                    0 -> current.refresh
                    1 -> current.prepend
                    2 -> current.append
                    else -> throw NoBranchMatchedException()
                }
            } else {
                null
            }
            if (state == inlineRefresh) {
                return
            }
            // Marks the collection changed and replaces only the slot for this load type, keeping
            // the other two slots. It then dispatches to listeners.
            val collection = items.loadStates
            collection.changed = true
            val old = collection.states!!
            val replacement = NotLoadingState.INCOMPLETE
            val updated = when (loadType.ordinal) {
                0 -> LoadStates.copy(old, replacement, null, null, 6)
                1 -> LoadStates.copy(old, null, replacement, null, 5)
                2 -> LoadStates.copy(old, null, null, replacement, 3)
                else -> throw NoBranchMatchedException()
            }
            collection.states = updated
            updated.equals(old)
            collection.dispatch()
        }
    }

    /**
     * Strings are posted as text write tasks and byte arrays as binary write tasks. Elements of
     * any other type are skipped without a message.
     */
    fun drainQueue(messages: Array<Any?>) {
        val delegate = (delegate as SocketManager)
        for (message in messages) {
            when (message) {
                is String -> EventLoop.post(WriteTask(delegate.engine, 1, message))
                is ByteArray -> EventLoop.post(WriteBytesTask(delegate.engine, 0, message))
            }
        }
        // Clears the encoding flag, then sends the oldest buffered packet if the buffer is not
        // empty.
        with(delegate) {
            encoding = false
            if (packetBuffer.isNotEmpty() && !encoding) {
                packet(packetBuffer.removeAt(0) as Packet)
            }
        }
    }

    /**
     * The key combines the default-key prefix with the canonical class name, so the same class
     * always maps to the same entry in the store. Local and anonymous classes have no canonical
     * name and are rejected.
     */
    fun getViewModelForClass(kClass: kotlin.jvm.internal.e_2): ViewModel {
        val name = ClassNames.canonicalName(kClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$name"
        return (delegate as ModelProviderCore).getViewModel(kClass, key)
    }

    override fun isReady(): Boolean = true

    /**
     * Always throws, whatever method is passed.
     */
    override fun requireConnected(apiClient: ApiMethod): ApiMethod {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    /**
     * rejectObject and rejectValue both hand the value to Guards.consume and then throw, so
     * neither ever returns normally.
     */
    override fun rejectObject(value: Any?) {
        Guards.consume(value)
        throw NullPointerException()
    }

    override fun rejectValue(value: Any?) {
        Guards.consume(value)
        throw NullPointerException()
    }

    /**
     * The response is stored and its headers are emitted before anything else. A successful
     * response emits "data" and then "success", or "error" if reading the body fails. An
     * unsuccessful response emits "error" with an IOException whose message is the status code.
     * The response is closed in finally on every path.
     */
    override fun onResponse(request: HttpCall?, response: HttpResponse) {
        val pending = delegate as PollRequest
        pending.response = response
        pending.emit("responseHeaders", response.headers.toMultimap())
        try {
            if (response.isSuccessful()) {
                val body = pending.response.body
                try {
                    pending.emit("data", body.string())
                    pending.emit("success")
                } catch (e: IOException) {
                    pending.emit("error", e)
                }
            } else {
                pending.emit("error", IOException(Integer.toString(response.code)))
            }
        } finally {
            response.close()
        }
    }
}
