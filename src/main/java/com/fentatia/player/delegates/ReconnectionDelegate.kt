/*
 * Restarts playback after connectivity returns. Starting the lifecycle registers this object for
 * validated internet networks. Each onAvailable callback runs a restart on the main thread, which
 * acts only if the player is not prepared and a new-media event has been seen. Stopping the
 * lifecycle unregisters the callback.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class ReconnectionDelegate(private val connectivityManager: ConnectivityManager, private val videoPlayer: VideoPlayer, events: PlayerEvents) : ConnectivityManager.NetworkCallback(), ControllerDelegate {

    var firstFrameReached = false

    val networkRequest: NetworkRequest
        get() {
            val builder = NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // VALIDATED limits callbacks to networks the system has confirmed can reach the
            // internet, not just ones that report the internet capability.
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

            return builder.build()
        }

    init {
        initialize(events)
    }

    @SuppressLint("CheckResult")
    private fun initialize(events: PlayerEvents) {
        events.onNewMedia().subscribe {
            // restart() checks this flag, so a network callback that arrives before any media was
            // loaded does nothing.
            firstFrameReached = true
        }
    }

    override fun onLifecycleStart() {
        connectivityManager.registerNetworkCallback(networkRequest, this)
    }

    override fun onAvailable(network: Network) {
        Timber.d("Internet connection available")
        Completable.fromCallable {
            restart()
        }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    override fun onLost(network: Network) {
        Timber.d("Internet connection lost")
    }

    override fun onLifecycleStop() {
        try {
            // Android throws IllegalArgumentException when unregistering a callback that is not
            // registered, which happens if stop runs without a matching start.
            connectivityManager.unregisterNetworkCallback(this)
        } catch (iae: IllegalArgumentException) {
            // Ignore this exception
        } catch (e: Exception) {
            // Unexpected exception, log it
            Timber.e(e, "Error while attempting to unregister a BroadcastReceiver")
        }
    }

    private fun restart() {
        if (!videoPlayer.isPrepared() && firstFrameReached) {
            videoPlayer.restart()
        }
    }
}
