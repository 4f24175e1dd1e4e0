/*
 * Declares a private List helper that runs an action when non-empty.
 */
package com.fentatia.player.appservices.capabilitiesprovider

private inline fun <T> List<T>.ifNotEmpty(action: () -> Unit): List<T> {
    if (isNotEmpty()) action()
    return this
}
