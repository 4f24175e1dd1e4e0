/*
 * Binds DeviceDrmStatus to the process lifecycle. After an 8-second delay it adds itself as a
 * process lifecycle observer on the main thread, and its callbacks forward to initDeviceValues,
 * onStart and onStop. An observer added late is brought up to the current state, so onCreate and
 * onStart run right after registration.
 */
package com.fentatia.player.services.mediadrm

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.fentatia.player.stream.config.StreamConfigStore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MediaDrmStatusLifecycleObserver @Inject constructor(
        private val applicationContext: Application,
        private val streamConfigStore: StreamConfigStore,
        private val deviceDrmStatus: DeviceDrmStatus
) : DefaultLifecycleObserver {
    companion object {
        const val INIT_DELAY_MS = 8000L
    }

    private var timerDisposable: Disposable? = null

    init {
        initialize()
    }

    // Registers with the process lifecycle on the main thread after a delay
    private fun initialize() {
        // addObserver has to run on the main thread, so the result is moved there; the timer
        // itself ticks on the computation scheduler.
        timerDisposable = Observable
                .timer(INIT_DELAY_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { ProcessLifecycleOwner.get().lifecycle.addObserver(this) }
    }

    override fun onCreate(owner: LifecycleOwner) {
        deviceDrmStatus.initDeviceValues(applicationContext, streamConfigStore.streamConfig())

        // The timer has already fired by the time onCreate runs, so this mostly drops the
        // reference.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    override fun onStart(owner: LifecycleOwner) {
        deviceDrmStatus.onStart(applicationContext)
    }

    override fun onStop(owner: LifecycleOwner) {
        deviceDrmStatus.onStop(applicationContext)
    }
}
