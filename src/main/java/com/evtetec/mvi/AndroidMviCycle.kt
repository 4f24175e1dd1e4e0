package com.evtetec.mvi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Encapsulates an MviCycle making it more convenient to use within Android.
 * Specifically, this class handles the disposing of its CompositeDisposable
 * and allows for the MviCycle to be conveniently be started
 * at a pre-defined time (i.e. onCreate) and disposed at a pre-defined time (i.e. onDestroy) within
 * a lifecycle.
 *
 * This class also introduces the ability to give a host for the MviCycle an opportunity to
 * have more granular control over when the MVI system will receive its intents.
 *
 * Lastly, this class introduces the ability to dispatch intents directly to the MVI system.
 */
class AndroidMviCycle<I : MviIntent, S : MviViewState>(
    val mviCycle: MviCycle<I, S>,
    val viewExceptionHandler: (Throwable) -> Unit,
    val viewModelExceptionHandler: (Throwable) -> Unit,
    val additionalIntentSources: Collection<Observable<I>>,
) : LifecycleEventObserver {
    private val disposables = CompositeDisposable()

    /**
     * Holds the paused flag, where true means paused. It starts empty, so the cycle counts as
     * paused until the first ON_RESUME.
     */
    private val intentRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    fun sendIntent(intent: I) {
        mviCycle.dispatchIntent(intent)
    }

    /** Kick off the MVI flow. This should be called in the activity/fragment  onCreate method. */
    fun connect() {
        // A null value (no resume or pause seen yet) or true starts the cycle paused. Only a prior
        // ON_RESUME starts it live.
        mviCycle.start(
            viewExceptionHandler,
            viewModelExceptionHandler,
            cycleSuspendedInitially = intentRelay.value != false,
            cycleSuspendedUpdates = intentRelay.hide(),
            additionalSources = additionalIntentSources
        )
    }

    /** Clean up everything going on in the MVI flow. This should be called in the activity/fragment onDestroy method. */
    fun disconnect() {
        disposables.dispose()
        mviCycle.stop()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // At ON_CREATE the relay is still empty, so the cycle starts paused and intents wait
            // for ON_RESUME.
            Lifecycle.Event.ON_CREATE -> {
                connect()
            }
            // false lets intents through and true holds them. The relay keeps the latest value for
            // anyone subscribing later.
            Lifecycle.Event.ON_RESUME -> intentRelay.accept(false)
            Lifecycle.Event.ON_PAUSE -> intentRelay.accept(true)
            Lifecycle.Event.ON_DESTROY -> {
                disconnect()
            }
            else -> Unit
        }
    }
}
