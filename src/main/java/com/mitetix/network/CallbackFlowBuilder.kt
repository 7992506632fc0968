/*
 * Turns connectivity callbacks into a stream of NetworkState values. The returned block runs
 * inside a channel producer: it checks the active network, registers a callback that pushes each
 * change into the channel, and unregisters it when the channel closes.
 */
package com.mitetix.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class CallbackFlowBuilder (private val tracker: NetworkMonitor) {

 /**
  * Returns the producer block rather than running it; awaitClose keeps the block suspended until
  * the collector cancels or the channel closes.
  */
 fun buildCallbackFlow() : suspend ProducerScope<NetworkState>.() -> Unit = {

     val callback = ChannelNetworkCallback(this)
     val request= NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
     val cm= tracker.connectivityManager
     var registered = false
     try {
         // With no active network offering internet, Unavailable is sent first and the callback is
         // still registered.
         val capabilities : NetworkCapabilities? = cm.getNetworkCapabilities(cm.activeNetwork)
         if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
             callback.onUnavailable()
         // From API 24 the callback follows the system default network; older versions match any
         // network with internet capability, so onAvailable can fire once per matching network.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
             cm.registerDefaultNetworkCallback(callback)
         else
             cm.registerNetworkCallback(request, callback)
         // Set only after registration succeeds, so awaitClose never unregisters a callback that
         // was never registered.
         registered = true
     } catch (e: Exception) {
         // A failure during setup sends Unavailable instead of ending the flow with an error.
         callback.onUnavailable()
         e.printStackTrace()
     }

     awaitClose { if (registered) cm.unregisterNetworkCallback(callback) }

 }

    class ChannelNetworkCallback (private val producer: ProducerScope<NetworkState>) : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            // trySend never suspends inside the system callback; if the channel cannot take the
            // state, it is dropped.
            producer.trySend(NetworkState.Available.INSTANCE)
        }

        override fun onLost(network: Network) {
            producer.trySend(NetworkState.Lost.INSTANCE)
        }

        override fun onUnavailable() {
            producer.trySend(NetworkState.Unavailable.INSTANCE)
        }
    }


}
