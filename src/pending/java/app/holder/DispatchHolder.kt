/*
 * Holds two untyped slots, `first` and `second`, plus a fixed `kind` tag; each constructor fills
 * the slots with the objects one role needs. Roles include a word-boundary finder over text, a
 * bitmap cache that spills large entries to a weak cache, a socket packet decoder that reassembles
 * binary attachments, a location request dispatcher, HTTP/WebSocket and service-call callbacks, a
 * camera map, and a crash-report step. Each method casts the slots to the types its role expects,
 * so it only works on an instance built by the matching constructor; otherwise the cast throws
 * ClassCastException. Only onSuccess, onFailure, onCallFailure, onCallResponse and toString branch
 * on `kind`. decode, addBinary and cancelPending also reassign `first` after construction.
 */
package app.holder

import camera.CameraUnavailableException
import camera.InitializationException
import camera.OperationCanceledException
import camera.OperationResult

import cache.BitmapLruCache
import cache.CacheSource

import rest.CallConverter
import rest.DispatchedCall
import rest.Failures
import rest.ServiceCall
import rest.ServiceCallback

import android.content.Context
import android.graphics.Bitmap
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import common.Arguments
import common.CancelToken
import common.CancelTokenProxy
import common.CancelTokenStub

import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.v1_2
import com.google.android.gms.internal.measurement.w1_2

import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.text.BreakIterator
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level

import node.DepthComparator
import node.LayoutNode
import node.NodeSortedSet

import listeners.CancelRunnable
import listeners.TokenRunnable

import location.LocationApi
import location.LocationClient
import location.LocationListenerHolder
import location.LocationReceiver
import location.LocationService
import location.Parcels
import location.StatusCallback

import helpers.Bitmaps
import helpers.CameraLogs
import helpers.TaskUtils

import util.InlineHelpers
import util.StateChecks

import tasks.BaseTask
import tasks.ContinuationStep
import tasks.PendingTask
import tasks.TaskSource

import futures.FutureListener

import http.HttpCallback
import http.HttpRequest
import http.HttpResponse

import connection.CallHandle

import memory.CacheKey
import memory.CacheValue
import memory.CachedEntry
import memory.StrongCache

import api.ListenerHandle
import api.RemoteCall

import segment.BoundaryFinder

import words.WordIterator

import request.CurrentRequest
import request.RequestBuilder

import json.JsonFormatException
import json.JsonTokenizer

import refs.ReferenceArray

import crash.CrashController
import crash.CrashSession

import sync.LockObject

import weakcache.WeakCache

import pools.SizedPool

import holders.ValueHolder

import callbacks.RemoveUpdatesAction
import callbacks.UpdatesCallback

import settings.AppSettings

import concurrent.FutureCompleter
import concurrent.ObservedFuture

import constraints.VerticalAnchor

import decoding.PacketCallback

import layoutjson.JsonArrayNode
import layoutjson.JsonContainerNode
import layoutjson.JsonNumberNode
import layoutjson.JsonObjectNode
import layoutjson.JsonStringNode

import dispatch.CallScope

import scheduling.PendingRun

import features.ApiFeature

import platform.AppInstance

import installations.InstallationIds

import config.ConfigCache
import config.ConfigFetcher
import config.ConfigMetadata
import config.RealtimeClient

import handlers.ResultForwarder

import events.EventEmitter
import events.ListenerTask

import loop.EventLoop

import parser.BinaryPacker
import parser.PacketDecodeException
import parser.PacketParser
import parser.SocketPacket

import httputil.HttpUtil

import websocket.WebSocketExtensions
import websocket.WebSocketSession

import camera2.CameraFactory
import camera2.ControlState

import cancel.CancellationSource

class DispatchHolder: ContinuationStep, FutureListener, HttpCallback, CallConverter, StrongCache, RemoteCall, BoundaryFinder {

    /**
     * Role-dependent slot: for example the View for kind 0, the executor for kind 1, the
     * ServiceCallback for kind 5, the JSON object for kind 6, the WeakCache for kind 10, the tag
     * for kind 12, and the node set for kind 16. decode stores the pending binary packet state
     * here, and addBinary and cancelPending clear it.
     */
    var first: Any? = null
    /**
     * Role-dependent companion slot. It often holds the object that methods lock on or read from,
     * such as the BitmapLruCache for kind 10, the lock Object behind cameras() and initialize(),
     * or the PacketCallback used when packets are emitted.
     */
    var second: Any? = null
    /**
     * Set once by the constructor; kinds 2, 5 and 16 get special handling in the kind-branching
     * methods, and every other value takes their default branch.
     */
    val kind: Int

    /**
     * Leaves both slots null; they must be assigned before calling any method that casts them.
     */
    constructor(kind: Int, forceEndOfLine: Boolean) {
        this.kind = kind
    }

    /**
     * The slot types must match the methods that will be called; for example the four boundary
     * methods need a CharSequence in first and a WordIterator in second.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 4 keeps only the CacheSource, in second; first stays null.
     */
    constructor(source: CacheSource) {
        kind = 4
        this@DispatchHolder.second = source
    }

    /**
     * Tags longer than 23 characters fail the argument check, e.g. a 24-character tag. An empty
     * package name is stored as null, so withPrefix returns the event unchanged both for null and
     * for "".
     */
    constructor(tag: String, packageName: String?) {
        kind = 12
        Arguments.check(tag.length <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23)
        first = tag
        second = packageName?.takeIf { it.isNotEmpty() }
    }

    /**
     * Kind 13 pairs a fresh HashMap with the supplied lock object.
     */
    constructor(lock: LockObject) {
        kind = 13
        first = HashMap<Any?, Any?>()
        second = lock
    }

    /**
     * Kinds 16, 17 and 23 get dedicated slot contents; every other kind gets a LinkedHashMap and a
     * lock Object, which is the layout that cameras() and initialize() expect.
     */
    constructor(kind: Int) {
        this.kind = kind
        when(kind) {
            16 -> {
                // LazyThreadSafetyMode.NONE makes the map on first access without synchronization,
                // so it must only be touched from one thread.
                second = lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<LayoutNode, Int>() }
                val comparator = DepthComparator(1)
                first = NodeSortedSet(comparator)
            }
            17 -> {
                // The reference array starts with 16 empty slots and is paired with a queue for
                // references.
                first = ReferenceArray(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any?>()
            }
            23 -> {
                first = SizedPool(3)
                second = ValueHolder()
            }
            else -> {
                // This Object is the monitor that cameras() and initialize() both lock. The
                // LinkedHashMap keeps insertion order, so cameras() lists entries in the order
                // initialize() added them.
                second = Object()
                first = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
        }
    }

    /**
     * Kind 15 passes the same LinkedHashSet instance to the RealtimeClient and stores it in first,
     * so listeners added through first are the ones the client sees.
     */
    constructor(app: AppInstance, installations: InstallationIds, fetcher: ConfigFetcher, cache: ConfigCache, context: Context, metadata: ConfigMetadata, sched: ScheduledExecutorService) {
        kind = 15
        val listeners = LinkedHashSet<Any?>()
        first = listeners
        second = RealtimeClient(app, installations, fetcher, cache, context, listeners, metadata, sched)
    }

    /**
     * Kind 10 passes this holder to the LRU cache. set() sends bitmaps too large for the LRU limit
     * to the WeakCache kept in first.
     */
    constructor(maxSize: Int, weakCache: WeakCache) {
        kind = 10
        first = weakCache
        this@DispatchHolder.second = BitmapLruCache(maxSize, this)
    }

    /**
     * Kind 0 resolves the InputMethodManager from the view's context only on the first
     * inputMethodManager() call, with no synchronization.
     */
    constructor(view: View) {
        kind = 0
        first = view
        second = lazy(LazyThreadSafetyMode.NONE) {
            (first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * Kind 6 turns the vertical index into the key that link() writes under: -2→"start", -1→"end",
     * 0→"left", 1→"right". Any other index, such as 5, is logged and becomes "start".
     */
    constructor(mode: Int, g: JsonObjectNode) {
        kind = 6
        first = g
        second = when (mode) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
    }

    /**
     * Kind 5 keeps the callback in first and the call in second, which is the layout
     * onCallResponse and onCallFailure read.
     */
    constructor(serviceCall: ServiceCall, callback: ServiceCallback) {
        kind = 5
        first = callback
        second = serviceCall
    }

    /**
     * Kind 1 keeps the executor and the session that then() uses to send reports.
     */
    constructor(session: CrashSession, blockingDispatcher: ExecutorService, appId: String) {
        kind = 1
        first = blockingDispatcher
        second = session
    }

    /**
     * Kind 21 keeps only the ControlState, in second.
     */
    constructor(s: ControlState) {
        kind = 21
        second = s
        first = null
    }

    /**
     * Tries three paths in order and uses the first one the service supports: the
     * "location_updates_with_callback" feature at version 1 or later, then "get_current_location"
     * at version 2 or later, then a fallback of continuous updates bounded by the request's
     * duration. Each path registers an action on the CancellationSource, so cancelling the
     * caller's token stops whatever was started.
     */
    override fun accept(remoteRequest: Any?, callback: Any?) {
        var valid = false
        val request = callback as TaskSource
        val service = remoteRequest as LocationClient
        val clientKey = LocationApi.clientKey
        val pendingIntent = first as CurrentRequest
        val taskCompletionSource = second as CancellationSource
        val features = service.features()
        var i: CancelToken? = null
        if (features != null) {
            var d_: ApiFeature? = null
            var i1 = 0
            // Linear scan that stops at the first feature whose name matches; d_ stays null when
            // none does. If the name matches but the version is 0, the version test fails and the
            // next path is tried.
            while (true) {
                if (i1 >= features.size) break
                val candidate = features[i1]
                d_ = if ("location_updates_with_callback" == candidate.name) {
                    candidate
                } else {
                    i1++
                    continue
                }
                break
            }
            if (d_ != null && d_.version() >= 1L) {
                val u = service.service() as LocationService
                val g_ = StatusCallback(1, request)
                val p_ = LocationReceiver(4, null, g_, null, null)
                // The CurrentRequest is written before the receiver, and the reply B is then read
                // for an optional cancel-token binder.
                val A = u.K()
                Parcels.write(A, pendingIntent)
                Parcels.write(A, p_)
                val B = u.M(A, 92)
                val readStrongBinder: IBinder? = B.readStrongBinder()
                val stubFlag = CancelTokenStub.flag
                // No binder in the reply gives a null token. A binder living in this process is
                // used directly through its local interface; otherwise it is wrapped in a proxy.
                i = if (readStrongBinder == null) {
                    null
                } else {
                    val queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                    if (queryLocalInterface is CancelToken) {
                        queryLocalInterface
                    } else {
                        CancelTokenProxy(readStrongBinder, "com.google.android.gms.common.internal.ICancelToken", 3)
                    }
                }
                // The reply is recycled only after the binder has been read from it.
                B.recycle()
                taskCompletionSource.onCanceled(CancelRunnable(6, i))
                return
            }
        }
        val features2 = service.features()
        if (features2 != null) {
            var d_2: ApiFeature? = null
            var i2 = 0
            while (true) {
                if (i2 >= features2.size) break
                val candidate = features2[i2]
                d_2 = if ("get_current_location" == candidate.name) {
                    candidate
                } else {
                    i2++
                    continue
                }
                break
            }
            // This path needs at least version 2 of the feature; version 1 falls through to the
            // update-based fallback.
            if (d_2 != null && d_2.version() >= 2L) {
                val u2 = service.service() as LocationService
                val g_2 = StatusCallback(1, request)
                val a = u2.K()
                Parcels.write(a, pendingIntent)
                // Unlike the first path, this one writes the status callback itself as a binder
                // rather than wrapping it in a receiver.
                a.writeStrongBinder(g_2)
                val B2 = u2.M(a, 87)
                val readStrongBinder2: IBinder? = B2.readStrongBinder()
                val stubFlag = CancelTokenStub.flag
                i = if (readStrongBinder2 == null) {
                    null
                } else {
                    val queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                    if (queryLocalInterface2 is CancelToken) {
                        queryLocalInterface2
                    } else {
                        CancelTokenProxy(readStrongBinder2, "com.google.android.gms.common.internal.ICancelToken", 3)
                    }
                }
                B2.recycle()
                taskCompletionSource.onCanceled(TokenRunnable(8, i))
                return
            }
        }
        // 旧版服务：改用持续定位更新来取得当前位置
        val listenerHolder = LocationListenerHolder(service, request)
        // The handle's key identifies the listener registration; the cancel action at the end
        // removes updates by this key, so it must not be null.
        val handle = ListenerHandle(listenerHolder)
        val key = handle.key
        Objects.requireNonNull(key)
        val updatesCallback = UpdatesCallback(handle, request, false)
        val c = TaskSource()
        // The interval and the minimum interval are both 0, so updates arrive as fast as the
        // service allows, and the request's duration limits how long they run.
        val h_2 = RequestBuilder(pendingIntent.priority, 0L)
        h_2.setMinUpdateInterval(0L)
        val d_4 = pendingIntent.durationMillis
        // A duration of 0 or less fails here before any update is requested.
        Arguments.require("durationMillis must be greater than 0", d_4 > 0L)
        h_2.durationMillis = d_4
        h_2.setMaxUpdateAge(pendingIntent.maxUpdateAge)
        h_2.setGranularity(pendingIntent.granularity)
        h_2.bypass = pendingIntent.bypass
        val throttleBehavior = pendingIntent.throttleBehavior
        // Only behaviours 0, 1 and 2 set valid; a value of 3, for example, fails the check below.
        when (throttleBehavior) {
            0, 1, 2 -> valid = true
        }
        Arguments.check(valid, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleBehavior)
        h_2.throttleBehavior = throttleBehavior
        // Always asks the service to wait for an accurate fix, whatever the CurrentRequest holds.
        h_2.waitForAccurate = true
        h_2.workSource = pendingIntent.workSource
        service.requestUpdates(updatesCallback, h_2.build(), c)
        // The update task's outcome is forwarded to the caller's TaskSource.
        c.task.addListener(ResultForwarder(14, request))
        taskCompletionSource.onCanceled(RemoveUpdatesAction(service, 20, key))
    }

    /**
     * A value of 40 or more calls p(-1). A value from 10 to 19 reads c under the cache's lock g
     * and calls p with half of it; e.g. c = 1000 gives p(500). Values below 10 or from 20 to 39 do
     * nothing.
     */
    override fun trimMemory(maxSize: Int) {
        if (maxSize >= 40) {
            (second as BitmapLruCache).p(-1)
        } else if (maxSize in 10 until 20) {
            val cache = second as BitmapLruCache
            val size = synchronized(cache.g as LockObject) {
                cache.c
            }
            cache.p(size / 2)
        }
    }

    /**
     * Moves back one boundary at a time until it lands on a non-whitespace character. In "ab  cd",
     * with word boundaries at 0, 2, 4 and 6, starting from 4 gives 2 (a space, so it continues)
     * and then 0 (an 'a'), so the result is 0.
     */
    override fun previousStart(i: Int): Int {
        var offset: Int = i
        do {
            val words = second as WordIterator
            words.checkOffset(offset)
            offset = (words.breakIterator as BreakIterator).preceding(offset)
            if (offset == -1) return -1
        } while (Character.isWhitespace((first as CharSequence)[offset]))
        return offset
    }

    /**
     * Moves forward until the character before the boundary is not whitespace. In "ab  cd",
     * starting from 2, following gives 4 (text[3] is a space, so it continues) and then 6 (text[5]
     * is 'd'), so the result is 6.
     */
    override fun nextEnd(i: Int): Int {
        var offset: Int = i
        do {
            val words = second as WordIterator
            words.checkOffset(offset)
            offset = (words.breakIterator as BreakIterator).following(offset)
            if (offset == -1) return -1
        } while (Character.isWhitespace((first as CharSequence)[offset - 1]))
        return offset
    }

    /**
     * Returns the next boundary that starts a non-whitespace character, or -1 when the end is
     * reached. In "ab  cd", starting from 0, it skips 2 (a space) and returns 4; starting from 4
     * it reaches 6, which equals the length, so it returns -1.
     */
    override fun nextStart(i: Int): Int {
        var offsetHint: Int = i
        while (true) {
            val words = second as WordIterator
            words.checkOffset(offsetHint)
            offsetHint = (words.breakIterator as BreakIterator).following(offsetHint)
            if (offsetHint == -1) return -1
            val text = first as CharSequence
            if (offsetHint == text.length) break
            if (!Character.isWhitespace(text[offsetHint])) return offsetHint
        }
        return -1
    }

    /**
     * The incoming value is ignored either way. Kind 2 completes with null, and every other kind
     * completes with the OperationResult stored in second.
     */
    override fun onSuccess(obj: Any?) {
        when(kind) {
            2 -> StateChecks.verify(null, (first as FutureCompleter).set(null))
            else -> (first as FutureCompleter).set(second as OperationResult)
        }
    }

    /**
     * Like previousStart, but it tests the character before the boundary, and it also stops with
     * -1 at offset 0, so text[-1] is never read. In "ab  cd", starting from 6, it skips 4 and
     * returns 2.
     */
    override fun previousEnd(position: Int): Int {
        var offset: Int = position
        do {
            val words = second as WordIterator
            words.checkOffset(offset)
            offset = (words.breakIterator as BreakIterator).preceding(offset)
            if (offset == -1 || offset == 0) return -1
        } while (Character.isWhitespace((first as CharSequence)[offset - 1]))
        return offset
    }

    /**
     * 解码 socket.io 的文本数据包。
     */
    fun decode(encoded: String) {
        // The accepted layout is: a type digit, an optional attachment count ending in '-', an
        // optional namespace starting with '/' and ending at ',', an optional numeric id, and then
        // JSON. For "51-/chat,7[...]" this yields type 5, 1 attachment, namespace "/chat", id 7,
        // and data parsed from index 10.
        val length = encoded.length

        var c = 0

        // An empty string throws StringIndexOutOfBoundsException here. A letter such as 'a' has
        // numeric value 10, so it is rejected as an unknown type.
        val i = Character.getNumericValue(encoded[c])
        val pkt = SocketPacket(i)
        if (i < 0 || i > 6) throw PacketDecodeException("unknown packet type " + pkt.type)

        //read attachments if type is BINARY_EVENT or BINARY_ACK
        if (5 == i || 6 == i) {
            // The count is read from the characters after the type up to the first '-', e.g. "12-"
            // gives 12. Without a '-' the packet is rejected.
            if (!encoded.contains("-") || length <= c + 1) throw PacketDecodeException("illegal attachments")
            val buf = StringBuilder()
            while(encoded[++c] != '-') {
                buf.append(encoded[c])
            }

            //Read int representing amount of attachments
            pkt.attachments = buf.toString().toInt()
        }

        //look up namespace (if any)
        if (length > c + 1 && '/' == encoded[c + 1]) {
            val nsp = StringBuilder()
            while (true) {
                val s = encoded[++c]
                if (',' == s) {
                    break
                }
                nsp.append(s)
                if (c + 1 == length) {
                    break
                }
            }
            pkt.namespace = nsp.toString()
        } else {
            pkt.namespace = "/"
        }

        //look up id
        val next = c + 1
        // getNumericValue also returns values of 10 or more for letters, so a letter here starts
        // an id that then fails toInt and is reported as "invalid payload".
        if (length > next) {
            val c1 = Character.getNumericValue(encoded[next])
            if (c1 > -1) {
                val id = StringBuilder()
                while(true) {
                    val c2 = encoded[++c]
                    if (Character.getNumericValue(c2) < 0) {
                        // Steps back so that c points at the id's last digit; the shared c += 1
                        // below then lands on the first JSON character.
                        --c
                        break
                    }
                    id.append(c2)
                    if (c + 1 == length) {
                        break
                    }
                }
                try {
                    pkt.id = id.toString().toInt()
                } catch (e: NumberFormatException) {
                    throw PacketDecodeException("invalid payload")
                }
            }
        }
        c += 1
        //look up json data
        if (length > c ) {
            try {
                encoded[c]
                pkt.data = JsonTokenizer(encoded.substring(c)).nextValue()
            } catch (e: JsonFormatException) {
                PacketParser.logger.log(Level.WARNING, "An error occured while retrieving data from JSONTokener", e)
                throw PacketDecodeException("invalid payload")
            }
        }
        val log = PacketParser.logger
        if (log.isLoggable(Level.FINE)) {
            log.fine("decoded $encoded as $pkt")
        }
        val packetType = pkt.type
        // Ordinary packets are emitted at once. Binary types (5 and 6) are first parked in first,
        // with an empty buffer list, for addBinary to complete.
        if (5 != packetType && 6 != packetType) {
            val callback = second as PacketCallback?
            if (callback != null) {
                (callback.emitter as EventEmitter).emit("packet", pkt)
            }
        } else {
            val reconstructor = C1_2(16, false)
            reconstructor.Y = pkt
            reconstructor.Z = ArrayList<Any?>()
            this@DispatchHolder.first = reconstructor
            // A binary packet declaring 0 attachments is emitted immediately, while its pending
            // state stays in first.
            if ((reconstructor.Y as SocketPacket).attachments == 0) {
                val callback = second as PacketCallback?
                if (callback != null) {
                    (callback.emitter as EventEmitter).emit("packet", pkt)
                }
            }
        }
    }

    /**
     * For kind 5, errors thrown by the callback are rethrown only when Failures counts them as
     * fatal, and are otherwise printed. Every other kind fails the WebSocket with the I/O error.
     */
    override fun onCallFailure(call: CallHandle, e: IOException) {
        when (kind) {
            5 -> {
                try {
                    (first as ServiceCallback).onError(second as ServiceCall, e)
                } catch (var4: Throwable) {
                    Failures.throwIfFatal(var4)
                    var4.printStackTrace()
                }
            }
            else -> (first as WebSocketSession).failWebSocket(e)
        }
    }

    /**
     * A non-null CachedEntry is converted into a CacheValue carrying its bitmap and extras; no
     * entry gives null.
     */
    override fun get(key: CacheKey): CacheValue? {
        val v = (second as BitmapLruCache).h(key) as CachedEntry?
        return if (v != null) CacheValue(v.bitmap, v.extras) else null
    }

    /**
     * 将节点添加到集合中。
     */
    fun add(l1Node: LayoutNode) {
        // Only attached nodes may enter the depth-sorted set; an unattached node raises
        // IllegalStateException through the helper.
        if (!l1Node.isAttached()) {
            InlineHelpers.throwIllegalStateException("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (first as NodeSortedSet).add(l1Node)
    }

    /**
     * 收到二进制附件；附件收齐后发出重组的数据包。
     */
    fun addBinary(binData: ByteArray) {
        // Fails if no binary packet is pending in first, for example when data arrives before any
        // type 5 or 6 header.
        val msg = first as C1_2? ?: throw RuntimeException("got binary data when not reconstructing a packet")
        (msg.Z as ArrayList<Any?>).add(binData)
        val size = (msg.Z as ArrayList<Any?>).size
        var pkt: SocketPacket? = msg.Y as SocketPacket
        // Emits only once the number of buffers equals the declared count. With 2 attachments, the
        // first call stores one buffer and returns; the second call rebuilds the data from both,
        // in arrival order, and emits it.
        if (size == pkt!!.attachments) {
            val list = msg.Z as ArrayList<Any?>
            val buffers = list.toArray(arrayOfNulls<ByteArray>(list.size))
            val logger = BinaryPacker.logger
            pkt.data = BinaryPacker.reconstruct(pkt.data, buffers)
            // Marks the packet as complete and resets the pending state; clearing first afterwards
            // makes a further addBinary throw until the next binary header arrives.
            pkt.attachments = -1
            msg.Y = null
            msg.Z = ArrayList<Any?>()
        } else {
            pkt = null
        }
        if (pkt != null) {
            first = null
            val callback = second as PacketCallback?
            if (callback != null) {
                (callback.emitter as EventEmitter).emit("packet", pkt)
            }
        }
    }

    fun cancelPending() {
        // The cancelled flag is set before the future is cancelled with interruption. Clearing
        // first makes a second call do nothing.
        val pending = first as PendingRun?
        if (pending != null) {
            (pending.cancelled as AtomicBoolean).set(true)
            (pending.future as ScheduledFuture<*>).cancel(true)
        }
        first = null
    }

    fun cameras(): LinkedHashSet<Any?> {
        // Copies the values while holding the same lock as initialize(), so the caller gets a
        // snapshot that later additions do not change.
        return synchronized(second!!) {
            LinkedHashSet<Any?>((first as LinkedHashMap<*, *>).values)
        }
    }

    /**
     * For kind 2, a cancellation cancels the ObservedFuture in second without interrupting it, and
     * any other failure completes the completer with null instead of an error. Every other kind
     * passes the throwable on as the future's exception.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            2 -> {
                if (t is OperationCanceledException) {
                    StateChecks.verify(null, (second as ObservedFuture).cancel(false))
                } else {
                    StateChecks.verify(null, (first as FutureCompleter).set(null))
                }
            }
            else -> (first as FutureCompleter).setException(t)
        }
    }

    fun inputMethodManager(): InputMethodManager {
        return (second as Lazy<*>).value as InputMethodManager
    }

    @Throws(InitializationException::class)
    fun initialize(j_: CameraFactory) {
        // The camera ids are copied into a new set before the loop. If a camera is unavailable,
        // the ids stored before the failure stay in the map and the error is rethrown as
        // InitializationException.
        synchronized(second!!) {
            try {
                for (id in LinkedHashSet<String>(j_.cameraIds)) {
                    CameraLogs.debug("CameraRepository", "Added camera: $id")
                    (first as LinkedHashMap<Any?, Any?>).put(id, j_.camera(id))
                }
            } catch (e: CameraUnavailableException) {
                throw InitializationException(e)
            }
        }
    }

    fun link(markerQL2: VerticalAnchor, f2: Float, f3: Float) {
        // Indexes other than -2, -1, 0 and 1 are logged and mapped to "start". The array [id,
        // anchor, f2, f3] is stored under the key held in `second`.
        val anchor = when (markerQL2.index) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
        // The array holds, in order, the id as a string, the anchor name and the two floats. For
        // example, id 3, index 1, 8f and 0f give ["3","right",8,0].
        val jsonType: JsonContainerNode = JsonArrayNode(CharArray(0))
        jsonType.add(JsonStringNode.from(markerQL2.id.toString()))
        jsonType.add(JsonStringNode.from(anchor))
        jsonType.add(JsonNumberNode(f2))
        jsonType.add(JsonNumberNode(f3))

        (first as JsonObjectNode).put(second as String, jsonType)
    }

    /**
     * A bitmap whose allocation fits within the limit b, read under lock g, is stored with l. A
     * larger one, e.g. 4 MB against a 2 MB limit, is passed to m for its key and then kept in the
     * WeakCache.
     */
    override fun set(key: CacheKey, value: Bitmap, size: Map<*, *>) {
        val sizeBytes = Bitmaps.allocationByteCount(value)
        val cache = second as BitmapLruCache
        val maxSize = synchronized(cache.g as LockObject) {
            cache.b
        }
        if (sizeBytes <= maxSize) {
            (second as BitmapLruCache).l(key, CachedEntry(value, size, sizeBytes))
            return
        }

        (second as BitmapLruCache).m(key)
        (first as WeakCache).store(key, value, size, sizeBytes)
    }

    fun remove(l1Node: LayoutNode): Boolean {
        // Uses the same attachment rule as add(). It returns whether the node was in the set.
        if (!l1Node.isAttached()) {
            InlineHelpers.throwIllegalStateException("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (first as NodeSortedSet).remove(l1Node)
    }

    /**
     * Only kind 16 prints its node set; every other kind uses the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            16 -> (first as NodeSortedSet).toString()
            else -> super.toString()
        }
    }

    override fun responseType(): Type {
        return first as Type
    }

    /**
     * 先查缓存，再查内容提供者，读取 [second] 所指的键的值。
     */
    fun lookup(): Any? {
        val context = first as C1_2
        val key = second as String
        val resolver = (context.Y as Context).contentResolver
        val contentUri = v1_2.a
        var value: String? = null
        var version: Any? = null
        synchronized(v1_2::class.java) {
            val cache = v1_2.f
            if (cache == null) {
                v1_2.e.set(false)
                v1_2.f = HashMap(16, 1.0f)
                v1_2.k = Object()
                v1_2.l = false
                resolver.registerContentObserver(v1_2.a, true, w1_2(null, 0))
            } else if (v1_2.e.getAndSet(false)) {
                v1_2.f.clear()
                v1_2.g.clear()
                v1_2.h.clear()
                v1_2.i.clear()
                v1_2.j.clear()
                v1_2.k = Object()
                v1_2.l = false
            }
            // This token is captured now; later writes below happen only if k is still the same
            // object, so results fetched before a reset are not stored in the new state.
            version = v1_2.k
            // A key present in the map returns at once, including a key stored with null, which
            // marks a value already looked up and found missing.
            if (v1_2.f.containsKey(key)) {
                val cached = v1_2.f[key] as String?
                if (cached != null) {
                    value = cached
                }
                return value
            }
            // A key that starts with any prefix in m triggers a single bulk query, guarded by l,
            // and is then answered only from the map. A key missing after the load returns null
            // with no per-key query.
            for (prefix in v1_2.m) {
                if (key.startsWith(prefix)) {
                    if (!v1_2.l) {
                        val select = v1_2.m
                        val es = resolver.query(v1_2.b, null, null, select, null)
                        val arrayList2: HashMap<String?, String?>?
                        if (es == null) {
                            arrayList2 = null
                        } else {
                            // Cursor column 0 is read as the key and column 1 as the value; the
                            // cursor is closed even if reading fails.
                            arrayList2 = HashMap(es.count, 1.0f)
                            try {
                                while (es.moveToNext()) {
                                    arrayList2.put(es.getString(0), es.getString(1))
                                }
                            } finally {
                                es.close()
                            }
                        }
                        if (arrayList2 != null) {
                            if (arrayList2.isNotEmpty()) {
                                // Keys that already appear in any of the maps g, h, i or j are
                                // dropped before the rest are merged into f.
                                val keys = arrayList2.keys
                                keys.removeAll(v1_2.g.keys)
                                keys.removeAll(v1_2.h.keys)
                                keys.removeAll(v1_2.i.keys)
                                keys.removeAll(v1_2.j.keys)
                            }
                            if (arrayList2.isNotEmpty()) {
                                if (v1_2.f.isEmpty()) {
                                    v1_2.f = arrayList2
                                } else {
                                    v1_2.f.putAll(arrayList2)
                                }
                            }
                            v1_2.l = true
                        }

                        if (v1_2.f.containsKey(key)) {
                            val cached = v1_2.f[key] as String?
                            if (cached != null) {
                                value = cached
                            }
                            return value
                        }
                    }
                    return value
                }
            }
        }
        // Any other key gets its own query. When no row comes back, null is stored for the key, so
        // the next lookup skips the query.
        val es = resolver.query(v1_2.a, null, null, arrayOf<String>(key), null)
        if (es != null) {
            var packedData: String? = null
            //noinspection TryFinallyCanBeTryWithResources
            try {
                if (!es.moveToFirst()) {
                    synchronized(v1_2::class.java) {
                        if (version === v1_2.k) {
                            v1_2.f.put(key, null)
                        }
                    }
                    return value
                }
                packedData = es.getString(1)
            } finally {
                es.close()
            }
            if (packedData != null && packedData.equals(null)) {
                packedData = null
            }
            synchronized(v1_2::class.java) {
                if (version === v1_2.k) {
                    v1_2.f.put(key, packedData)
                }
            }
            if (packedData != null) {
                value = packedData
            }
        }
        return value
    }

    /**
     * Example: with "com.app." in second, "ready" becomes "com.app.ready"; a null second returns
     * the event unchanged.
     */
    fun withPrefix(event: String): String {
        val returnValue = second as String?
        return if (returnValue == null) event else returnValue + event
    }

    /**
     * For kind 5, the response is parsed first. A parse error goes to onError and returns, and a
     * parsed value goes to onResult; errors thrown by the callback are rethrown only if fatal.
     * Every other kind completes a WebSocket upgrade using the request held in second.
     */
    override fun onCallResponse(call: CallHandle, response: HttpResponse) {
        when (kind) {
            5 -> {
                val callback = first as ServiceCallback
                val serviceCall = second as ServiceCall
                val parsed = try {
                    serviceCall.parseResponse(response)
                } catch (e: Throwable) {
                    Failures.throwIfFatal(e)
                    try {
                        callback.onError(serviceCall, e)
                    } catch (e1: Throwable) {
                        Failures.throwIfFatal(e1)
                        e1.printStackTrace()
                    }
                    return
                }
                try {
                    callback.onResult(serviceCall, parsed)
                } catch (e: Throwable) {
                    Failures.throwIfFatal(e)
                    e.printStackTrace()
                }
            }
            else -> {
                val exchange = response.exchange
                // If the upgrade check or stream setup throws, the socket is failed, the response
                // is closed and the exchange body is marked complete, with no extension parsing.
                val calleeWebSocket = try {
                    (first as WebSocketSession).checkUpgrade(response, exchange)
                    exchange.webSocketStreams()
                } catch (e: IOException) {
                    (first as WebSocketSession).failWebSocket(e)
                    HttpUtil.closeQuietly(response)
                    exchange?.bodyComplete(true, true, null)
                    return
                }

                val headers = response.headers
                val headerCount = headers.size()
                var perMessageDeflate = false
                var clientNoContextTakeover = false
                var serverNoContextTakeover = false
                var unexpectedValues = false
                var clientMaxWindowBits: Int? = null
                var serverMaxWindowBits: Int? = null

                // Every Sec-WebSocket-Extensions header is parsed. "permessage-deflate;
                // client_no_context_takeover; server_max_window_bits=10" sets deflate on, the
                // client flag on, server bits to 10, and no unexpected values.
                for (it in 0 until headerCount) {
                    if (headers.name(it).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                        val parseHeaderValue = headers.value(it)
                        var p = 0
                        while (p < parseHeaderValue.length) {
                            // typeLimit is the next ',' or the end of the value, so each
                            // extension's parameters are read only up to that comma.
                            val typeLimit = HttpUtil.delimiterOffsetDefault(parseHeaderValue, ',', p, 0, 4)
                            val parameterEnd = HttpUtil.delimiterOffset(parseHeaderValue, ';', p, typeLimit)
                            val type: String = HttpUtil.trimSubstring(p, parameterEnd, parseHeaderValue)
                            p = parameterEnd + 1
                            if (type.equals("permessage-deflate", ignoreCase = true)) {
                                if (perMessageDeflate) {
                                    unexpectedValues = true
                                }

                                // Parse parameters.
                                while (p < typeLimit) {
                                    val parameterEnd1 = HttpUtil.delimiterOffset(parseHeaderValue, ';', p, typeLimit)
                                    val parameterEnd2 = HttpUtil.delimiterOffset(parseHeaderValue, '=', p, parameterEnd1)
                                    val name: String =
                                        HttpUtil.trimSubstring(p, parameterEnd2, parseHeaderValue)
                                    var value: String? = null
                                    if (parameterEnd2 < parameterEnd1) {
                                        val valueStart = parameterEnd2 + 1
                                        val z: String =
                                            HttpUtil.trimSubstring(valueStart, parameterEnd1, parseHeaderValue)
                                        // A quoted value such as "\"10\"" is unquoted to 10 before
                                        // parsing.
                                        value = if (z.length >= 2 && z.startsWith("\"") && z.endsWith("\"")) {
                                            // Trim leading and trailing quotes
                                            z.substring(1, z.length - 1)
                                        } else {
                                            z
                                        }
                                    }
                                    p = parameterEnd1 + 1
                                    if (name.equals(
                                            "client_max_window_bits",
                                            ignoreCase = true
                                        )
                                    ) {
                                        if (clientMaxWindowBits != null) {
                                            unexpectedValues = true
                                        } // Repeat parameter.
                                        clientMaxWindowBits = value?.toIntOrNull()
                                        // A missing or non-numeric value, e.g. a bare
                                        // client_max_window_bits, does not continue and falls
                                        // through to be marked unexpected.
                                        if (clientMaxWindowBits != null) continue
                                    } else if (name.equals(
                                            "client_no_context_takeover",
                                            ignoreCase = true
                                        )
                                    ) {
                                        if (clientNoContextTakeover) {
                                            unexpectedValues =
                                                true
                                        } // Repeat parameter.
                                        if (null != value) {
                                            unexpectedValues = true
                                        } // Must not have a value.
                                        clientNoContextTakeover = true
                                        continue
                                    } else if (
                                        name.equals("server_max_window_bits", ignoreCase = true)
                                    ) {
                                        if (null != serverMaxWindowBits) {
                                            unexpectedValues = true
                                        } // Repeat parameter.
                                        serverMaxWindowBits = value?.toIntOrNull()
                                        if (serverMaxWindowBits != null) continue
                                    } else if (
                                        name.equals("server_no_context_takeover", ignoreCase = true)
                                    ) {
                                        if (serverNoContextTakeover) {
                                            unexpectedValues =
                                                true
                                        } // Repeat parameter.
                                        if (null != value) {
                                            unexpectedValues = true
                                        } // Must not have a value.
                                        serverNoContextTakeover = true
                                        continue
                                    }

                                    // Parsed a malformed parameter.
                                    unexpectedValues = true
                                }
                                perMessageDeflate = true
                            } else {
                                // Parsed an unexpected extension. We only handle permessage-deflate.
                                unexpectedValues = true
                            }
                        }
                    }
                }

                val negotiatedResponse = WebSocketExtensions(
                    perMessageDeflate,
                    clientMaxWindowBits,
                    clientNoContextTakeover,
                    serverMaxWindowBits,
                    serverNoContextTakeover,
                    unexpectedValues
                )
                (first as WebSocketSession).extensions = negotiatedResponse

                // If we received an unexpected extension then fail. This will tear down the web socket.
                if (unexpectedValues ||
                    (clientMaxWindowBits != null ||
                        serverMaxWindowBits != null && serverMaxWindowBits !in 8..15)
                ) {
                    val session = first as WebSocketSession
                    synchronized(session) {
                        session.messageQueue.clear()
                        session.close(
                            1010,
                            "unexpected Sec-WebSocket-Extensions in response header"
                        )
                    }
                }

                try {
                    // The name combines the user agent with the redacted request URL.
                    val name = HttpUtil.userAgent + " WebSocket " + (second as HttpRequest).url.redact()
                    (first as WebSocketSession).initReaderAndWriter(name, calleeWebSocket)
                    val listener = (first as WebSocketSession).listener
                    val headerMap = response.headers.toMultimap()
                    // The listener is notified on the event loop with the response headers, and
                    // the reader loop then runs on the current thread; any exception from these
                    // steps fails the socket.
                    EventLoop.exec(ListenerTask(listener, 6, headerMap))
                    (first as WebSocketSession).loopReader()
                } catch (e: Exception) {
                    (first as WebSocketSession).failWebSocket(e)
                }
            }
        }
    }

    override fun adapt(txList: ServiceCall): Any {
        // Wraps the call together with the CallScope held in second.
        return DispatchedCall(txList, second as CallScope)
    }

    override fun then(spiSettings: Any?): PendingTask {
        val task: PendingTask
        // Null settings produce an already-completed task with a null result, so no reports are
        // sent.
        if ((spiSettings as AppSettings?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            task = TaskUtils.forResult(null)
        } else {
            val n = second as CrashSession
            // The returned task finishes only after both the controller's pending work and the
            // report sending on the executor in first have finished.
            task = TaskUtils.whenAll(
                Arrays.asList<BaseTask>(
                    CrashController.pendingWork(n.controller),
                    n.controller.reporting.sendReports(first as ExecutorService, null)
                )
            )
        }
        return task
    }

    companion object {
        @JvmStatic
        fun linkDefault(holder: DispatchHolder, anchor: VerticalAnchor, margin: Float, mask: Int) {
            // When bit 2 of mask is set the margin becomes 0; the last value is always 0. Mask 2
            // calls link(anchor, 0f, 0f), while mask 1 keeps the margin.
            holder.link(anchor, if ((mask and 2) != 0) 0f else margin, 0f)
        }
    }
}
