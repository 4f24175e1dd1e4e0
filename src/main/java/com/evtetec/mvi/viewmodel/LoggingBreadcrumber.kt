/*
 * Breadcrumber that writes each crumb's identifier and value as debug logs on the fourth channel.
 * The crumb type is not logged. The capacity is logged once, at construction.
 */
package com.evtetec.mvi.viewmodel

import com.evtetec.extension.simpleName
import com.evtetec.log.LogRouter
import java.util.concurrent.ConcurrentLinkedQueue

class LoggingBreadcrumber(capacity: Int) : Breadcrumber {
    private val queue = ConcurrentLinkedQueue<Any>()

    init {
        LogRouter.fourthChannel.logDebug("Breadcrumber Capacity: $capacity")
    }

    override fun addCrumb(identifier: Any, type: BreadcrumbType, crumb: Any) {
        LogRouter.fourthChannel.logDebug("Breadcrumber identifier: ${identifier.simpleName()}")
        LogRouter.fourthChannel.logDebug("Breadcrumber crumb: $crumb")
    }
}
