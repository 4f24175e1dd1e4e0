package com.fentatia.player.bindings

import com.jalvivik.androidmediaplugin.data.FullscreenResult
import kotlin.jvm.internal.Lambda
import org.joda.time.DateTime

internal class DateRangesRetrievedBinding(private val bindings: Bindings) :
    Lambda<Unit>(1),
    (Pair<DateTime, List<FullscreenResult>>) -> Unit {
    /**
     * Passes the whole pair of time and result list through without unpacking it.
     */
    override fun invoke(p1: Pair<DateTime, List<FullscreenResult>>) = bindings.onDateRangesRetrieved(p1)
}
