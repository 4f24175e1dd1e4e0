/*
 * Forwards a Pair of a DateTime and a DateRange2 list to bindings.onDateRangesRetrieved as one
 * argument, without unpacking it.
 */
package com.fentatia.player.bindings

import com.jalvivik.androidmediaplugin.data.DateRange2
import kotlin.jvm.internal.Lambda
import org.joda.time.DateTime

internal class DateRangesRetrievedBinding(private val bindings: Bindings) :
    Lambda<Unit>(1),
    (Pair<DateTime, List<DateRange2>>) -> Unit {
    override fun invoke(p1: Pair<DateTime, List<DateRange2>>) = bindings.onDateRangesRetrieved(p1)
}
