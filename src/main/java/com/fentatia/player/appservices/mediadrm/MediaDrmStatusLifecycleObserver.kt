/*
 * Waits eight seconds after construction, then attaches itself to the process lifecycle and
 * forwards its events to DeviceDrmStatus: creation reads device values once, each start registers
 * an intent receiver and each stop unregisters it.
 */
package com.fentatia.player.appservices.mediadrm

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * @param applicationContext Application context
 * @param deviceDrmStatus Keeps the device DRM information
 *
 * Class to manage [androidx.lifecycle.DefaultLifecycleObserver]
 */
@Singleton
class MediaDrmStatusLifecycleObserver @Inject constructor(
    private val applicationContext: Application,
    private val deviceDrmStatus: DeviceDrmStatus
) : DefaultLifecycleObserver {

    companion object {
        /**
         * Delay time before monitoring Lifecycle states (onCreate, onStart, onStop)
         */
        const val INIT_DELAY_MS = 8000L
    }

    var initDelayDisposable: Disposable

    init {
        // The timer emits on a background scheduler, so observeOn moves the callback to the main
        // thread, which Lifecycle.addObserver requires.
        initDelayDisposable = Observable.timer(INIT_DELAY_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // An observer added late is sent the events it missed up to the current state, so
                // onCreate and onStart run here if the app is already in the foreground.
                ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            }
    }

    override fun onCreate(owner: LifecycleOwner) {
        Timber.d("MediaDrm onCreate")
        deviceDrmStatus.initDeviceValues(applicationContext)
    }

    override fun onStart(owner: LifecycleOwner) {
        Timber.d("MediaDrm onStart")
        deviceDrmStatus.registerIntentReceiver(applicationContext)
    }

    override fun onStop(owner: LifecycleOwner) {
        Timber.d("MediaDrm onStop")
        deviceDrmStatus.unregisterIntentReceiver(applicationContext)
    }
}
