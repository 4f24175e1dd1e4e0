/*
 * Exposes Bindings.onReportUserWaiting as a function; a null Boolean is forwarded as well.
 */
package com.fentatia.player.bindings

internal class ReportUserWaitingBinding(private val bindings: Bindings) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) = bindings.onReportUserWaiting(p1)
}
