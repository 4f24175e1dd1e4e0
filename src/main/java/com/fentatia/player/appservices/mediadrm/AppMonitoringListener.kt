/*
 * Lets an implementer receive an updated string-to-string map.
 */
package com.fentatia.player.appservices.mediadrm

interface AppMonitoringListener {
    fun updateMonitoringClient(revisionsMap: Map<String, String>)
}
