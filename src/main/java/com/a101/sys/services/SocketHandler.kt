/*
 * Manages one Socket.IO connection to the case report chat path and turns incoming "message"
 * events into CaseReportChatMessage objects using Gson. initializeSocket must run first, inside a
 * coroutine because it reads the access token from DataStore, and it builds and connects the
 * socket. getSocket returns that socket and throws NullPointerException if called earlier. The
 * connect, error and disconnect listeners only log.
 */
package com.a101.sys.services

import com.a101.sys.BuildConfig
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatMessage
import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import kotlinx.coroutines.flow.first
import timber.log.Timber

class SocketHandler {
    val gson = Gson()

    /**
     * These listeners are built in init, before mSocket exists, so initializeSocket can register
     * them.
     */
    private var onConnect: Emitter.Listener
    private val onConnectError: Emitter.Listener
    private val onDisconnect: Emitter.Listener
    private var onMessageReceived: Emitter.Listener

    init {
        onConnect = Emitter.Listener {
            with(Timber) {
                tag("SocketHandler")
                d("Socket Connected!")
            }
        }
        onConnectError = Emitter.Listener { args ->
            with(Timber) {
                tag("SocketHandler")
                d("Socket Connect Error : %s", args.toList().toString())
            }
        }
        onDisconnect = Emitter.Listener {
            with(Timber) {
                tag("SocketHandler")
                d("onDisconnect")
            }
        }
        onMessageReceived = Emitter.Listener { args ->
            val message = gson.fromJson(args[0].toString(), CaseReportChatMessage::class.java)
            onMessageReceivedAtChat?.invoke(message)
        }
    }

    private var mSocket: Socket? = null

    /**
     * While this is null, parsed messages are discarded.
     */
    private var onMessageReceivedAtChat: ((CaseReportChatMessage) -> Unit)? = null

    /**
     * closeConnection and getSocket share this instance's lock; initializeSocket does not take it.
     */
    @Synchronized
    fun closeConnection() {
        mSocket?.disconnect()
    }

    private suspend fun getToken(manager: DataStoreManager): String? {
        // Suspends until the token flow emits, then uses only that first value.
        return manager.getAccessToken.first()
    }

    @Synchronized
    fun getSocket(): Socket {
        return mSocket!!
    }

    suspend fun initializeSocket(manager: DataStoreManager) {
        try {
            val options = IO.Options()
            options.secure = true
            options.port = 443
            options.transports = arrayOf(
                "websocket"
            )
            // A fresh manager is created on every call. Reconnect attempts wait between 2 and 5
            // seconds.
            options.forceNew = true
            options.reconnectionDelay = 2000L
            options.reconnectionDelayMax = 5000L
            options.path = "/casereportchat/socket.io"
            // Sent as the query "token=Bearer <token>"; a null token becomes the text "null".
            options.query = "token=Bearer " + getToken(manager)
            mSocket = IO.socket(BuildConfig.SOCKET_URL, options)
            mSocket?.on("connect", onConnect)
            mSocket?.on("connect_error", onConnectError)
            mSocket?.on("disconnect", onDisconnect)
            mSocket?.on("message", onMessageReceived)

            // connect is called only when the socket is not already connected.
            if (!mSocket?.connected()!!) {
                mSocket?.connect()
            }
        } catch (e: URISyntaxException) {
            // A malformed SOCKET_URL surfaces as an unchecked RuntimeException.
            throw RuntimeException(e)
        }
    }
}
