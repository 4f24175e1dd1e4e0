/*
 * Interface with one no-argument cancel method for implementers to provide.
 */
package com.evtetec.paywall.paywall.nudge

interface Cancelable {

    fun cancel()
}
