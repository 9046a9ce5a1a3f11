package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Whether the device is online, and a wait until it is. */
class NetworkConnection(private val context: Context) {
    private val manager: ConnectivityManager
        get() = context.getSystemService(ConnectivityManager::class.java)

    /**
     * A null activeNetworkInfo means no active network, and counts as offline.
     */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = manager.activeNetworkInfo?.isConnected == true

    /** Returns at once when online, else when the default network becomes available. */
    suspend fun awaitConnection() {
        // Returning early avoids registering a callback when the device is already online.
        if (isConnected()) return
        // The manager is captured once, so registering and both unregistering paths use the same
        // instance.
        val manager = this.manager
        suspendCancellableCoroutine { continuation ->
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    manager.unregisterNetworkCallback(this)
                    // isActive is false after cancellation, and a second resume would throw.
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
            // If the default network came up after the check above, onAvailable still fires right
            // after registering, so the wait does not hang.
            manager.registerDefaultNetworkCallback(callback)
            // A cancelled wait removes the callback so it does not stay registered.
            continuation.invokeOnCancellation { manager.unregisterNetworkCallback(callback) }
        }
    }
}
