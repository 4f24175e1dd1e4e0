package com.fentatia.player.delegates

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import com.fentatia.player.util.isDeviceTV
import timber.log.Timber

/**
 * Registers a [BroadcastReceiver] to detect if the HDMI connection state changes by listening for
 * the Intent's associated with it.
 *
 * If it does change we broadcast the state change via [PlayerEvents.hdmiConnectionChanged]
 *
 * We also pause the video when HDMI is unplugged on a TV or plugged in on any other device.
 */
@SuppressLint("CheckResult")
class HDMIBroadcastDelegate(
    private val application: Application,
    private val videoPlayer: VideoPlayer,
    private val events: PlayerEvents,
    private val isTV: Boolean = application.isDeviceTV()
) : BroadcastReceiver(), ControllerDelegate {
    /**
     * onReceive checks this same action again.
     */
    val intent: IntentFilter = IntentFilter("android.media.action.HDMI_AUDIO_PLUG")

    /**
     * Null until the first broadcast arrives.
     */
    var plugged: Boolean? = null
    var isRegistered: Boolean = false

    override fun onLifecycleStart() {
        // Guards against registering twice when start repeats without a stop.
        if(!isRegistered){
            ContextCompat.registerReceiver(application, this, intent, ContextCompat.RECEIVER_NOT_EXPORTED)
            isRegistered = true
        }
    }

    override fun onLifecycleStop() {
        if (isRegistered) {
            try {
                application.unregisterReceiver(this)
            } catch (ex: Exception) {
                Timber.d(ex, "Error while attempting to unregister a BroadcastReceiver")
            } finally {
                // Cleared even if unregistering throws, so the next start registers again.
                isRegistered = false
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.media.action.HDMI_AUDIO_PLUG") {
            // A missing extra gives -1, which counts as unplugged.
            val plug = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1) == AUDIO_PLUG_STATE_PLUG
            when {
                // The first unplugged report only records state. It causes no pause and no event,
                // because nothing was connected before.
                plugged == null && !plug -> {
                    plugged = false
                    return
                }
                // Pauses when a TV loses HDMI or a non-TV device gains it.
                !plug && isTV || plug && !isTV -> videoPlayer.pause()
            }

            // A repeated state is still recorded and sent as an event.
            plugged = plug
            events.hdmiConnectionChanged(plug)
        }
    }

    companion object {
        const val AUDIO_PLUG_STATE_UNPLUG = 0
        const val AUDIO_PLUG_STATE_PLUG = 1
    }
}
