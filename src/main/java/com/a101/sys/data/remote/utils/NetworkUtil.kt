package com.a101.sys.data.remote.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Answers whether the device has a network that reaches the internet right now.
 */
class NetworkUtil(
    private val connectivityManager: ConnectivityManager
) {
    fun isOnline(): Boolean = connectivityManager.isOnline()
}

private fun ConnectivityManager.isOnline(): Boolean {
    val capabilities = getNetworkCapabilities(activeNetwork ?: return false) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * Starts with the current connection state and follows it while the caller stays in composition:
 * the callback is registered on entry and unregistered on dispose.
 */
@Composable
fun rememberIsConnected(): State<Boolean> {
    val context = LocalContext.current
    val connectivityManager = remember(context) {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    val isConnected = remember(connectivityManager) { mutableStateOf(connectivityManager.isOnline()) }
    DisposableEffect(connectivityManager) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                isConnected.value = true
            }

            override fun onLost(network: Network) {
                // Another network may still be up, so the state is read again.
                isConnected.value = connectivityManager.isOnline()
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        onDispose { connectivityManager.unregisterNetworkCallback(callback) }
    }
    return isConnected
}
