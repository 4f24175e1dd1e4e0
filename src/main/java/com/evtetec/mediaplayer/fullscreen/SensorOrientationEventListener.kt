/*
 * Turns raw device rotation angles into screen orientation constants and exposes them as an Rx
 * stream. The sensor listener is enabled when the first subscriber arrives and disabled when the
 * last one disposes, counted across every stream that orientationChanges returns. Angles outside
 * the four bands become unknown and are dropped, so subscribers see only changes between
 * recognised orientations.
 */
package com.evtetec.mediaplayer.fullscreen

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
import android.hardware.SensorManager
import android.view.OrientationEventListener
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger

class SensorOrientationEventListener(
    context: Context,
    rate: Int = SensorManager.SENSOR_DELAY_NORMAL
) : OrientationEventListener(context, rate) {
    private val orientationSubject = PublishSubject.create<Int>()
    /**
     * Shared by all streams from orientationChanges, so enable and disable follow the total
     * subscriber count rather than any single stream.
     */
    private val subscriberCount = AtomicInteger(0)

    fun orientationChanges(): Observable<Int> {
        return orientationSubject
            .share()
            .doOnSubscribe {
                if (subscriberCount.getAndIncrement() == 0 && canDetectOrientation()) {
                    enable()
                }
            }
            .doOnDispose {
                if (subscriberCount.decrementAndGet() == 0 && canDetectOrientation()) {
                    disable()
                }
            }
            .filter { it != ORIENTATION_UNKNOWN }
            .distinctUntilChanged()
    }

    override fun onOrientationChanged(orientationAngle: Int) {
        orientationSubject.onNext(mapAngleToOrientation(orientationAngle))
    }

    /**
     * ORIENTATION_UNKNOWN (-1) has to be matched first, since it lies outside 20..340 and would
     * otherwise become portrait. For example 350 and 10 give portrait, 90 reverse landscape, 270
     * landscape, 180 reverse portrait, and 50 unknown, which the stream then filters out.
     */
    private fun mapAngleToOrientation(orientationAngle: Int): Int {
        return when (orientationAngle) {
            ORIENTATION_UNKNOWN -> ORIENTATION_UNKNOWN
            // Portrait
            !in 20..340 -> SCREEN_ORIENTATION_PORTRAIT
            // Reverse Landscape
            in 80..100 -> SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            // Landscape
            in 260..280 -> SCREEN_ORIENTATION_LANDSCAPE
            // Reverse Portrait
            in 160..200 -> SCREEN_ORIENTATION_REVERSE_PORTRAIT
            // Anything else
            else -> ORIENTATION_UNKNOWN
        }
    }
}
